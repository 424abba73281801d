/*
 * Draws the top bar's back arrow button, which calls the supplied backPressed callback when
 * tapped.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Local composable for top bar navigation icon
internal class TopBarNavigationIcon(
    private val backPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on backPressed, so the BackPressedClose wrapper is rebuilt only when a different
        // callback is passed in.
        val onClick = remember(backPressed) { BackPressedClose(backPressed) }
        IconButton(
            onClick = onClick,
        ) {
            // With contentDescription set to null, accessibility services get no label for this
            // icon.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    }
}
