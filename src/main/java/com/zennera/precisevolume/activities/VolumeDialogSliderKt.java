/*
 * Renders one volume-stream slider card for the volume dialog as a Compose composable. It collects
 * pro status, the chosen slider colour, the system-colour preference and the volume ceiling as
 * observed state, derives an active, a card-background and an inactive-track colour, and animates
 * these and the card elevation with 250 ms linear tweens. It then emits an outer rounded card box
 * and an inner padded box directly through the composer and places VolumeSlider inside, titled by
 * stream type. On exit it registers a restart block so the composable can recompose with the same
 * arguments.
 */
package com.zennera.precisevolume.activities;

import androidx.compose.animation.k;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.s0;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen.VolumeSliderKt;
import com.zennera.precisevolume.util.VolumePreferencesStore;

import androidx.compose.ui.Alignment;
import unnamed.ColorMath;
import unnamed.j.ColorValue;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import unnamed.j.CompositionLocalScope;
import unnamed.CornerRadiusFactory;
import unnamed.CoroutineBuilders;
import unnamed.j.DpValue;
import androidx.compose.animation.core.Easing;
import unnamed.Easings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtil;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.j.ObservableState;
import unnamed.ResourceHelper;
import unnamed.ScopeUpdateRecord;
import unnamed.StateFactory;
import unnamed.ThemeColors;
import unnamed.j.TransitionState;
import unnamed.j.ZeroArgFunction;

public abstract class VolumeDialogSliderKt {
    /**
     * Entry point called from the dialog; only the 0x70 bits of $changed are forwarded to
     * VolumeSlider, the rest are replaced with fixed flags.
     */
    public static final void VolumeDialogSlider(SharedFunctionality sharedFunctionality, int streamType,
            TransitionState transitionState, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(transitionState, "transitionState");
        c composer = (c)$composer;
        composer.b0(-1330969852);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.activities.VolumeDialogSlider (VolumeDialogActivity.kt:242)");
        }
        // Each flow collected here becomes observed state, so a new emission (pro status, colour,
        // ceiling) recomposes this slider.
        ObservableState isProState = androidx.lifecycle.compose.a.a(SharedFunctionality.isProFlow, composer);
        VolumePreferencesStore preferences = sharedFunctionality.getPreferences();
        ObservableState sliderColorState = androidx.lifecycle.compose.a.a(preferences.getSliderColorFlow(), composer);
        ObservableState useSystemColorsState = androidx.lifecycle.compose.a.a(preferences.getUseSystemColorsFlow(), composer);
        // Inactive-track color used when system colors are on: accent1_200 is saturated by 0.3,
        // darkened by 0.45, then saturated by 0.
        // The system palette exists from Android 12; below it the slider colour stands in for it.
        boolean systemPalette = PreciseVolumeApplication.Companion.isAndroidSOrLater();
        long sliderColor = ((ColorValue)sliderColorState.getValue()).value;
        long systemInactiveTrackColor = !systemPalette ? sliderColor : ColorMath.saturate(0.0F, ColorMath.darken(0.45F, ColorMath.saturate(0.3F, JsonUtil.colorResource(android.R.color.system_accent1_200, composer, 6))));
        if (systemPalette) {
            ColorMath.saturate(0.5F, ColorMath.darken(0.8F, JsonUtil.colorResource(android.R.color.system_accent1_200, composer, 6)));
            JsonUtil.colorResource(android.R.color.system_neutral1_900, composer, 6);
            JsonUtil.colorResource(android.R.color.system_neutral1_50, composer, 6);
        }
        // With the system palette, the card background is neutral1_700 saturated by 0.5 and then
        // darkened by 0.175.
        long systemBackgroundColor = !systemPalette ? sliderColor : ColorMath.darken(0.175F, ColorMath.saturate(0.5F, JsonUtil.colorResource(android.R.color.system_neutral1_700, composer, 6)));
        if (systemPalette) JsonUtil.colorResource(android.R.color.system_neutral1_50, composer, 6);
        // With the system palette, the active colour is accent1_100 used unchanged.
        long systemAccentColor = !systemPalette ? sliderColor : JsonUtil.colorResource(android.R.color.system_accent1_100, composer, 6);
        if (systemPalette) JsonUtil.colorResource(android.R.color.system_accent1_600, composer, 6);
        ObservableState sliderMaxState = androidx.lifecycle.compose.a.a(SharedFunctionality.volumeCeilingWrapper, composer);
        // Non-pro users always get a maximum of 100; pro users get the ceiling, so a ceiling of
        // 150 yields 150 only when isProState is true.
        int sliderMax = ((Boolean)isProState.getValue()).booleanValue() ? ((Number)sliderMaxState.getValue()).intValue() : 100;
        // Elevation targets 3 while the transition's current state is true and 0 otherwise; the
        // tween below moves between them over 250 ms.
        float elevation = ((Boolean)transitionState.currentState.getValue()).booleanValue() ? (float)3 : 0;
        Easing linearEasing = Easings.linearEasing;
        ObservableState elevationState = androidx.compose.animation.core.b.a(elevation, StateFactory.tween(250, 0, linearEasing, 2), composer, 0, 12);
        // The active colour is the user's slider colour unless system colours are on, in which
        // case it is systemAccentColor.
        ObservableState color = k.a(!((Boolean)useSystemColorsState.getValue()).booleanValue() ? ((ColorValue)sliderColorState.getValue()).value : systemAccentColor, StateFactory.tween(250, 0, linearEasing, 2), composer, 0, 12);
        // Without system colours, the background follows the animated active colour: darkened by
        // 0.2, then lightened by 0.025.
        ObservableState color2 = k.a(!((Boolean)useSystemColorsState.getValue()).booleanValue() ? ColorMath.lighten(0.025F, ColorMath.darken(0.2F, ((ColorValue)color.getValue()).value)) : systemBackgroundColor, StateFactory.tween(250, 0, linearEasing, 2), composer, 0, 12);
        // Without system colours, the inactive track is the animated active colour darkened by
        // 0.6, then lightened by 0.03.
        ObservableState color3 = k.a(!((Boolean)useSystemColorsState.getValue()).booleanValue() ? ColorMath.lighten(0.03F, ColorMath.darken(0.6F, ((ColorValue)color.getValue()).value)) : systemInactiveTrackColor, StateFactory.tween(250, 0, linearEasing, 2), composer, 0, 12);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        float elevationDp = ((DpValue)elevationState.getValue()).value;
        // One radius value feeds both rounded-corner shapes in the chain, so the shadow outline
        // and the clipped card stay the same shape.
        float cornerRadius = 32;
        // Reading the animated elevation here makes every elevation frame recompose the card
        // modifier.
        Modifier modifier2 = q.g(androidx.compose.ui.draw.b.i(modifierCompanion, elevationDp, CornerRadiusFactory.roundedCorner(cornerRadius), 28), 110);
        Modifier modifier4 = q.e(modifier2, 1.0F);
        Modifier modifier3 = androidx.compose.ui.draw.b.b(modifier4, CornerRadiusFactory.roundedCorner(cornerRadius));
        // The card fill uses the animated background colour together with the shared shadow brush.
        Modifier modifier5 = e.e(modifier3, ((ColorValue)color2.getValue()).value, ResourceHelper.shadowBrush);
        Modifier cardModifier = e.i(modifier5, VolumeDialogActivityKt$VolumeDialogSlider$1.INSTANCE);
        // Outer box holding the card
        composer.a0(733328855);
        Alignment topStart = ComposeConstants.topStart;
        MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0);
        composer.a0(-1323940314);
        int currentCompositeKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer);
        CompositionLocalScope compositionLocalMap2 = composer.p();
        ZeroArgFunction nodeFactory = d.b;
        androidx.compose.runtime.internal.a materialized = androidx.compose.ui.layout.d.m(cardModifier);
        // The applier check is done once and reused for the inner box; a composer whose applier is
        // not a ComposeApplier aborts before any node is emitted.
        boolean hasValidApplier = composer.a_2 instanceof ComposeApplier;
        if (!hasValidApplier) {
            CoroutineBuilders.throwInvalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(nodeFactory);
        }
        else {
            composer.p0();
        }
        // The three updaters are kept in locals so the inner box applies its measure policy,
        // locals and key hash the same way.
        Function2 updater13 = d.f;
        androidx.compose.runtime.d.j(composer, measurePolicy3, updater13);
        Function2 updater12 = d.e;
        androidx.compose.runtime.d.j(composer, compositionLocalMap2, updater12);
        Function2 updater11 = d.i_2;
        // The key-hash updater runs on the first branch or when the stored hash differs from the
        // current one, so unchanged nodes are not rewritten.
        if (composer.O || !Intrinsics.areEqual(composer.P(), currentCompositeKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, updater11);
        }
        ComposeEmitter.emitContent(0, materialized, new ComposerBlock(composer), composer, 2058660585);
        // Inner padded box holding the slider
        Modifier modifier = q.e(modifierCompanion, 1.0F);
        float value = 24;
        Modifier paddedModifier = androidx.compose.foundation.layout.b.u(modifier, value, value, value, 0.0F, 8);
        composer.a0(733328855);
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0);
        composer.a0(-1323940314);
        int innerCompositeKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer);
        CompositionLocalScope innerCompositionLocalMap = composer.p();
        androidx.compose.runtime.internal.a innerMaterialized = androidx.compose.ui.layout.d.m(paddedModifier);
        if (!hasValidApplier) {
            CoroutineBuilders.throwInvalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(nodeFactory);
        }
        else {
            composer.p0();
        }
        androidx.compose.runtime.d.j(composer, measurePolicy, updater13);
        androidx.compose.runtime.d.j(composer, innerCompositionLocalMap, updater12);
        if (composer.O || !Intrinsics.areEqual(composer.P(), innerCompositeKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(innerCompositeKeyHash, composer, innerCompositeKeyHash, updater11);
        }
        ComposeEmitter.emitContent(0, innerMaterialized, new ComposerBlock(composer), composer, 2058660585);
        String title;
        // Maps stream types 0 to 5 to Calls, System, Ring, Media, Alarms and Notification; any
        // other value, such as 7 or -1, falls to the default and is titled Media.
        switch (streamType) {
            case 0:
                title = "Calls";
                break;
            case 1:
                title = "System";
                break;
            default:
                title = "Media";
                break;
            case 2:
                title = "Ring";
                break;
            case 3:
                title = "Media";
                break;
            case 4:
                title = "Alarms";
                break;
            case 5:
                title = "Notification";
        }
        // The slider's first two colour arguments both take the animated active colour, and the
        // third takes the animated inactive-track colour.
        androidx.compose.material3.SliderColors sliderColors = s0.c(((ColorValue)color.getValue()).value, ((ColorValue)color.getValue()).value, ((ColorValue)color3.getValue()).value, composer, 0, 6, 1012);
        // The slider receives the stream type, sliderMax and the derived title, so the pro ceiling
        // directly changes the range a user can reach.
        VolumeSliderKt.VolumeSlider(sharedFunctionality, streamType, sliderMax, title, false, VolumeDialogActivityKt$VolumeDialogSlider$2$1$1.INSTANCE, null, null, false, sliderColors, 0, true, false, false, false, 0.0F, composer, $changed & 0x70 | 0x36008, 3126, 53696);
        // Closes the inner and outer box groups in reverse order of opening, then ends the trace
        // event if one was started.
        ComposeEmitter.endGroups(composer, false, true, false, false);
        if (ComposeEmitter.endGroupsAndIsTracing(composer, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart block captures the same four arguments, so a recomposition re-enters with
        // identical inputs; no block is set when the composer returns null.
        ScopeUpdateRecord endRestartGroup = composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new VolumeDialogSliderContent(sharedFunctionality, streamType, transitionState, $changed);
        }
    }
}
