/*
 * Wraps the time picker dialog content in a Surface with the theme's extra-large shape and 6 dp of
 * tonal elevation. The Surface is sized to its content's minimum intrinsic width and height. An
 * extra background colour taken from rr.h is painted within the same shape.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.rr

internal class TimePickerDialogSurfaceLambda(
    private val toggle: @Composable () -> Unit,
    private val title: String,
    private val content: @Composable () -> Unit,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val shape = MaterialTheme.shapes.extraLarge
        Surface(
            shape = shape,
            tonalElevation = 6.dp,
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min)
                .background(color = androidx.compose.ui.graphics.Color(rr.h.toULong()), shape = MaterialTheme.shapes.extraLarge),
        ) {
            // A new content holder is built on each composition and invoked at once, with the five
            // values passed in the same order.
            TimePickerDialogContentLambda(toggle, title, content, onCancel, onConfirm)()
        }
    }
}
