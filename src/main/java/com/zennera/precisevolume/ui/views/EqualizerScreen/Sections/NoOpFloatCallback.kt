/*
 * Float callback that ignores every value it receives and does nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

internal class NoOpFloatCallback : (Float) -> Unit {
    override fun invoke(p1: Float) = Unit
}
