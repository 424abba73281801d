package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty actions slot of the MediumTopAppBar.
internal object Step5CombatibilityCheckLambda1 {
    /**
     * Stored once in an object, so every use passes the same empty lambda instance.
     */
    val content: @Composable RowScope.() -> Unit = {
    }
}
