/*
 * Draws the icon inside the top bar's action button, cross-fading between a save icon and a reset
 * icon. The save icon shows only when there are unsaved changes and anyVisible is false. The reset
 * icon shows whenever anyVisible is true. At rest at most one icon is visible, and both are hidden
 * when neither condition holds. Both fades last 250 ms, so the outgoing and incoming icons briefly
 * overlap.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.RowScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R

@Composable
internal fun AnimatedActionsContent(
    topAppBar: RowScope,
    unsavedChanges: Boolean,
    anyVisible: Boolean,
    rotationAngle: State<Float>,
) {
    topAppBar.AnimatedVisibility(
        visible = unsavedChanges && !anyVisible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 250),
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 250),
        ),
        content = ActivatePresetPopups.unsavedChangesIcon,
    )

    topAppBar.AnimatedVisibility(
        visible = anyVisible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 250),
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 250),
        ),
    ) {
        ResetIconContent(
            rotationAngle = rotationAngle,
        )
    }
}

internal object ActivatePresetPopups {
    /**
     * Kept in an object so the same lambda instance is passed on every recomposition; its label is
     * read from resources through the current Context.
     */
    val unsavedChangesIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Filled.Save, LocalContext.current.getString(R.string.action_save_changes))
    }
}
