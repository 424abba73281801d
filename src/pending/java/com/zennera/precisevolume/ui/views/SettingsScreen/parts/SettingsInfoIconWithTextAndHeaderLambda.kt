/*
 * Restart lambda for SettingsInfoIconWithTextAndHeader that holds every argument of one call. When
 * invoked, it calls the composable again with title, content, color, onClosed and button, the
 * changed flags with their lowest bit set through updateChangedFlags, and default unchanged.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags

/* compiled from: SettingsInfoIconWithTextAndHeader.kt */
internal class SettingsInfoIconWithTextAndHeaderLambda(
    private val title: String,
    private val content: String,
    private val color: Long,
    private val onClosed: Function0<Unit>,
    private val button: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        SettingsCardShimmerPlaceholder.SettingsInfoIconWithTextAndHeader(
            title, content, color, onClosed, button, composer, ChangedFlags.updateChangedFlags(changed or 1), default
        )
    }
}
