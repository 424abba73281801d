/*
 * Provides a dialog message as localized text in the message font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.messageFontFamily

// Message of the error dialog.
internal object Step5CombatibilityCheckLambda6 {
    /**
     * The function-typed parameter is never used; the body only renders the compatibility-error
     * string.
     */
    val content: @Composable ((Any?) -> Unit) -> Unit = {
        Text(stringResource(R.string.pp_might_not_be_compatibile_error), fontFamily = messageFontFamily)
    }
}
