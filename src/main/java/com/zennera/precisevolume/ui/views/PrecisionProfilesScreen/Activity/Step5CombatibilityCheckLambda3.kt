/*
 * Stores one composable that renders the button label as localized text in the action font; the
 * RowScope receiver matches the content slot of Material 3 buttons.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.actionFontFamily

// Label of the "continue" TextButton.
internal object Step5CombatibilityCheckLambda3 {
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_continue), fontFamily = actionFontFamily)
    }
}
