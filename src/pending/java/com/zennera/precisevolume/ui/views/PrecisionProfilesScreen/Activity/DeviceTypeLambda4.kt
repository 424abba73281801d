package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composer
import unnamed.PrecisionProfileData
import unnamed.TwoArgFunction

internal class DeviceTypeLambda4(private val precisionProfileData: PrecisionProfileData, private val onClick: Function0<Any?>, private val bluetoothEnabled: Boolean): TwoArgFunction<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Renders DeviceType with the profile, click handler and bluetoothEnabled flag held since
        // construction.
        DeviceType(precisionProfileData, onClick, bluetoothEnabled)
    }
}
