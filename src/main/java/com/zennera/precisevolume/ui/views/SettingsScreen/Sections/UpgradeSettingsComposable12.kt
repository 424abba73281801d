/*
 * Shows the shopping-cart drawable as an icon fixed at 24 dp. The tint is read from the custom
 * palette's iconColor, so the icon follows palette changes and its size does not depend on the
 * drawable.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette

internal val UpgradeSettingsComposable12: @Composable () -> Unit = {
    val modifier = Modifier.size(24.dp)
    val painter = painterResource(id = R.drawable.ic_shopping_cart)
    Icon(
        painter = painter,
        contentDescription = "",

        modifier = modifier,
        tint = LocalCustomColorsPalette.current.iconColor
    )
}
