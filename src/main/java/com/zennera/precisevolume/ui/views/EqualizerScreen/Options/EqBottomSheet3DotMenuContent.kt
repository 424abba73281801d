/*
 * Draws a menu icon followed by a themed dropdown whose entries come from a string array, and
 * reports the chosen entry's index to the caller. The object is a composable function value: its
 * constructor captures the open flag and the callbacks, and each invocation draws from those
 * captured values. Because expanded is fixed per instance, the menu opens or closes only when the
 * parent builds a new instance with a different flag.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Options

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.ui.theme.MainAppTheme
import unnamed.AppFonts
import unnamed.ResourceHelper

internal class EqBottomSheet3DotMenuContent(
    private val expanded: Boolean,
    private val onDismissRequest: () -> Unit,
    private val items: Array<String>,
    private val onItemClick: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The icon is drawn outside MainAppTheme, so its tint is read from whatever theme encloses
        // the caller, not the one applied below.
        Icon(
            imageVector = ResourceHelper.menuIcon(),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colorScheme.s,
        )
        MainAppTheme {
            val offsetValue: Dp = remember { 0.dp }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = Modifier.background(MaterialTheme.colorScheme.F, ResourceHelper.menuShape),
            ) {
                // The position rather than the label is passed to onItemClick, so entries with
                // duplicate text still map to distinct items.
                for (index in items.indices) {
                    DropdownMenuItem(text = {
                        Text(
                            text = items[index],
                            modifier = Modifier.padding(start = offsetValue).fillMaxWidth(),
                            fontSize = 16.sp,
                            fontFamily = AppFonts.fontFamily,
                        )
                    }, onClick = {
                        onItemClick(index)
                    })
                }
            }
        }
    }
}
