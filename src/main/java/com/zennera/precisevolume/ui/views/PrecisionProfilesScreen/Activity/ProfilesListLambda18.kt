/*
 * Supplies button content that shows the cancel label in the button font, the same output as
 * ProfilesListLambda12.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ProfilesListLambda18 {
    /**
     * Reads the string resource during composition, so it follows the current locale.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.action_cancel), fontFamily = AppFonts.buttonFont)
    }
}
