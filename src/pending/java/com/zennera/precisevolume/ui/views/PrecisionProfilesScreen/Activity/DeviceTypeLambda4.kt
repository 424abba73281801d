/*
 * Composable wrapper that calls DeviceType with the captured profile, click handler and
 * bluetoothEnabled flag, and ignores the Composer and Int it receives.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composer
import unnamed.PrecisionProfileData

internal class DeviceTypeLambda4(private val precisionProfileData: PrecisionProfileData, private val onClick: Function0<Any?>, private val bluetoothEnabled: Boolean): Function2<Any?, Any?, Any?><Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        DeviceType(precisionProfileData, onClick, bluetoothEnabled)
    }
}
