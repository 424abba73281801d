/*
 * Lays out custom alert dialog content as one padded column holding the optional icon, title and
 * text, then the buttons, from top to bottom. Each optional slot is composed only when its lambda
 * is non-null, under its own content color. A helper class draws each slot and receives this
 * column's scope so it can use column-only modifiers. The icon lambda also goes to the title
 * helper, which uses it only to choose the title's alignment.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class AlertDialogContentCustomLambda(
    private val dialogPadding: PaddingValues,
    private val icon: (@Composable (() -> Unit))?,
    private val title: (@Composable (() -> Unit))?,
    private val text: (@Composable (() -> Unit))?,
    private val iconContentColor: Color,
    private val iconPadding: PaddingValues,
    private val titleContentColor: Color,
    private val titlePadding: PaddingValues,
    private val textContentColor: Color,
    private val textPadding: PaddingValues,
    private val buttons: @Composable (() -> Unit)
) {

    @Composable
    fun invoke() {
        Column(
            modifier = Modifier
                .padding(dialogPadding)
        ) {
            // icon is a private val, so this check smart-casts it to the non-null type the icon
            // helper needs; the same holds for title and text below.
            if (icon != null) {
                CompositionLocalProvider(LocalContentColor provides iconContentColor) {
                    AlertDialogContentCustomIconLambda(
                        this@Column,
                        iconPadding,
                        icon
                    )
                        .invoke()
                }
            }
            if (title != null) {
                ProvideContentColorTextStyle(
                    contentColor = titleContentColor,
                    textStyle = MaterialTheme.typography.headlineSmall
                ) {
                    // Passing icon here centers the title when an icon is shown and start-aligns
                    // it otherwise.
                    AlertDialogContentCustomTitleLambda(
                        this@Column,
                        titlePadding,
                        icon,
                        title
                    )
                        .invoke()
                }
            }
            if (text != null) {
                ProvideContentColorTextStyle(
                    contentColor = textContentColor,
                    textStyle = MaterialTheme.typography.bodyLarge
                ) {
                    AlertDialogContentCustomTextLambda(
                        this@Column,
                        textPadding,
                        text
                    )
                        .invoke()
                }
            }
            // Buttons come last and sit at the end edge, and this class provides them no content
            // color of their own.
            Box(
                modifier = Modifier.align(Alignment.End)
            ) {
                buttons()
            }
        }
    }
}
