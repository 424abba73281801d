/*
 * Zero-argument callback that only sets the view model's hideVolumeBoosterRequested flag to true.
 */
package com.zennera.precisevolume.activities.kotlin


internal class HideVolumeBoosterRequestAction(
    private val mainActivity: MainActivityKotlin,
) : Function0<Any?> {
    override fun invoke(): Any {
        mainActivity.mainViewModel.hideVolumeBoosterRequested.value = true
        return Unit
    }
}
