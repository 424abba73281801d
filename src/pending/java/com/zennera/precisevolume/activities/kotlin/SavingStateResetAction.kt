package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Clears the view model's saving flag; the model is looked up on every call.
 */
class SavingStateResetAction(private val activity: EditCreatePresetActivityKotlin) : ZeroArgFunction {
    override operator fun invoke() {
        EditCreatePresetActivityKotlin.viewModelOf(activity).savingState.update(false)
    }
}
