/*
 * Supplies a composable body with no parameters that emits no UI when invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object BehaviorSettingsRootLambda8 {
    @Composable fun invoke() {
    }
}
