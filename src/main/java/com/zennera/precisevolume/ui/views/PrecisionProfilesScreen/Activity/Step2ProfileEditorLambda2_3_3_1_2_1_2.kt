/*
 * Click handler for the help entry. It sets show3DotMenu to false, then asks AppUtils.openUrl to
 * open a fixed address through uriHandler.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.AppUtils
import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState
import unnamed.UriLauncher

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_3_1_2_1_2(private val show3DotMenu: MutableBooleanState, private val uriHandler: UriLauncher) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // Because the menu state is cleared first, it is already false even if opening the address
        // throws.
        show3DotMenu.value = false
        AppUtils.openUrl(uriHandler, "https://redirect.app.example/precision-profiles")
        return Unit
    }
}
