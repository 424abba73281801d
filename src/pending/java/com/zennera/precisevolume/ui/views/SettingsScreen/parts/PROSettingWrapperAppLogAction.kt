/*
 * Stateless singleton callback that records a PRO-setting action through AppLogger on every call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.AppLogger

internal object PROSettingWrapperAppLogAction : () -> Unit {
    override fun invoke() {
        AppLogger.onProSettingAction()
    }
}
