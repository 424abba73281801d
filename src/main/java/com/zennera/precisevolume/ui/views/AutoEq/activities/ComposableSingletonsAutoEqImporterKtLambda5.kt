/*
 * Supplies one shared composable lambda that lays out an icon and a text label side by side in a
 * row, with both centered vertically.
 */
package com.zennera.precisevolume.ui.views.AutoEq.activities

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import unnamed.AppFonts
import androidx.compose.ui.Alignment

// Content of the import button: folder icon followed by the label.
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAutoEqImporterKtLambda5 {
    /**
     * Padding is asymmetric: 16 dp before the icon and 20 dp after the label.
     */
    val instance: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes from a drawable resource rather than the icon library, and it is
            // tinted with the theme's primary color.
            Icon(
                painterResource(R.drawable.ic_folder_open),
                "Add FAB",
                tint = MaterialTheme.colorScheme.primary,
            )
            // With Material's default 24 dp icon size, the label starts 16 + 24 + 12 = 52 dp from
            // the row's start.
            Spacer(Modifier.width(12.dp))
            // stringResource reads the current configuration, so the label follows locale changes.
            Text(
                stringResource(R.string.action_import),
                fontFamily = AppFonts.buttonFont,
            )
        }
    }
}
