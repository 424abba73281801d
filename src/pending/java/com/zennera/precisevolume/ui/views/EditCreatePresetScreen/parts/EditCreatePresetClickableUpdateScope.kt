/*
 * Stored update scope that re-runs EditCreatePresetClickable with the five values captured at
 * construction and the Composer it is given. It passes changed with its lowest bit set through
 * ChangedFlags.update.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

internal class EditCreatePresetClickableUpdateScope(
    private val visible: Boolean,
    private val settingLabel: String,
    private val prefix: String,
    private val onClick: Function0<Any?>,
    private val currentValue: String,
    private val changed: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val `$composer` = o1 as Composer
        (o2 as Number).toInt()
        // The second argument is converted with toInt and then discarded. For changed = 6 the call
        // gets ChangedFlags.update(7), while changed = 7 stays 7.
        EditCreatePresetClickable(
            visible, settingLabel, prefix, onClick,
            currentValue, `$composer`, ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
