/*
 * Shared stateless info-card callback; invoking it does nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

internal object SettingsInfoCardNoOp : Function0<Unit> {
    override fun invoke() {}
}
