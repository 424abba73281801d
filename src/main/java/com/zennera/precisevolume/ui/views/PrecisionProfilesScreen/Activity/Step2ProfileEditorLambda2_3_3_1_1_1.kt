/*
 * Click handler that sets show3DotMenu to false; calling it while the value is already false
 * leaves it unchanged.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_3_1_1_1(private val show3DotMenu: MutableBooleanState) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        show3DotMenu.value = false
        return Unit
    }
}
