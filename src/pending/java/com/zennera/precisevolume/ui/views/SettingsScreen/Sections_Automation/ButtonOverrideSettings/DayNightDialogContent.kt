/*
 * Dialog slot content that draws one material button. Its label is
 * DialogStyleOptionsSingletons.secondButtonContent, and its click runs DayNightDialogActionClick,
 * built fresh each time from the scope, accent state, show-dialog state and view model. The
 * changed flags decide whether the button is drawn or skipped.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.ComposeTracer
import unnamed.Composer
import unnamed.DialogScope
import unnamed.ObservableState
import unnamed.ThreeArgCallback

internal class DayNightDialogContent(
    private val accentColorState: ObservableState,
    private val showPopupDialogAccentChooserDialog: ObservableState,
    private val viewModel: MainViewModel
) : ThreeArgCallback {
    override operator fun invoke(
        scopeArg: Any,
        composerArg: Any,
        changedArg: Any
    ): Any {
        val it = scopeArg as DialogScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        // The scope is checked only when changed has none of the bits in 14 set. The result adds 4
        // or 2 to dirty; for example, changed 8 becomes 12 or 10.
        if ((changed and 14) == 0) {
            dirty = changed or if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2
        }
        // Skipping needs dirty masked with 91 to equal 18 and B() to hold. For dirty 12 the masked
        // value is 8, so the button is drawn.
        if ((dirty and 91) == 18 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings.Android15_Beta_DialogStyleOptions.<anonymous> (Android15_Beta_DialogStyleOptions.kt:178)")
            }
            androidx.compose.material3.d.f(
                DayNightDialogActionClick(
                    it,
                    accentColorState,
                    showPopupDialogAccentChooserDialog,
                    viewModel
                ),
                null,
                false,
                null,
                null,
                null,
                DialogStyleOptionsSingletons.secondButtonContent,
                composer,
                805306368,
                510
            )
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventEnd()
            }
        }
        return Unit
    }
}
