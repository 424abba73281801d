/*
 * Dialog slot content that draws one material button. Its label is
 * DialogStyleOptionsSingletons.firstButtonContent, and its click runs AccentChooserActionClick
 * with the scope, accent state, show-dialog state and view model passed in. The changed flags
 * decide whether the button is drawn or skipped.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Unit
import unnamed.ComposeTracer
import unnamed.Composer
import unnamed.DialogScope
import unnamed.ObservableState
import unnamed.ThreeArgCallback

internal class AccentChooserDialogContent(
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
        // The scope is checked only when changed has none of the bits in 14 set. Dirty then gains
        // 4 or 2 depending on i(it); for example, changed 0 becomes 4 or 2.
        if ((changed and 14) == 0) {
            dirty = changed or if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2
        }
        // The body is skipped only when dirty masked with 91 is exactly 18 and B() holds. For
        // dirty 2 or 4 the masked value is 2 or 0, so the button is drawn.
        if ((dirty and 91) == 18 && (composer as androidx.compose.runtime.c).B()) {
            (composer as androidx.compose.runtime.c).R()
        } else {
            if (ComposeTracer.isTraceInProgress()) {
                ComposeTracer.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings.Android15_Beta_DialogStyleOptions.<anonymous> (Android15_Beta_DialogStyleOptions.kt:165)")
            }
            androidx.compose.material3.d.f(
                AccentChooserActionClick(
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
                DialogStyleOptionsSingletons.firstButtonContent,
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
