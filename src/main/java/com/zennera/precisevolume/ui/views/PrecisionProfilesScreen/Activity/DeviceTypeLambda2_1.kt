/*
 * Forwards the click straight to onClick and adds no work before or after.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity


internal class DeviceTypeLambda2_1(private val onClick: Function0<Any?>): Function0<Any?> {
    override fun invoke() {
        onClick()
    }
}
