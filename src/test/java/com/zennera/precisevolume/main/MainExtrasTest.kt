/*
 * Drives the main screen's overflow menu into its About popup under Robolectric and checks what
 * two of its rows start. Both tests go through openAboutAndClick, which opens the menu and waits
 * for the popup's version row. It then scrolls the lazy list, taps the wanted row and runs the
 * main looper, so any activity start or library call has already happened when the test reads it.
 * The share test reads the chooser intent Robolectric recorded. The rate test reads the Play Core
 * log and drains every recorded activity start.
 */
package com.zennera.precisevolume.main

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class MainExtrasTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    /**
     * Takes a string resource id rather than text, so the row is matched in whatever locale the
     * activity resolves. The version row serves as the sign that the popup is up, and it also lets
     * the list node be found by its descendant.
     */
    private fun openAboutAndClick(title: Int) {
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(compose.activity.getString(R.string.action_about)).performClick()
        val row = compose.activity.getString(title)
        val version = compose.activity.getString(R.string.menu_app_version_title)
        compose.waitUntil(5000) { compose.onAllNodesWithText(version).fetchSemanticsNodes().isNotEmpty() }
        // Moves the test clock on by a second so timed popup content has run before the list is
        // searched.
        compose.mainClock.advanceTimeBy(1000)
        compose.waitForIdle()
        // The About list is a lazy list in the popup; its last rows come into view by scrolling.
        compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText(version))).onFirst()
            .performScrollToIndex(6)
        compose.waitUntil(5000) { compose.onAllNodesWithText(row).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(row).performClick()
        // Runs queued main-thread work so the click's activity start or review request is done
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAboutMenusShareRowOpensAShareChooser() {
        openAboutAndClick(R.string.menu_share_app_title)
        val started = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        // The untyped getParcelableExtra is deprecated from API 33 on, and the typed overload does
        // not exist below it.
        @Suppress("DEPRECATION")
        val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=com.zennera.precisevolume"))
    }

    @Test
    fun theAboutMenusRateRowRequestsThePlayReviewFlowWhichNoPlayStoreAnswersHere() {
        openAboutAndClick(R.string.menu_rate_app_title)
        // The review library is asked for its flow; with no Play Store it declines and nothing opens.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("Play Store app is either not installed") })
        // Only the start's notification permission request (two seconds in) may have been started.
        val started = generateSequence { shadowOf(compose.activity).nextStartedActivity }.toList()
        // The sequence drains recorded starts until it meets null. An empty list also passes,
        // since all is true when there are no elements.
        assertTrue(started.all { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" })
    }
}
