/*
 * Draws a row that fills its parent and responds to both tap and long press, with the caller's
 * icon on the left and the title after it. The title's font size is fitted by a feedback loop. The
 * text starts at 16sp, and each layout that overflows its width makes EqualizerSectionTextLayout
 * shrink the size state. That triggers another composition and layout at the smaller size. Once a
 * layout fits, it sets readyToDraw, and only then is the title painted.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.titleFontFamily

class EqualizerSectionCardContent(
    private val interactionSource: MutableInteractionSource,
    private val indication: Indication,
    private val onLongClick: () -> Unit,
    private val onClick: () -> Unit,
    private val icon: @Composable (() -> Unit),
    private val title: String
) {

    @Composable
    operator fun invoke(columnScope: androidx.compose.foundation.layout.ColumnScope) {

        // Each click wrapper is remembered keyed on its lambda, so a new wrapper is built only
        // when a different lambda instance is passed in. The interaction source and indication
        // come from the caller.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(1f)
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onLongClick = remember(onLongClick) { EqualizerSectionLongClick(onLongClick) },
                    onClick = remember(onClick) { EqualizerSectionClick(onClick) }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The icon comes first, so with Arrangement.Start it sits at the row's left edge.
            icon()

            // The title stays hidden until its font size has been shrunk to fit
            val readyToDraw = remember { mutableStateOf(false) }
            // The font starts at 16sp and drops to 90% on every overflowing layout: 16 becomes
            // 14.4, then 12.96, and so on, until the title fits.
            val textStyle = remember { mutableStateOf(16.sp) }

            val context = LocalContext.current
            // Turning soft wrap off keeps the title from wrapping, so too-long text is reported as
            // width overflow. Weight 1 gives it the space left after the icon. While hidden, it
            // still takes up its layout space.
            Text(
                text = title,
                modifier = Modifier
                    .drawWithContent { if (readyToDraw.value) drawContent() }
                    .fillMaxWidth(1f)
                    .weight(1f)
                    .padding(start = 16.dp, end = 10.dp),
                color = CustomColorsPalette.current.textColor,
                fontSize = textStyle.value,
                fontFamily = titleFontFamily,
                softWrap = false,
                maxLines = 2,
                onTextLayout = EqualizerSectionTextLayout(
                    textStyle = textStyle,
                    readyToDraw = readyToDraw
                )
            )
        }
    }
}
