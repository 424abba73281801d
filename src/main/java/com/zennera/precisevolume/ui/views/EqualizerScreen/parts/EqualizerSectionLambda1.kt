/*
 * Composable content taking a Composer and an Int that emits no UI.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

internal object EqualizerSectionLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
    }
}
