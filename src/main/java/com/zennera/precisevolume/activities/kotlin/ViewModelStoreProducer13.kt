/*
 * Wraps an activity as a callable that returns its ViewModelStore, so ViewModels obtained through
 * it stay in that activity's store.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer13(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
