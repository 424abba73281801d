/*
 * A composable invoke that accepts any argument and emits no UI.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object BehaviorSettingsRootLambda12 {
    @Composable
    operator fun invoke(it: Any) {
    }
}
