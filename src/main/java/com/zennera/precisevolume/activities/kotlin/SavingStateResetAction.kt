/*
 * Sets the view model's savingState back to false and leaves the preset data untouched.
 */
package com.zennera.precisevolume.activities.kotlin


class SavingStateResetAction(private val activity: EditCreatePresetActivityKotlin) : () -> Unit {
    override operator fun invoke() {
        EditCreatePresetActivityKotlin.viewModelOf(activity).savingState.value = false
    }
}
