/*
 * Action for the menu's help entry: it opens the presets help page through the given URI handler,
 * then closes the three-dot menu.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.AppUtils

internal class OpenHelpAction : Function0<Unit> {
    private val show3DotMenu: MutableState<Boolean>
    private val uriHandler: UriHandler

    constructor(show3DotMenu: MutableState<Boolean>, uriHandler: UriHandler) {
        this.show3DotMenu = show3DotMenu
        this.uriHandler = uriHandler
    }

    override fun invoke() {
        AppUtils.openUrl(
            uriHandler,
            "https://help.example/presets"
        )
        // The menu is closed only after the openUrl call returns.
        show3DotMenu.value = false
    }
}
