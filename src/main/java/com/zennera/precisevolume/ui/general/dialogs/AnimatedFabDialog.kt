package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A dialog that grows out of the corner where the floating action button sits and shrinks back
 * into it. The buttons and the content get dismissThen(action), which closes the dialog and runs
 * action once the animation has ended. extraWidth widens the dialog (room for a menu);
 * dismissEnabled lets a tap outside close it.
 */
@Composable
fun AnimatedFabDialog(
    isVisible: Boolean,
    title: String,
    fabCornerPadding: Dp,
    confirmButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    dismissButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    onDismissRequest: () -> Unit,
    extraWidth: Dp,
    dismissEnabled: Boolean,
    animationDuration: Int,
    cornerRadius: Dp,
    sharedFunctionality: SharedFunctionality,
    content: @Composable ((() -> Unit) -> Unit) -> Unit,
) {
    if (!isVisible) return
    val scope = rememberCoroutineScope()
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    val dismissThen: (() -> Unit) -> Unit = { action ->
        visibleState.targetState = false
        scope.launch {
            delay(animationDuration.toLong())
            onDismissRequest()
            action()
        }
    }
    Dialog(
        onDismissRequest = { if (dismissEnabled) dismissThen {} },
        properties = DialogProperties(dismissOnClickOutside = dismissEnabled),
    ) {
        AnimatedVisibility(
            visibleState = visibleState,
            enter = fadeIn(tween(animationDuration)) + scaleIn(tween(animationDuration), 0.2f, TransformOrigin(1f, 1f)),
            exit = fadeOut(tween(animationDuration)) + scaleOut(tween(animationDuration), 0.2f, TransformOrigin(1f, 1f)),
        ) {
            Surface(
                shape = RoundedCornerShape(cornerRadius / 3),
                color = LocalCustomColorsPalette.current.dialogContainerColor,
                modifier = Modifier.widthIn(min = 280.dp + extraWidth).padding(bottom = fabCornerPadding / 4),
            ) {
                Column(modifier = Modifier.padding(top = 24.dp, bottom = 12.dp)) {
                    Text(
                        text = title,
                        style = MaterialTheme.typography.headlineSmall,
                        modifier = Modifier.padding(horizontal = 24.dp),
                    )
                    content(dismissThen)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.End,
                    ) {
                        dismissButton(dismissThen)
                        confirmButton(dismissThen)
                    }
                }
            }
        }
    }
}
