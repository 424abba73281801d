/*
 * Shows the three-dot DropdownMenu, which is expanded exactly while show3DotMenu holds true. Its
 * items come from DropdownMenuContent. Dismissal writes false back into the same holder, so a tap
 * outside and an item click both close the menu in the same way.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.Func2
import unnamed.Gap
import unnamed.MutableValue

internal class MoreMenuContent(
    private val show3DotMenu: MutableValue,
    private val mainViewModel: MainViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Gap is created once and remembered, and only its size is passed down as the item
        // label indent.
        val gap = remember { Gap(4) }.size
        // The cast throws if show3DotMenu holds anything but a Boolean.
        val shown = show3DotMenu.value as Boolean
        // The background paints the surfaceContainer colour, and the clip uses
        // RoundedCornerShape(16), which means corners at 16 percent of the size. The dismiss
        // handler is remembered per holder, like the toggle in the top bar.
        DropdownMenu(
            expanded = shown,
            onDismissRequest =
                remember(show3DotMenu) { DismissMenuAction(show3DotMenu) },
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainer, RectangleShape)
                .clip(RoundedCornerShape(16)),
            content = {
                DropdownMenuContent(
                gap,
                show3DotMenu,
                mainViewModel
            )(this) }
        )
    }
}
