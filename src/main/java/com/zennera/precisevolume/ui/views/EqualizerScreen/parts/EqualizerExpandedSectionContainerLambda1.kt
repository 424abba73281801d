/*
 * Draws a 24 dp back-arrow icon with the description "Back", tinted by the custom colour palette
 * from the surrounding composition.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.LocalCustomColorsPalette

internal object EqualizerExpandedSectionContainerLambda1 {
    @Composable
    operator fun invoke() {
        // The AutoMirrored arrow is flipped in right-to-left layouts, and the tint follows
        // whichever palette LocalCustomColorsPalette supplies at the call site.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier
                .padding()
                .size(24.dp),
            tint = LocalCustomColorsPalette.current.iconTint
        )
    }
}
