package com.zennera.precisevolume.ui.tasker

/**
 * Passed as onClick in TaskerConfigLambda3, so the icon button does nothing.
 */
internal object TaskerConfigLambda3Inner : () -> Unit {
    override fun invoke() {
        // Clicking the navigation icon does nothing
    }
}
