/*
 * Registers one list item per volume type string on the lazy list scope, all composed by one
 * VolumeTypeItemContent that shares checkedSections and the array.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda

internal class VolumeTypesLazyListBuilder(
  private val checkedSections: androidx.compose.runtime.snapshots.e<Int>,
  private val volumeTypesArray: Array<String>,
) : Lambda<Unit>(1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val listScope = p1 as androidx.compose.foundation.lazy.d
    val count = volumeTypesArray.size
    val itemContent = VolumeTypeItemContent(checkedSections, volumeTypesArray)
    androidx.compose.foundation.lazy.d.a(listScope, count, androidx.compose.runtime.internal.a(-1851001674, itemContent, true))
    return Unit
  }
}
