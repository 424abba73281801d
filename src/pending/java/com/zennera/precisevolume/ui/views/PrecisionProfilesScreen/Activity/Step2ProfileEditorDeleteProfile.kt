/*
 * Deletes the profile being edited and returns the screen to home. The class is a () -> Unit, so
 * an instance can be passed wherever a plain callback is expected. On one coroutine it clears
 * progress and starts navigation. It then removes the matching profile and resets the mode flags.
 * It clears the stored active UUID if that profile was active, saves the list, and re-applies
 * whichever profile is still marked active.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import com.zennera.precisevolume.AppUtils

internal class Step2ProfileEditorDeleteProfile(
    private val viewModel: PrecisionProfilesViewModel,
    private val sharedFunctionality: SharedFunctionality,
    private val scope: CoroutineScope,
    private val currentlyEditingUUID: String,
    private val navController: NavController
) : () -> Unit {

    override fun invoke() {
        // The work is launched on viewModelScope, so it is tied to the ViewModel's lifetime rather
        // than to scope.
        viewModel.viewModelScope.launch {
            viewModel.progressFlow.value = false
            delay(1)
            sharedFunctionality.setRoute("home")
            // navigate runs in its own coroutine on scope, and the removal below goes on without
            // waiting for it.
            scope.launch {
                delay(0)
                navController.navigate("home")
            }
            delay(1)

            // Remove the profile from the stored list
            val uuid = currentlyEditingUUID
            // The edits go to a copy, and the whole list is then assigned back, so the holder
            // receives a new list value.
            val profiles = sharedFunctionality.precisionProfiles.value.toMutableList()
            // Only the first profile with a matching uuid is removed. The break is needed because
            // taking an item out of the list during a for-each loop would throw
            // ConcurrentModificationException on the next step. If the deleted profile had mode 2
            // or mode 3, the matching exists flag is cleared, and other modes leave both flags
            // alone.
            for (profile in profiles) {
                if (profile.uuid != uuid) {
                    continue
                }
                val mode = profile.mode
                if (mode == 2) {
                    PrecisionProfilesViewModel.modeTwoProfileExists.value = false
                }
                if (mode == 3) {
                    PrecisionProfilesViewModel.modeThreeProfileExists.value = false
                }
                profiles.remove(profile)
                break
            }
            sharedFunctionality.precisionProfiles.value = profiles
            // The stored activated UUID is cleared only when the deleted profile is the active
            // one.
            if (uuid == PrecisionController.activeProfile.uuid.value) {
                PrecisionProfilesViewModel.sharedFunctionality.preferencesStore
                    ?.putString("currentlyActivatedPrecisionProfileUUID", "")
            }
            sharedFunctionality.savePrecisionProfiles(sharedFunctionality.precisionProfiles.value)

            // Re-apply whichever profile is still marked as activated
            PrecisionController.activatedProfileUuid.value =
                PrecisionProfilesViewModel.sharedFunctionality.precisionController.preferences
                    .getString("currentlyActivatedPrecisionProfileUUID", "") ?: ""
            // activatedProfileUuid must be set from preferences before this line, because
            // activatedProfile() is called right here to pick the profile to apply.
            PrecisionProfilesViewModel.sharedFunctionality.precisionController
                .applyProfile(PrecisionController.activatedProfile())
            AppUtils.refreshState()
        }
    }
}
