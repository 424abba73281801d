package com.zennera.precisevolume.activities.kotlin

import unnamed.ZeroArgFunction

/**
 * Callback that turns the compressor off through the preferences store.
 */
internal class DisableCompressorAction(
    private val mainActivity: MainActivityKotlin,
) : ZeroArgFunction {
    override fun invoke(): Any {
        val mainStore = mainActivity.mainViewModel.state.preferencesStore
        mainStore.setCompressorEnabled(false)
        return Unit
    }
}
