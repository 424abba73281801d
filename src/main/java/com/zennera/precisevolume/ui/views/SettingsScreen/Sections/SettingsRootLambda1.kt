/*
 * Composable invoke whose empty body emits nothing when called.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object SettingsRootLambda1 {
    @JvmStatic
    @Composable
    operator fun invoke() {
    }
}
