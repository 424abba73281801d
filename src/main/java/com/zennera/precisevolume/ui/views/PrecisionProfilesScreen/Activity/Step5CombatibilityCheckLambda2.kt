/*
 * Stores one composable that lays out a full-width column with 24.dp side insets around a single
 * localized status line. The AnimatedVisibilityScope receiver means it can only be invoked inside
 * an AnimatedVisibility content block.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import unnamed.bodyFontFamily

// Animated hint asking the user to press play once ready.
internal object Step5CombatibilityCheckLambda2 {
    /**
     * A property of an object is initialized once, so every read returns the same lambda instance.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
            // The 12.dp top padding spaces the text from whatever sits above the column.
            Text(stringResource(R.string.status_press_play_when_ready), Modifier.padding(top = 12.dp), fontFamily = bodyFontFamily)
        }
    }
}
