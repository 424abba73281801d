/*
 * Places the dropdown, wrapped in MainAppTheme with smallRoundedCorners enabled, next to the
 * MoreVert icon, so both sit inside the three-dot button's content.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.Func2
import unnamed.MutableValue

internal class MoreMenuWrapper(
    private val show3DotMenu: MutableValue,
    private val mainViewModel: MainViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The theme wraps only the menu, so the small-rounded-corner setting applies to the
        // dropdown and not to the icon.
        MainAppTheme(
            smallRoundedCorners = true,
            content = {
                MoreMenuContent(show3DotMenu, mainViewModel)() }
        )
        // The content description More gives accessibility services a label for this icon.
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = "More"
        )
    }
}
