package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.zennera.precisevolume.AppUtils

// Local helper to hide the 3-dot menu and open the help page
internal class OpenHelpAction(
    private val show3DotMenu: MutableState<Boolean>,
    private val uriHandler: UriHandler,
) : () -> Unit {
    /**
     * The menu is hidden before the browser opens, so it is closed on return.
     */
    override fun invoke() {
        show3DotMenu.value = false
        AppUtils.openInBrowser(
            uriHandler,
            "https://redirect.example/precision-profiles",
        )
    }
}
