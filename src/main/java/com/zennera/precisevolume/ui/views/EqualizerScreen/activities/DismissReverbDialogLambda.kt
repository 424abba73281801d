/*
 * Closes the reverb dialog. Each time it is invoked, it writes false into the view model's
 * isDialogVisible state, and it takes no arguments.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import com.zennera.precisevolume.viewmodels.MainViewModel

import kotlin.jvm.internal.Lambda

internal class DismissReverbDialogLambda(
    internal val mainViewModel: MainViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        mainViewModel.isDialogVisible.value = false
    }
}
