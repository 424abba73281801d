/*
 * Click handler that flips show3DotMenu: a tap while the menu is false sets it to true, and the
 * next tap sets it back to false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_2_1(private val show3DotMenu: MutableBooleanState) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        show3DotMenu.value = !(show3DotMenu.value as Boolean)
        return Unit
    }
}
