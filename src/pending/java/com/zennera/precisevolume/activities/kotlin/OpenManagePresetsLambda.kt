package com.zennera.precisevolume.activities.kotlin

import unnamed.ActivityLauncher

/** Result callback of the manage presets launcher; does nothing with the result. */
internal class OpenManagePresetsLambda(
    private val mainActivity: MainActivityKotlin,
) : (ActivityLauncher) -> Unit {
    override fun invoke(result: ActivityLauncher) {
        // The launcher result is ignored. getIntent is called and its return value is not used.
        mainActivity.getIntent()
    }
}
