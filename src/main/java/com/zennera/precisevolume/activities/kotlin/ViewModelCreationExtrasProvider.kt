/*
 * Yields the CreationExtras used to build a ViewModel; extrasProducer is always null, so each call
 * returns the activity's default extras.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
