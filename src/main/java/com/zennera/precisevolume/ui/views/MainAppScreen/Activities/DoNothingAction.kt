/*
 * A stateless singleton click handler that only delegates to AppUtils.doNothing.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.AppUtils

internal object DoNothingAction : () -> Unit {
    override fun invoke() =
        AppUtils.doNothing()
}
