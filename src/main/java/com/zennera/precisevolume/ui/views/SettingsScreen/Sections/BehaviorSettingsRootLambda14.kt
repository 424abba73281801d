/*
 * A composable invoke with no arguments that emits no UI.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object BehaviorSettingsRootLambda14 {
    @Composable
    operator fun invoke() {
              }
}
