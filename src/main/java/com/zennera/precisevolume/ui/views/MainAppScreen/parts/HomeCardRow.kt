/*
 * Forwards a home grid row to ActivatablePresets, looking it up by class and method name through
 * Jvm.call and passing the row's arguments in order along with the composer.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.VolumePresetData
import unnamed.lowered.Jvm

/** `HomeCardRow`, as the lowered Home's grid rows (HomeItemsContent) call it: a row of ActivatablePresets. */
fun HomeCardRow(
    mainViewModel: MainViewModel, card0: VolumePresetData?, card1: VolumePresetData?, card2: VolumePresetData?,
    card3: VolumePresetData?, currentNumCards: Int, scope: CoroutineScope, manageActivityResultLauncher: ActivityResultLauncher<Intent>,
    currentNumCardsMaxRowIndex: Int, isGrown: Boolean, onUpdatePreviewServiceState: (String) -> Unit,
    composer: Composer, changed: Int, i2: Int, i3: Int,
) {
    // Arguments match by position: card0 to card3 become data1 to data4, currentNumCards becomes
    // maxIndex, currentNumCardsMaxRowIndex becomes lastItemIndex, isGrown becomes isActive, and
    // onUpdatePreviewServiceState becomes onPresetActivated. Three zeros are passed in place of
    // changed, i2 and i3.
    Jvm.call(
        "com.zennera.precisevolume.ui.views.MainAppScreen.parts.ActivatablePresetsKt", "ActivatablePresets",
        mainViewModel, card0, card1, card2, card3, currentNumCards, scope, manageActivityResultLauncher,
        currentNumCardsMaxRowIndex, isGrown, onUpdatePreviewServiceState, composer, 0, 0, 0,
    )
}
