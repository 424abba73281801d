/*
 * Adapter that Step2ProfileEditorTopBarContent holds as browserLauncher and passes first to the
 * bar call: invoke draws ProfileEditorTitle from currentlyEditingProfile, ignoring p2.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.Composer
import unnamed.Function2
import unnamed.ObservableState
import unnamed.PrecisionProfile

internal class ProfileEditorTitleLambda(
    private val currentlyEditingProfile: ObservableState<PrecisionProfile>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ProfileEditorTitle(currentlyEditingProfile, p1)
    }
}
