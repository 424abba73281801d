package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda

// Toggles the index in the checked sections; the new checked state passed in is ignored.
internal class CheckedSectionSwitchToggle(
  private val checkedSections: androidx.compose.runtime.snapshots.e<Int>,
  private val index: Int,
) : Lambda<Unit>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // The cast fails fast on a non-Boolean argument, but the value never decides which way the
    // index toggles.
    p1 as Boolean
    if (checkedSections.contains(index)) {
      checkedSections.remove(index)
    } else {
      checkedSections.add(index)
    }
    return Unit
  }
}
