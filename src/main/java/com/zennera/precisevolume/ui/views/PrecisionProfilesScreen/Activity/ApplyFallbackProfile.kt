/*
 * Applies the fallback-profile editor's input to the shared fallback profile and persists it. The
 * editor's mode is copied into the profile, and the multiplier state is recomputed. The dismiss
 * wrapper closes the editor. The typed value is scaled onto the profile's multiplier, and the
 * profile is upserted. About one second later, a background coroutine calls
 * `AppUtils.refreshScope`.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.NumberParser
import unnamed.PrecisionProfile
import unnamed.ComponentSupport
import com.zennera.precisevolume.AppUtils

class ApplyFallbackProfile(
    private val defaultFallbackProfile: MutableBooleanState<PrecisionProfile>,
    private val mode: MutableBooleanState<String>,
    private val multiplier: MutableBooleanState<Float>,
    private val modeIsPositive: Boolean,
    private val withDismiss: (() -> Unit) -> Unit,
    private val text: MutableBooleanState<String>,
    private val sharedFunctionality: SharedFunctionality,
    private val showDefaultFallbackProfileEditor: MutableBooleanState<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        defaultFallbackProfile.value.mode = mode.value
        // This is computed from the profile before the typed text is applied below. For a negative
        // mode it is mirrored around 200, so a stored 50 shows as 150.
        multiplier.value =
            if (modeIsPositive) {
                PrecisionProfilesViewModel.multiplierFor(defaultFallbackProfile.value)
            } else {
                200f - (PrecisionProfilesViewModel.multiplierFor(defaultFallbackProfile.value))
            }
        withDismiss.invoke { showDefaultFallbackProfileEditor.value = false }
        // Empty text clears the multiplier to 0; the parse step below then leaves it unchanged.
        if (text.value == "") {
            PrecisionProfilesViewModel.setMultiplier(defaultFallbackProfile.value, 0f)
        }
        NumberParser.parseOrNull(text.value)?.let {
            // Only values above 0 and up to 10 are accepted; "0", "12" or unparseable text leave
            // the multiplier as it is. For example, "2.5" becomes 50 in a positive mode and 150 in
            // a negative one.
            if (it.toFloat() <= 10 && it.toFloat() > 0) {
                PrecisionProfilesViewModel.setMultiplier(
                    defaultFallbackProfile.value,
                    if (modeIsPositive) it.toFloat() * 20
                    else 200f - (it.toFloat() * 20)
                )
            }
        }
        sharedFunctionality.upsertProfile(defaultFallbackProfile.value)
        // The refresh runs one second after the upsert, so it runs after this call has returned.
        GlobalScope.launch(ComponentSupport.newContext().plus(AppUtils.asyncDispatcher)) {
            delay(1000)
            AppUtils.refreshScope()
        }
    }
}
