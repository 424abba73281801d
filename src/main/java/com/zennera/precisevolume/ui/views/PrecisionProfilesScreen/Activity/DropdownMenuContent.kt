/*
 * Builds the body of the three-dot dropdown menu with a help entry and a default fallback profile
 * entry. Both click handlers write show3DotMenu, so picking either entry closes the menu. The
 * fallback entry also sets showDefaultFallbackProfileEditor to true, and the help entry opens a
 * page through the UriHandler.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler

// Local helper composable for dropdown menu content
internal class DropdownMenuContent(
    private val show3DotMenu: MutableState<Boolean>,
    private val showDefaultFallbackProfileEditor: MutableState<Boolean>,
    private val gap: Float,
    private val uriHandler: UriHandler,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The text slot takes a lambda that builds a HelpTextItem and invokes it at once,
            // because the class instance is itself the composable.
            DropdownMenuItem(
                text = { HelpTextItem(gap = gap)() },
                onClick = OpenHelpAction(
                    show3DotMenu = show3DotMenu,
                    uriHandler = uriHandler,
                ),
            )

            // The remember keys are both states, so the same handler instance is kept across
            // recompositions until either MutableState object is replaced.
            DropdownMenuItem(
                text = { DefaultMenuItemText(gap = gap)() },
                onClick = remember(show3DotMenu, showDefaultFallbackProfileEditor) {
                    ShowFallbackEditorAction(
                        show3DotMenu = show3DotMenu,
                        showDefaultFallbackProfileEditor = showDefaultFallbackProfileEditor,
                    )
                },
            )
        }
    }
}
