/*
 * Adapter for the top bar's navigation slot: invoke passes navController and the given composer to
 * ProfileEditorNavigation and ignores p2.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.Composer
import unnamed.Function2
import unnamed.NavController

internal class ProfileEditorNavigationLambda(
    private val navController: NavController,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ProfileEditorNavigation(navController, p1)
    }
}
