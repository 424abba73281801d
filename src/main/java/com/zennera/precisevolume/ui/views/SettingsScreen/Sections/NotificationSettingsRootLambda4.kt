/*
 * Renders the cancel label as row-scoped button content, using the cancel string resource and the
 * AppFonts.accentColor font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object NotificationSettingsRootLambda4 {
    /**
     * With RowScope as receiver, this body fits the content slot of components that lay out their
     * children in a row.
     */
    @Composable fun RowScope.invoke() {
        Text(
            text = stringResource(id = R.string.action_cancel),
            fontFamily = AppFonts.accentColor
        )
    }
}
