/*
 * Zero-argument callback that takes the activity's preferences store at call time and switches its
 * compressor off.
 */
package com.zennera.precisevolume.activities.kotlin


internal class DisableCompressorAction(
    private val mainActivity: MainActivityKotlin,
) : Function0<Any?> {
    override fun invoke(): Any {
        val mainStore = mainActivity.mainViewModel.state.preferencesStore
        mainStore.setCompressorEnabled(false)
        return Unit
    }
}
