/*
 * Click handler that sets the view model's progressFlow to true. Nothing here resets it to false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlin.jvm.internal.Lambda

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_1(private val viewModel: PrecisionProfilesViewModel) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        viewModel.progressFlow.setValue(true)
        return Unit
    }
}
