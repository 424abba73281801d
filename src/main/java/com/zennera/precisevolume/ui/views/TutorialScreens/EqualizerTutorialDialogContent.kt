/*
 * Builds the dialog's button slot: an OK button whose click dismisses through the DialogScope and
 * then reports to onDismissRequest.
 */
package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.DialogScope

/**
 * The remember keys rebuild the click action whenever the scope or callback changes.
 */
internal fun EqualizerTutorialDialogContent(onDismissRequest: () -> Unit): @Composable (DialogScope) -> Unit = {
    val onClick = remember(it, onDismissRequest) { EqualizerTutorialDialogAction(onDismissRequest, it) }
    Button(onClick = onClick, content = EqualizerTutorialLambda1)
}
