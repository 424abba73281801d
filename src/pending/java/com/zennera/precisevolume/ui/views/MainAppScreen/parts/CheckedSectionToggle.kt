package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda

// Adds the index to the checked sections, or removes it if it is already there.
internal class CheckedSectionToggle(
  private val checkedSections: androidx.compose.runtime.snapshots.e<Int>,
  private val index: Int,
) : Lambda<Unit>(0), Function0<Any?> {
  override fun invoke(): Any? {
    // Membership decides the direction, so two calls for the same index leave the set as it
    // started.
    if (checkedSections.contains(index)) {
      checkedSections.remove(index)
    } else {
      checkedSections.add(index)
    }
    return Unit
  }
}
