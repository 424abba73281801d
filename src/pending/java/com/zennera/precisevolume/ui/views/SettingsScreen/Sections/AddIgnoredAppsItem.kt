/*
 * Renders one row of the add-ignored-apps list by taking the app at index and handing it, with a
 * click handler, to AppToIgnoreRow.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.zennera.precisevolume.services.kotlin.util.IgnoredAppsManager
import unnamed.IgnoredApp
import unnamed.IgnoredAppClickHandler

@Composable
fun LazyItemScope.AddIgnoredAppsItem(
    items: List<IgnoredApp>,
    index: Int,
    ignoredAppsManager: IgnoredAppsManager,
    keyboardController: SoftwareKeyboardController?,
    context: Context,
) {
    val app = items[index]
    // remember reuses one handler across recompositions until the manager, keyboard controller or
    // context changes, so the row is not given a new callback on every recomposition.
    val onClick = remember(ignoredAppsManager, keyboardController, context) {
        IgnoredAppClickHandler(ignoredAppsManager, keyboardController, context, 1)
    }
    VolumeSettingsActions.AppToIgnoreRow(app = app, onClick = onClick)
}
