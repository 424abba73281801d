/*
 * Draws the body of a settings info card: a header row, made of an icon and a bold title, sits
 * above the plain content text. All three take the single color passed in, so the caller changes
 * the whole card's tint with one value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R

internal class SettingsInfoCardContent(
    private val content: String,
    private val color: Color,
    private val title: String,
) {
    /**
     * A ColumnScope extension operator, so an instance can stand as the content lambda of a
     * column-based container. The receiver goes unused because the code builds its own inner
     * Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // Horizontal padding is uneven: 16 dp at the start and only 8 dp at the end.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 8 dp of bottom padding is the only gap between the header row and the content
            // text.
            Row(
                modifier = Modifier.padding(end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 28 dp icon followed by a 12 dp gap before the title text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_stars_m3_24px),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(28.dp),
                    tint = color,
                )
                // The title and content share the 16 sp size and differ only in weight, bold here
                // and normal below.
                Text(
                    text = title,
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Text(
                text = content,
                color = color,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
