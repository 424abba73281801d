/*
 * Closes the force-activate menu by setting its flag to false, and does nothing else.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableBooleanState

internal class Step2ProfileEditorLambda15Action(
    private val showForceActivateMenu: MutableBooleanState,
) {
    operator fun invoke() {
                                                        showForceActivateMenu.value = false
    }
}
