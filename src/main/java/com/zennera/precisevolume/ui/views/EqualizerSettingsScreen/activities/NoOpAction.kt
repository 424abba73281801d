/*
 * A singleton zero-argument callback whose invocation has no effect.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
