/*
 * Shows the accessibility permission dialog's body text in the dialog font. Its single parameter
 * is declared as Any under a local alias, so a caller may pass any value.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import kotlin.Any as ContentScope
import unnamed.dialogFontFamily

internal object VolumeSystemOverrideSettingsRootLambda8 {
    @Composable
    operator fun invoke(contentScope: ContentScope) {
        // The text is resolved through stringResource, so it follows the device's current locale.
        Text(
            stringResource(R.string.permission_accessibility_dialog_content),
            fontFamily = dialogFontFamily,
        )
    }
}
