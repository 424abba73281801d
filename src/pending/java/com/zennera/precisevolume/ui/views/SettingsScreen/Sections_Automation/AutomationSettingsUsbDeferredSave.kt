/*
 * Suspends for 100 ms, then applies the pending changes in the shared app state holder, so it must
 * be called from a coroutine.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.AppStateHolder
import kotlinx.coroutines.delay

suspend fun on_usbAutomation_profilesItemSaveOrDelete_deferredSave(
    sharedFunctionality: SharedFunctionality,
) {
    delay(75 + 25)
    AppStateHolder.applyChanges(sharedFunctionality.appStateHolder())
}
