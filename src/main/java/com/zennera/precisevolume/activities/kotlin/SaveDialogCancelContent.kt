/*
 * Draws a cancel text button whose click hands a step to the caller-supplied pads callback. That
 * step sets the shared showSaveDialog state to false, and the change reaches whatever reads that
 * state. The label is the activity's cancel string in the AppFonts.h style.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Ref
import unnamed.AppFonts

internal class SaveDialogCancelContent(
    private val activity: EditCreatePresetActivityKotlin,
    private val showSaveDialog: Ref.ObjectRef<MutableState<Boolean>>
) {
    @Composable
    operator fun invoke(pads: ( () -> Unit ) -> Unit) {
        var usePadsVar = pads
        val activityRef = activity

        TextButton(
            onClick = {
                usePadsVar {
                    // The flag changes only if pads invokes the step it receives, and it is read
                    // through element at that moment, not at composition.
                    showSaveDialog.element.value = false
                }
            },
            content = {
                val cancelText = activityRef.getString(
                    R.string.action_cancel
                )
                Text(
                    cancelText,
                    Modifier,
                    Color.Unspecified,
                    TextUnit.Unspecified,
                    null,
                    null,
                    AppFonts.h
                )
            }
        )
    }
}
