/*
 * A composable invoke taking no arguments that draws nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object BehaviorSettingsRootLambda2 {
    @Composable
    operator fun invoke() {
    }
}
