/*
 * Returns the activity's ViewModelStore on each invoke, so lookups use its current store.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.lifecycle.ViewModelStore
import androidx.activity.ComponentActivity

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
