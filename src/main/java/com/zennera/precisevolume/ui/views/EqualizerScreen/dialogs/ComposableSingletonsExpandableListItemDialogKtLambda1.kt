/*
 * Provides one shared composable that draws nothing, for slots that must stay empty.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable

internal object ComposableSingletonsExpandableListItemDialogKtLambda1 {
    // Empty composable content
    val instance: @Composable () -> Unit = {}
}
