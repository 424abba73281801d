/*
 * Lays out the home top bar's action icons, which are an Info button, a Star button behind a
 * constant-false condition, and a three-dot button. The three-dot button's content draws both the
 * dropdown and its icon. The show3DotMenu holder is shared by the toggle, the dropdown and every
 * menu action, so one boolean drives whether the menu is open.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.Func2
import unnamed.MutableValue
import unnamed.ReadableValue
import unnamed.UriOpener

internal class HomeTopBarContent(
    private val hasPro: ReadableValue,
    private val show3DotMenu: MutableValue,
    private val uriHandler: UriOpener,
    private val mainViewModel: MainViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Info button opens a fixed address through the given UriOpener using
        // AppUtils.openUrl.
        IconButton(onClick = OpenUrlAction(uriHandler)) {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
            )
        }
        // The pro state is read, but the star button is never shown
        hasPro.value as Boolean
        if (1 == 0) {
            IconButton(onClick = DoNothingAction) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                )
            }
        }
        // remember keyed on show3DotMenu keeps one ToggleMenuAction across recompositions and only
        // builds a new one when the holder object changes. Placing MoreMenuWrapper inside the
        // button makes the dropdown draw from within the button's content.
        IconButton(
            onClick = remember(show3DotMenu) { ToggleMenuAction(show3DotMenu) },
            content = { MoreMenuWrapper(show3DotMenu, mainViewModel)() }
        )
    }
}
