/*
 * Toggles the profileType of the card found at position deviceType in the current observed list;
 * that position must exist or indexing throws.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.j.ObservableState
import unnamed.ProfileCard

class ProfileCardSelectAction4(
    private val viewModel: PrecisionProfilesViewModel,
    private val cards: ObservableState,
    private val deviceType: Int,
): () -> Unit {
    override fun invoke() {
        viewModel.toggleProfileType((cards.value as List<ProfileCard>)[deviceType].profileType)
    }
}
