/*
 * Click handler for the force-activate entry. It sets show3DotMenu to false and then sets
 * showForceActivateMenu to true.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_3_1_2_1_4_1(
    private val show3DotMenu: MutableBooleanState,
    private val showForceActivateMenu: MutableBooleanState
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // The menu flag is cleared before the force-activate flag is set, and both changes happen
        // in this single call.
        show3DotMenu.value = false
        showForceActivateMenu.value = true
        return Unit
    }
}
