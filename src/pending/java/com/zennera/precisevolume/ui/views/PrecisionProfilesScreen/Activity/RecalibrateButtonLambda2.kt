/*
 * Composable wrapper that calls RecalibrateButton with the captured onClick; it does not use its
 * two arguments.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composer

internal class RecalibrateButtonLambda2(private val onClick: Function0<Any?>): Function2<Any?, Any?, Any?><Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        RecalibrateButton(onClick)
    }
}
