/*
 * Renders one row of the volume-button-override list by taking the app at index and showing it
 * through IgnoredAppRow with a click callback, padded 16 dp horizontally and 4 dp vertically.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.services.kotlin.util.IgnoredAppsManager
import unnamed.IgnoredApp
import unnamed.IgnoredAppItemCallback

@Composable
fun LazyItemScope.VolumeButtonOverrideItem(
    items: List<IgnoredApp>,
    index: Int,
    ignoredAppsManager: IgnoredAppsManager,
    context: Context,
) {
    val app = items[index]
    // remember reuses the callback until the manager or context changes, so recomposition does not
    // build a new one each time.
    val onClick = remember(ignoredAppsManager, context) {
        IgnoredAppItemCallback(3, ignoredAppsManager, context)
    }
    VolumeSettingsActions.IgnoredAppRow(
        app = app,
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
    )
}
