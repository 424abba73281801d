/*
 * Wraps the USB detection dialog's button for composition. Each invoke passes d.u a new
 * AutomationSettingsUSBLambda15Click over the stored view model, together with the shared
 * detectionDialogButtonContent, and ignores the first argument.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.runtime.Composer

/**
 * Button content whose click goes to AutomationSettingsUSBLambda15Click. The composer argument
 * must be a Composer.
 */
internal class AutomationSettingsUSBLambda15(
    private val viewModel: MainViewModel,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        `it`: Any?,
        composer: Any?,
        changed: Any?,
    ): Unit = run {
        // A fresh click object is built on every invoke, and each one holds the same view model.
        androidx.compose.material3.d.u(
            AutomationSettingsUSBLambda15Click(viewModel), null, false, null, null, null, null, null, null,
            AutomationSettingsUSBComposables.detectionDialogButtonContent, composer as Composer, 805306368, 510
        )
    }
}
