/*
 * Draws the USB automation switch and a three-dot button whose dropdown offers a reorder entry.
 * The switch shows usbAutomationEnabled and sends changes to MainViewModel through
 * UsbAutomationToggleAction. show3DotMenu is the only state the menu uses to decide whether it is
 * open: the button flips it, and both dismissing the menu and clicking its entry set it to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppFonts
import unnamed.CornerRadiusFactory
import unnamed.ResourceHelper

// USB automation switch and the 3-dots dropdown for the Automation section UI
internal class UsbAutomationContent(
    private val usbAutomationEnabled: State<Boolean>,
    private val show3DotMenu: MutableState<Boolean>,
    private val viewModel: MainViewModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The switch state comes only from usbAutomationEnabled, so the switch moves only when the
        // view model updates that state. A new toggle action is built on each recomposition.
        Switch(
            checked = usbAutomationEnabled.value,
            onCheckedChange = UsbAutomationToggleAction(viewModel)
        )

        // 3 dot menu
        IconButton(
            onClick = {
                show3DotMenu.value = !show3DotMenu.value
            },
        ) {

            // The corner-radius number is reused as the start padding, in dp, of the menu entry
            // text.
            val numberItemSpacing = AppUtils.cornerRadius.value

            MainAppTheme(
                popup = true,
            ) {
                // The menu is declared inside the IconButton content, so it opens next to the
                // button. Because background comes before clip in the modifier chain, the 16
                // rounded clip affects only what follows it, not the background shape.
                DropdownMenu(
                    expanded = show3DotMenu.value,
                    onDismissRequest = {
                        show3DotMenu.value = false
                    },
                    modifier = Modifier.background(
                        color = MaterialTheme.colorScheme.F,
                        ResourceHelper.backgroundShape
                    ).clip(CornerRadiusFactory.roundedShape(16))
                ) {

                    // The column fills the menu's width, so the entry's text starts at the left
                    // edge.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(start = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // Clicking this entry sets show3DotMenu to false, which closes the menu.
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = stringResource(R.string.action_reorder),
                                    modifier = Modifier.padding(start = numberItemSpacing.dp),
                                    color = CustomColorsPalette.current.textColor,
                                    fontFamily = AppFonts.fontFamily,
                                )
                            },
                            onClick = {
                                show3DotMenu.value = false
                            }
                        )
                    }
                }
            }

            // The menu is a popup and takes no space in the button's layout, so only this icon
            // sets the button's content size.
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = "More"
            )
        }
    }
}
