/*
 * Supplies button content that shows the cancel label in the button font; ProfilesListLambda13
 * passes it as its TextButton content.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ProfilesListLambda12 {
    /**
     * The RowScope receiver matches the content parameter type of material3 buttons.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.action_cancel),
            fontFamily = AppFonts.buttonFont,
        )
    }
}
