package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Callback that hands turning off every effect to the preferences store.
 */
internal class DisableAllEffectsAction(
    private val mainActivity: MainActivityKotlin,
) : ZeroArgFunction {
    override fun invoke(): Any {
        val mainStore = mainActivity.mainViewModel.state.preferencesStore
        mainStore.disableAllEffects()
        return Unit
    }
}
