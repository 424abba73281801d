/*
 * Click handler for the back icon button, calling navigateUp on the held NavController.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavController

class VolumeSystemOverrideTweaksRootLambda31(private val nav: NavController): Function0<Unit> {
    override fun invoke() {
        nav.navigateUp()
    }
}
