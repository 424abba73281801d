/*
 * Toggles the selection of section 1 and copies the result into
 * ActivityConfigBasicAction.pendingSource.
 */
package com.zennera.precisevolume.ui.tasker

import com.zennera.precisevolume.activities.kotlin.ActivityConfigBasicAction
import unnamed.MutableBooleanState

internal class SliderComposableCustomLambda2131(
  private val selectedSection: MutableBooleanState,
) : Function0<Any?> {
  override fun invoke() {
        // Pressing a section that is already selected clears the selection to -1; otherwise 1
        // replaces any other index, so 0 becomes 1.
        if ((selectedSection.value as Number).toInt() == 1) {
            selectedSection.value = -1
        } else {
            selectedSection.value = 1
        }
        ActivityConfigBasicAction.volumeLevel
        ActivityConfigBasicAction.pendingSource = (selectedSection.value as Number).toInt()
  }
}
