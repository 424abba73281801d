/*
 * Wraps an activity as a callable that returns its default ViewModel provider factory, read again
 * on each invocation.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer17(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
