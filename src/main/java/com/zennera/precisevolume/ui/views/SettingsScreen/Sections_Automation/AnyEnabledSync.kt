/*
 * Logs the show-system-apps flag, then, from AppUtils' async launcher, starts a coroutine in the
 * given scope that copies anyEnabledRaw into anyEnabled.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun logAndSyncAnyEnabled(
    showSystemApps: State<Boolean>,
    scope: CoroutineScope,
    anyEnabled: MutableState<Boolean>,
    anyEnabledRaw: Boolean
) {
    Log.d("Precise Volume", "Hmm: " + showSystemApps.value)
    AppUtils.launchOnAsyncThread {
        scope.launch {
            // The inequality check skips the assignment when the state already holds the raw
            // value.
            if(anyEnabledRaw != anyEnabled.value) {
                anyEnabled.value = anyEnabledRaw
            }
        }
    }
}
