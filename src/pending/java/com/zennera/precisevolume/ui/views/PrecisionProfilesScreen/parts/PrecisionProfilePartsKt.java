/*
 * Draws parts of the precision-profiles screen with Jetpack Compose: a calibration-mode status
 * line, an animated area for a card's expanded content, a full-width action button, and a tappable
 * row for one device profile. Each function follows the same composer protocol. It opens a group,
 * emits nested layout nodes, and closes them in reverse order. It then registers a restart lambda
 * that holds its own arguments. Values that must outlive one pass (transitions, the click wrapper,
 * the coroutine scope) are built only when the composer's slot holds the empty marker. The class
 * holds no fields, so data arrives through parameters, the view model's static flows and
 * resources.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.f0;
import androidx.compose.material3.g1;
import androidx.compose.material3.l;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.i;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.enums.PrecisionProfileType;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.CoroutineBuilders;
import unnamed.BoxAlignment;
import unnamed.EnterAnimation;
import unnamed.ProfilesCompanion;
import unnamed.CustomFontFamily;
import unnamed.ProfileCard;
import unnamed.StateFactory;
import unnamed.JsonUtil;
import unnamed.ComposerHelpers;
import unnamed.ComposeApplier;
import unnamed.ComposerBlock;
import unnamed.NavController;
import unnamed.ZeroArgFunction;
import unnamed.ColorScheme;
import unnamed.ComposeConstants;
import unnamed.ComposeTraceKt;
import unnamed.ComposeEmitter;
import unnamed.RestartScope;
import unnamed.ResourceHelper;
import unnamed.AnimationScope2;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.UiNodeCompanion;
import unnamed.ModifierCompanion;
import unnamed.RowColumnMeasure;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.EmptyMarker;
import unnamed.Painter;
import unnamed.CompositionLocalScope;
import unnamed.CompositionLocal;
import unnamed.TextUnits;
import unnamed.MeasurePolicy;
import unnamed.BoxMeasure;
import unnamed.ExitAnimation;
import unnamed.MutableBooleanState;
import unnamed.ColorDefaults;
import unnamed.PrecisionProfileData;
import unnamed.HorizontalAlignment;
import unnamed.VerticalAlignment;

/**
 * Holds no fields; every function is static and works only from its parameters and the composer it
 * is given.
 */
public abstract class PrecisionProfilePartsKt {
    /**
     * Shows an icon beside the text "Using <mode>", where the mode is the entry of
     * calibrationModes at the index ProfilesCompanion.calibrationModeIndex returns for the
     * profile's calibration mode. The list must hold an entry at that index or List.get throws
     * IndexOutOfBoundsException. Example: index 1 with the list [A, B] gives "Using B".
     */
    public static final void CalibrationModeStatus(PrecisionProfilesViewModel viewModel, ZeroArgFunction onClick, List calibrationModes, PrecisionProfileData precisionProfileData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(calibrationModes, "calibrationModes");
        Intrinsics.checkNotNullParameter(precisionProfileData, "precisionProfileData");
        // The Composer is cast to the concrete class c, so a Composer of another class makes this
        // throw ClassCastException.
        c composerImpl = (c) composer;
        composerImpl.b0(959879795);
        // Tracing starts only while a trace is running; the matching end comes at the bottom, and
        // only when endNodeAndCheckTrace returns true.
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.CalibrationModeStatus (CalibrationModeStatus.kt:29)");
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier boxModifier = q.e(b.u(modifierCompanion, 0.0f, 0.0f, 0.0f, 18, 7), 1.0f);
        composerImpl.a0(733328855);
        MeasurePolicy boxPolicy = e.c(ComposeConstants.defaultBoxAlignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int boxKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope boxLocals = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction nodeFactory = d.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(boxModifier);
        // The applier check is made once here, and its result is reused for the row and column
        // nodes opened below.
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            // The branch never falls through: should invalidApplier return, throw null raises a
            // NullPointerException.
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        // The measure policy, composition locals and key hash are applied to each node in this
        // order, and the same three setters serve the nested row and column.
        Function2 setMeasurePolicy = d.f;
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocals = d.e;
        androidx.compose.runtime.d.j(composerImpl, boxLocals, setLocals);
        Function2 setKeyHash = d.i_2;
        // The key hash is written only when the first flag is set or the value read back differs
        // from boxKeyHash, so an unchanged hash costs no write.
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), boxKeyHash)) {
            ComposeEmitter.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        // Children emitted after this call go into the box until the last of the three end calls
        // at the bottom closes it.
        ComposeEmitter.startContent(0, boxContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        Modifier rowModifier = b.t(modifierCompanion, 16, 8, 16, 8);
        VerticalAlignment rowAlignment = ComposeConstants.rowVerticalAlignment;
        composerImpl.a0(693286680);
        MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, rowAlignment, composerImpl, 48);
        composerImpl.a0(-1323940314);
        int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope rowLocals = composerImpl.p();
        androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(rowModifier);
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
        androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowKeyHash)) {
            ComposeEmitter.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeEmitter.startContent(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // The labs icon gets an empty content description and is tinted with the theme's content
        // color read just below.
        Painter labsIcon = CoroutineBuilders.painterResource(R.drawable.ic_labs_white, composerImpl, 0);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        // The same composition local is read again for the text color, so icon and text follow one
        // color scheme.
        CompositionLocal colorSchemeLocal = l.a;
        ColorScheme iconColors = (ColorScheme) composerImpl.m(colorSchemeLocal);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        long iconTint = iconColors.contentColor;
        f0.b(labsIcon, "", q.p(b.u(modifierCompanion, 0.0f, 0.0f, 16, 0.0f, 11), 24), iconTint, composerImpl, 440, 0);
        composerImpl.a0(-483455358);
        MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c, ComposeConstants.columnHorizontalAlignment, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope columnLocals = composerImpl.p();
        androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(modifierCompanion);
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
        androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, columnLocals, setLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
            ComposeEmitter.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeEmitter.startContent(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        ProfilesCompanion companion = PrecisionProfilesViewModel.Companion;
        // The mode name is appended as the list element's string form.
        String statusText = "Using " + calibrationModes.get(ProfilesCompanion.calibrationModeIndex(precisionProfileData.calibrationMode));
        CustomFontFamily fontFamily = ColorDefaults.fontFamily;
        long fontSize = TextUnits.sp(16);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ColorScheme textColors = (ColorScheme) composerImpl.m(colorSchemeLocal);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // Text is 16 sp in the custom font family, in the content color read for this line.
        g1.b(statusText, null, textColors.contentColor, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1575936, 0, 130994);
        // Closes the column, then the row, then the box, the reverse of their opening order; one
        // missing or extra end call would unbalance the composer's groups.
        ComposeEmitter.endNode(composerImpl, false, true, false, false);
        ComposeEmitter.endNode(composerImpl, false, true, false, false);
        if (ComposeEmitter.endNodeAndCheckTrace(composerImpl, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        // A non-null restart scope gets a lambda holding the five inputs, so the runtime can call
        // this function again with them; when the scope is null nothing is registered.
        RestartScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new CalibrationModeStatusKt$CalibrationModeStatus$2(viewModel, onClick, calibrationModes, precisionProfileData, changed);
        }
    }

    /**
     * Hands the card, navigation, view model, three flow-backed states, resources and the
     * new-profile callback to a content lambda. That lambda is passed together with visible,
     * initialState and an enter and exit transition pair.
     */
    public static final void ContentWhenExpanded(SharedFunctionality sharedFunctionality, NavController navController, PrecisionProfilesViewModel viewModel, ProfileCard card, boolean visible, boolean initialState, List precisionProfiles, PrecisionProfileType type, ZeroArgFunction onNewProfilePressed, Composer composer, int changed, int defaultMask) {
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(precisionProfiles, "precisionProfiles");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(onNewProfilePressed, "onNewProfilePressed");
        c composerImpl = (c) composer;
        composerImpl.b0(-95107313);
        // defaultMask marks arguments the caller left out. Bit 16 sets visible to true and bit 32
        // sets initialState to false. Example: a mask of 48 applies both defaults, and 16 applies
        // only the first.
        if ((defaultMask & 16) != 0) {
            visible = true;
        }
        if ((defaultMask & 32) != 0) {
            initialState = false;
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.ContentWhenExpanded (ContentWhenExpanded.kt:56)");
        }
        // Resources come from the Context read off the composer and are passed into the content
        // lambda for string lookups.
        Resources resources = ((Context) composerImpl.m(i.b)).getResources();
        // Two states come from the view model's static flows and one from sharedFunctionality's
        // flow; all three go to the content lambda rather than being read here.
        MutableBooleanState primaryState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.primaryFlow, composerImpl);
        MutableBooleanState secondaryState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.secondaryFlow, composerImpl);
        MutableBooleanState sharedState = androidx.lifecycle.compose.a.a(sharedFunctionality.stateFlow, composerImpl);
        composerImpl.a0(-492369756);
        Object enterValue = composerImpl.P();
        EmptyMarker empty = ComposeConstants.empty;
        VerticalAlignment verticalAlignment = ComposeConstants.verticalAnimationAlignment;
        // The enter transition is built only when the slot holds the empty marker, the first time
        // this position is composed; later passes reuse the stored object instead of rebuilding
        // it.
        if (enterValue == empty) {
            // Every transition here uses tween specs of 300 ms with no delay, so enter and exit
            // take equal time.
            enterValue = androidx.compose.animation.i.d(StateFactory.tween(300, 0, null, 6), verticalAlignment, 12).a(androidx.compose.animation.i.e(0.3f, StateFactory.tween(300, 0, null, 6)));
            composerImpl.m0(enterValue);
        }
        composerImpl.t(false);
        EnterAnimation enterTransition = (EnterAnimation) enterValue;
        composerImpl.a0(-492369756);
        Object exitValue = composerImpl.P();
        // The exit transition follows the same build-once rule, with its own slot read after the
        // enter one; reordering these reads would hand each the other's stored value.
        if (exitValue == empty) {
            exitValue = androidx.compose.animation.i.m(StateFactory.tween(300, 0, null, 6), verticalAlignment, 12).a(androidx.compose.animation.i.g(StateFactory.tween(300, 0, null, 6), 2));
            composerImpl.m0(exitValue);
        }
        composerImpl.t(false);
        ExitAnimation exitTransition = (ExitAnimation) exitValue;
        composerImpl.a0(-492369756);
        Object horizontalExitValue = composerImpl.P();
        if (horizontalExitValue == empty) {
            HorizontalAlignment exitAlignment = ComposeConstants.exitHorizontalAlignment;
            horizontalExitValue = androidx.compose.animation.i.j(StateFactory.tween(300, 0, null, 6), exitAlignment, 12).a(androidx.compose.animation.i.g(StateFactory.tween(300, 0, null, 6), 2));
            composerImpl.m0(horizontalExitValue);
        }
        composerImpl.t(false);
        ExitAnimation horizontalExitTransition = (ExitAnimation) horizontalExitValue;
        composerImpl.a0(-492369756);
        Object horizontalEnterValue = composerImpl.P();
        if (horizontalEnterValue == empty) {
            HorizontalAlignment enterAlignment = ComposeConstants.columnHorizontalAlignment;
            horizontalEnterValue = androidx.compose.animation.i.a(StateFactory.tween(300, 0, null, 6), enterAlignment, 12).a(androidx.compose.animation.i.e(0.3f, StateFactory.tween(300, 0, null, 6)));
            composerImpl.m0(horizontalEnterValue);
        }
        composerImpl.t(false);
        EnterAnimation horizontalEnterTransition = (EnterAnimation) horizontalEnterValue;
        // The flag argument relays bits of the caller's changed flags. For example, changed = 8192
        // (bit 13) gives (8192 >> 12) & 14 = 2. Bits 16 to 18 of changed move down to the 57344
        // range via >> 3. The constant 200064 is ORed in unchanged.
        androidx.compose.animation.e.f(visible, null, enterTransition, exitTransition, initialState, JsonUtil.composableLambda(composerImpl, -855237368, new ContentWhenExpandedKt$ContentWhenExpanded$1(type, sharedState, sharedFunctionality, viewModel, navController, card, primaryState, secondaryState, onNewProfilePressed, resources)), composerImpl, ((changed >> 12) & 14) | 200064 | ((changed >> 3) & 57344), 2);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // defaultMask is stored unchanged next to the resolved visible and initialState, so a
        // restart applies the same defaults again over the stored values.
        RestartScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new ContentWhenExpandedKt$ContentWhenExpanded$2(sharedFunctionality, navController, viewModel, card, visible, initialState, precisionProfiles, type, onNewProfilePressed, changed, defaultMask);
        }
    }

    /**
     * Draws a full-width box holding a button whose label is text or, when defaulted, the
     * localized next string. Clicks go through a remembered wrapper around onClick.
     */
    public static final void NextButton(ZeroArgFunction onClick, Resources resources, boolean enabled, String text, Composer composer, int changed, int defaultMask) {
        int changedFlags;
        String label;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(resources, "resources");
        c composerImpl = (c) composer;
        composerImpl.b0(699845702);
        // Without a given text the button shows the localized "next" label.
        if ((defaultMask & 8) != 0) {
            String string = resources.getString(R.string.action_next);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            label = string;
            // -7169 is ~7168, so this clears the bits worth 1024, 2048 and 4096 from the flags
            // used below while the label comes from resources. changed itself stays intact for the
            // restart.
            changedFlags = changed & -7169;
        } else {
            label = text;
            changedFlags = changed;
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.NextButton (NextButton.kt:17)");
        }
        Modifier boxModifier = b.u(q.e(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 16, 7);
        BoxAlignment buttonAlignment = ComposeConstants.buttonBoxAlignment;
        composerImpl.a0(733328855);
        // The box measure policy here uses the button alignment rather than the default one used
        // by the other boxes in this class.
        MeasurePolicy boxPolicy = e.c(buttonAlignment, false, composerImpl, 6);
        composerImpl.a0(-1323940314);
        int boxKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope boxLocals = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction nodeFactory = d.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(boxModifier);
        if (!(composerImpl.a_2 instanceof ComposeApplier)) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, d.f);
        androidx.compose.runtime.d.j(composerImpl, boxLocals, d.e);
        Function2 setKeyHash = d.i_2;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), boxKeyHash)) {
            ComposeEmitter.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        ComposeEmitter.startContent(0, boxContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        composerImpl.a0(-2008473553);
        // The wrapper is rebuilt when onClickChanged is true or the slot is empty. While onClick
        // stays the same, every pass reuses one wrapper object.
        boolean onClickChanged = composerImpl.i(onClick);
        Object remembered = composerImpl.P();
        if (onClickChanged || remembered == ComposeConstants.empty) {
            remembered = new NextButtonKt$NextButton$1$1$1(onClick);
            composerImpl.m0(remembered);
        }
        ZeroArgFunction clickHandler = (ZeroArgFunction) remembered;
        composerImpl.t(false);
        // enabled is passed through as given. (changedFlags & 896) forwards the bits worth 128,
        // 256 and 512 of the caller's flags, and the label reaches the button content through the
        // NextButton$1$2 lambda.
        androidx.compose.material3.d.d(clickHandler, null, enabled, null, null, null, null, null, null, JsonUtil.composableLambda(composerImpl, 15864636, new NextButtonKt$NextButton$1$2(label)), composerImpl, (changedFlags & 896) | 805306368, 506);
        if (ComposeEmitter.endNodeAndCheckTrace(composerImpl, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart lambda gets the resolved label but the original defaultMask, so while bit 8
        // is set a restart reads the string from resources again and ignores the stored text.
        RestartScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new NextButtonKt$NextButton$2(onClick, resources, enabled, label, changed, defaultMask);
        }
    }

    /**
     * Draws one tappable profile row: a device-type icon, then a label that is localized for the
     * built-in device types and the profile name otherwise. The tap lambda gets uuid,
     * sharedFunctionality, a remembered coroutine scope and navController.
     */
    public static final void SelectableProfile(SharedFunctionality sharedFunctionality, PrecisionProfilesViewModel viewModel, NavController navController, String name, String uuid, PrecisionProfileType type, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(type, "type");
        c composerImpl = (c) composer;
        composerImpl.b0(-1330987836);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.SelectableProfile (SelectableProfile.kt:43)");
        }
        Object remembered = ComposerHelpers.startRememberGroups(composerImpl, 773894976, -492369756);
        // The composition coroutine scope is created with EmptyCoroutineContext only when the slot
        // is empty, so every tap on this row shares one scope while the row stays composed.
        Object scopeHolder = remembered == ComposeConstants.empty ? ComposerHelpers.rememberScopeHolder(ResourceHelper.createCompositionCoroutineScope(EmptyCoroutineContext.c, composerImpl), composerImpl) : remembered;
        composerImpl.t(false);
        AnimationScope2 coroutineScope = ((androidx.compose.runtime.e) scopeHolder).c;
        composerImpl.t(false);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The box around the row carries this modifier, so the whole row, icon and text included,
        // sits inside it.
        Modifier clickableModifier = androidx.compose.foundation.e.i(modifierCompanion, new SelectableProfileKt$SelectableProfile$1(uuid, sharedFunctionality, coroutineScope, navController));
        composerImpl.a0(733328855);
        MeasurePolicy boxPolicy = e.c(ComposeConstants.defaultBoxAlignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int boxKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope boxLocals = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction nodeFactory = d.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(clickableModifier);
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
        Function2 setMeasurePolicy = d.f;
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocals = d.e;
        androidx.compose.runtime.d.j(composerImpl, boxLocals, setLocals);
        Function2 setKeyHash = d.i_2;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), boxKeyHash)) {
            ComposeEmitter.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        ComposeEmitter.startContent(0, boxContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // f and f2 hold the 16 and 6 values shared by the row and text modifiers below; f is used
        // by both.
        float f = 16;
        float f2 = 6;
        Modifier rowModifier = q.e(b.u(modifierCompanion, f, f2, 0.0f, f2, 4), 1.0f);
        VerticalAlignment rowAlignment = ComposeConstants.rowVerticalAlignment;
        composerImpl.a0(693286680);
        MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, rowAlignment, composerImpl, 48);
        composerImpl.a0(-1323940314);
        int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope rowLocals = composerImpl.p();
        androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(rowModifier);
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
        androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowKeyHash)) {
            ComposeEmitter.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeEmitter.startContent(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // Icon by device type; every other type shows the Bluetooth icon.
        String typeName = type.name();
        // The enum name is matched by its hash first and then by equals, so another name with the
        // same hash still falls to the Bluetooth icon. Example: a USB_DAC name passes both checks
        // and gets the USB icon.
        int hashCode = typeName.hashCode();
        int iconRes;
        if (hashCode != 41755152) {
            if (hashCode != 568471051) {
                if (hashCode == 951663709 && typeName.equals("INTERNAL_SPEAKER")) {
                    iconRes = R.drawable.ic_speaker_white;
                } else {
                    iconRes = R.drawable.ic_bluetooth_white;
                }
            } else if (typeName.equals("USB_DAC")) {
                iconRes = R.drawable.ic_usb_white;
            } else {
                iconRes = R.drawable.ic_bluetooth_white;
            }
        } else if (typeName.equals("HEADPHONE_JACK")) {
            iconRes = R.drawable.ic_aux_white;
        } else {
            iconRes = R.drawable.ic_bluetooth_white;
        }
        // The icon is 32 in size and is tinted with the theme's content color.
        Modifier iconModifier = q.p(modifierCompanion, 32);
        Painter icon = CoroutineBuilders.painterResource(iconRes, composerImpl, 0);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ColorScheme colorScheme = (ColorScheme) composerImpl.m(l.a);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        f0.b(icon, "Localized description", iconModifier, colorScheme.contentColor, composerImpl, 440, 0);
        composerImpl.a0(-483455358);
        MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c, ComposeConstants.columnHorizontalAlignment, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope columnLocals = composerImpl.p();
        androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(modifierCompanion);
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
        androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, columnLocals, setLocals);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
            ComposeEmitter.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeEmitter.startContent(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        Modifier textModifier = b.u(modifierCompanion, f, 0.0f, f, 0.0f, 10);
        // Only HEADPHONE_JACK and INTERNAL_SPEAKER get localized strings, each in a keyed lookup.
        // Every other type shows name, and that branch still uses its own distinct group key.
        String label;
        if (type.name().equals("HEADPHONE_JACK")) {
            label = ComposerHelpers.stringResourceGroup(composerImpl, -1638787408, R.string.pp_device_type_headphone_jack, composerImpl, false);
        } else if (type.name().equals("INTERNAL_SPEAKER")) {
            label = ComposerHelpers.stringResourceGroup(composerImpl, -1638787231, R.string.pp_device_type_internal, composerImpl, false);
        } else {
            composerImpl.a0(-1638787126);
            composerImpl.t(false);
            label = name;
        }
        CustomFontFamily fontFamily = ColorDefaults.fontFamily;
        // The label is 18 sp in the custom font family.
        g1.b(label, textModifier, 0L, TextUnits.sp(18), null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1575984, 0, 130996);
        ComposeEmitter.endNode(composerImpl, false, true, false, false);
        ComposeEmitter.endNode(composerImpl, false, true, false, false);
        if (ComposeEmitter.endNodeAndCheckTrace(composerImpl, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart lambda keeps all seven inputs, so a recomposition redraws the same profile
        // row.
        RestartScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SelectableProfileKt$SelectableProfile$3(sharedFunctionality, viewModel, navController, name, uuid, type, changed);
        }
    }
}
