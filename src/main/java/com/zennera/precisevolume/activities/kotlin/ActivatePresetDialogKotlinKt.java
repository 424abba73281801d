/*
 * Builds two Compose popups that each show a list of presets, one fed equalizerPresets and one fed
 * volumePresets, plus a colour helper that both use for their default container colour. Each popup
 * first resolves defaulted parameters from defaultMask. It then remembers a size state and a
 * visibility flag and emits three nested boxes: an outer box holding the buttons content, an inner
 * box holding the body passed to y0.a, and an overlay box holding the buttons content again. The
 * size state is shared by the outer and overlay measurement callbacks and by the body lambda. The
 * two popups differ in group keys, callback classes, default builders, the visibility flag's start
 * value, the Context handed to the volume body and the overlay's extra padding.
 */
package com.zennera.precisevolume.activities.kotlin;

import android.content.Context;

import androidx.compose.foundation.layout.q;
import androidx.compose.material3.y0;
import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.o;

import java.util.List;

import androidx.compose.ui.graphics.ColorKt;
import com.zennera.precisevolume.PreciseVolumeApplication;

import androidx.compose.ui.Alignment;
import unnamed.AlertDialogDefaults;
import unnamed.j.ColorValue;
import unnamed.j.CompositionLocalScope;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import unnamed.ComposerHelpers;
import androidx.compose.runtime.Composer;
import unnamed.CoroutineBuilders;
import androidx.compose.ui.unit.Density;
import unnamed.j.DpValue;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtil;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.j.OneArgFunction;
import unnamed.j.PaddingValues;
import unnamed.j.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import unnamed.SpacerComposable;
import unnamed.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.UiNodeCompanion;
import unnamed.j.ZeroArgFunction;

public abstract class ActivatePresetDialogKotlinKt {
    /**
     * Equal padding of 24 on all four sides, built once when the class loads.
     */
    public static final PaddingValues dialogPadding;

    static {
        float padding = 24;
        dialogPadding = new PaddingValues(padding, padding, padding, padding);
    }

    /**
     * Renders the equalizer popup. equalizerPresets, onDismissRequest, onPresetChosen and buttons
     * are required and null-checked first; the other parameters can be defaulted through
     * defaultMask. changed holds the caller's per-argument flags and becomes dirty once defaulted
     * arguments clear their bits. changed1 is not read here and is only passed on to the restart
     * lambda.
     */
    public static final void EqualizerActivatePresetPopupComposable(float elevation, Shape shape, Modifier modifier, final List equalizerPresets, long containerColor, float tonalElevation, final ZeroArgFunction onDismissRequest, final OneArgFunction onPresetChosen, final Function2 buttons, final Function2 presetItemBuilder, final Function2 headerBuilder, Composer composer, final int changed, final int changed1, final int defaultMask) {
        Intrinsics.checkNotNullParameter(equalizerPresets, "equalizerPresets");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onPresetChosen, "onPresetChosen");
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-1404395190);
        Integer zero = 0;
        // Each set bit of defaultMask means the matching parameter takes its default value
        if ((defaultMask & 1) != 0) {
            elevation = 0;
        }
        int dirty;
        Shape shape2;
        if ((defaultMask & 2) != 0) {
            shape2 = AlertDialogDefaults.shape(composerImpl);
            // A defaulted shape clears its three flag bits 0x70, so dirty no longer describes the
            // caller's argument; for example changed 0x7f becomes 0x0f.
            dirty = changed & ~0x70;
        } else {
            shape2 = shape;
            dirty = changed;
        }
        int modifierDefault = defaultMask & 4;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier modifier2;
        if (modifierDefault != 0) {
            float padding = 24;
            // The default modifier starts from modifierCompanion with 24 in each of the four
            // padding positions, then takes the resolved elevation and shape2, so the shape
            // default must be settled before this line.
            modifier2 = q.e(androidx.compose.ui.draw.b.i(androidx.compose.foundation.layout.b.t(modifierCompanion, padding, padding, padding, padding), elevation, shape2, 28), 1.0f);
            dirty &= ~0x380;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 0x10) != 0) {
            // The default container colour is the platform neutral 900 tone passed through
            // adjustLuminance. That resource exists from API level 31; below it the baseline
            // palette's neutral 10 tone stands in.
            containerColor = adjustLuminance(PreciseVolumeApplication.Companion.isAndroidSOrLater() ? JsonUtil.colorResource(android.R.color.system_neutral1_900, composerImpl, 6) : ColorKt.Color(0xFF1C1B1F), composerImpl);
            dirty &= ~0xe000;
        }
        if ((defaultMask & 0x20) != 0) {
            tonalElevation = AlertDialogDefaults.TONAL_ELEVATION;
            dirty &= ~0x70000;
        }
        // Bits 0x8, 0x40, 0x80 and 0x100 are never tested, matching the four null-checked
        // arguments that have no default; bits 0x200 and 0x400 select the shared lambda8 and
        // lambda9.
        Function2 itemBuilder = (defaultMask & 0x200) != 0 ? ActivatePresetDialogLambdas.lambda8 : presetItemBuilder;
        Function2 header = (defaultMask & 0x400) != 0 ? ActivatePresetDialogLambdas.lambda9 : headerBuilder;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.activities.kotlin.EqualizerActivatePresetPopupComposable (ActivatePresetDialogKotlin.kt:733)");
        }
        Context context = (Context) composerImpl.m(i.b);
        composerImpl.a0(-492369756);
        Object sizeSlot = composerImpl.P();
        Object emptyMarker = ComposeConstants.EMPTY;
        StateEqualityPolicy stateEqualityPolicy = StateEqualityPolicy.INSTANCE;
        // sizeState is created once, holding DpValue(0), while the slot still holds the EMPTY
        // marker; later passes read the same state object back from the slot, so what is written
        // to it carries over between recompositions.
        if (sizeSlot == emptyMarker) {
            sizeSlot = StateFactory.mutableStateOf(new DpValue(0), stateEqualityPolicy);
            composerImpl.m0(sizeSlot);
        }
        composerImpl.t(false);
        MutableState sizeState = (MutableState) sizeSlot;
        Density density = (Density) composerImpl.m(o.e);
        composerImpl.a0(-258650923);
        boolean inputsChanged = composerImpl.g(density) | composerImpl.g(sizeState);
        Object measuredSlot = composerImpl.P();
        // The measurement callback captures density and sizeState, so a new one is stored when
        // inputsChanged is true or the slot is still empty; otherwise the stored instance is
        // reused.
        if (inputsChanged || measuredSlot == emptyMarker) {
            measuredSlot = new ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$1$1(density, sizeState);
            composerImpl.m0(measuredSlot);
        }
        OneArgFunction onMeasured = (OneArgFunction) measuredSlot;
        composerImpl.t(false);
        // The callback is attached to a fresh modifierCompanion chain rather than to modifier2, so
        // the caller's modifier reaches only the y0.a call, not this outer box.
        Modifier outerModifier = androidx.compose.ui.graphics.b.n(androidx.compose.ui.layout.d.n(modifierCompanion, onMeasured), ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$2.INSTANCE);
        composerImpl.a0(733328855);
        Alignment alignment = ComposeConstants.BOX_ALIGNMENT;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope localScope = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction nodeFactory = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a outerContent = androidx.compose.ui.layout.d.m(outerModifier);
        // Nodes are emitted only through a ComposeApplier; validApplier is computed once and
        // reused for the two later boxes, which read the same composer field.
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, setMeasurePolicy);
        Function2 setLocalScope = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
        Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
        // The key hash is written when composerImpl.O is set or when the value read from the slot
        // differs from keyHash, so an unchanged hash causes no write.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
            ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposerHelpers.invokeContent(composerImpl, outerContent, composerImpl, zero, 2058660585);
        // Takes the buttons flags from dirty bits 0x0e000000 shifted down 24; for example dirty
        // 0x06000000 gives 6. The same value is used for both invocations of buttons.
        int buttonsChanged = dirty >> 24 & 0xe;
        ComposerHelpers.invokeAndEndGroups(buttonsChanged, buttons, composerImpl, false, true);
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.a0(-492369756);
        Object visibleSlot = composerImpl.P();
        // visibleState starts TRUE here, while the volume popup starts it FALSE; besides the
        // restart path, only the overlay measurement callback receives it.
        if (visibleSlot == emptyMarker) {
            visibleSlot = StateFactory.mutableStateOf(Boolean.TRUE, stateEqualityPolicy);
            composerImpl.m0(visibleSlot);
        }
        composerImpl.t(false);
        MutableState visibleState = (MutableState) visibleSlot;
        Modifier fillModifier = q.e(modifierCompanion, 1.0f);
        composerImpl.a0(733328855);
        MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope innerLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(fillModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, innerMeasurePolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), innerKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        ComposerHelpers.invokeContent(composerImpl, innerContent, composerImpl, zero, 2058660585);
        androidx.compose.foundation.layout.g boxScope = androidx.compose.foundation.layout.g.a;
        // The body lambda captures itemBuilder, sizeState, equalizerPresets and onPresetChosen, so
        // the list and the choice callback reach the rows through it.
        androidx.compose.runtime.internal.a dialogContent = JsonUtil.composableLambda(composerImpl, -259194206, new ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$1(itemBuilder, sizeState, equalizerPresets, onPresetChosen));
        // Flags for y0.a are regrouped from dirty into its argument order: modifier bits 0x380
        // shift down 6 to 0xe, shape bits 0x70 stay, container colour bits 0xe000 shift down 6 to
        // 0x380, tonal elevation bits 0x70000 shift down 3 to 0xe000, and 0xc00000 is fixed for
        // dialogContent. For example, modifier bits 0x100 become 0x4.
        int shiftedDirty = dirty >> 6;
        y0.a(modifier2, shape2, containerColor, 0L, tonalElevation, 0.0f, null, dialogContent, composerImpl, shiftedDirty & 0x380 | (shiftedDirty & 0xe | 0xc00000 | dirty & 0x70) | dirty >> 3 & 0xe000, 104);
        Modifier overlayModifier = androidx.compose.ui.graphics.b.n(boxScope.a(modifierCompanion, ComposeConstants.OVERLAY_ALIGNMENT), ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$2.INSTANCE);
        composerImpl.a0(-258648320);
        // Unlike the outer callback, this one also takes visibleState as an input, so a new
        // instance is stored when any of density, sizeState or visibleState is flagged, or on
        // first composition.
        boolean overlayInputsChanged = composerImpl.g(density) | composerImpl.g(sizeState) | composerImpl.g(visibleState);
        Object overlayMeasuredSlot = composerImpl.P();
        if (overlayInputsChanged || overlayMeasuredSlot == emptyMarker) {
            overlayMeasuredSlot = new ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$3$1(sizeState, visibleState, density);
            composerImpl.m0(overlayMeasuredSlot);
        }
        OneArgFunction onOverlayMeasured = (OneArgFunction) overlayMeasuredSlot;
        composerImpl.t(false);
        Modifier measuredOverlayModifier = androidx.compose.ui.layout.d.n(overlayModifier, onOverlayMeasured);
        composerImpl.a0(733328855);
        MeasurePolicy overlayMeasurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int overlayKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope overlayLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a overlayContent = androidx.compose.ui.layout.d.m(measuredOverlayModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, overlayMeasurePolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, overlayLocalScope, setLocalScope);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), overlayKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash);
        }
        ComposerHelpers.invokeContent(composerImpl, overlayContent, composerImpl, zero, 2058660585);
        // Second invocation of buttons, with the same buttonsChanged flags, this time inside the
        // overlay box.
        ComposerHelpers.invokeAndEndGroups(buttonsChanged, buttons, composerImpl, false, true);
        ComposeEmitter.endNodeGroups(composerImpl, false, false, false, true);
        // traceEventEnd is called only when endGroupsTraced returns true, pairing with the
        // traceEventStart made earlier under the same trace check.
        if (SpacerComposable.endGroupsTraced(composerImpl, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            // The restart lambda gets the resolved values together with the original changed,
            // changed1 and defaultMask, so on a rerun the defaulted parameters are resolved again
            // from the same mask and the values captured here are overridden.
            scope.updateBlock = new ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$5(elevation, shape2, modifier2, equalizerPresets, containerColor, tonalElevation, onDismissRequest, onPresetChosen, buttons, itemBuilder, header, changed, changed1, defaultMask);
        }
    }

    // Darkens the colour by lowering each RGB channel slightly
    public static final long adjustLuminance(long color, Composer composer) {
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.a0(1402800110);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.activities.kotlin.adjustLuminance (ActivatePresetDialogKotlin.kt:556)");
        }
        // Subtracts 0.0019615 from each of the red, green and blue components; for example, a red
        // of 0.5 becomes 0.4980385.
        long adjusted = ColorValue.copy(color, 0.0f, ColorValue.red(color) - 0.0019615f, ColorValue.green(color) - 0.0019615f, ColorValue.blue(color) - 0.0019615f, 1);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        return adjusted;
    }

    /**
     * Renders the volume popup through the same sequence of composer calls as
     * EqualizerActivatePresetPopupComposable, with the same defaultMask bit meanings and the same
     * regrouping of dirty flags for y0.a, so a change to one usually needs the same change in the
     * other.
     */
    public static final void VolumeActivatePresetPopupComposable(float elevation, Shape shape, Modifier modifier, final List volumePresets, long containerColor, float tonalElevation, final ZeroArgFunction onDismissRequest, final OneArgFunction onPresetChosen, final Function2 buttons, final Function2 presetItemBuilder, final Function2 headerBuilder, Composer composer, final int changed, final int changed1, final int defaultMask) {
        Intrinsics.checkNotNullParameter(volumePresets, "volumePresets");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onPresetChosen, "onPresetChosen");
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-924357714);
        Integer zero = 0;
        // Each set bit of defaultMask means the matching parameter takes its default value
        if ((defaultMask & 1) != 0) {
            elevation = 0;
        }
        int dirty;
        Shape shape2;
        if ((defaultMask & 2) != 0) {
            shape2 = AlertDialogDefaults.shape(composerImpl);
            // As in the equalizer popup, a defaulted shape clears bits 0x70 of dirty, and the
            // later defaults clear 0x380, 0xe000 and 0x70000.
            dirty = changed & ~0x70;
        } else {
            shape2 = shape;
            dirty = changed;
        }
        int modifierDefault = defaultMask & 4;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier modifier2;
        if (modifierDefault != 0) {
            float padding = 24;
            modifier2 = q.e(androidx.compose.ui.draw.b.i(androidx.compose.foundation.layout.b.t(modifierCompanion, padding, padding, padding, padding), elevation, shape2, 28), 1.0f);
            dirty &= ~0x380;
        } else {
            modifier2 = modifier;
        }
        if ((defaultMask & 0x10) != 0) {
            // Same default container colour as the equalizer popup: the platform neutral tone from
            // API level 31, otherwise the fixed baseline colour, passed through adjustLuminance.
            containerColor = adjustLuminance(PreciseVolumeApplication.Companion.isAndroidSOrLater() ? JsonUtil.colorResource(android.R.color.system_neutral1_900, composerImpl, 6) : ColorKt.Color(0xFF1C1B1F), composerImpl);
            dirty &= ~0xe000;
        }
        if ((defaultMask & 0x20) != 0) {
            tonalElevation = AlertDialogDefaults.TONAL_ELEVATION;
            dirty &= ~0x70000;
        }
        Function2 itemBuilder;
        // Bits 0x200 and 0x400 select lambda6 and lambda7 here, the volume counterparts of the
        // equalizer popup's lambda8 and lambda9.
        if ((defaultMask & 0x200) != 0) {
            itemBuilder = ActivatePresetDialogLambdas.lambda6;
        } else {
            itemBuilder = presetItemBuilder;
        }
        Function2 header = (defaultMask & 0x400) != 0 ? ActivatePresetDialogLambdas.lambda7 : headerBuilder;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.activities.kotlin.VolumeActivatePresetPopupComposable (ActivatePresetDialogKotlin.kt:587)");
        }
        // The Context is read from the composition here because the volume body lambda captures
        // it.
        Context context = (Context) composerImpl.m(i.b);
        composerImpl.a0(-492369756);
        Object sizeSlot = composerImpl.P();
        Object emptyMarker = ComposeConstants.EMPTY;
        StateEqualityPolicy stateEqualityPolicy = StateEqualityPolicy.INSTANCE;
        if (sizeSlot == emptyMarker) {
            sizeSlot = StateFactory.mutableStateOf(new DpValue(0), stateEqualityPolicy);
            composerImpl.m0(sizeSlot);
        }
        composerImpl.t(false);
        MutableState sizeState = (MutableState) sizeSlot;
        Density density = (Density) composerImpl.m(o.e);
        composerImpl.a0(-258657031);
        boolean inputsChanged = composerImpl.g(density) | composerImpl.g(sizeState);
        Object measuredSlot = composerImpl.P();
        // The new callback captures density and sizeState; it is rebuilt only when inputsChanged
        // is true or the slot is empty.
        if (inputsChanged || measuredSlot == emptyMarker) {
            measuredSlot = new ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$1$1(density, sizeState);
            composerImpl.m0(measuredSlot);
        }
        OneArgFunction onMeasured = (OneArgFunction) measuredSlot;
        composerImpl.t(false);
        Modifier outerModifier = androidx.compose.ui.graphics.b.n(androidx.compose.ui.layout.d.n(modifierCompanion, onMeasured), ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$2.INSTANCE);
        composerImpl.a0(733328855);
        Alignment alignment = ComposeConstants.BOX_ALIGNMENT;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope localScope = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction nodeFactory = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a outerContent = androidx.compose.ui.layout.d.m(outerModifier);
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, setMeasurePolicy);
        Function2 setLocalScope = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
        Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), keyHash)) {
            ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposerHelpers.invokeContent(composerImpl, outerContent, composerImpl, zero, 2058660585);
        int buttonsChanged = dirty >> 24 & 0xe;
        ComposerHelpers.invokeAndEndGroups(buttonsChanged, buttons, composerImpl, false, true);
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.a0(-492369756);
        Object visibleSlot = composerImpl.P();
        if (visibleSlot == emptyMarker) {
            // visibleState starts FALSE here, the reverse of the equalizer popup's starting value.
            visibleSlot = StateFactory.mutableStateOf(Boolean.FALSE, stateEqualityPolicy);
            composerImpl.m0(visibleSlot);
        }
        composerImpl.t(false);
        MutableState visibleState = (MutableState) visibleSlot;
        Modifier fillModifier = q.e(modifierCompanion, 1.0f);
        composerImpl.a0(733328855);
        MeasurePolicy innerMeasurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope innerLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(fillModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, innerMeasurePolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), innerKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        ComposerHelpers.invokeContent(composerImpl, innerContent, composerImpl, zero, 2058660585);
        androidx.compose.foundation.layout.g boxScope = androidx.compose.foundation.layout.g.a;
        // Besides itemBuilder, sizeState, volumePresets and onPresetChosen, this body lambda also
        // receives context.
        androidx.compose.runtime.internal.a dialogContent = JsonUtil.composableLambda(composerImpl, 426264918, new ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$1(itemBuilder, sizeState, volumePresets, onPresetChosen, context));
        int shiftedDirty = dirty >> 6;
        y0.a(modifier2, shape2, containerColor, 0L, tonalElevation, 0.0f, null, dialogContent, composerImpl, shiftedDirty & 0x380 | (shiftedDirty & 0xe | 0xc00000 | dirty & 0x70) | dirty >> 3 & 0xe000, 104);
        // horizontalPadding 48 goes in the first and third positions of the overlay modifier call,
        // with zeros elsewhere, which the equalizer overlay does not have.
        float horizontalPadding = 48;
        Modifier overlayModifier = androidx.compose.ui.graphics.b.n(boxScope.a(androidx.compose.foundation.layout.b.u(modifierCompanion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10), ComposeConstants.OVERLAY_ALIGNMENT), ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$2.INSTANCE);
        composerImpl.a0(-258652416);
        // A new overlay callback is stored when any of density, sizeState or visibleState is
        // flagged, or on first composition.
        boolean overlayInputsChanged = composerImpl.g(density) | composerImpl.g(sizeState) | composerImpl.g(visibleState);
        Object overlayMeasuredSlot = composerImpl.P();
        if (overlayInputsChanged || overlayMeasuredSlot == emptyMarker) {
            overlayMeasuredSlot = new ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$3$1(sizeState, visibleState, density);
            composerImpl.m0(overlayMeasuredSlot);
        }
        OneArgFunction onOverlayMeasured = (OneArgFunction) overlayMeasuredSlot;
        composerImpl.t(false);
        Modifier measuredOverlayModifier = androidx.compose.ui.layout.d.n(overlayModifier, onOverlayMeasured);
        composerImpl.a0(733328855);
        MeasurePolicy overlayMeasurePolicy = androidx.compose.foundation.layout.e.c(alignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int overlayKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope overlayLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a overlayContent = androidx.compose.ui.layout.d.m(measuredOverlayModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, overlayMeasurePolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, overlayLocalScope, setLocalScope);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), overlayKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash);
        }
        ComposerHelpers.invokeContent(composerImpl, overlayContent, composerImpl, zero, 2058660585);
        ComposerHelpers.invokeAndEndGroups(buttonsChanged, buttons, composerImpl, false, true);
        ComposeEmitter.endNodeGroups(composerImpl, false, false, false, true);
        if (SpacerComposable.endGroupsTraced(composerImpl, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            // As in the equalizer popup, the original defaultMask travels with the resolved
            // values, so defaults are recomputed on every restart.
            scope.updateBlock = new ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$5(elevation, shape2, modifier2, volumePresets, containerColor, tonalElevation, onDismissRequest, onPresetChosen, buttons, itemBuilder, header, changed, changed1, defaultMask);
        }
    }
}
