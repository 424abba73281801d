/*
 * Draws a dropdown menu of the strings in list. Its open state lives in the caller's showMenu,
 * which this code sets to false on dismissal or item selection. The clicked row's index goes to
 * onItemSelected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import unnamed.AppFonts

/**
 * showMenu is shared with the caller, which opens the menu by setting it true; startPadding and
 * topBottomPadding are in dp and scaled by density when positioning the anchor.
 */
class SettingsModeSelectorContent(
    private val startPadding: Float,
    private val topBottomPadding: Float,
    private val background: Color,
    private val showMenu: MutableState<Boolean>,
    private val list: List<String>,
    private val onItemSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.graphicsLayer {
                // Shift the menu anchor right by the start padding plus 6dp and down by the top/bottom padding
                translationX =
                    (startPadding * density) + (6 * density)
                // Likewise, topBottomPadding 8 at density 2 moves the anchor down 16 pixels.
                translationY = (topBottomPadding * density)
            }) {

            // The menu is visible exactly while showMenu.value is true, so closing it only needs
            // that flag cleared.
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false },
                modifier = Modifier.background(
                    background,
                    RoundedCornerShape(8.dp)
                )
            ) {
                Column(modifier = Modifier.fillMaxWidth(1f), horizontalAlignment = Alignment.Start) {
                    // Rows are built by index so each click handler captures its own position;
                    // with an empty list no rows are drawn, and getOrNull cannot miss because
                    // index stays below list.size.
                    for (index in 0 until list.size) {
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = list.getOrNull(index) ?: "",
                                    modifier = Modifier.padding(start = itemStartPadding).fillMaxWidth(1f),
                                    fontSize = 16.sp,
                                    fontFamily = AppFonts.a
                                )
                            },
                            onClick = {
                                showMenu.value = false
                                onItemSelected(index)
                            })
                    }
                }
            }
        }
    }
}
