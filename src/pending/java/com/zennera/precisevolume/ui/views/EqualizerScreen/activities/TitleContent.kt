/*
 * Draws the screen title from resources in the palette's content color and title font, sliding it
 * sideways by an animated offset.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.Fonts

internal class TitleContent(
    private val animateTitleTranslation: State<Dp>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The offset is read inside the layer block and converted to pixels with the layer's
        // density, so a changing offset updates only the layer and not the text.
        val titleModifier = Modifier.graphicsLayer {
            translationX = animateTitleTranslation.value.toPx()
        }
        val context = LocalContext.current
        val title = context.getString(R.string.equalizer_activity_name)

        Text(
            text = title,
            modifier = titleModifier,
            color = CustomColorsPalette.LocalCustomColorsPalette.current.contentColor,
            fontFamily = Fonts.titleFontFamily,
        )
    }
}
