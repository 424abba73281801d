/*
 * Holds one shared empty row block for slots that show nothing.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * ComposableSingletons$Step4_SoundCheckKt.lambda-1.<anonymous> (Step4_SoundCheck.kt:132)
 */
internal object Step4SoundCheckLambda1_1 {
    /**
     * Adds no children to the row.
     */
    val instance: @Composable (RowScope.() -> Unit) = { -> }
}
