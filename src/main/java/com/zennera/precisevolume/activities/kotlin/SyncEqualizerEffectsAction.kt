package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Callback that hands equalizer effect syncing to the preferences store.
 */
internal class SyncEqualizerEffectsAction(
    private val mainActivity: MainActivityKotlin,
) : ZeroArgFunction {
    override fun invoke(): Any {
        val mainStore = mainActivity.mainViewModel.state.preferencesStore
        mainStore.syncEqualizerEffects()
        return Unit
    }
}
