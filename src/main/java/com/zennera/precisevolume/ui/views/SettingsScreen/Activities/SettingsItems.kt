/*
 * Forwards two row calls straight to SettingsComponents, keeping the caller's composer and its
 * changed and defaults flags as given. ClickableSetting passes every argument through in order.
 * SwitchSetting does the same, except that it turns a nullable checked into a plain Boolean.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * SettingsComponents' SettingsClickable and SettingsCheckbox under the names the lowered equalizer
 * settings (EqualizerSettingsRootContent) call them by.
 */
object SettingsItems {
    fun ClickableSetting(
        title: String, subtitle: String, description: String?, icon: Int, startPadding: Float, extraPadding: Float,
        verticalSpacing: Float, iconSpacing: Float, onClicked: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = SettingsComponents.SettingsClickable(title, subtitle, description, icon, startPadding, extraPadding, verticalSpacing, iconSpacing,
        onClicked, composer, changed, defaults)

    /**
     * checked == true maps null to false, so an unknown state draws the row unchecked, and true
     * stays true.
     */
    fun SwitchSetting(
        title: String, titleContent: Function2<*, *, *>?, modifier: Modifier?, subtitle: String, description: String, checked: Boolean?, icon: Int,
        onClicked: Function0<*>?, onCheckedChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = SettingsComponents.SettingsCheckbox(title, titleContent, modifier, subtitle, description, checked == true, icon, onClicked,
        onCheckedChange, composer, changed, defaults)
}
