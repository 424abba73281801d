package com.zennera.precisevolume.ui.views.TutorialScreens

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import unnamed.DialogScope

/**
 * Content of the home tutorial dialog: a button whose click action is
 * remembered across recompositions.
 */
internal fun HomeTutorialDialogContent(onDismissRequest: () -> Unit): @Composable (DialogScope) -> Unit = {
    // The click action is recreated when the scope or the callback changes.
    val dialogAction = remember(it, onDismissRequest) { HomeTutorialDialogAction(onDismissRequest, it) }
    Button(onClick = dialogAction, content = HomeTutorialLambda1)
}
