/*
 * Provides a composable that takes a wrapper callback and draws nothing.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.Composable

internal object ProfilesListLambda11 {
    val content: @Composable ((() -> Unit) -> Unit) -> Unit = {
    }
}
