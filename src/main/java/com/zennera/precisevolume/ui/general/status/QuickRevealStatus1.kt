/*
 * Empty no-argument callback; invoking it does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.general.status

internal object QuickRevealStatus1 : () -> Unit {
    override fun invoke() {}
}
