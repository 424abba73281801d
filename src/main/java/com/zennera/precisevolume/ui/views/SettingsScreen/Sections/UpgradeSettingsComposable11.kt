package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette

/**
 * The tint is read from LocalCustomColorsPalette.current, so the icon follows palette changes. No fixed
 * size is set.
 */
internal val UpgradeSettingsComposable11: @Composable () -> Unit = {
    val painter = painterResource(id = R.drawable.ic_celebration_m3_24px)
    Icon(
        painter = painter,
        contentDescription = "",

        tint = LocalCustomColorsPalette.current.iconColor
    )
}
