/*
 * Renders the Cancel button label for the duplicate list dialog, looked up through the current
 * Context and set in buttonFontFamily.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

object EqualizerDuplicateListDialogLambda2 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // This scope shadows the RowScope parameter and holds the Android Context instead.
        val scope = LocalContext.current
        Text(scope.getString(R.string.action_cancel), fontFamily = buttonFontFamily)
    }
}
