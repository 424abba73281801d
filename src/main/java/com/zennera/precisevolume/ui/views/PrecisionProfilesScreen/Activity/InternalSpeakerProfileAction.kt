/*
 * Click action that first asks the injected SharedFunctionality to create an internal speaker
 * profile, and only then sets the shared resultFlow to true.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

class InternalSpeakerProfileAction(
    private val sharedFunctionality: SharedFunctionality,
) : () -> Unit {
    override fun invoke() {
        sharedFunctionality.createInternalSpeakerProfile()
        PrecisionProfilesViewModel.resultFlow.set(true)
    }
}
