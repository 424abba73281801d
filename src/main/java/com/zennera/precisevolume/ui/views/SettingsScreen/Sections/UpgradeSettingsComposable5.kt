/*
 * An upgrade call-to-action label for a row-scoped slot such as Button content. It loads the
 * action_upgrade string resource and draws it at 18 sp.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zennera.precisevolume.R

/**
 * The padding is 32 dp on each side and 12 dp above and below, so the label takes 64 dp more width
 * and 24 dp more height than its text.
 */
internal val UpgradeSettingsComposable5: @Composable RowScope.() -> Unit = {
    // ACTION TEXT
    Text(

        text = stringResource(id = R.string.action_upgrade),
        modifier = Modifier
            .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 12.dp),
        fontSize = 18.sp
    )
}
