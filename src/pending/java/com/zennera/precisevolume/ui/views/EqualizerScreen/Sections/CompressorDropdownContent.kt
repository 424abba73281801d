/*
 * Composable content for a compressor preset dropdown. The shared menu-showing state decides
 * whether the menu is open. Each entry in optionKeys becomes one menu item, showing its text
 * indented by gap. Clicking an item maps its index to a compressor template, applies it through
 * EqualizerSystemSettings.setCompressorPreset and closes the menu. Dismissing the menu only closes
 * it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.data.CompressorTemplates
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.MutableBooleanState
import unnamed.appFontFamily

internal class CompressorDropdownContent(
    private val menuShowing: MutableBooleanState,
    private val optionKeys: Array<String?>,
    private val gap: Dp,
    private val equalizerSystemSettings: EqualizerSystemSettings,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
            .clip(RoundedCornerShape(16))
            .background(MaterialTheme.colorScheme.surface)
        // The dismiss lambda is remembered per menuShowing object, so recompositions pass the same
        // callback instance.
        DropdownMenu(
            expanded = menuShowing.value,
            onDismissRequest = remember(menuShowing) { { menuShowing.value = false } },
            modifier = modifier,
        ) {
            // Null keys still produce a menu item, just with no label text.
            optionKeys.forEachIndexed { index, _ ->
                val label = optionKeys[index] ?: ""
                DropdownMenuItem(
                    text = {
                        Text(
                            text = label,
                            modifier = Modifier.padding(start = gap),
                            fontFamily = appFontFamily,
                        )
                    },
                    onClick = {
                        // The last option always selects the advanced template.
                        val newType = when (index) {
                            // The size check is tested first. With two options, index 1 maps to
                            // ADVANCED rather than HEAVY_BASS. With one option, index 0 gives
                            // ADVANCED.
                            optionKeys.size - 1 -> CompressorTemplates.Type.ADVANCED
                            0 -> CompressorTemplates.Type.BASS
                            1 -> CompressorTemplates.Type.HEAVY_BASS
                            else -> CompressorTemplates.Type.ADVANCED
                        }
                        EqualizerSystemSettings.setCompressorPreset(equalizerSystemSettings, newType)
                        menuShowing.value = false
                    },
                )
            }
        }
    }
}
