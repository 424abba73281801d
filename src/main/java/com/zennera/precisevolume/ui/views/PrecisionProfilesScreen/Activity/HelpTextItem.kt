/*
 * Supplies the help entry label for the dropdown menu as a callable composable object, built with
 * a gap and invoked where the item's text slot is composed.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalAppColors
import unnamed.appFontFamily

// Local helper composable for help text item
internal class HelpTextItem(
    private val gap: Float,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The colour comes from LocalAppColors.current, so the label follows whichever app colours
        // are provided above it.
        Text(
            text = stringResource(R.string.action_help),
            modifier = Modifier.padding(
                start = gap.dp,
            ),
            color = LocalAppColors.current.textColor,
            fontFamily = appFontFamily,
        )
    }
}
