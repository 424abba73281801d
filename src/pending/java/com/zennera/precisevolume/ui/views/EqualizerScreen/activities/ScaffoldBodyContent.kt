/*
 * Body slot content for a scaffold: it fills the available space with a Box aligned top-start and
 * hands the scaffold's padding to the wrapped content.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ScaffoldBodyContent(
    private val content: (@Composable (PaddingValues) -> Unit),
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The padding is passed on unchanged and is not applied here; the wrapped content
            // decides how to respect it.
            content(paddingValues)
        }
    }
}
