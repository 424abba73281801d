/*
 * Zero-argument callback that reaches the activity's current preferences store and calls
 * disableAllEffects on it on each invocation.
 */
package com.zennera.precisevolume.activities.kotlin


internal class DisableAllEffectsAction(
    private val mainActivity: MainActivityKotlin,
) : Function0<Any?> {
    override fun invoke(): Any {
        val mainStore = mainActivity.mainViewModel.state.preferencesStore
        mainStore.disableAllEffects()
        return Unit
    }
}
