/*
 * Renders an AutoEq import screen as one root box that stacks a scrolling profile list, a
 * bottom-centered layer tied to the bottom-bar animation, a header strip holding a search bar, and
 * a floating button at the bottom end. View model flows and shared layout flows are read as
 * observed state. Paddings, colors and offsets follow that state through 250 ms fastOutSlowIn
 * tweens. Each nested box repeats the same node-emission steps on one composer, and each opened
 * group is closed before its next sibling starts. At the end a restart lambda is registered so the
 * screen can be recomposed on its own with the same arguments.
 */
package com.zennera.precisevolume.ui.views.AutoEq.activities;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.animation.k;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.q;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.e0;
import androidx.compose.material3.l;
import androidx.compose.material3.p0;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.o;

import com.zennera.precisevolume.data.ApplicationKt;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.ui.views.ScreenComposablesKt;
import com.zennera.precisevolume.viewmodels.AutoEqViewModel;

import java.util.ArrayList;

import androidx.compose.ui.Alignment;
import unnamed.AppEnvironment;
import unnamed.j.ColorScheme;
import unnamed.j.ColorValue;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import androidx.compose.runtime.CompositionLocal;
import unnamed.j.CompositionLocalScope;
import unnamed.CoroutineBuilders;
import androidx.compose.ui.unit.Density;
import unnamed.j.DpValue;
import androidx.compose.animation.core.Easing;
import unnamed.Easings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtil;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import unnamed.j.ObservableState;
import kotlin.jvm.functions.Function1;
import unnamed.ResourceHelper;
import unnamed.lowered.RestartScope;
import unnamed.SearchBarColorDefaults;
import unnamed.SearchBarColorSet;
import unnamed.j.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.UiNodeCompanion;
import unnamed.j.ZeroArgFunction;
import kotlin.jvm.functions.Function0;

/**
 * Holds the one composable entry point for the import screen and keeps no instance state.
 */
public abstract class AutoEqImporterKt {
    /**
     * Must run inside composition with the caller's Composer. The changed flags go unchanged into
     * the restart lambda, and shifted and masked into the list call.
     */
    public static final void AutoEqImporter(SharedFunctionality sharedFunctionality, AutoEqViewModel autoEqViewModel, LazyListState lazyListState, Function0 onImportClicked, Composer composer, int changed) {
        // A null argument fails here, before any group is opened, so the composer is never left
        // with an unbalanced group.
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(autoEqViewModel, "autoEqViewModel");
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(onImportClicked, "onImportClicked");
        c impl = (c) composer;
        impl.b0(-1554426572);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.AutoEq.activities.AutoEqImporter (AutoEqImporter.kt:73)");
        }
        CompositionLocal compositionLocal = i.b;
        // The resources are kept for the search bar placeholder lambda, which is built from them
        // further down.
        Context context = (Context) impl.m(compositionLocal);
        Resources resources = context.getResources();
        Context context2 = (Context) impl.m(compositionLocal);
        context2.getAssets();
        AppEnvironment appEnvironment = (AppEnvironment) impl.m(ApplicationKt.LocalAppEnvironment);
        appEnvironment.getClass();
        // searchActive sets the search bar's expanded flag and the three padding targets below.
        ObservableState searchActive = androidx.lifecycle.compose.a.a(autoEqViewModel.getSearchActive(), impl);
        impl.a0(-492369756);
        Object remembered = impl.P();
        Object emptyMarker = ComposeConstants.empty;
        // On the first pass the slot holds the empty marker, so a float state starting at 0 with
        // structural equality is created and stored. Later passes get that same instance back
        // instead of resetting it to 0.
        if (remembered == emptyMarker) {
            remembered = StateFactory.mutableStateOf(0.0f, StateEqualityPolicy.structural);
            impl.m0(remembered);
        }
        impl.t(false);
        MutableState rememberedFloat = (MutableState) remembered;
        // entries feeds the list content and searchResults feeds the search bar's result content.
        // Both are passed to those lambdas rather than read here.
        ObservableState entries = androidx.lifecycle.compose.a.a(autoEqViewModel.getAvailableAutoEqProfilesFlow(), impl);
        ObservableState searchResults = androidx.lifecycle.compose.a.a(autoEqViewModel.getSearchedAutoEqProfilesFlow(), impl);
        androidx.lifecycle.compose.a.a(autoEqViewModel.getLoadingStateFlow(), impl);
        ObservableState searchQuery = androidx.lifecycle.compose.a.a(autoEqViewModel.getSearchQueryFlow(), impl);
        androidx.lifecycle.compose.a.a(autoEqViewModel.getSelectedFileFlow(), impl);
        new ArrayList<>();
        // bottomInset is a dp value from the shared layout state and drives both the bottom layer
        // and the button offset.
        ObservableState bottomInset = androidx.lifecycle.compose.a.a(sharedFunctionality.getLayoutState().getBottomBarHeight(), impl);
        ObservableState bottomBarHidden = androidx.lifecycle.compose.a.a(SharedFunctionality.bottomBarHidden, impl);
        // The target is 1 while the bottom bar is hidden and 0 while it shows. Hiding the bar
        // moves overlayProgress from 0 to 1 over 250 ms.
        float f = ((Boolean) bottomBarHidden.getValue()).booleanValue() ? 1.0f : 0.0f;
        Easing easing = Easings.fastOutSlowIn;
        ObservableState overlayProgress = androidx.compose.animation.core.b.b(f, StateFactory.tween(250, 0, easing, 2), impl, 0);
        final Density density = (Density) impl.m(o.e);
        impl.a0(-1399098490);
        long headerColor;
        // Once the list can scroll back toward its start, the header strip takes surfaceContainer
        // from the theme. At the top it is transparent, and the switch between the two is animated
        // over 250 ms.
        if (lazyListState.getCanScrollBackward()) {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ColorScheme headerScheme = new ColorScheme(impl.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            headerColor = headerScheme.surfaceContainer;
        } else {
            headerColor = ColorValue.transparent;
        }
        impl.t(false);
        final ObservableState headerColorAnim = k.a(headerColor, StateFactory.tween(250, 0, easing, 2), impl, 0, 12);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        CompositionLocal colorSchemeLocal = l.a;
        ColorScheme colorScheme = new ColorScheme(impl.m(colorSchemeLocal));
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // Read once here and reused when building the search bar colors.
        final long searchBarContainerColor = colorScheme.surfaceContainerHigh;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier rootModifier = q.e(modifierCompanion, 1.0f);
        impl.a0(733328855);
        Alignment topStart = ComposeConstants.topStart;
        // The root box aligns children topStart. Children draw in the order they are emitted, so
        // the list sits beneath the search strip and the button.
        MeasurePolicy rootPolicy = androidx.compose.foundation.layout.e.c(topStart, false, impl, 0);
        impl.a0(-1323940314);
        int rootKeyHash = CoroutineBuilders.currentCompositeKeyHash(impl);
        CompositionLocalScope rootLocals = impl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction nodeFactory = d.b;
        androidx.compose.runtime.internal.a rootContent = androidx.compose.ui.layout.d.m(rootModifier);
        // The applier check runs once, and its result is reused for the two nested boxes. A wrong
        // applier ends composition by throwing.
        boolean validApplier = impl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        impl.d0();
        if (impl.O) {
            impl.o(nodeFactory);
        } else {
            impl.p0();
        }
        Function2 setMeasurePolicy = d.f;
        androidx.compose.runtime.d.j(impl, rootPolicy, setMeasurePolicy);
        Function2 setLocals = d.e;
        androidx.compose.runtime.d.j(impl, rootLocals, setLocals);
        Function2 setKeyHash = d.i_2;
        // The key hash is written only when the node is new or the stored value differs, so an
        // unchanged node skips the write.
        if (impl.O || !Intrinsics.areEqual(impl.P(), Integer.valueOf(rootKeyHash))) {
            ComposeEmitter.applyCompositeKeyHash(rootKeyHash, impl, rootKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeSkippableContent(0, rootContent, new ComposerBlock(impl), impl, 2058660585);
        g boxScope = g.a;
        // The targets in dp are 16 horizontal, 10 top and 16 bottom while search is inactive, and
        // 0 for all three while it is active, so the open search bar reaches the edges.
        float horizontalPadding = ((Boolean) searchActive.getValue()).booleanValue() ? (float) 0 : 16;
        final ObservableState horizontalPaddingAnim = androidx.compose.animation.core.b.a(horizontalPadding, StateFactory.tween(250, 0, easing, 2), impl, 0, 12);
        final ObservableState topPaddingAnim = androidx.compose.animation.core.b.a(((Boolean) searchActive.getValue()).booleanValue() ? (float) 0 : 10, StateFactory.tween(250, 0, easing, 2), impl, 0, 12);
        final ObservableState bottomPaddingAnim = androidx.compose.animation.core.b.a(((Boolean) searchActive.getValue()).booleanValue() ? (float) 0 : 16, StateFactory.tween(250, 0, easing, 2), impl, 0, 12);
        // The list is emitted first so the search strip and the button draw over it. Its content
        // lambda receives the profiles, the view model, and the bottom-bar hidden state and inset.
        androidx.compose.foundation.lazy.a.a(q.c, lazyListState, null, false, null, null, null, false,
                new AutoEqImporterKt$AutoEqImporter$1$1(entries, autoEqViewModel, bottomBarHidden, bottomInset), impl, changed >> 3 & 0x70 | 6, 252);
        // This layer is aligned bottomCenter, and its layout step is given density and
        // sharedFunctionality.
        Modifier searchBoxModifier = androidx.compose.ui.layout.d.n(boxScope.a(modifierCompanion, ComposeConstants.bottomCenter),
                new AutoEqImporterKt$AutoEqImporter$1$2(density, sharedFunctionality));
        impl.a0(-1013080548);
        // The layer block is rebuilt only when overlayProgress or bottomInset is a different state
        // object. Otherwise the stored block is reused.
        boolean layerChanged = impl.g(overlayProgress) | impl.g(bottomInset);
        Object layerBlock = impl.P();
        if (layerChanged || layerBlock == emptyMarker) {
            layerBlock = new AutoEqImporterKt$AutoEqImporter$1$3$1(overlayProgress, bottomInset);
            impl.m0(layerBlock);
        }
        Function1 layerFunction = (Function1) layerBlock;
        impl.t(false);
        Modifier layeredModifier = androidx.compose.ui.graphics.b.n(searchBoxModifier, layerFunction);
        impl.a0(733328855);
        MeasurePolicy layerPolicy = androidx.compose.foundation.layout.e.c(topStart, false, impl, 0);
        impl.a0(-1323940314);
        int layerKeyHash = CoroutineBuilders.currentCompositeKeyHash(impl);
        CompositionLocalScope layerLocals = impl.p();
        androidx.compose.runtime.internal.a layerContent = androidx.compose.ui.layout.d.m(layeredModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        impl.d0();
        if (impl.O) {
            impl.o(nodeFactory);
        } else {
            impl.p0();
        }
        androidx.compose.runtime.d.j(impl, layerPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(impl, layerLocals, setLocals);
        if (impl.O || !Intrinsics.areEqual(impl.P(), Integer.valueOf(layerKeyHash))) {
            ComposeEmitter.applyCompositeKeyHash(layerKeyHash, impl, layerKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeSkippableContent(0, layerContent, new ComposerBlock(impl), impl, 2058660585);
        impl.a0(-285764389);
        // Drawn only while the overlay animation has not fully finished
        if (((Number) overlayProgress.getValue()).floatValue() != 1.0f) {
            ScreenComposablesKt.ScreenBackground(modifierCompanion, impl, 6, 0);
        }
        // Closes the layered box before the header strip is emitted as its sibling.
        ComposeEmitter.endNodeGroups(impl, false, false, true, false);
        impl.t(false);
        // The strip is painted with the animated header color in a rectangle shape, so while the
        // list is at its start nothing shows behind the search bar.
        Modifier backgroundModifier = androidx.compose.foundation.e.e(q.e(modifierCompanion, 1.0f), ((ColorValue) headerColorAnim.getValue()).value, ResourceHelper.rectangleShape);
        impl.a0(733328855);
        MeasurePolicy backgroundPolicy = androidx.compose.foundation.layout.e.c(topStart, false, impl, 0);
        impl.a0(-1323940314);
        int backgroundKeyHash = CoroutineBuilders.currentCompositeKeyHash(impl);
        CompositionLocalScope backgroundLocals = impl.p();
        androidx.compose.runtime.internal.a backgroundContent = androidx.compose.ui.layout.d.m(backgroundModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        impl.d0();
        if (impl.O) {
            impl.o(nodeFactory);
        } else {
            impl.p0();
        }
        androidx.compose.runtime.d.j(impl, backgroundPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(impl, backgroundLocals, setLocals);
        if (impl.O || !Intrinsics.areEqual(impl.P(), Integer.valueOf(backgroundKeyHash))) {
            ComposeEmitter.applyCompositeKeyHash(backgroundKeyHash, impl, backgroundKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeSkippableContent(0, backgroundContent, new ComposerBlock(impl), impl, 2058660585);
        Modifier searchBarFill = q.e(modifierCompanion, 1.0f);
        float topPadding = ((DpValue) topPaddingAnim.getValue()).value;
        // The animated horizontal value fills both the start and end slots, so both sides shrink
        // together, for example from 16 dp to 0 when search opens.
        Modifier searchBarModifier = androidx.compose.foundation.layout.b.t(searchBarFill, ((DpValue) horizontalPaddingAnim.getValue()).value, topPadding,
                ((DpValue) horizontalPaddingAnim.getValue()).value, ((DpValue) bottomPaddingAnim.getValue()).value);
        String value = (String) searchQuery.getValue();
        boolean booleanValue = (Boolean) searchActive.getValue();
        SearchBarColorSet searchBarColors = SearchBarColorDefaults.colors(searchBarContainerColor, impl, 0, 6);
        // The query text and expanded flag come from the view model flows, and edits and expanded
        // changes go back through the two view model lambdas. The placeholder uses the resources,
        // both icon slots depend on searchActive, and the result content lists searchResults.
        p0.a(value, new AutoEqImporterKt$AutoEqImporter$1$5$1(autoEqViewModel), AutoEqImporterKt$AutoEqImporter$1$5$2.INSTANCE,
                booleanValue, new AutoEqImporterKt$AutoEqImporter$1$5$3(autoEqViewModel), searchBarModifier, false,
                JsonUtil.composableLambda(impl, 2054149368, new AutoEqImporterKt$AutoEqImporter$1$5$4(resources)),
                JsonUtil.composableLambda(impl, 634825337, new AutoEqImporterKt$AutoEqImporter$1$5$5(searchActive, autoEqViewModel)),
                JsonUtil.composableLambda(impl, -784498694, new AutoEqImporterKt$AutoEqImporter$1$5$6(searchActive, autoEqViewModel)), null, searchBarColors, 0.0f,
                0.0f, null, null, JsonUtil.composableLambda(impl, 1166837950, new AutoEqImporterKt$AutoEqImporter$1$5$7(searchResults, autoEqViewModel)),
                impl, 918552960, 1572864, 62528);
        // Closes the header strip, so the button below is emitted as a direct child of the root
        // box.
        ComposeEmitter.endNodeGroups(impl, false, true, false, false);
        // The offset target is 0 when the bottom bar is hidden and otherwise the bar height. With
        // an 80 dp bar the value eases to 80, then back to 0 when the bar hides.
        ObservableState buttonOffset = androidx.compose.animation.core.b.a(((Boolean) bottomBarHidden.getValue()).booleanValue() ? 0
                : ((DpValue) bottomInset.getValue()).value, StateFactory.tween(250, 0, easing, 2), impl, 0, 12);
        // Aligned bottomEnd in the root box, with 16 passed as extra spacing.
        Modifier buttonModifier = androidx.compose.foundation.layout.b.q(boxScope.a(modifierCompanion, ComposeConstants.bottomEnd), 16);
        impl.a0(-1013075348);
        // Cached like the layer block: rebuilt only when buttonOffset is a different state object.
        boolean offsetChanged = impl.g(buttonOffset);
        Object offsetBlock = impl.P();
        if (offsetChanged || offsetBlock == emptyMarker) {
            offsetBlock = new AutoEqImporterKt$AutoEqImporter$1$6$1(buttonOffset);
            impl.m0(offsetBlock);
        }
        Function1 offsetFunction = (Function1) offsetBlock;
        impl.t(false);
        Modifier offsetButtonModifier = androidx.compose.ui.graphics.b.n(buttonModifier, offsetFunction);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ColorScheme buttonScheme = new ColorScheme(impl.m(colorSchemeLocal));
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        long buttonColor = buttonScheme.primaryContainer;
        impl.a0(-1013075219);
        // The click wrapper is rebuilt only when a different onImportClicked instance arrives.
        boolean clickChanged = impl.i(onImportClicked);
        Object clickBlock = impl.P();
        if (clickChanged || clickBlock == emptyMarker) {
            clickBlock = new AutoEqImporterKt$AutoEqImporter$1$7$1(onImportClicked);
            impl.m0(clickBlock);
        }
        Function0 onClick = (Function0) clickBlock;
        impl.t(false);
        // The button uses the theme's primaryContainer color, and its content is the fifth shared
        // lambda.
        e0.a(onClick, offsetButtonModifier, null, buttonColor, 0L, null, null, AutoEqImporterLambdas.autoEqImporterLambda5, impl, 12582912, 116);
        // Closes the root box. The trace end runs only while tracing is active.
        if (ComposeEmitter.endNodeGroupsAndCheckTrace(impl, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        // A restart scope exists only when this call can be recomposed alone. It then re-invokes
        // the screen with the same four arguments and change flags.
        RestartScope restartScope = impl.x();
        if (restartScope != null) {
            restartScope.d = new AutoEqImporterKt$AutoEqImporter$2(sharedFunctionality, autoEqViewModel, lazyListState, onImportClicked, changed);
        }
    }
}
