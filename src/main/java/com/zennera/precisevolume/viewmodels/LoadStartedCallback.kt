/*
 * Sets the view model's isSearching flag to true each time it is invoked.
 */
package com.zennera.precisevolume.viewmodels

internal class LoadStartedCallback(private val viewModel: AppsAutomationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isSearching.value = true
    }
}
