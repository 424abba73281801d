/*
 * Shows the accessibility permission dialog's title in the dialog font. It takes no receiver, so
 * it fits a title slot that has no scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.dialogFontFamily

internal object VolumeSystemOverrideSettingsRootLambda7 {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(R.string.permission_accessibility_dialog_title),
            fontFamily = dialogFontFamily,
        )
    }
}
