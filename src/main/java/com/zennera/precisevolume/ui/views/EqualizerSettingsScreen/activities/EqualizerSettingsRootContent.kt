/*
 * Composes the equalizer settings body: an outer layout node built from fillMaxSize and
 * Alignments.topStart holds an inner node measured by ColumnPolicies.columnMeasurePolicy. Rows go
 * into the inner node in this order: buffer-size slider, legacy mode, conflict check, reset, a
 * section title, the shortcut row, the version-gated better audio detection row, and trailing
 * height kept for the banner. Each pass rereads the ObservableState fields, and most row actions
 * are new objects holding sharedFunctionality, equalizerSettingsViewModel or context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.w
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import androidx.compose.ui.platform.i

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsItems
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSections
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.Alignments
import unnamed.BaseModifier
import unnamed.ColumnPolicies
import unnamed.ComposableHelpers
import androidx.compose.runtime.Applier
import unnamed.ComposeOutlines
import unnamed.Composer
import unnamed.ContextStrings
import unnamed.j.DpValue
import unnamed.NodeUpdater
import unnamed.j.ObservableState
import unnamed.ResourceStrings

/**
 * adVisible is a plain Boolean fixed when the object is built, unlike the ObservableState fields,
 * so whether banner room is kept never changes for this instance; only the kept height can change
 * between passes.
 */
internal class EqualizerSettingsRootContent(
    private val scrollState: w,
    private val sampleRate: ObservableState,
    private val legacyMode: ObservableState,
    private val adVisible: Boolean,
    private val hasPro: ObservableState,
    private val adMobBannerHeight: ObservableState,
    private val hasProAlpha: ObservableState,
    private val sharedFunctionality: SharedFunctionality,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val context: Context
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // The cast throws ClassCastException for any Composer that is not a c, so callers must
        // pass that implementation.
        val composerImpl: c = composer as c
        // Skip recomposition when nothing changed
        if ((intValue and 11) == 2 && composerImpl.G()) {
            // Reached only when intValue and 11 equals 2 (as for 2 or 6) and G() also returns
            // true. intValue 0 or 3 always goes on to build, and returning here emits none of the
            // rows.
            composerImpl.U()
            return
        }
        val fillMaxSize: FillElement = q.c
        // Full-size box holding a scrollable column
        composerImpl.a0(733328855)
        // The measure policy, key hash and local map are computed here and passed through d.j and
        // applyKeyHash after d0(); the inner node repeats this order with its own values.
        val boxMeasurePolicy = e.c(Alignments.topStart, false, composerImpl, 0)
        composerImpl.a0(-1323940314)
        val boxKeyHash = ComposableHelpers.currentCompositeKeyHash(composerImpl)
        val boxLocalMap = composerImpl.p()
        val nodeConstructor = d.b
        val boxMaterializer = androidx.compose.ui.layout.d.m(fillMaxSize)
        // The throw after invalidApplier() keeps the node setup below from running when field a is
        // not an Applier, and the inner node has the same guard.
        if (composerImpl.a !is Applier<*>) {
            ComposableHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        // O chooses between o(nodeConstructor) and p0(). The d.j calls after it run in both cases,
        // so the policy and local map are supplied on every pass.
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, boxMeasurePolicy, d.f)
        androidx.compose.runtime.d.j(composerImpl, boxLocalMap, d.e)
        val setKeyHash = d.i
        // applyKeyHash runs when O is true or when P() differs from boxKeyHash, so a later pass
        // with an unchanged hash skips it.
        if (composerImpl.O || composerImpl.P() != boxKeyHash) {
            ComposeOutlines.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        ComposeOutlines.materializeContent(0, boxMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
        val columnModifier =
            androidx.compose.foundation.e.q(q.e(BaseModifier.instance, 1.0f), this.scrollState)
        composerImpl.a0(-483455358)
        // The inner node's policy comes from androidx.compose.foundation.layout.a.c with
        // Alignments.start, and it reuses nodeConstructor and setKeyHash from the outer node.
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(
            androidx.compose.foundation.layout.a.c,
            Alignments.start,
            composerImpl,
            0
        )
        composerImpl.a0(-1323940314)
        val columnKeyHash = ComposableHelpers.currentCompositeKeyHash(composerImpl)
        val columnLocalMap = composerImpl.p()
        val columnMaterializer = androidx.compose.ui.layout.d.m(columnModifier)
        if (composerImpl.a !is Applier<*>) {
            ComposableHelpers.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.d.j(composerImpl, columnMeasurePolicy, d.f)
        androidx.compose.runtime.d.j(composerImpl, columnLocalMap, d.e)
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            ComposeOutlines.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        ComposeOutlines.materializeContent(0, columnMaterializer, NodeUpdater(composerImpl), composerImpl, 2058660585)
        androidx.compose.foundation.layout.b.b(q.g(BaseModifier.instance, 8.0f), composerImpl, 6)
        // Row strings come from the Context returned by composerImpl.m(i.b), not from the context
        // field, which is only handed to action objects.
        val bufferSizeTitle = (composerImpl.m(i.b) as Context).getString(R.string.eq_settings_buffer_size)
        val bufferSizeSubtitle =
            (composerImpl.m(i.b) as Context).getString(R.string.eq_settings_buffer_size_sub)
        // sampleRate is cast to Number and truncated to Int on each read. For example, 2048 shows
        // as "2048" and gives 2048 / 512.0f = 4.0f, passed before 16.0f and 1.0f, while 1000.7
        // becomes 1000 and 1.953125f. A non-Number value throws ClassCastException.
        val bufferSizeText = (sampleRate.value as Number).toInt().toString()
        val sampleRateValue = (sampleRate.value as Number).toInt()
        // Slider changes go to EqualizerBufferSizeChanged with sharedFunctionality. Nothing here
        // writes sampleRate, so the slider shows whatever that state holds on the next pass.
        EqualizerSettingsWidgets.SliderSetting(
            bufferSizeTitle,
            bufferSizeSubtitle,
            bufferSizeText,
            sampleRateValue / 512.0f,
            16.0f,
            1.0f,
            0,
            EqualizerBufferSizeChanged(sharedFunctionality),
            EqualizerSettingsRoot4Lambda2,
            false,
            15,
            composerImpl,
            100884480,
            6,
            576
        )
        val legacyModeTitle = (composerImpl.m(i.b) as Context).getString(R.string.eq_settings_legacy_mode)
        val legacyModeSubtitle =
            (composerImpl.m(i.b) as Context).getString(R.string.eq_settings_legacy_mode_sub)
        // legacyMode.value is cast to Boolean?, so a null value is passed on instead of throwing;
        // toggles reach EqualizerLegacyModeChanged with sharedFunctionality.
        SettingsItems.SwitchSetting(
            legacyModeTitle,
            null,
            null,
            legacyModeSubtitle,
            "",
            legacyMode.value as Boolean?,
            -1,
            null,
            EqualizerLegacyModeChanged(sharedFunctionality),
            composerImpl,
            1597440,
            134
        )
        // The conflict check row gets EqualizerSettingsRoot4Lambda4 with the view model and
        // context, and the reset row below gets EqualizerSettingsRoot4Lambda5 with the view model
        // alone.
        SettingsItems.ClickableSetting(
            ContextStrings.getString(
                composerImpl.m(i.b) as Context,
                R.string.eq_settings_conflict_check,
                "getString(...)"
            ),
            ContextStrings.getString(
                composerImpl.m(i.b) as Context,
                R.string.eq_settings_conflict_check_sub,
                "getString(...)"
            ),
            null,
            0,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            EqualizerSettingsRoot4Lambda4(equalizerSettingsViewModel, context),
            composerImpl,
            0,
            252
        )
        SettingsItems.ClickableSetting(
            ContextStrings.getString(
                composerImpl.m(i.b) as Context,
                R.string.eq_settings_reset_equalizer,
                "getString(...)"
            ),
            ContextStrings.getString(
                composerImpl.m(i.b) as Context,
                R.string.eq_settings_reset_equalizer_sub,
                "getString(...)"
            ),
            null,
            0,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            EqualizerSettingsRoot4Lambda5(equalizerSettingsViewModel),
            composerImpl,
            0,
            252
        )
        SettingsSections.SectionTitle(
            ResourceStrings.stringResource(R.string.settings_general_more, composerImpl),
            false,
            0.0f,
            0L,
            0L,
            null,
            composerImpl,
            0,
            62
        )
        val shortcutTitle =
            (composerImpl.m(i.b) as Context).resources.getString(R.string.eq_settings_home_screen_shortcut)
        // Each click runs EqualizerShortcutClick, which builds a shortcut and requests it to be
        // pinned every time.
        SettingsItems.ClickableSetting(
            shortcutTitle,
            ContextStrings.getString(
                composerImpl.m(i.b) as Context,
                R.string.eq_settings_home_screen_shortcut_sub,
                "getString(...)"
            ),
            null,
            0,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            EqualizerShortcutClick(equalizerSettingsViewModel, context),
            composerImpl,
            0,
            252
        )
        // Both a0 here and t(false) after the version check run on every pass, whether or not the
        // row is added.
        composerImpl.a0(2024293741)
        // API 29 is Android 10; on older releases, the better audio detection row and its
        // BetterAudioDetectionClick are never created.
        if (Build.VERSION.SDK_INT >= 29) {
            SettingsItems.ClickableSetting(
                ResourceStrings.stringResource(
                    R.string.settings_better_audio_detection_title,
                    composerImpl
                ),
                ResourceStrings.stringResource(
                    R.string.settings_better_audio_detection_content,
                    composerImpl
                ),
                null,
                R.drawable.track_changes_24px,
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                BetterAudioDetectionClick(context),
                composerImpl,
                0,
                244
            )
        }
        composerImpl.t(false)
        androidx.compose.foundation.layout.b.b(q.g(BaseModifier.instance, 12.0f), composerImpl, 6)
        composerImpl.a0(2117021274)
        // With hasPro false, a 50 dp banner height and hasProAlpha 0.25, the height is 50 * 0.75 =
        // 37.5; hasProAlpha 1.0 or hasPro true gives 0. When adVisible is false, no b.b call is
        // made at all. The Boolean cast throws if hasPro.value is null.
        if (adVisible) {
            // Leave room for the banner while it is shown
            val floatValue =
                if (hasPro.value as Boolean) 0.0f
                else (adMobBannerHeight.value as DpValue).value * (1.0f - (hasProAlpha.value as Number).toFloat())
            androidx.compose.foundation.layout.b.b(q.g(BaseModifier.instance, floatValue), composerImpl, 0)
        }
        // These closing calls run only on a pass that did not return early, after every row has
        // been emitted.
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
}
