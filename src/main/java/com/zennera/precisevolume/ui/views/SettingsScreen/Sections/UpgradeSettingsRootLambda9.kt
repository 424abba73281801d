/*
 * Emits the literal label "Restore Purchase (if already purchased)" as a Text; unlike the
 * resource-backed labels, this string is hard-coded.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UpgradeSettingsRootLambda9 {
    @Composable
    @JvmStatic
    fun RowScope.invoke() {
        Text(text = "Restore Purchase (if already purchased)")
    }
}
