/*
 * Composable wrapper that calls CalibratedOn with its four captured values: the click handler, the
 * profile, the multiplier level and the last-calibrated time. The Composer and Int it receives are
 * not used.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composer
import unnamed.PrecisionProfileData

internal class CalibratedOnLambda2(private val onClick: Function0<Any?>, private val currentlyEditingProfile: PrecisionProfileData, private val currentModeMultiplierLevel: Float, private val currentModeLastCalibrated: Long): Function2<Any?, Any?, Any?><Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        CalibratedOn(onClick, currentlyEditingProfile, currentModeMultiplierLevel, currentModeLastCalibrated)
    }
}
