/*
 * A no-argument callback whose invoke returns at once without doing anything.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal object LimiterDoNothing5 : Function0<Any?> {
    override fun invoke() {}
}
