/*
 * Top bar row holding a single back IconButton whose click runs the supplied callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BetterAudioTopBarContent(
    private val onBackPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(start = 0.dp),
        ) {
            // remember keyed on onBackPressed reuses the wrapper across recompositions and builds
            // a new one only when the callback instance changes. This keeps onClick stable for
            // IconButton.
            IconButton(onClick = remember(onBackPressed) { BetterAudioTopBarBackLambda(onBackPressed) }) {
                BackIcon()
            }
        }
    }
}
