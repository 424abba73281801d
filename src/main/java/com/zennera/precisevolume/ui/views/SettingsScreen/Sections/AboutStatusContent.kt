/*
 * Composable body that, unless the skip check passes, calls AboutItems with the held
 * MainViewModel, true and the composer, inside optional trace markers.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.ui.general.status.AboutItems
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.runtime.Composer
import unnamed.ComposeTrace

internal class AboutStatusContent(
    private val viewModel: MainViewModel,
) : TwoArgFunction<Composer, Int> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skip when the composer reports nothing changed
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.c).G()) {
            p1.U()
        } else {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin("com.zennera.precisevolume.ui.views.SettingsScreen.Sections.AboutSettingsRoot.<anonymous> (AboutSettingsRoot.kt:102)")
            }
            // The view model is the one captured at construction, so every recomposition passes
            // the same MainViewModel instance; only the composer varies.
            AboutItems(viewModel, true, p1, 56, 0)
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end()
            }
        }
    }
}
