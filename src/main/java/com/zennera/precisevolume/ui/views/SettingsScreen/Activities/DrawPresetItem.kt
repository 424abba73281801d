/*
 * Draws one row of the preset list: a clickable, rounded, full-width box holding the preset's icon
 * and name. A tap goes through ChooseAndDismiss, which delivers the preset, calls the dismiss
 * callback and hides the dialog. The icon is looked up by name with a "_white" suffix through
 * ResourceHelper, and a fixed drawable is used when that lookup gives 0.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppFonts
import unnamed.MutableBooleanState
import unnamed.VolumePresetData
import unnamed.ResourceHelper
import com.zennera.precisevolume.R

internal class DrawPresetItem(
    private val presets: List<VolumePresetData>,
    private val onPresetChosen: Function1<Any?, Any?>,
    private val onDismissRequest: Function0<Any?>,
    private val showDialog: MutableBooleanState,
    private val context: Context
) {
    /**
     * Item content for a lazy list, where index picks the preset; it must lie in 0 until
     * presets.size, or presets[index] throws.
     */
    @Composable
    fun drawPresetItem(
        lazyItem: Any,
        index: Int
    ) {
        val preset = presets[index]
        // A new handler is built each time the row composes, and it captures this row's preset, so
        // a tap reports the preset shown here.
        val chooseAndDismiss = ChooseAndDismiss(
            showDialog,
            preset,
            onDismissRequest,
            onPresetChosen
        )
        // clip comes before clickable, so the tap's ripple is bounded by the theme's small shape
        // rather than a plain rectangle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = MaterialTheme.shapes.small)
                .clickable(
                    onClick = chooseAndDismiss::invoke
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // remember keeps the looked-up id across recompositions, so the name lookup is not
                // repeated each frame; for example, an icon value of "ic_bass" is looked up as
                // "ic_bass_white".
                var iconToDraw by remember {
                    mutableStateOf(
                        ResourceHelper.getDrawableId(
                            context,
                            preset.icon + "_white"
                        )
                    )
                }
                // No white variant of the preset's icon: fall back to the generic one
                if (iconToDraw == 0) {
                    iconToDraw = R.drawable.ic_tune_white
                }
                // The vertical padding gives the 32 dp icon 8 dp above and below, which sets the
                // row's minimum height.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 8.dp)
                ) {
                    Icon(
                        painter = painterResource(iconToDraw),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp)
                    )
                }

                // Together with the Text's 8 dp start padding, this leaves 16 dp between the icon
                // and the name.
                Spacer(Modifier.width(8.dp))
                Text(
                    modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                    text = preset.name,
                    fontSize = 16.sp,
                    fontFamily = AppFonts.fontFamily,
                )
            }
        }
    }
}
