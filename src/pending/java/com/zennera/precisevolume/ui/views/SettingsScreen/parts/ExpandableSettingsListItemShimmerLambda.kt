/*
 * Restart lambda for ExpandableSettingsListItemShimmer that, when invoked with a Composer, calls
 * that composable again with the captured changed flags, setting their lowest bit through
 * updateChangedFlags.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags

/* compiled from: ExpandableListItemShimmer.kt */
internal class ExpandableSettingsListItemShimmerLambda(
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        SettingsCardShimmerPlaceholder.ExpandableSettingsListItemShimmer(composer, ChangedFlags.updateChangedFlags(changed or 1))
    }
}
