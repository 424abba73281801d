/*
 * Robolectric UI tests that drive the main activity's equalizer route through Compose semantics
 * and check the results in three places: the equalizer settings object, the shared preferences and
 * the shadowed dynamics-processing effect. Each test first takes the SharedFunctionality singleton
 * and writes its feature flags to preferences. It then calls loadSettings so the settings read
 * those flags, and only after that builds the activity, so the screen composes from the prepared
 * state. Sliders are found by their ProgressBarRangeInfo range instead of a label, and actions are
 * mostly sent as semantics actions. waitForIdle or waitUntil lets recomposition and background
 * work settle before anything is asserted.
 */
package com.zennera.precisevolume.equalizer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.util.equalization.filters.FilterChannel
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.DefaultMapperHolder
import unnamed.SingletonComponent

/** The screen of the main screen's "equalizer" route, opened from the main activity's bottom bar. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class EqualizerScreenTest {
    /**
     * The empty rule sets no content of its own; it attaches to whatever Compose hierarchy the
     * Robolectric-built activity shows, so finders only work after an activity has been set up.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Labels are resolved through the application so finders match the same resource strings the
     * screen draws.
     */
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    /**
     * Idling the main looper runs any work that building the singleton posted, before a test
     * writes preferences or opens a screen.
     */
    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The main activity's own content, on its equalizer route (the open sections show in its overlay). */
    private fun openEqualizer(sharedFunctionality: SharedFunctionality): MainActivityKotlin {
        // setup() moves the activity through create, start and resume, so its Compose content
        // exists before the bottom-bar label is looked up.
        val activity = Robolectric.buildActivity(MainActivityKotlin::class.java).setup().get()
        // Clicking the bottom bar's label switches to the equalizer route; the following
        // waitForIdle lets that navigation recompose.
        compose.onNodeWithText(app.getString(R.string.nav_equalizer)).performClick()
        compose.waitForIdle()
        return activity
    }

    /** The new equalizer with the graphic EQ on, its section opened: the parametric EQ's cards show under it. */
    private fun openGraphicEq(sharedFunctionality: SharedFunctionality): EqualizerSystemSettings {
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // loadSettings reads these keys, so they are written and applied before it runs; otherwise
        // the settings would keep the values they held before.
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true)
            .putBoolean("graphicEqEnabled", true).apply()
        settings.loadSettings()
        openEqualizer(sharedFunctionality)
        // Clicking the section title opens its panel, which holds the band sliders, the post-gain
        // slider and the parametric filter cards.
        compose.onNodeWithText(app.getString(R.string.eq_section_graphic_eq_title)).performClick()
        compose.waitForIdle()
        return settings
    }

    /** The grid shows in the sheet: an item below its fold is scrolled into view first. */
    private fun scrollTo(title: Int) {
        // The first node that can scroll to a child is taken as the sheet's list, and
        // performScrollToNode brings the titled item into view so later finders and clicks can
        // reach it.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(app.getString(title)))
        compose.waitForIdle()
    }

    @Test
    fun theMasterSwitchTurnsTheEqualizerOff() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true).apply()
        settings.loadSettings()
        openEqualizer(sharedFunctionality)

        compose.onNodeWithText(app.getString(R.string.eq_section_graphic_eq_title)).assertExists()
        // The first toggleable node on the screen is taken as the master switch, so any toggle
        // composed above it would change what this click hits.
        compose.onAllNodes(isToggleable()).onFirst().performClick()
        compose.waitForIdle()
        assertFalse(settings.equalizerEnabledState.value)
        // The default of true makes a missing key fail, so the check proves that false was
        // actually written.
        assertFalse(sharedFunctionality.preferences.sharedPreferences.getBoolean("newEqualizerEnabled", true))
    }

    @Test
    fun aGraphicEqBandMovesThatBandOfTheDynamicsProcessing() {
        val sharedFunctionality = sharedFunctionality()
        val settings = openGraphicEq(sharedFunctionality)
        // Only the graphic band sliders use the range -15000..15000; the checks below show that
        // 6000 on this scale is 6 dB, i.e. the scale is hundredths of a dB.
        val bandSlider = SemanticsMatcher("graphic EQ band") {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == -15000f..15000f
        }
        // SetProgress calls the slider's handler directly with 6000, with no drag, so the value
        // lands exactly.
        compose.onAllNodes(bandSlider).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(6000f) }
        compose.waitForIdle()

        // bandLevels is keyed by band index, and index 0 is the first graphic band, which is the
        // one the first slider moved.
        assertEquals(6000.toShort(), settings.bandLevels.value[0])
        val dynamicsProcessing = sharedFunctionality.volumePrecisionManager.dynamicsProcessing!!
        // Band 1 carries the first graphic band; band 2 (untouched) the same volume offset and post-gain.
        val moved = dynamicsProcessing.getPostEqBandByChannelIndex(0, 1).gain
        val flat = dynamicsProcessing.getPostEqBandByChannelIndex(0, 2).gain
        // With the shared offset cancelled, 6000 hundredths shows up as a 6 dB difference, checked
        // within 0.01 dB.
        assertEquals(6f, moved - flat, 0.01f)
    }

    @Test
    fun theGraphicEqPostGainRaisesEveryPostEqBand() {
        val sharedFunctionality = sharedFunctionality()
        val settings = openGraphicEq(sharedFunctionality)
        val dynamicsProcessing = sharedFunctionality.volumePrecisionManager.dynamicsProcessing!!
        // The gain is read before the change, so the differences below measure only what the
        // post-gain adds.
        val before = dynamicsProcessing.getPostEqBandByChannelIndex(0, 1).gain
        // The range -18..18 belongs to the post-gain slider alone; onNode needs exactly one match
        // and fails otherwise.
        val postGain = SemanticsMatcher("graphic EQ post-gain") {
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == -18f..18f
        }
        compose.onNode(postGain).performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        // The first commit's post-gain action applies the effects on a background coroutine.
        compose.waitUntil(5000) { dynamicsProcessing.getPostEqBandByChannelIndex(0, 1).gain - before > 3.99f }

        // The post-gain is stored in dB as a float under its own key, so 4 is expected exactly.
        assertEquals(4f, sharedFunctionality.preferences.sharedPreferences.getFloat("graphicEqPostGain", 0f), 0f)
        assertEquals(4f, dynamicsProcessing.getPostEqBandByChannelIndex(0, 1).gain - before, 0.01f)
        // Channel 1's band 11 is measured against channel 0's band 1 baseline, so this holds only
        // while both bands start at the same gain; it shows the raise reaches the second channel
        // and a band far from the first.
        assertEquals(4f, dynamicsProcessing.getPostEqBandByChannelIndex(1, 11).gain - before, 0.01f)
    }

    @Test
    fun theLimiterTurnsOnAndItsThresholdIsSet() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        val preferences = sharedFunctionality.preferences.sharedPreferences
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true).apply()
        settings.loadSettings()
        openEqualizer(sharedFunctionality)
        // The limiter section lies below the sheet's fold, so it is scrolled into view before its
        // title is touched.
        scrollTo(R.string.eq_section_limiter_title)

        // A long-click on the section title turns the limiter on; the plain click that follows
        // opens its panel with the threshold slider.
        compose.onNodeWithText(app.getString(R.string.eq_section_limiter_title)).performSemanticsAction(SemanticsActions.OnLongClick)
        compose.waitForIdle()
        assertTrue(preferences.getBoolean("limiterEnabled", false))
        compose.onNodeWithText(app.getString(R.string.eq_section_limiter_title)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        val threshold = SemanticsMatcher("limiter threshold") {
            // The threshold is the only slider ranging from -30 to -1, so -12 is inside its range
            // and is stored as sent.
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == -30f..-1f
        }
        compose.onNode(threshold).performSemanticsAction(SemanticsActions.SetProgress) { it(-12f) }
        compose.waitForIdle()

        // The first commit's limiter handlers set the value and mark the preset unsaved at once; their
        // background apply waits for the collected state to lag the setting, which the test's
        // unconfined effect dispatcher never lets it do.
        assertEquals(-12f, settings.limiterThresholdRef.value, 0f)
        assertTrue(settings.equalizerStateUnsavedRef.value)
        // Channel index 1 checks the second channel's limiter in the effect, which the long-click
        // enabled.
        assertTrue(sharedFunctionality.volumePrecisionManager.dynamicsProcessing!!.getLimiterByChannelIndex(1).isEnabled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    fun theAutoEqSectionShowsTheChosenProfilesCurve() {
        // Native graphics mode is needed so that drawing the view yields real pixels, and the
        // fixed 411 by 891 dp screen keeps the chart at a known place above the model row.
        val sharedFunctionality = sharedFunctionality()
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true).putBoolean("autoEqEnabled", true)
            .putString("autoEqSelectedFile", "AutoEq/rtings/over-ear/Generic Open-Back/Generic Open-Back.txt").apply()
        sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.loadSettings()
        // The decor view holds the whole window, including the open section, so it is drawn below
        // for a pixel scan.
        val view = openEqualizer(sharedFunctionality).window.decorView

        compose.onNodeWithText(app.getString(R.string.eq_section_auto_eq_title)).performClick()
        compose.waitForIdle()
        // Above the model row: the chart, whose line and the fill under it take the accent colour.
        val modelTop = compose.onNodeWithText(app.getString(R.string.info_model)).fetchSemanticsNode().boundsInWindow.top.toInt()
        // The bitmap matches the view's size in pixels, so pixel and window coordinates line up
        // with the semantics bounds.
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The scanned strip is the 300 dp above the model row, converted with the display density;
        // at a density of 2.0, for example, that is 600 pixel rows ending just above the row.
        val blue = (modelTop - (300 * view.resources.displayMetrics.density).toInt() until modelTop).sumOf { y ->
            (0 until view.width).count { x -> image.getPixel(x, y).let { Color.blue(it) - Color.red(it) > 40 } }
        }
        // Only pixels whose blue exceeds red by more than 40 count. Requiring more of them than
        // one row's width means a blank or grey chart fails, while a drawn line with its fill
        // passes.
        assertTrue(blue > view.width)
    }

    @Test
    fun theCompressorStaysLockedWithoutPro() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // The test depends on the shared pro flag being false at the start; otherwise the lock
        // would never show.
        assertFalse(SharedFunctionality.isProWrapper.value)
        openEqualizer(sharedFunctionality)

        // Without pro, clicking the compressor title shows the shortened pro-feature message
        // instead of opening the compressor.
        compose.onNodeWithText(app.getString(R.string.eq_section_compressor_title)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_shortened), substring = true).assertExists()
        assertFalse(settings.compressorEnabledRef.value)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aParametricFilterIsAddedChangedAndRemovedInThePreEq() {
        val sharedFunctionality = sharedFunctionality()
        val settings = openGraphicEq(sharedFunctionality)
        val preferences = sharedFunctionality.preferences.sharedPreferences

        // The semantics action calls the button's click handler with no touch position, so the
        // button does not need to be on screen.
        compose.onNodeWithText(app.getString(R.string.action_new_band)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(1, settings.parametricEq.filters.value.size)
        // The stored filter list is text that names the filter type, and a new band is expected to
        // be a PEAK filter.
        assertTrue(preferences.getString("parametricFilters", "")!!.contains("PEAK"))

        val filterGain = SemanticsMatcher("filter gain") {
            // The filter gain uses dB (-15..15), unlike the band sliders' hundredths, so this
            // range picks out the card's gain slider.
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == -15f..15f
        }
        compose.onNode(filterGain).performSemanticsAction(SemanticsActions.SetProgress) { it(6f) }
        // The filter's gain is a Double, so it is compared with 6.0 after the slider's Float 6 has
        // been applied.
        compose.waitUntil(5000) { settings.parametricEq.filters.value.first().gain == 6.0 }
        // The released slider stores the filter as applied.
        compose.waitUntil(5000) { preferences.getString("parametricFilters", "") == DefaultMapperHolder.mapper.writeValueAsString(settings.parametricEq.filters.value) }
        // The 1 kHz peak lifts the pre-EQ band at its centre by its gain.
        val preEq = sharedFunctionality.volumePrecisionManager.dynamicsProcessing!!.getPreEqByChannelIndex(0)
        // The highest pre-EQ band gain on channel 0 must be within 0.5 dB of the filter's 6 dB, so
        // the peak lands on the band nearest its centre.
        assertEquals(6f, (0 until preEq.bandCount).maxOf { preEq.getBand(it).gain }, 0.5f)

        // The Remove control is found by its content description, so only the single card present
        // can match.
        compose.onNodeWithContentDescription(app.getString(R.string.action_remove_band)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5000) { settings.parametricEq.filters.value.isEmpty() }
        // An empty list is written as "[]", which is different from the "" default, so this proves
        // the removal was stored and not merely left unset.
        assertEquals("[]", preferences.getString("parametricFilters", ""))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aFilterCardsChannelPickIsStored() {
        val sharedFunctionality = sharedFunctionality()
        val settings = openGraphicEq(sharedFunctionality)
        compose.onNodeWithText(app.getString(R.string.action_new_band)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Clicking the current channel's name, ALL, opens the card's channel choices, and LEFT is
        // then picked from among them.
        compose.onNodeWithText(FilterChannel.ALL.name).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(FilterChannel.LEFT.name).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5000) { settings.parametricEq.filters.value.first().channel == FilterChannel.LEFT }
        compose.waitForIdle()
        // The stored text must equal the mapper's serialisation of the current list, so the
        // channel pick was saved along with the rest of the filter.
        assertEquals(DefaultMapperHolder.mapper.writeValueAsString(settings.parametricEq.filters.value),
            sharedFunctionality.preferences.sharedPreferences.getString("parametricFilters", ""))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTapOnAFilterCardActsOnThatFilterNotOnTheGraphicEqAbove() {
        val sharedFunctionality = sharedFunctionality()
        val settings = openGraphicEq(sharedFunctionality)
        // performClick sends a real touch here, so it goes through hit testing like a user's tap.
        compose.onNodeWithText(app.getString(R.string.action_new_band)).performClick()
        compose.waitForIdle()
        assertEquals(1, settings.parametricEq.filters.value.size)

        // The list shows the card at its top (under the note and the button) and the card's Remove is tapped.
        val remove = hasContentDescription(app.getString(R.string.action_remove_band))
        // Matching the scroller by its Remove descendant picks the filter list rather than any
        // other scrollable node on screen.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(remove)).performScrollToIndex(2)
        // This is a real touch at the node's centre, which a section drawn over the card would
        // intercept.
        compose.onNode(remove).performClick()
        compose.waitUntil(5000) { settings.parametricEq.filters.value.isEmpty() }
        // The graphic EQ section drawn above took none of the touches.
        assertTrue(settings.bandLevels.value.values.all { it == 0.toShort() })
        assertEquals(0f, sharedFunctionality.preferences.sharedPreferences.getFloat("graphicEqPostGain", 0f), 0f)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theParametricFiltersTheSectionStoresAreLoadedAtTheNextStart() {
        val sharedFunctionality = sharedFunctionality()
        val settings = openGraphicEq(sharedFunctionality)
        // Two filters are added, so the restored list must keep both of them and their order.
        repeat(2) {
            compose.onNodeWithText(app.getString(R.string.action_new_band)).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
        }
        val filterQ = SemanticsMatcher("filter Q") {
            // The Q sliders range from 0 to 10, and onFirst picks the first card's slider.
            it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.range == 0f..10f
        }
        compose.onAllNodes(filterQ).onFirst().performSemanticsAction(SemanticsActions.SetProgress) { it(4.05f) }
        val preferences = sharedFunctionality.preferences.sharedPreferences
        // The wait ends only once "4.05" appears in the stored text, i.e. once the Q change has
        // been written.
        compose.waitUntil(5000) { preferences.getString("parametricFilters", "")!!.contains("4.05") }
        // The slider's last frames run here, so no later test waits on this composition.
        compose.waitForIdle()

        // The engine built again as SharedFunctionality builds it at start, with the filters it loads.
        val loaded = PrecisionController(app, dependencies = sharedFunctionality).equalizerSystemSettings.parametricEq.filters.value
        // Comparing these field lists checks each stored value, including the uuid that identifies
        // a filter, without relying on how IIRFilter defines equality.
        val fields = { f: IIRFilter -> listOf(f.type, f.sampleRate, f.frequency, f.qFactor, f.gain, f.channel, f.uuid) }
        assertEquals(settings.parametricEq.filters.value.map(fields), loaded.map(fields))
        // The slider sent 4.05f, whose Double value is about 4.0500002, so the loaded Q is checked
        // within 0.001.
        assertEquals(4.05, loaded.first().qFactor, 0.001)
    }

    @Test
    fun reverbAndVirtualizerStayLockedWithoutPro() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Both features must still be locked, which needs the shared pro flag to be false.
        assertFalse(SharedFunctionality.isProWrapper.value)
        openEqualizer(sharedFunctionality)

        for (title in listOf(R.string.eq_section_reverb_title, R.string.eq_section_virtualizer_title)) {
            // A long-click gesture on each title is what would turn the effect on, and without pro
            // it shows the pro message instead.
            compose.onNodeWithText(app.getString(title)).performTouchInput { longClick() }
            compose.waitForIdle()
            compose.onNodeWithText(app.getString(R.string.error_pro_feature_shortened), substring = true).assertExists()
        }
        assertFalse(settings.reverbEnabledState.value)
        assertFalse(settings.virtualizerEnabledState.value)
        // Only the reverb key is read from preferences; the virtualizer is checked through its
        // state alone.
        assertFalse(sharedFunctionality.preferences.sharedPreferences.getBoolean("reverbEnabled", false))
    }

    @Test
    fun theResetButtonFlattensTheOpenGraphicEq() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", true)
            .putBoolean("graphicEqEnabled", true).apply()
        settings.loadSettings()
        // Band 2 is raised to 5000 hundredths (5 dB) and saved before the screen opens, so the
        // reset has something to flatten.
        settings.setBandGain(2, 5000f, saveEvents = true, alsoSave = true)
        openEqualizer(sharedFunctionality)

        compose.onNodeWithText(app.getString(R.string.eq_section_graphic_eq_title)).performClick()
        // The reset button is found by its content description inside the graphic EQ panel that
        // was just opened.
        compose.onNodeWithContentDescription(app.getString(R.string.action_reset)).performClick()
        compose.waitForIdle()
        // A missing band 2 entry counts as 0, so either clearing the entry or zeroing it passes.
        assertEquals(0.toShort(), settings.bandLevels.value[2] ?: 0.toShort())
    }

    @Test
    fun hidingTheVolumeBoosterRemovesItsSection() {
        val sharedFunctionality = sharedFunctionality()
        openEqualizer(sharedFunctionality)

        // Clicking the section title opens the booster panel, which holds the note and the hide
        // button.
        compose.onNodeWithText(app.getString(R.string.eq_section_volume_booster_title)).performSemanticsAction(SemanticsActions.OnClick)
        // The panel's hide button: the button without a label beside the panel's note.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher("unlabelled") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config } and
            hasAnySibling(hasText(app.getString(R.string.info_volume_booster_location_changed))))
            .performClick()
        // After the hide button's click settles, the flag must be stored and the section must no
        // longer be composed.
        compose.waitForIdle()
        assertTrue(sharedFunctionality.preferences.sharedPreferences.getBoolean("hideVolumeBooster", false))
        compose.onNodeWithText(app.getString(R.string.eq_section_volume_booster_title)).assertDoesNotExist()
    }
}
