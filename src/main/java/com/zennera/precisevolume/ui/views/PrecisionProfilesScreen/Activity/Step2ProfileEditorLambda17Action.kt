package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableBooleanState
import unnamed.OneArgFunction

internal class Step2ProfileEditorLambda17Action(
    private val it: OneArgFunction,
    private val showForceActivateMenu: MutableBooleanState,
) : () -> Unit {
    override operator fun invoke() {
                                                        // This clears the same flag as
                                                        // Step2ProfileEditorLambda15Action, but inside
                                                        // it.execute rather than directly.
                                                        it.execute {
                                                            showForceActivateMenu.value =
                                                                false
                                                        }
    }
}
