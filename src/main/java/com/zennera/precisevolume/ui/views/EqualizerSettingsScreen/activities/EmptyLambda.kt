/*
 * Callback whose invoke returns at once and does nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

object EmptyLambda : () -> Unit {
    override fun invoke() {
        return
    }
}
