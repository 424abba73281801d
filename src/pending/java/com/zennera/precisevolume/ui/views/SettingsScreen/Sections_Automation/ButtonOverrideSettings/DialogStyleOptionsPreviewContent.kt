/*
 * Callback that calls Android15_Beta_DialogStyleOptions again with the stored view model and the
 * composer it receives. The flags passed are the stored changed value with its lowest bit set, so
 * 6 becomes 7, then run through ChangedFlags.update.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.ChangedFlags
import unnamed.Composer
import unnamed.TwoArgCallback

internal class DialogStyleOptionsPreviewContent(
    private val viewModel: MainViewModel,
    private val changed: Int
) : TwoArgCallback {
    override operator fun invoke(
        composerArg: Any,
        changedArg: Any
    ): Any {
        val composer = composerArg as Composer
        Android15_Beta_DialogStyleOptions(
            viewModel,
            composer,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
