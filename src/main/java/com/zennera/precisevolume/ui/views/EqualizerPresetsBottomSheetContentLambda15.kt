/*
 * Passes the query string to mainViewModel.updateQuery, then clears isMenuOpen and sets
 * isExpanded. A non-String argument fails the cast before any state changes.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel

internal class EqualizerPresetsBottomSheetContentLambda15(
    val mainViewModel: MainViewModel
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        val query = value as String
        mainViewModel.updateQuery(query)
        mainViewModel.isMenuOpen.value = false
        mainViewModel.isExpanded.value = true
        return Unit
    }
}
