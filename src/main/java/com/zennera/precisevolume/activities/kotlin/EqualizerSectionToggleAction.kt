/*
 * One-argument callback that applies an on/off value to the equalizer section that was clicked
 * last. Unless that section is the volume booster, it does four things. It marks both the
 * last-clicked section and the currently expanded section with the new value. It forwards the
 * value to the system settings, but only for effects whose store flag is currently true. It then
 * records the value as the overall effect state. The argument and every store flag must be
 * Booleans, or a cast throws.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.data.EqualizerModule
import unnamed.EqualizerSectionData
import unnamed.ReadableState as ObservableState

internal class EqualizerSectionToggleAction(
    private val lastClickedEqualizerSectionData: ObservableState,
    private val currentlyExpandedEqualizerSectionData: ObservableState,
    private val mainActivity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun invoke(enabled: Any?): Any {
        val value = enabled as Boolean
        // A null last-clicked section still passes the check below, because null differs from
        // VOLUME_BOOSTER, so the toggle still reaches the store.
        val sectionData = lastClickedEqualizerSectionData.value as EqualizerSectionData?
        // The volume booster section is not toggled together with the other effects
        if (sectionData?.module != EqualizerModule.VOLUME_BOOSTER) {
            (lastClickedEqualizerSectionData.value as EqualizerSectionData?)?.enabled = value
            (currentlyExpandedEqualizerSectionData.value as EqualizerSectionData?)?.enabled = value
            val mainStore = mainActivity.mainViewModel.state.preferencesStore
            val equalizerSystemSettings = mainStore.audioHost
            // Only effects that the store currently reports as enabled receive the new value, and
            // the others are skipped.
            if (mainStore.graphicEqEnabled.value as Boolean) {
                equalizerSystemSettings.equalizerSystemSettings.setGraphicEqEnabled(value)
            }
            if (mainStore.autoEqEnabled.value as Boolean) {
                equalizerSystemSettings.equalizerSystemSettings.setAutoEqEnabled(value)
            }
            if (mainStore.compressorEnabled.value as Boolean) {
                equalizerSystemSettings.equalizerSystemSettings.setCompressorEnabled(value)
            }
            if (mainStore.virtualizerEnabled.value as Boolean) {
                equalizerSystemSettings.equalizerSystemSettings.setVirtualizerEnabled(value)
            }
            if (mainStore.channelBalanceEnabled.value as Boolean) {
                // Channel balance and the limiter take two extra arguments, and both are passed as
                // true here.
                equalizerSystemSettings.equalizerSystemSettings.setChannelBalanceEnabled(value, true, true)
            }
            if (mainStore.reverbEnabled.value as Boolean) {
                equalizerSystemSettings.equalizerSystemSettings.setReverbEnabled(value)
            }
            if (mainStore.limiterEnabled.value as Boolean) {
                equalizerSystemSettings.equalizerSystemSettings.setLimiterEnabled(value, true, true)
            }
            // This is set for every non-booster toggle, whichever individual effects were
            // forwarded above.
            mainStore.effectState.value = value
        }
        return Unit
    }
}
