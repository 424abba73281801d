package com.zennera.precisevolume.activities.kotlin

import androidx.activity.result.ActivityResult

/** Result callback of the manage presets launcher; does nothing with the result. */
internal class OpenManagePresetsLambda(
    private val mainActivity: MainActivityKotlin,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // The launcher result is ignored. getIntent is called and its return value is not used.
        mainActivity.getIntent()
    }
}
