/*
 * Sets the view model's isSearching flag to false each time it is invoked.
 */
package com.zennera.precisevolume.viewmodels

internal class LoadFinishedCallback(private val viewModel: AppsAutomationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isSearching.value = false
    }
}
