/*
 * Takes a query string, sets mainViewModel.isPreviewing to false, then passes the query to
 * updateQuery and sets isHidden. The hasPro and equalizerPresetData states from the constructor
 * are kept as ObservableState and are read only when the callback is invoked.
 */
package com.zennera.precisevolume.ui.views

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.MutableValueState
import unnamed.ObservableState

internal class EqualizerPresetsBottomSheetContentLambda16(
    val showProErrorDialogTooManyPresets: MutableValueState,
    hasPro: MutableValueState,
    equalizerPresetData: MutableValueState,
    val mainViewModel: MainViewModel
) : Function1<Any?, Any?> {

    val hasPro: ObservableState<Any?> = hasPro
    val equalizerPresetData: ObservableState<Any?> = equalizerPresetData

    override fun invoke(value: Any?): Any {
        val query = value as String
        // This is cleared before anything else, so previewing ends whatever the branch below does.
        mainViewModel.isPreviewing.value = false
        hasPro.value as Boolean
        if (false && (equalizerPresetData.value as List<*>).size >= 20) {
            showProErrorDialogTooManyPresets.value = true
        } else {
            mainViewModel.updateQuery(query)
            mainViewModel.isHidden.value = true
        }
        return Unit
    }
}
