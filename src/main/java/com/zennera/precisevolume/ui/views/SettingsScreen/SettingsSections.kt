@file:Suppress("UNUSED_PARAMETER")

package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composer

/**
 * SettingsComponentsKt's SettingsSectionHeader under the name the lowered equalizer settings call it by
 * (with composer and flags), on the built header until the first commit's SettingsComponentsKt.java
 * (part "settings") is built: then this forwards to it.
 */
object SettingsSections {
    fun SectionTitle(
        title: String, isAlpha: Boolean, startPadding: Float, textColor: Long, fontSize: Long, fontFamily: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeLowered(composer) { SettingsSectionHeader(title) }
}
