/*
 * Captures the arguments of one AxisCustomComponent call so the call can later be replayed with a
 * new Composer. Visibility errors are suppressed so the file can call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class AxisCustomComponentLambda(
    private val modifier: Modifier,
    private val text: String,
    private val textAlign: Int,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags get their lowest bit set by "or 1", so 4 becomes 5, before they
        // pass through updateChangedFlags.
        com.zennera.precisevolume.ui.views.EqualizerScreen.parts.AxisCustomComponent(
            modifier,
            text,
            textAlign,
            p1,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
