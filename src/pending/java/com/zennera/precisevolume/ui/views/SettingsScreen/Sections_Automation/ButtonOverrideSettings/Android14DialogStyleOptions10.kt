/*
 * Takes a chosen Int style and writes it under the A14 day/night dialog style key through the
 * preferences editor. It then publishes the value that call returns to the utility's day/night
 * style flow.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.CommonHelpers
import unnamed.VolumeOverlaysUtil

  internal class Android14DialogStyleOptions10(
    private val volumeOverlaysUtil: VolumeOverlaysUtil
) : (Int) -> Unit {
    override fun invoke(newInt: Int) {
        val util = volumeOverlaysUtil
        // Stores the day/night style in the preferences and returns the boxed value
        val storedValue: Int? = CommonHelpers.putIntAndReturn(
            util.preferencesManager.editor,
            "screenOnOverrideDayNightDialog_A14_Style",
            newInt,
            newInt
        )
        // The flow receives the helper's return value rather than newInt, so observers see exactly
        // what the helper hands back.
        util.dayNightDialogA14StyleFlow.value = storedValue
    }
}
