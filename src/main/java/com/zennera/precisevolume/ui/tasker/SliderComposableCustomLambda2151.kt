/*
 * Toggles the selection of section 2 and copies the result into
 * ActivityConfigBasicAction.pendingSource.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.activities.kotlin.ActivityConfigBasicAction
import unnamed.MutableBooleanState

internal class SliderComposableCustomLambda2151(
  private val selectedSection: MutableBooleanState,
) : Function0<Any?> {
  override fun invoke() {
        // Pressing a section that is already selected clears the selection to -1; otherwise 2
        // replaces any other index, so -1 or 0 becomes 2.
        if ((selectedSection.value as Number).toInt() == 2) {
            selectedSection.value = -1
        } else {
            selectedSection.value = 2
        }

        val currentVal = ActivityConfigBasicAction.volumeLevel
        ActivityConfigBasicAction.pendingSource = (selectedSection.value as Number).toInt()
  }
}
