/*
 * Checks that the main activity asks for POST_NOTIFICATIONS soon after it starts, polling the
 * shadow activity's last permission request for up to ten seconds.
 */
package com.zennera.precisevolume.main

import android.Manifest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main activity's content as it starts. */
@RunWith(RobolectricTestRunner::class)
class MainContentTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    @Test
    fun theMainScreenAsksForTheNotificationPermissionShortlyAfterItStarts() {
        val activity = shadowOf(compose.activity)
        compose.waitUntil(10000) {
            // lastRequestedPermission is null until a request has been made. The == true check
            // turns that null into false, so the wait keeps polling instead of throwing.
            activity.lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true
        }
    }
}
