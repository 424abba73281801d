/*
 * Closes the force-activate menu as a () -> Unit action. The flag reset is wrapped in the stored
 * function's execute call rather than written directly, as Step2ProfileEditorLambda15Action does.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.MutableBooleanState

internal class Step2ProfileEditorLambda17Action(
    private val it: Function1<Any?, Any?>,
    private val showForceActivateMenu: MutableBooleanState,
) : () -> Unit {
    override operator fun invoke() {
                                                        it.execute {
                                                            showForceActivateMenu.value =
                                                                false
                                                        }
    }
}
