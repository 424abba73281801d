/*
 * Draws a full-width row of two text buttons for the conflicting-equalizer dialog. The first
 * button opens a web page and then dismisses; the second button only dismisses. Both buttons pass
 * onDismiss a callback that sets the view model's pending flag to false and empties its conflict
 * list, so onDismiss decides when that reset runs.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerSettingsRootConflictContent(
    private val uriHandler: UriHandler,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) {
    @Composable
    operator fun invoke(onDismiss: (() -> Unit) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(1.0f), verticalAlignment = Alignment.CenterVertically) {
            // The first button takes the remaining width of the row.
            Box(modifier = Modifier.fillMaxWidth(1.0f).weight(1.0f)) {
                // The onClick lambda captures the onDismiss given to this call, so each click
                // builds its OpenRedirectLambda with the current callback.
                TextButton(
                    onClick = {
                        OpenRedirectLambda(uriHandler, onDismiss, equalizerSettingsViewModel).invoke()
                    },
                    content = EqualizerSettingsRootLambda11.instance
                )
            }

            // This button is sized to its own content, because only the first Box carries a
            // weight.
            TextButton(
                onClick = DismissAndResetLambda(onDismiss, equalizerSettingsViewModel),
                content = EqualizerSettingsRootLambda12.instance
            )
        }
    }
}
