@file:Suppress("UNUSED_PARAMETER")

package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/**
 * The settings rows under the names the lowered equalizer settings call them by (SettingsComponents'
 * SettingsClickable and SettingsCheckbox, with composer and flags), on the built rows until the first
 * commit's SettingsComponents.java (part "settings") is built: then these forward to it.
 */
object SettingsItems {
    fun ClickableSetting(
        title: String, subtitle: String, description: String?, icon: Int, startPadding: Float, extraPadding: Float,
        verticalSpacing: Float, iconSpacing: Float, onClicked: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = composeLowered(composer) {
        SettingsClickable(
            title, subtitle, if (defaults and 4 != 0) "" else description.orEmpty(), if (defaults and 8 != 0) -1 else icon,
            onClicked = { onClicked() },
        )
    }

    fun SwitchSetting(
        title: String, titleContent: Any?, modifier: Modifier?, subtitle: String, description: String, checked: Boolean?, icon: Int,
        onClicked: Function0<*>?, onCheckedChange: Function1<Boolean, *>, composer: Composer, changed: Int, defaults: Int,
    ) = composeLowered(composer) {
        SettingsCheckbox(title = title, content = subtitle, preferenceName = description, checked = checked == true, icon = icon,
            onCheckedChanged = { onCheckedChange(it) })
    }
}
