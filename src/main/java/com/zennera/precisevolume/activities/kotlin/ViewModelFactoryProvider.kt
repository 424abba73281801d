/*
 * Supplies the activity's default ViewModel factory, read again on each invoke rather than
 * captured at construction.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
