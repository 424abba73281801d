/*
 * Callback that pops the navigation back stack one level with navigateUp when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavController

class VolumeSystemOverrideTweaksRootBackAction(private val nav: NavController): Function0<Unit> {
    override fun invoke() {
        nav.navigateUp()
    }
}
