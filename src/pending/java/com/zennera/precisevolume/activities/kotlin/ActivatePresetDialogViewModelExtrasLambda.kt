/*
 * Supplies the CreationExtras for a view model lookup: extrasProducer is asked first, and when it
 * is null or returns null, the host activity's creationExtras() is returned.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.ViewModelHostActivity

class ActivatePresetDialogViewModelExtrasLambda(
    private val viewModelsOwner: ViewModelHostActivity
) : Lambda<Any?>(0), Function0<Any?> {

    private val extrasProducer: Function0<Any?>? = null

    override fun produce(): Any? {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.produce() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }
        return viewModelsOwner.creationExtras()
    }
}
