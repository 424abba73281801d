/*
 * Clears the profiles view model's shared result flag whenever the instance is invoked.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

class ResetResultFlag : () -> Unit {
    override operator fun invoke() {
        PrecisionProfilesViewModel.resultFlow.value = false
    }
}
