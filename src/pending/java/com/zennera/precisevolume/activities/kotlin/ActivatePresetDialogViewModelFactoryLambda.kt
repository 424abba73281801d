/*
 * Returns the host activity's view model factory, asking for it afresh on every produce() call.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import unnamed.ViewModelHostActivity

class ActivatePresetDialogViewModelFactoryLambda(
    private val viewModelsOwner: ViewModelHostActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun produce(): Any? {
        return viewModelsOwner.viewModelFactory()
    }
}
