/*
 * Renders the status label for the overflow menu as a Text that shows the action_status string,
 * indented by the given gap, coloured with the current palette's textColor and set in the menu
 * font family.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.FontFamilies
import unnamed.Func2

/**
 * Because this is a composable () -> Unit, the menu builds it with a gap and calls it directly
 * inside a DropdownMenuItem text slot.
 */
internal class ActionStatusText(private val gap: Dp) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.action_status),
            modifier = Modifier.padding(start = gap),
            color = LocalCustomColorsPalette.current.textColor,
            fontFamily = FontFamilies.menu
        )
    }
}
