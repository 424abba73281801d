/*
 * Builds the modifier that draws a "PRO" corner ribbon. It combines a modifier from
 * ModifierFactory with a RibbonTextDrawLambda that holds the measured label, color, measurer and
 * style. The label text and width ratio are fixed here rather than passed in, and the returned
 * modifier is created fresh, not derived from the incoming one.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.c
import androidx.compose.ui.text.h
import unnamed.ComposeTracer
import unnamed.Composer
import unnamed.Modifier
import unnamed.ModifierCompanion
import unnamed.ModifierFactory
import unnamed.TextMeasurer
import unnamed.TextStyle

internal class RibbonComposedModifier(
    private val textLayoutResult: h,
    private val color: Long,
    private val textMeasurer: TextMeasurer,
    private val style: TextStyle
) : (Modifier, Composer, Int) -> Modifier {

    /**
     * With this ratio, a label measured 40 wide produces a ribbon 200 wide in
     * RibbonTextDrawLambda.
     */
    private val labelTextRatio = 5f
    private val text = "PRO"
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int):
            Modifier {
        val composerImpl = composer as c
        // X runs before the modifier is built and p(false) runs after it, the same bracket used in
        // the dialog content classes.
        composerImpl.X(-252246386)
        if (ComposeTracer.isTraceInProgress()) {
            ComposeTracer.traceEventStart(
                "com.zennera.precisevolume.ui.views.SettingsScreen.parts.drawCornerRibbonPRO.<anonymous> (drawCornerRibbonPRO.kt:43)")
        }
        val result = androidx.compose.ui.draw.c.c(
            ModifierFactory.create(ModifierCompanion.INSTANCE),
            RibbonTextDrawLambda(textLayoutResult, labelTextRatio, color,
                textMeasurer, text, style)
        )
        if (ComposeTracer.isTraceInProgress()){
            ComposeTracer.traceEventEnd()
        }
        composerImpl.p(false)
        return result
    }
}
