/*
 * Logs the device height held in the float reference under the OXYGENSCOPE category, with the
 * value formatted by FloatFormatter.
 */
package com.zennera.precisevolume.ui.overlays

import com.zennera.precisevolume.AppScope
import kotlin.jvm.internal.Ref
import unnamed.FloatFormatter

private fun logOxygenDeviceHeight(deviceHeight: Ref.FloatRef) {
    AppScope.log(
        "Device height: ${FloatFormatter.format(deviceHeight.element)}",
        category = "OXYGENSCOPE"
    )
}
