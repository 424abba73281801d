/*
 * Stateless slider callback that ignores every invocation and returns immediately.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

internal object SettingsSliderNoOp : Function0<Unit> {
    override fun invoke() {}
}
