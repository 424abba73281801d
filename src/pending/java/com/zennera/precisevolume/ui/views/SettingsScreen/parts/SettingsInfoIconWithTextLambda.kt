/*
 * Restart lambda for SettingsInfoIconWithText that keeps text, color and both flag values. On
 * invoke it reruns that composable, setting the lowest changed bit through updateChangedFlags
 * while passing default through as is.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags

/* compiled from: SettingsInfoIconWithText.kt */
internal class SettingsInfoIconWithTextLambda(
    private val changed: Int,
    private val default: Int,
    private val color: Long,
    private val text: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        SettingsCardShimmerPlaceholder.SettingsInfoIconWithText(text, color, composer, ChangedFlags.updateChangedFlags(changed or 1), default)
    }
}
