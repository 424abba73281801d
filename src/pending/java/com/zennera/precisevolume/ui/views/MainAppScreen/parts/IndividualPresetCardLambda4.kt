package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.localCustomColorsPalette
import unnamed.lr

/**
 * Icon from lr.z() at a fixed 24 dp, tinted with the palette's contentColor to match the outlined
 * button labels beside it.
 */
internal object IndividualPresetCardLambda4 {
    @JvmStatic
    @Composable
    public operator fun invoke() {
        Icon(
            imageVector = lr.z(),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = localCustomColorsPalette.current.contentColor,
        )
    }
}
