/*
 * Calls PROSettingWrapper again with the captured hasPro, ribbonColor, labelTextRatio, content and
 * default values, and ignores its own flags argument.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ComposeRuntimeUtils
import unnamed.Composer

internal class PROSettingWrapperRecompose(
    private val hasPro: Boolean,
    private val ribbonColor: Long,
    private val labelTextRatio: Float,
    private val content: (Composer?, Int) -> Unit,
    private val changed: Int,
    private val default: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        PROSettingWrapper(
            hasPro, ribbonColor, labelTextRatio, content, composer, ComposeRuntimeUtils.updateChangedFlags(changed or 1), default)
    }
}
