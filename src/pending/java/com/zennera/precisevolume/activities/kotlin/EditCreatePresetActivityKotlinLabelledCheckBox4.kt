/*
 * Recomposition lambda for LabelledCheckBox. It captures the arguments of one call, and when
 * Compose runs it with a composer, it calls activity.LabelledCheckBox again with the same values.
 * Visibility errors are suppressed so the Compose runtime's updateChangedFlags can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class EditCreatePresetActivityKotlinLabelledCheckBox4 : Function2<Composer, Int, Unit> {
    private val activity: EditCreatePresetActivityKotlin
    private val checked: Boolean
    private val onCheckedChange: Function1<Boolean, Unit>
    private val label: String
    private val modifier: Modifier
    private val textSize: Long
    /**
     * The changed bitmask from the original call; default is its mask of parameters that were left
     * at their default values.
     */
    private val changed: Int
    private val default: Int

    constructor(
        activity: EditCreatePresetActivityKotlin,
        checked: Boolean,
        onCheckedChange: Function1<Boolean, Unit>,
        label: String,
        modifier: Modifier,
        textSize: Long,
        changed: Int,
        default: Int
    ) {
        this.activity = activity
        this.checked = checked
        this.onCheckedChange = onCheckedChange
        this.label = label
        this.modifier = modifier
        this.textSize = textSize
        this.changed = changed
        this.default = default
    }

    /**
     * The flags passed on are rebuilt from the stored changed mask with its lowest bit set,
     * through updateChangedFlags, instead of being taken from the Int argument.
     */
    override fun invoke(composer: Composer, i: Int) {
        this.activity.LabelledCheckBox(
            checked = this.checked,
            onCheckedChange = this.onCheckedChange,
            label = this.label,
            modifier = this.modifier,
            textSize = this.textSize,
            composer,
            updateChangedFlags(this.changed or 1),
            this.default
        )
    }
}
