package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily

/** SettingsComponentsKt's SettingsSectionHeader under the name the lowered equalizer settings call it by. */
object SettingsSections {
    fun SectionTitle(
        title: String, isAlpha: Boolean, startPadding: Float, textColor: Long, fontSize: Long, fontFamily: FontFamily?,
        composer: Composer, changed: Int, defaults: Int,
    ) = SettingsComponentsKt.SettingsSectionHeader(title, isAlpha, startPadding, textColor, fontSize, fontFamily, composer, changed, defaults)
}
