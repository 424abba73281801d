/*
 * Zero-argument callback that looks up the activity's preferences store at call time and runs
 * syncEqualizerEffects on it.
 */
package com.zennera.precisevolume.activities.kotlin


internal class SyncEqualizerEffectsAction(
    private val mainActivity: MainActivityKotlin,
) : Function0<Any?> {
    override fun invoke(): Any {
        val mainStore = mainActivity.mainViewModel.state.preferencesStore
        mainStore.syncEqualizerEffects()
        return Unit
    }
}
