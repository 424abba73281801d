/*
 * Recomposition lambda for ProfileOptionComposable. It stores the arguments of one call and, when
 * invoked with a composer, repeats that call on the activity with the same values. Visibility
 * errors are suppressed so updateChangedFlags can be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class EditCreatePresetActivityKotlinProfileOptionComposable4 : Function2<Composer, Int, Unit> {
    private val activity: EditCreatePresetActivityKotlin
    private val nameString: String
    private val currentValue: Boolean
    private val text: String
    private val onClick: Function1<Boolean, Unit>
    private val changed: Int

    constructor(
        activity: EditCreatePresetActivityKotlin,
        nameString: String,
        currentValue: Boolean,
        text: String,
        onClick: Function1<Boolean, Unit>,
        changed: Int
    ) {
        this.activity = activity
        this.nameString = nameString
        this.currentValue = currentValue
        this.text = text
        this.onClick = onClick
        this.changed = changed
    }

    /**
     * The flags passed on are rebuilt from the stored changed mask with its lowest bit set,
     * instead of being taken from the Int argument.
     */
    override fun invoke(composer: Composer, i: Int) {
        this.activity.ProfileOptionComposable(
            nameString = this.nameString,
            currentValue = this.currentValue,
            text = this.text,
            onClick = this.onClick,
            composer,
            updateChangedFlags(this.changed or 1)
        )
    }
}
