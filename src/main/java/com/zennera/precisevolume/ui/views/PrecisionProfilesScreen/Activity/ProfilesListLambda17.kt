/*
 * Supplies button content that shows the request action label in the button font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ProfilesListLambda17 {
    /**
     * The RowScope receiver matches the content parameter of material3 button composables such as
     * TextButton.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.action_request),
            fontFamily = AppFonts.buttonFont,
        )
    }
}
