/*
 * Toggles, in the view model, the profile type of the card at index deviceType in the current card
 * list; an out-of-range index throws.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.j.ObservableState
import unnamed.ProfileCard

class ProfileCardSelectAction(
    private val viewModel: PrecisionProfilesViewModel,
    private val cards: ObservableState,
    private val deviceType: Int,
): () -> Unit {
    override fun invoke() {
        viewModel.toggleProfileType((cards.value as List<ProfileCard>)[deviceType].profileType)
    }
}
