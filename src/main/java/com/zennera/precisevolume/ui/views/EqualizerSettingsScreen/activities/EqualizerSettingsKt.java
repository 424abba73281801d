/*
 * Builds the equalizer settings screen and a reusable slider row. EqualizerSettingsNavigation
 * caches a finish callback and hands off to EqualizerSettingsRoot with fromNavigation set and the
 * toolbar turned off. EqualizerSettingsRoot reads observable values from the equalizer system
 * settings of VolumePrecisionManager, from the view model, from the layout state and from the pro
 * flag. It picks and animates the toolbar color from the scroll position and an alpha from the pro
 * flag, draws the toolbar around the settings content, then adds up to three dialogs driven by
 * view model values. SettingsSliderCustom lays out an optional icon, a title, a label, optional
 * content text and a slider whose position is kept in its own remembered state.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.animation.k;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.q;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.f0;
import androidx.compose.material3.g1;
import androidx.compose.material3.l;
import androidx.compose.material3.u0;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.o;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.precision.VolumePrecisionManager;
import com.zennera.precisevolume.ui.PrecisionScreensKt;
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt;
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel;

import java.util.List;

import unnamed.BoxMeasure;
import unnamed.AppFonts;
import unnamed.j.ColorScheme;
import unnamed.j.ColorValue;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import unnamed.j.CompositionLocalScope;
import unnamed.ContinuationUtils;
import unnamed.CoroutineBuilders;
import unnamed.CustomColors;
import androidx.compose.ui.unit.Density;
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
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.RowColumnMeasure;
import unnamed.SpacerComposable;
import unnamed.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.UiNodeCompanion;
import androidx.compose.ui.Alignment;
import unnamed.j.ZeroArgFunction;
import androidx.compose.ui.text.font.FontFamily;
import androidx.navigation.NavHostController;
import androidx.compose.ui.platform.UriHandler;
import unnamed.gr;
import unnamed.lowered.RestartScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.v35;

public abstract class EqualizerSettingsKt {
    /**
     * navHostController and paddingValues are checked for null but are used only when the restart
     * object at the end is built, so they never reach EqualizerSettingsRoot.
     */
    public static final void EqualizerSettingsNavigation(SharedFunctionality sharedFunctionality, NavHostController navHostController,
            EqualizerSettingsViewModel equalizerSettingsViewModel, PaddingValues paddingValues, ScrollState scrollState,
            Function0 onFinishRequest, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(navHostController, "navHostController");
        Intrinsics.checkNotNullParameter(equalizerSettingsViewModel, "equalizerSettingsViewModel");
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(onFinishRequest, "onFinishRequest");
        c composerImpl = (c) composer;
        composerImpl.b0(2023176051);
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.I("com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsNavigation (EqualizerSettingsNavigation.kt:19)");
        }
        // The EqualizerSettingsNavigationOnFinish wrapper is stored in the composer slot and
        // reused on later passes. It is rebuilt only when changedInstance is true for
        // onFinishRequest or when the slot still holds the ComposeConstants.P marker, as it does
        // on the first pass.
        composerImpl.a0(-1218875628);
        boolean changedInstance = composerImpl.i(onFinishRequest);
        Object cachedValue = composerImpl.P();
        if (changedInstance || cachedValue == ComposeConstants.P) {
            cachedValue = new EqualizerSettingsNavigationOnFinish(onFinishRequest);
            composerImpl.m0(cachedValue);
        }
        Function0 onFinishCallback = (Function0) cachedValue;
        composerImpl.t(false);
        // defaults is passed as 0, so the explicit true for fromNavigation and false for
        // toolbarEnabled are kept; with bits 2 and 0x10 set, Root would swap in false and true
        // instead. Shifting changed right by 3 moves scrollState's three-bit field from 0xe000,
        // the fifth slot here, to 0x1c00, the fourth slot in Root, where scrollState sits.
        EqualizerSettingsRoot(sharedFunctionality, true, equalizerSettingsViewModel, scrollState, false, onFinishCallback,
                composerImpl, changed >> 3 & 0x1c00 | 0x6238, 0);
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.H();
        }
        // When composerImpl.x() returns a scope, it receives an object that holds every original
        // argument, including changed, so this call can be repeated with the same inputs.
        RestartScope endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EqualizerSettingsNavigationContent(sharedFunctionality,
                    navHostController, equalizerSettingsViewModel, paddingValues, scrollState, onFinishRequest, changed);
        }
    }

    /**
     * Bits in defaults mark parameters the caller left out: 2 for fromNavigation and 0x10 for
     * toolbarEnabled. Both are filled in before any of the state below is read.
     */
    public static final void EqualizerSettingsRoot(SharedFunctionality sharedFunctionality, boolean fromNavigation,
            EqualizerSettingsViewModel equalizerSettingsViewModel, ScrollState scrollState, boolean toolbarEnabled,
            Function0 onBackPressed, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(equalizerSettingsViewModel, "equalizerSettingsViewModel");
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        c composerImpl = (c) composer;
        composerImpl.b0(210126027);
        if ((defaults & 2) != 0) {
            fromNavigation = false;
        }
        if ((defaults & 0x10) != 0) {
            toolbarEnabled = true;
        }
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.I("com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsRoot (EqualizerSettingsRoot.kt:81)");
        }
        // Two of the values come from the equalizer system settings: preferred sample rate and
        // legacy audio session mode. The view model supplies four more: enabled,
        // showConflictDialog, pending and conflicts. Only the last group decides which dialogs
        // appear further down.
        VolumePrecisionManager volumePrecisionManager = sharedFunctionality.getVolumePrecisionManager();
        ObservableState collectAsState = androidx.lifecycle.compose.a.a(volumePrecisionManager.getEqualizerSystemSettings().getPreferredSampleRateState(), composerImpl);
        ObservableState collectAsState2 = androidx.lifecycle.compose.a.a(volumePrecisionManager.getEqualizerSystemSettings().getUseLegacyAudioSessionModeState(), composerImpl);
        ObservableState collectAsState3 = androidx.lifecycle.compose.a.a(equalizerSettingsViewModel.enabled, composerImpl);
        ObservableState collectAsState4 = androidx.lifecycle.compose.a.a(equalizerSettingsViewModel.showConflictDialog, composerImpl);
        ObservableState collectAsState5 = androidx.lifecycle.compose.a.a(equalizerSettingsViewModel.pending, composerImpl);
        ObservableState collectAsState6 = androidx.lifecycle.compose.a.a(equalizerSettingsViewModel.conflicts, composerImpl);
        // localContext is kept in a variable because the conflict dialog title branch reads it
        // again to get Resources.
        ProvidableCompositionLocal localContext = i.b;
        Context context = (Context) composerImpl.m(localContext);
        UriHandler platformService = (UriHandler) composerImpl.m(o.o);
        Density density = (Density) composerImpl.m(o.e);
        ObservableState collectAsState7 = androidx.lifecycle.compose.a.a(sharedFunctionality.getLayoutState().getBottomBarHeight(), composerImpl);
        ObservableState collectAsState8 = androidx.lifecycle.compose.a.a(SharedFunctionality.isProWrapper, composerImpl);
        // The pro flag becomes a target alpha of 1.0 when true and 0.0 when false. animatedAlpha
        // follows that target with a spec built from 250, 0 and Easings.a, and the toolbar color
        // animation at the later step reuses the same arguments.
        float boxAlpha = ((Boolean) collectAsState8.getValue()).booleanValue() ? 1.0F : 0.0F;
        Easing CustomCubicBezier = Easings.a;
        ObservableState animatedAlpha = androidx.compose.animation.core.b.b(boxAlpha, StateFactory.L0(250, 0, CustomCubicBezier, 2), composerImpl, 0);
        long toolbarColor;
        // When the content cannot scroll backward, the toolbar target is the theme's
        // colorScheme.n. Once the user has scrolled away from the start, the target becomes
        // Colors.toolbarColor from the custom palette, and animateColorAsState moves between the
        // two.
        if (!scrollState.getCanScrollBackward()) {
            composerImpl.a0(-1364155347);
            if (ComposeTraceKt.x()) {
                ComposeTraceKt.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ColorScheme colorScheme = new ColorScheme(composerImpl.m(l.a));
            if (ComposeTraceKt.x()) {
                ComposeTraceKt.H();
            }
            toolbarColor = colorScheme.n;
        } else {
            composerImpl.a0(-1364155298);
            toolbarColor = unnamed.j.Colors.toolbarColor(composerImpl.m(CustomColorsPalette.localCustomColorsPalette));
        }
        composerImpl.t(false);
        ObservableState animateColorAsState = k.a(toolbarColor, StateFactory.L0(250, 0, CustomCubicBezier, 2), composerImpl, 0, 12);
        composerImpl.a0(-1163208055);
        // EqualizerSettingsRootBackLambda is cached in the same way as the navigation finish
        // callback. It is rebuilt only when onBackPressed changes identity or when the slot holds
        // the ComposeConstants.P marker.
        boolean changedInstance = composerImpl.i(onBackPressed);
        Object cachedValue = composerImpl.P();
        if (changedInstance || cachedValue == ComposeConstants.P) {
            cachedValue = new EqualizerSettingsRootBackLambda(onBackPressed);
            composerImpl.m0(cachedValue);
        }
        Function0 onBack = (Function0) cachedValue;
        composerImpl.t(false);
        androidx.activity.compose.a.a(false, onBack, composerImpl, 0, 1);
        // The title and navigation icon slots hold content built from scrollState and
        // onBackPressed. toolbarActions reuses the shared EqualizerSettingsRootLambdas.lambda2
        // instead of building a new object.
        androidx.compose.runtime.internal.a titleContent = JsonUtil.E(composerImpl, 472983216,
                new EqualizerSettingsRoot2(scrollState));
        androidx.compose.runtime.internal.a navigationIcon = JsonUtil.E(composerImpl, 723084495,
                new EqualizerSettingsRoot3(onBackPressed));
        androidx.compose.runtime.internal.a toolbarActions = EqualizerSettingsRootLambdas.lambda2;
        long animatedToolbarColor = ((ColorValue) animateColorAsState.getValue()).value;
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ColorScheme colorScheme = new ColorScheme(composerImpl.m(l.a));
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.H();
        }
        Context context1;
        // The string title is empty, so the toolbar text comes only from titleContent. The body
        // lambda receives every state read above, plus fromNavigation, sharedFunctionality and the
        // view model. context1 is assigned inline here so the conflict dialog can use the same
        // Context later. changed << 6 & 0x380000 moves toolbarEnabled's field from 0xe000 in Root
        // to the seventh slot of basicToolbar, where toolbarEnabled is passed.
        PrecisionScreensKt.basicToolbar("", titleContent, navigationIcon, toolbarActions, animatedToolbarColor, colorScheme.n,
                toolbarEnabled, false,
                JsonUtil.E(composerImpl, -2071275127,
                new EqualizerSettingsRootContent(scrollState, collectAsState, collectAsState2,
                fromNavigation, collectAsState8, collectAsState7, animatedAlpha, sharedFunctionality,
                equalizerSettingsViewModel, context1 = context)), composerImpl,
                changed << 6 & 0x380000 | 0x6000db6, 128);
        composerImpl.a0(-1364148372);
        // This dialog appears while the view model's enabled value is true. Its dismiss request,
        // its main content and its dismiss content are each bound to equalizerSettingsViewModel,
        // and its two remaining slots reuse lambda5 and lambda6.
        if ((Boolean) collectAsState3.getValue()) {
            long dialogColor = unnamed.j.Colors.dialogColor(composerImpl.m(CustomColorsPalette.localCustomColorsPalette));
            AlertDialogCustomKt.AlertDialogCustom(new EqualizerDialogDismissRequest(equalizerSettingsViewModel),
                    JsonUtil.E(composerImpl, -1360145500,
                    new EqualizerResetDialogContent(equalizerSettingsViewModel)), null,
                    JsonUtil.E(composerImpl, 2146014118,
                    new EqualizerDismissDialogContent(equalizerSettingsViewModel)), null,
                    EqualizerSettingsRootLambdas.lambda5,
                    EqualizerSettingsRootLambdas.lambda6,
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composerImpl, 1772592, 0, 130708);
        }
        // The showConflictDialog value is read through SpacerComposable.i together with the group
        // key. This dialog is built only from shared lambdas and EmptyLambda.INSTANCE, so nothing
        // in it refers to the view model.
        if ((Boolean) SpacerComposable.i(composerImpl, false, -1364146705, collectAsState4)) {
            long dialogColor = unnamed.j.Colors.dialogColor(composerImpl.m(CustomColorsPalette.localCustomColorsPalette));
            AlertDialogCustomKt.AlertDialogCustom(EmptyLambda.INSTANCE,
                    EqualizerSettingsRootLambdas.lambda7, null,
                    EqualizerSettingsRootLambdas.lambda8, null,
                    EqualizerSettingsRootLambdas.lambda9,
                    EqualizerSettingsRootLambdas.lambda10, null, dialogColor, 0L, 0L, 0L, 0.0F,
                    null, null, false, null, composerImpl, 1772598, 0, 130708);
        }
        composerImpl.t(false);
        // The results dialog is shown while pending is true. Its title depends on the conflicts
        // list: for example, an empty list selects
        // eq_settings_conflicts_results_no_conflicts_title, and a list with one or more items
        // selects eq_settings_conflicts_results_title.
        if ((Boolean) collectAsState5.getValue()) {
            Resources resources;
            int titleRes;
            if (((List) collectAsState6.getValue()).size() == 0) {
                composerImpl.a0(-1364144939);
                resources = ((Context) composerImpl.m(localContext)).getResources();
                titleRes = R.string.eq_settings_conflicts_results_no_conflicts_title;
            } else {
                composerImpl.a0(-1364144834);
                resources = ((Context) composerImpl.m(localContext)).getResources();
                titleRes = R.string.eq_settings_conflicts_results_title;
            }
            // Each branch opens its own group with a distinct key before resolving the string
            // resource, and the shared composerImpl.t(false) after the branch closes whichever
            // group was opened.
            String string = resources.getString(titleRes);
            composerImpl.t(false);
            Intrinsics.checkNotNull(string);
            long dialogColor = unnamed.j.Colors.dialogColor(composerImpl.m(CustomColorsPalette.localCustomColorsPalette));
            // Dismissing this dialog goes through ResetPendingConflicts on the view model. The
            // body gets the UriHandler so it can open links, and the last content slot gets the
            // raw conflicts state, the view model and the Context saved in context1.
            AlertDialogCustomKt.AlertDialogCustom(new ResetPendingConflicts(equalizerSettingsViewModel),
                    JsonUtil.E(composerImpl, -909962516,
                    new EqualizerSettingsRootConflictContent(platformService, equalizerSettingsViewModel)), null,
                    EqualizerSettingsRootLambdas.lambda13,
                    null, JsonUtil.E(composerImpl, 455429491, new EqualizerSettingsRootTitle(string)),
                    JsonUtil.E(composerImpl, -1939831375,
                    new EqualizerSettingsRoot12(collectAsState6.state, equalizerSettingsViewModel, context1)),
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composerImpl, 1772592, 0, 130708);
        }
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.H();
        }
        // The restart object keeps the original defaults bits rather than the filled-in values. A
        // repeated call therefore applies the same defaulting again.
        RestartScope endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EqualizerSettingsRoot13(sharedFunctionality, fromNavigation,
                    equalizerSettingsViewModel, scrollState, toolbarEnabled, onBackPressed, changed, defaults);
        }
    }

    /**
     * defaults marks omitted parameters by position: 1 title, 2 content, 4 label, 8 initialValue,
     * 0x10 maxValue, 0x20 minValue, 0x40 iconRes, 0x80 onSliderChanged, 0x200 enabled, 0x400
     * steps. Only iconRes, enabled and steps receive replacement values, which are -1, true and 6.
     */
    public static final void SettingsSliderCustom(String title, String content, String label, float initialValue,
            float maxValue, float minValue, int iconRes, Function1 onSliderChanged,
            Function0 onSliderChangeFinished, boolean enabled, int steps, Composer composer, int changed,
            int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onSliderChanged, "onSliderChanged");
        Intrinsics.checkNotNullParameter(onSliderChangeFinished, "onSliderChangeFinished");
        c composerImpl = (c) composer;
        composerImpl.b0(-232726252);
        // Bitmask of which parameters changed since the last composition
        int dirty;
        // Each parameter owns a three-bit field in dirty: title at 0xe, content at 0x70, label at
        // 0x380, and so on, stepping by three bits. A defaulted parameter sets the two low bits of
        // its field, for example 6 or 0x30. Otherwise, if the caller's field is zero, the composer
        // check writes the higher value when it returns true, such as 4, and the lower value when
        // it returns false, such as 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(label) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.d(initialValue) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.d(maxValue) ? 16384 : 8192;
        }
        int minValueFlag;
        if ((defaults & 0x20) != 0) {
            minValueFlag = 196608;
            dirty |= minValueFlag;
        } else if ((changed & 0x70000) == 0) {
            minValueFlag = composerImpl.d(minValue) ? 131072 : 65536;
            dirty |= minValueFlag;
        }
        // iconDefault and stepsDefault are saved in variables because they are tested twice. They
        // feed the dirty flags here and pick the -1 and 6 defaults after the skip check.
        int iconDefault = defaults & 0x40;
        if (iconDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.e(iconRes) ? 1048576 : 524288;
        }
        int callbackFlag;
        if ((defaults & 0x80) != 0) {
            callbackFlag = 12582912;
            dirty |= callbackFlag;
        } else if ((0x1c00000 & changed) == 0) {
            callbackFlag = composerImpl.i(onSliderChanged) ? 8388608 : 4194304;
            dirty |= callbackFlag;
        }
        // steps does not fit in the first mask, so it gets its own dirty1 field at 0xe, built from
        // changed1 with the same 6, 4 or 2 scheme.
        int stepsDefault = defaults & 0x400;
        int dirty1;
        if (stepsDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composerImpl.e(steps) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 4793490 is 0x492492, the value 2 placed in each of the eight fields set above
        // (2+16+128+1024+8192+65536+524288+4194304). The body is skipped and composerImpl.U() runs
        // only when every one of those checks wrote its lower value, steps's field in dirty1 also
        // equals 2, and composerImpl.G() returns true. In every other case the whole layout is
        // emitted again.
        if ((dirty & 0x16db6db) == 4793490 && (dirty1 & 0xb) == 2 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (iconDefault != 0) {
                iconRes = -1;
            }
            enabled = (defaults & 0x200) != 0 ? true : enabled;
            if (stepsDefault != 0) {
                steps = 6;
            }
            if (ComposeTraceKt.x()) {
                ComposeTraceKt.I("com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.SettingsSliderCustom (EqualizerSettingsRoot.kt:406)");
            }
            // The slider state is created from initialValue only when the slot holds the
            // ComposeConstants.P marker. A different initialValue on a later pass does not move
            // the slider; the remembered value stays in charge.
            composerImpl.a0(-492369756);
            Object cachedValue = composerImpl.P();
            Object s90Var = ComposeConstants.P;
            if (cachedValue == s90Var) {
                cachedValue = StateFactory.p0(initialValue, StateEqualityPolicy.a);
                composerImpl.m0(cachedValue);
            }
            composerImpl.t(false);
            MutableState mutableBooleanState = (MutableState) cachedValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            // The outer column fills the width. 16 is passed for both horizontal sides and 8 for
            // the top, and smallSpacing (8) is used again for the spacer above the title.
            Modifier fullWidthModifier = q.e(modifierCompanion, 1.0F);
            float horizontalPadding = 16;
            float smallSpacing = 8;
            Modifier outerModifier = androidx.compose.foundation.layout.b.u(fullWidthModifier, horizontalPadding, smallSpacing,
                    horizontalPadding, 0.0F, 8);
            composerImpl.a0(-483455358);
            Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.a.c;
            Alignment.Horizontal horizontalAlignment = ComposeConstants.K;
            MeasurePolicy columnMeasurePolicy = RowColumnMeasure.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int compositeKeyHash = CoroutineBuilders.z(composerImpl);
            CompositionLocalScope localMap = composerImpl.p();
            UiNodeCompanion.b.getClass();
            ZeroArgFunction constructor = d.b;
            androidx.compose.runtime.internal.a a = androidx.compose.ui.layout.d.m(outerModifier);
            // validApplier is computed once and checked again before the row, the title column and
            // the box. When composerImpl.a_2 is not a ComposeApplier, CoroutineBuilders.L() is
            // called and the method ends by throwing, so no node is emitted.
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                CoroutineBuilders.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            Function2 setMeasurePolicy = d.f;
            androidx.compose.runtime.d.j(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocals = d.e;
            androidx.compose.runtime.d.j(composerImpl, localMap, setCompositionLocals);
            Function2 setCompositeKeyHash = d.SetCompositeKeyHash;
            // The key hash is written when composerImpl.O is true or when the value held in the
            // slot differs from compositeKeyHash. When the two are equal it is left alone.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash)) {
                ComposeEmitter.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeEmitter.n(0, a, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            Alignment.Vertical contentAlignment = ComposeConstants.I;
            composerImpl.a0(693286680);
            // The row centres its children vertically with ComposeConstants.I. It holds the
            // optional icon and the weighted title column, while the label box and slider come
            // after it in the outer column.
            MeasurePolicy rowMeasurePolicy = BoxMeasure.a(androidx.compose.foundation.layout.a.a, contentAlignment, composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = CoroutineBuilders.z(composerImpl);
            CompositionLocalScope rowLocalMap = composerImpl.p();
            androidx.compose.runtime.internal.a a2 = androidx.compose.ui.layout.d.m(modifierCompanion);
            if (!validApplier) {
                CoroutineBuilders.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, rowLocalMap, setCompositionLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.m(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            ComposeEmitter.n(0, a2, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(-1214062950);
            // With the default iconRes of -1, both the icon and the 20-wide spacer after it are
            // skipped, so the title starts at the row's edge. dirty >> 18 & 0xe moves iconRes's
            // field from 0x380000 into the first slot of the painter call.
            if (iconRes != -1) {
                Painter sliderIconPainter = CoroutineBuilders.Q(iconRes, composerImpl, dirty >> 18 & 0xe);
                Modifier iconModifier = q.p(modifierCompanion, 30);
                if (ComposeTraceKt.x()) {
                    ComposeTraceKt.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme colorScheme = new ColorScheme(composerImpl.m(l.a));
                if (ComposeTraceKt.x()) {
                    ComposeTraceKt.H();
                }
                f0.b(sliderIconPainter, "", iconModifier, colorScheme.o, composerImpl, 440, 0);
                androidx.compose.foundation.layout.b.b(q.t(modifierCompanion, 20), composerImpl, 6);
            }
            composerImpl.t(false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The weight of 1.0 with fill set to true lets the title column take whatever width
            // the icon and spacer leave in the row.
            LayoutWeightElement element = new LayoutWeightElement(ContinuationUtils.w(1.0F, Float.MAX_VALUE), true);
            float zeroPadding = 0;
            Modifier weightModifier = androidx.compose.foundation.layout.b.u(element, zeroPadding, 0.0F, 4, 0.0F, 10);
            composerImpl.a0(-483455358);
            MeasurePolicy titleColumnPolicy = RowColumnMeasure.a(verticalArrangement, horizontalAlignment, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int titleColumnKeyHash = CoroutineBuilders.z(composerImpl);
            CompositionLocalScope titleColumnLocalMap = composerImpl.p();
            androidx.compose.runtime.internal.a a3 = androidx.compose.ui.layout.d.m(weightModifier);
            if (!validApplier) {
                CoroutineBuilders.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, titleColumnPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, titleColumnLocalMap, setCompositionLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), titleColumnKeyHash)) {
                ComposeEmitter.m(titleColumnKeyHash, composerImpl, titleColumnKeyHash, setCompositeKeyHash);
            }
            ComposeEmitter.n(0, a3, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, smallSpacing), composerImpl, 6);
            long titleFontSize = v35.T(20);
            FontFamily titleFont = AppFonts.INSTANCE.getPrimary();
            // dirty & 0xe forwards title's own field unchanged, because title is also the first
            // argument of g1.b.
            g1.b(title, null, v35.M(composerImpl).o, titleFontSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, dirty & 0xe | 0x180c00, 0, 130994);
            ComposeEmitter.p(composerImpl, false, true, false, false);
            ComposeEmitter.p(composerImpl, false, true, false, false);
            Modifier boxModifier = q.e(modifierCompanion, 1.0F);
            composerImpl.a0(733328855);
            MeasurePolicy boxMeasurePolicy = e.c(ComposeConstants.y, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int boxKeyHash = CoroutineBuilders.z(composerImpl);
            CompositionLocalScope boxLocalMap = composerImpl.p();
            androidx.compose.runtime.internal.a a4 = androidx.compose.ui.layout.d.m(boxModifier);
            if (!validApplier) {
                CoroutineBuilders.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, boxLocalMap, setCompositionLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), boxKeyHash)) {
                ComposeEmitter.m(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            ComposeEmitter.n(0, a4, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // The label is aligned inside the full-width box with ComposeConstants.G. dirty >> 6 &
            // 0xe moves label's field from 0x380 down to the first slot.
            g boxScope = g.a;
            long labelFontSize = v35.T(12);
            FontFamily bodyFont = AppFonts.INSTANCE.getSecondary();
            long labelColor = v35.M(composerImpl).o;
            g1.b(label, boxScope.a(modifierCompanion, ComposeConstants.G), labelColor, labelFontSize, null, null, bodyFont,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 6 & 0xe | 0x180c00, 0, 130992);
            composerImpl.a0(-1364065462);
            // An empty content string draws nothing, so the box holds only the label. Otherwise
            // the content field at 0x70 is shifted right by 3 to reach the first slot.
            if (!content.equals("")) {
                Modifier contentModifier = androidx.compose.foundation.layout.b.u(modifierCompanion, 0.0F, zeroPadding, 0.0F,
                        0.0F, 13);
                long contentFontSize = v35.T(16);
                g1.b(content, contentModifier, v35.M(composerImpl).o, contentFontSize, null, null, bodyFont, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x180c30, 0, 130992);
            }
            ComposeEmitter.p(composerImpl, false, false, true, false);
            composerImpl.t(false);
            gr valueRange = new gr(minValue, maxValue);
            // The slider reads the remembered state, not initialValue. minValue and maxValue are
            // passed to gr in that order as the range.
            float sliderValue = ((Number) mutableBooleanState.getValue()).floatValue();
            composerImpl.a0(-1163191362);
            // SliderValueChanged holds both onSliderChanged and the state. It is rebuilt when
            // either one changes, and otherwise the cached instance from the slot is reused.
            boolean changedCallback = composerImpl.g(mutableBooleanState) | composerImpl.i(onSliderChanged);
            Object cachedValue2 = composerImpl.P();
            if (changedCallback || cachedValue2 == s90Var) {
                cachedValue2 = new SliderValueChanged(onSliderChanged, mutableBooleanState);
                composerImpl.m0(cachedValue2);
            }
            Function1 onValueChange = (Function1) cachedValue2;
            composerImpl.t(false);
            // dirty1 << 15 & 0x70000 moves steps's field from 0xe into the sixth slot of u0.a,
            // which is where steps is passed. NoOpAction.INSTANCE fills the seventh argument.
            u0.a(sliderValue, onValueChange, null, false, valueRange, steps,
                    NoOpAction.INSTANCE, null, null, composerImpl,
                    dirty1 << 15 & 0x70000 | 0x180000, 396);
            if (ComposeEmitter.t(composerImpl, false, true, false, false)) {
                ComposeTraceKt.H();
            }
        }
        // The restart object captures the arguments as they stand after defaulting, so a default
        // iconRes is stored as -1 and a default steps as 6. It also keeps the original changed,
        // changed1 and defaults values.
        RestartScope endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EqualizerSettingsRootKt$SettingsSliderCustom$2(title, content, label, initialValue,
                    maxValue, minValue, iconRes, onSliderChanged, onSliderChangeFinished, enabled, steps, changed,
                    changed1, defaults);
        }
    }
}
