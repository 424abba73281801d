/*
 * Builds an icon button that, when clicked, expands a dropdown menu with one item, which closes
 * the menu and opens a hard-coded link through the platform URI handler. One remembered boolean
 * state drives the menu: the button sets it true, and both dismissing the menu and choosing the
 * item set it false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.ui.theme.MainAppTheme
import unnamed.ComposeConstants
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

internal object SettingsRootLambda4 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        // remember keeps the flag across recompositions, so the menu is not reset to closed each
        // time. The MutableState object itself is held, so every lambda below writes to the same
        // state.
        var show3DotMenu = remember { mutableStateOf(false) }
        // Read here because CompositionLocal values can only be read in composable scope, not
        // inside the non-composable onClick callback below.
        val uriHandler = LocalUriHandler.current
        IconButton(
            onClick = { show3DotMenu.value = true },
        ) {
            SettingsRootLambda2()
        }
        // Only the menu is wrapped in MainAppTheme with darkTheme = true; the button above stays
        // outside it, so the MaterialTheme.colorScheme read below comes from this wrapper.
        MainAppTheme(darkTheme = true) {
            var currentContext = MaterialTheme.colorScheme
            // The menu background uses that scheme's surfaceContainerHigh colour, drawn as an 8 dp
            // rounded rectangle.
            var bg = Modifier.background(
                color = currentContext.surfaceContainerHigh,
                shape = RoundedCornerShape(8.dp)
            )
            // Reading the state value here makes this content recompose whenever the flag changes,
            // which is how a click opens or closes the menu.
            var show3DotMenuBool = show3DotMenu.value
            // Selecting the item clears the flag before calling AppUtils.openUrl with the captured
            // handler, so the menu closes on selection just as it does on dismissal.
            DropdownMenu(
                expanded = show3DotMenuBool,
                onDismissRequest = { show3DotMenu.value = false },
                modifier = bg,
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = ComposeConstants.columnAlignment,
                        content = {
                            DropdownMenuItem(
                                onClick = {
                                    show3DotMenu.value = false
                                    AppUtils.openUrl(
                                        uriHandler,
                                        "https://redirect-link.example/"
                                    )
                                },
                                text = { SettingsRootLambda3() },
                            )
                        }
                    )
                }
            )
        }
    }
}
