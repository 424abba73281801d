/*
 * Draws one row of the other-equalizer-apps list, picked by index from a shared state list of
 * ConflictApp entries. The row is clipped to the theme's small shape and is clickable, opening
 * that app's system details page through OpenAppDetailsLambda. It shows the app's drawable icon at
 * 32 dp and its name in the item font.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import unnamed.AppFonts
import unnamed.ConflictApp

internal class EqualizerSettingsRootOtherAppsItems(
    private val otherEqApps: State<List<ConflictApp>>,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading otherEqApps.value during composition makes this item recompose when the list
        // changes. The index must be within the list's bounds, or get throws.
        val otherEqApp = otherEqApps.value.get(index)
        // Clip comes before clickable, so the press feedback stays inside the rounded shape.
        // Padding comes after clickable, so the padded area is also clickable.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.small)
                .clickable(
                    onClick = {
                        OpenAppDetailsLambda(equalizerSettingsViewModel, context, otherEqApp).invoke()
                    }
                )
                .fillMaxWidth(1.0f)
                .padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is read from the list again, at the same index that otherEqApp came from.
            val icon = otherEqApps.value.get(index).icon
            Image(
                painter = rememberDrawablePainter(icon),
                contentDescription = "",
                modifier = Modifier.size(32.dp)
            )
            // The label is remembered and keyed on the captured name. It is recomputed only when
            // that name changes, for example when the entry at this index is replaced by an app
            // with another name.
            val label by remember(otherEqApp.name) {
                mutableStateOf(
                    otherEqApps.value.get(index).name
                )
            }
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth(1.0f).padding(16.dp, 0.dp, 0.dp, 0.dp),
                fontSize = 16.sp,
                fontFamily = AppFonts.itemFont
            )
        }
    }
}
