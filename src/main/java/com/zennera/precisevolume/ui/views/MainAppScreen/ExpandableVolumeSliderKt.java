/*
 * Builds an expandable volume card for the main screen in Jetpack Compose. It reads the pro flag
 * and volume ceiling from SharedFunctionality to get a volume limit, and takes the card colors
 * from the MaterialTheme color scheme. It then sets up animated values on one remembered boolean
 * transition; each one pairs values chosen by the expanded flag with a TransitionSpec from its own
 * spec object. The outline color, arrow rotation and offsets, and seek bar paddings are passed,
 * with the view model, NavController and click callback, into a card content lambda inside a
 * layout node. Last, it registers an update block so the call can be rerun with the same
 * arguments.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen;

import androidx.compose.animation.core.d;
import androidx.compose.animation.core.f;
import androidx.compose.animation.g;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.q;
import unnamed.j.ColorSchemeLocals.l;
import androidx.compose.runtime.c;
import androidx.compose.runtime.p;

import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.viewmodels.MainViewModel;

import unnamed.CoroutineBuilders;
import unnamed.AnimationValueState;
import unnamed.JsonUtil;
import unnamed.j.ObservableState;
import unnamed.j.DpValue;
import unnamed.ComposerHelpers;
import unnamed.j.ComposeApplier;
import unnamed.ComposerBlock;
import androidx.navigation.NavController;
import unnamed.j.ZeroArgFunction;
import unnamed.j.ColorScheme;
import unnamed.ComposeConstants;
import unnamed.ValueConverter;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import unnamed.ComposeTraceKt;
import unnamed.ComposeEmitter;
import androidx.compose.animation.core.TwoWayConverter;
import unnamed.lowered.RestartScope;
import androidx.compose.foundation.interaction.InteractionSource;
import unnamed.SpacerComposable;
import kotlin.jvm.functions.Function2;
import unnamed.RippleIndication;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UiNodeCompanion;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.Composer;
import unnamed.TransitionSpec;
import androidx.compose.ui.Modifier;
import unnamed.j.ColorValue;
import unnamed.EmptySlotMarker;
import unnamed.j.CompositionLocalScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.RippleFactory;
import unnamed.j.TransitionState;

/**
 * Only holds static methods: the composable entry point and a helper that unpacks an animated
 * color into its packed long.
 */
public abstract class ExpandableVolumeSliderKt {

    /**
     * Works in a single pass over composerImpl. It resolves the modifier, then derives volumeLimit
     * and the two theme colors, then builds each animated value from the remembered transition,
     * and finally emits the layout node whose card content receives those values. The expanded
     * flag picks every start and end value, and composerChanged is only forwarded to the restart
     * block at the end.
     */
    public static final void ExpandableVolumeSlider(NavController navController, MainViewModel viewModel, ZeroArgFunction onCardArrowClick, boolean expanded, Modifier modifier2, ZeroArgFunction onExpanded, Composer composer, int composerChanged, int defaultMask) {

        Modifier modifier3;

        // Passing null for any of these four throws a NullPointerException that names the
        // parameter; modifier2 is not checked because the default below can replace it.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCardArrowClick, "onCardArrowClick");
        Intrinsics.checkNotNullParameter(onExpanded, "onExpanded");
        // Because of this cast, composer must be an instance of c, or a ClassCastException is
        // thrown before anything is emitted.
        c composerImpl = (c) composer;
        composerImpl.b0(1630462645);
        // The bit with value 16 in defaultMask marks modifier2, the fifth parameter, as omitted.
        // For example defaultMask 16 makes modifier3 ModifierCompanion.INSTANCE, while defaultMask
        // 0 keeps whatever the caller passed as modifier2.
        if ((defaultMask & 16) != 0) {
            modifier3 = ModifierCompanion.INSTANCE;
        } else {
            modifier3 = modifier2;
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider (ExpandableVolumeSlider.kt:63)");
        }
        // The casts require the pro state to hold a Boolean and the ceiling state to hold a
        // Number; any other type throws ClassCastException here.
        ObservableState isPro_ = androidx.lifecycle.compose.a.a(SharedFunctionality.isProWrapper, composerImpl);
        // Worked example: a pro user with a ceiling of 150 gets volumeLimit 150, and a non-pro
        // user gets 100 whatever the ceiling holds. The result is handed unchanged to the card
        // content lambda.
        ObservableState volumeCeiling = androidx.lifecycle.compose.a.a(SharedFunctionality.volumeCeilingWrapper, composerImpl);
        // The volume ceiling only applies to pro users; everyone else is capped at 100
        int volumeLimit = ((Boolean) isPro_.getValue()).booleanValue() ? ((Number) volumeCeiling.getValue()).intValue() : 100;
        long cardTransparent = androidx.compose.ui.graphics.b.c(0);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        // Both color reads go through the same colorSchemeLocal in the same pass, so the card fill
        // and outline colors come from one scheme. The trace start and end around each read only
        // run while tracing is in progress.
        CompositionLocal colorSchemeLocal = l.a;
        ColorScheme colorScheme = (ColorScheme) composerImpl.m(colorSchemeLocal);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        long cardBackgroundColor = colorScheme.primary;
        long cardOutlineTransparent = androidx.compose.ui.graphics.b.c(0);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ColorScheme outlineColorScheme = (ColorScheme) composerImpl.m(colorSchemeLocal);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        long cardOutlineColor = outlineColorScheme.s;
        // This is the remember pattern. A TransitionState starting at Boolean.FALSE is built only
        // when the slot read returns ComposeConstants.EMPTY, and is then stored, so later
        // recompositions work with that same instance rather than a fresh one.
        composerImpl.a0(-492369756);
        Object rememberedTransitionState = composerImpl.P();
        Object emptyMarker = ComposeConstants.EMPTY;
        if (rememberedTransitionState == emptyMarker) {
            rememberedTransitionState = new TransitionState(Boolean.FALSE);
            composerImpl.m0(rememberedTransitionState);
        }
        composerImpl.t(false);
        // Every animated value below reads transition.c, transition.b() and transition.c() from
        // this one object, so all of them are tied to the single transition made from the
        // remembered state.
        f transition = d.p((TransitionState) rememberedTransitionState, null, composerImpl, 0, 2);

        // Card background color
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardBgColor$2 cardBgColorSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardBgColor$2();
        composerImpl.a0(-1939694975);
        p expandedState = transition.c;
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, 1694319783)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:88)");
        }
        long currentBgColor = expanded ? cardBackgroundColor : cardTransparent;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        ColorSpace bgColorSpace = ColorValue.colorSpaceOf(currentBgColor);
        composerImpl.a0(1157296644);
        boolean bgColorSpaceChanged = composerImpl.g(bgColorSpace);
        Object rememberedBgConverter = composerImpl.P();
        if (bgColorSpaceChanged || rememberedBgConverter == emptyMarker) {
            rememberedBgConverter = (ValueConverter) g.a.k(bgColorSpace);
            composerImpl.m0(rememberedBgConverter);
        }
        composerImpl.t(false);
        ValueConverter bgConverter = (ValueConverter) rememberedBgConverter;
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, 1694319783)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:88)");
        }
        long initialBgColor = expanded ? cardBackgroundColor : cardTransparent;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        ColorValue initialBg = new ColorValue(initialBgColor);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, 1694319783)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:88)");
        }
        long targetBgColor = expanded ? cardBackgroundColor : cardTransparent;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        d.j(transition, initialBg, new ColorValue(targetBgColor), (TransitionSpec) cardBgColorSpec.invoke(transition.c(), composerImpl, 0), bgConverter, composerImpl, 32768);
        composerImpl.t(false);
        composerImpl.t(false);

        // Card size
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardSize$2 cardSizeSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardSize$2();
        composerImpl.a0(184732935);
        TwoWayConverter dpConverter = androidx.compose.animation.core.g.c;
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, -2078549892)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:94)");
        }
        float value1 = expanded ? 80f : 110f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        DpValue initialCardSize = ComposerHelpers.endGroupAndWrapDp(composerImpl, false, value1);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, -2078549892)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:94)");
        }
        float value2 = expanded ? 80f : 110f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        d.j(transition, initialCardSize, ComposerHelpers.endGroupAndWrapDp(composerImpl, false, value2), (TransitionSpec) cardSizeSpec.invoke(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
        composerImpl.t(false);
        composerImpl.t(false);

        // Arrow rotation
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$arrowRotationDegree$2 arrowRotationSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$arrowRotationDegree$2();
        composerImpl.a0(-1338768149);
        Object floatConverter = androidx.compose.animation.core.g.a;
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, -1133387600)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:103)");
        }
        // Rotation in degrees: 180 while collapsed and 0 when expanded, so switching expanded
        // turns the arrow by half a turn. The float is autoboxed into initialResult before being
        // passed on.
        float initialRotation = expanded ? 0f : 180f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);

        Float initialResult = initialRotation;
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, -1133387600)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:103)");
        }
        float value3 = expanded ? 0f : 180f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        // Only the AnimationValueState object is kept here. The card content lambda receives it
        // and reads the rotation itself.
        AnimationValueState arrowRotationDegree = d.j(transition, initialResult, value3, (TransitionSpec) arrowRotationSpec.invoke(transition.c(), composerImpl, 0), floatConverter, composerImpl, 196608);
        composerImpl.t(false);
        composerImpl.t(false);

        // Vertical padding of the first seek bar
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$firstSeekBarPaddingVertical$2 firstSeekBarPaddingSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$firstSeekBarPaddingVertical$2();
        composerImpl.a0(184732935);
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, -560122667)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:109)");
        }
        // Vertical padding of the first seek bar in dp: 60 when expanded and 24 when collapsed, so
        // opening the card adds 36 dp.
        float initialSeekBarPadding = expanded ? 60f : 24f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        DpValue initialSeekBarPaddingDp = ComposerHelpers.endGroupAndWrapDp(composerImpl, false, initialSeekBarPadding);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, -560122667)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:109)");
        }
        float targetSeekBarPadding = expanded ? 60f : 24f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // The same dpConverter serves all four DpValue properties (this padding, the end padding
        // and both arrow offsets); only the spec object and the two chosen values differ between
        // them.
        AnimationValueState firstSeekBarPaddingVertical = d.j(transition, initialSeekBarPaddingDp, ComposerHelpers.endGroupAndWrapDp(composerImpl, false, targetSeekBarPadding), (TransitionSpec) firstSeekBarPaddingSpec.invoke(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
        composerImpl.t(false);
        composerImpl.t(false);

        // End padding of the seek bars
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$seekBarEndPadding$2 seekBarEndPaddingSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$seekBarEndPadding$2();
        composerImpl.a0(184732935);
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, -2138788256)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:115)");
        }
        // End padding of the seek bars in dp: 8 when expanded and 48 when collapsed, so the end
        // padding shrinks by 40 dp when the card opens.
        float initialEndPadding = expanded ? 8f : 48f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        DpValue initialEndPaddingDp = ComposerHelpers.endGroupAndWrapDp(composerImpl, false, initialEndPadding);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, -2138788256)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:115)");
        }
        float targetEndPadding = expanded ? 8f : 48f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // seekBarEndPadding goes to the content lambda alongside firstSeekBarPaddingVertical, so
        // both seek bar paddings follow the same transition.
        AnimationValueState seekBarEndPadding = d.j(transition, initialEndPaddingDp, ComposerHelpers.endGroupAndWrapDp(composerImpl, false, targetEndPadding), (TransitionSpec) seekBarEndPaddingSpec.invoke(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
        composerImpl.t(false);
        composerImpl.t(false);

        // Horizontal offset of the card arrow
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$expandedCardArrowOffsetX$2 arrowOffsetXSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$expandedCardArrowOffsetX$2();
        composerImpl.a0(184732935);
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, -433743800)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:121)");
        }
        // Horizontal arrow offset in dp: 8 when expanded and 16 when collapsed.
        float initialArrowOffsetX = expanded ? 8f : 16f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        DpValue initialArrowOffsetXDp = ComposerHelpers.endGroupAndWrapDp(composerImpl, false, initialArrowOffsetX);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, -433743800)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:121)");
        }
        float targetArrowOffsetX = expanded ? 8f : 16f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        AnimationValueState expandedCardArrowOffsetX = d.j(transition, initialArrowOffsetXDp, ComposerHelpers.endGroupAndWrapDp(composerImpl, false, targetArrowOffsetX), (TransitionSpec) arrowOffsetXSpec.invoke(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
        composerImpl.t(false);
        composerImpl.t(false);

        // Vertical offset of the card arrow
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$expandedCardArrowOffsetY$2 arrowOffsetYSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$expandedCardArrowOffsetY$2();
        composerImpl.a0(184732935);
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, 748488935)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:127)");
        }
        // Vertical arrow offset in dp: 8 when expanded and 32 when collapsed. Together with the x
        // offset, the arrow moves from (16, 32) to (8, 8) dp when the card opens.
        float initialArrowOffsetY = expanded ? 8f : 32f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        DpValue initialArrowOffsetYDp = ComposerHelpers.endGroupAndWrapDp(composerImpl, false, initialArrowOffsetY);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, 748488935)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:127)");
        }
        float targetArrowOffsetY = expanded ? 8f : 32f;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // Both offset states are passed separately to the content lambda, which gets the x and y
        // values as two independent animations.
        AnimationValueState expandedCardArrowOffsetY = d.j(transition, initialArrowOffsetYDp, ComposerHelpers.endGroupAndWrapDp(composerImpl, false, targetArrowOffsetY), (TransitionSpec) arrowOffsetYSpec.invoke(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
        composerImpl.t(false);
        composerImpl.t(false);

        // Card outline color
        ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardOutlineColor$2 cardOutlineColorSpec = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$cardOutlineColor$2();
        composerImpl.a0(-1939694975);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, 282407096)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:137)");
        }
        // Collapsed takes cardOutlineTransparent and expanded takes cardOutlineColor read from the
        // scheme. The negated test gives the same choice as the background block, with the
        // branches written the other way round.
        long currentOutlineColor = !expanded ? cardOutlineTransparent : cardOutlineColor;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        // Unlike dpConverter, which is fixed, the color converter depends on the color space of
        // the chosen color, so it is derived from that space.
        ColorSpace outlineColorSpace = ColorValue.colorSpaceOf(currentOutlineColor);
        composerImpl.a0(1157296644);
        boolean outlineColorSpaceChanged = composerImpl.g(outlineColorSpace);
        Object rememberedOutlineConverter = composerImpl.P();
        // A new converter is built from outlineColorSpace only when outlineColorSpaceChanged is
        // true or nothing was stored yet. Otherwise the stored one is reused, so a steady color
        // space does not create a new converter on every recomposition.
        if (outlineColorSpaceChanged || rememberedOutlineConverter == emptyMarker) {
            rememberedOutlineConverter = (ValueConverter) g.a.k(outlineColorSpace);
            composerImpl.m0(rememberedOutlineConverter);
        }
        composerImpl.t(false);
        ValueConverter outlineConverter = (ValueConverter) rememberedOutlineConverter;
        composerImpl.a0(-142660079);
        if (SpacerComposable.startTracedGroup((Boolean) transition.b(), composerImpl, 282407096)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:137)");
        }
        long initialOutlineColor = !expanded ? cardOutlineTransparent : cardOutlineColor;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        ColorValue initialOutline = new ColorValue(initialOutlineColor);
        if (SpacerComposable.startTracedGroup((Boolean) expandedState.getValue(), composerImpl, 282407096)) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.ExpandableVolumeSlider.<anonymous> (ExpandableVolumeSlider.kt:137)");
        }
        long targetOutlineColor = !expanded ? cardOutlineTransparent : cardOutlineColor;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        composerImpl.t(false);
        // getAnimatedColor turns this state into the long that feeds the card border of width 1.
        AnimationValueState animatedOutlineColor = d.j(transition, initialOutline, new ColorValue(targetOutlineColor), (TransitionSpec) cardOutlineColorSpec.invoke(transition.c(), composerImpl, 0), outlineConverter, composerImpl, 32768);
        composerImpl.t(false);
        composerImpl.t(false);

        // The chain starts from modifier3, so anything the caller supplied comes before the
        // padding step that follows.
        Modifier fillMaxWidth = q.e(modifier3, 1.0F);
        // One value of 16 is shared by three of the padding arguments below; the fourth is 0.0F.
        float cardPadding = 16;
        Modifier paddedModifier = androidx.compose.foundation.layout.b.u(fillMaxWidth, cardPadding, cardPadding, cardPadding, 0.0F, 8);
        composerImpl.a0(733328855);
        MeasurePolicy measurePolicy = e.c(ComposeConstants.DEFAULT_ALIGNMENT, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        // compositeKeyHash and localScope are taken before the node is emitted, so both can be
        // attached to it just below.
        int compositeKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope localScope = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction ctor = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(paddedModifier);
        // The node can only be emitted when composerImpl.a_2 is a ComposeApplier; otherwise
        // invalidApplier is called, and the throw null stops the method if that call ever returns.
        if (!(composerImpl.a_2 instanceof ComposeApplier)) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(ctor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.f);
        androidx.compose.runtime.d.j(composerImpl, localScope, androidx.compose.ui.node.d.e);
        Function2 setCompositeKeyHash = androidx.compose.ui.node.d.SetCompositeKeyHash;
        // The hash is written when composerImpl.O is set or when the stored slot differs from
        // compositeKeyHash, so an unchanged hash is not written again on recomposition.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        // The node content comes from boxContent, which is built from paddedModifier. Everything
        // up to endContentAndTrace, including the card, is emitted between this call and that one.
        ComposeEmitter.startContent(0, boxContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // Same remember pattern as the transition state: a new interaction source is created only
        // when the slot holds ComposeConstants.EMPTY, and otherwise the stored one is reused.
        composerImpl.a0(-492369756);
        Object rememberedInteraction = composerImpl.P();
        Object interactionObject = rememberedInteraction == emptyMarker ? ComposerHelpers.createInteractionSource(composerImpl) : rememberedInteraction;
        composerImpl.t(false);
        InteractionSource interactionSource = (InteractionSource) interactionObject;
        // interactionSource and ripple are both passed, together with onCardArrowClick, into the
        // card content lambda below.
        RippleIndication ripple = RippleFactory.rememberRipple(false, 0.0F, composerImpl, 6, 6);
        // Card with a border that follows the animated outline color
        androidx.compose.material3.d.q(null, null, null, null, androidx.compose.foundation.e.a(1, getAnimatedColor(animatedOutlineColor)),
                JsonUtil.composableLambda(composerImpl, 802553263,
                new ExpandableVolumeSliderKt$ExpandableVolumeSlider$1$1(interactionSource, ripple, onCardArrowClick, expanded, navController,
                viewModel, expandedCardArrowOffsetX, seekBarEndPadding, volumeLimit, firstSeekBarPaddingVertical, expandedCardArrowOffsetY, arrowRotationDegree)), composerImpl, 196608, 15);
        // Closes what startContent opened; the trace end here runs only when endContentAndTrace
        // returns true.
        if (ComposeEmitter.endContentAndTrace(composerImpl, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        // Only a non-null scope gets the update block; when it is null, the method just returns.
        RestartScope restartScope = composerImpl.x();
        if (restartScope != null) {
            // The block captures the resolved modifier3, the other arguments, composerChanged and
            // defaultMask, so a rerun gets the same inputs as this call. Because defaultMask is
            // passed unchanged, bit 16 stays set on a rerun whenever it was set here.
            restartScope.updateBlock = new ExpandableVolumeSliderKt$ExpandableVolumeSlider$2(navController, viewModel, onCardArrowClick, expanded,
                    modifier3, onExpanded, composerChanged, defaultMask);
        }
    }


    /**
     * Precondition: the state must hold a ColorValue, as animatedOutlineColor does, or the cast
     * throws ClassCastException. The packed long in its value field is returned as it is.
     */
    public static final long getAnimatedColor(AnimationValueState animation) {
        return ((ColorValue) animation.valueState.getValue()).value;
    }
}
