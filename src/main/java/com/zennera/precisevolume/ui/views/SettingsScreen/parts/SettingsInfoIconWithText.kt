/*
 * Two informational blocks for settings pages, each drawn in a single textColor that defaults to
 * the theme's onBackground. One is a row with an info icon beside a text. The other is a header
 * with a title and body beside a close button, above a slot for a button the caller supplies.
 * Neither keeps state, and closing is left to the caller through onClosed.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * The icon and text share textColor, so one argument recolours the whole row. The text has no
 * width or line limit, so long text wraps within what the Row leaves after the 28dp icon and its
 * 12dp end padding.
 */
@Composable
fun SettingsInfoIconWithText(
    text: String,
    textColor: Color = MaterialTheme.colorScheme.onBackground
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_settings_m3_40px),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 12.dp)
                .size(28.dp),
            tint = textColor
        )
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            fontFamily = AppFonts.mainFont
        )
    }
}

/**
 * The header has a title, body text and a close button, with the caller's button in a full-width
 * row below. onClosed only reports the tap.
 */
@Composable
fun SettingsInfoIconWithTextAndHeader(
    title: String,
    content: String,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    onClosed: () -> Unit,
    button: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Header row with the close button
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
        ) {
            // weight(1f) gives this column all the row width left after the IconButton is
            // measured, which keeps the close button at the end however long the title is.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp)
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The title uses the header font at 20sp over a 16sp body in the main font, with
                // an 8dp spacer between them.
                Text(
                    text = title,
                    modifier = Modifier,
                    color = textColor,
                    fontSize = 20.sp,
                    fontFamily = AppFonts.headerFont
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = content,
                    color = textColor,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.mainFont
                )
            }

            // The tap is only forwarded to onClosed. Nothing here hides the header, so the caller
            // must stop composing it.
            IconButton(
                onClick = { onClosed() }
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    tint = textColor
                )
            }
        }

        // The caller's button spans the full width below the header, outside the header row's
        // padding.
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            button()
        }
    }
}
