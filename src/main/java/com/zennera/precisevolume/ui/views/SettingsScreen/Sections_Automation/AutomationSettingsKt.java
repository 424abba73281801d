/*
 * Draws the automation settings screens with Jetpack Compose: a root page, pages for app,
 * Bluetooth, USB, date-time, headphone-jack and reboot triggers, a button-colour page and a
 * time-picker dialog, plus counter and throttle helpers. Every screen method wraps its Composer,
 * turns view-model and preference flows into state, and keeps local flags in slots that are filled
 * only when they hold ComposerConstants.EMPTY. It picks a top-bar colour from whether its list or
 * scroll can move back, then passes state and callbacks to PrecisionScreensKt.basicToolbar and to
 * dialogs drawn after it. The app, Bluetooth, USB and date-time pages each drive an expandable
 * item dialog from their view model's ExpandableItemState.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.animation.k;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.j1;
import androidx.compose.material3.TimePickerState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.l;
import androidx.compose.material3.v;
import androidx.compose.material3.x;
import androidx.compose.ui.platform.o;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.data.ColorLocals;
import com.zennera.precisevolume.data.injection.InjectedClasses;
import com.zennera.precisevolume.precision.PreciseVolumeManager;
import com.zennera.precisevolume.precision.SystemPreciseState;
import com.zennera.precisevolume.ui.PrecisionScreensKt;
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType;
import com.zennera.precisevolume.ui.general.dialogs.GeneralDialogs;
import com.zennera.precisevolume.ui.util.ComposeUtils;
import com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs.EqualizerDialogs;
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel;
import com.zennera.precisevolume.viewmodels.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.AppContextHolder;
import androidx.navigation.NavHostController;
import unnamed.j.BitmapImage;
import unnamed.BluetoothAutomationViewModel;
import unnamed.j.ColorValue;
import unnamed.j.ComposableLambdas;
import unnamed.j.ComposeImage;
import unnamed.ComposeTraceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.j.ComposerConstants;
import unnamed.j.ComposerHelpers;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.CoroutineScope;
import unnamed.j.CustomColors;
import unnamed.DateTimeAutomationViewModel;
import unnamed.DateTimeProfile;
import androidx.compose.animation.core.Easing;
import unnamed.Easings;
import unnamed.j.EffectsKt;
import unnamed.ExpandableItemState;
import unnamed.j.GroupHelpers;
import kotlin.jvm.internal.Intrinsics;
import unnamed.j.ListUtil;
import unnamed.j.MutableValueState;
import unnamed.j.NumberParser;
import unnamed.j.ObservableValue;
import unnamed.j.PackedValue;
import unnamed.j.ReadableState;
import unnamed.lowered.RestartScope;
import unnamed.j.ResultContract;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.j.SheetColors;
import unnamed.j.SheetScope;
import unnamed.j.StateEqualityPolicy;
import unnamed.j.StateFactory;
import unnamed.j.StringResolver;
import unnamed.j.ThemeColors;
import kotlin.jvm.functions.Function2;
import unnamed.UsbAutomationViewModel;
import unnamed.j.WindowProperties;
import unnamed.j.ZeroArgFunction;

/**
 * Abstract and with only static members, so nothing here keeps per-instance state; all shared
 * state lives in the remembered slots of each composable call, in the view models and in the
 * preference flows reached through MainViewModel.dependencies.
 */
public abstract class AutomationSettingsKt {
    /**
     * Builds the per-app automation page. The UI states it creates (progress flag, current
     * package, list index, pinned-profile selections and the integer reboot and profile-list
     * states) are handed to the toolbar content, to the expandable dialog's save callback and to
     * that dialog's content lambda, so all three work on the same objects. Here changed is the
     * first parameter and is also first in the restart lambda, unlike the Bluetooth, USB and
     * date-time pages where it comes last.
     */
    public static final void AutomationSettingsApps(int changed, ManagedActivityResultLauncher activityResultLauncher,
            Composer composer, NavHostController navController, AppsAutomationViewModel appsAutomationViewModel,
            MainViewModel mainViewModel) {
        // Each check throws right away, naming the parameter, so a null view model, controller or
        // launcher fails here before any slot is filled or any lambda captures it.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        Intrinsics.checkNotNullParameter(appsAutomationViewModel, "appsAutomationViewModel");
        // Every call below goes through androidx.compose.runtime.c. A Composer of any other class
        // is wrapped in one.
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(-402775773);
        // The label is fixed text naming this composable and its source position; the matching
        // traceEventEnd before the restart-scope step has its own isTraceInProgress guard.
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsApps (AutomationSettingsApps.kt:118)");
        }
        Configuration configuration = (Configuration) composer2.m(androidx.compose.ui.platform.i.a);
        // The coroutine scope is built only when rememberedValueInGroups gives back EMPTY; on
        // later passes the earlier holder is reused, so coroutineScope, which goes to the toolbar
        // content lambda, stays the same object across recompositions instead of being replaced on
        // every pass.
        Object scopeSlot = ComposerHelpers.rememberedValueInGroups(composer2, 773894976, -492369756);
        Object empty = ComposerConstants.EMPTY;
        Object scopeHolder = scopeSlot == empty
                ? ComposerHelpers.rememberScopeHolder(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2), composer2)
                : scopeSlot;
        composer2.t(false);
        CoroutineScope coroutineScope = ((androidx.compose.runtime.e) scopeHolder).c;
        composer2.t(false);
        Context context = (Context) composer2.m(androidx.compose.ui.platform.i.b);
        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
        // This PackageManager comes from AppContextHolder's context, not from the context read
        // just above, and is passed on only to the toolbar content lambda.
        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        // Both counters are string values on the view model: incrementAppsCounter writes into
        // reloadCounter and refreshAppsCounter into refreshCounter. Both objects reach the toolbar
        // actions and content lambdas, and the refresh value also keys an effect further down.
        ObservableValue reloadCounter = appsAutomationViewModel.reloadCounter;
        ObservableValue refreshCounter = appsAutomationViewModel.refreshCounter;
        composer2.a0(-492369756);
        Object progressSlot = composer2.P();
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        // appsAutomationProgress starts false and, while true, makes the alert dialog at the end
        // of this method appear. Within this method it is only read; the lambdas built for that
        // dialog are the only ones here that receive it.
        if (progressSlot == empty) {
            progressSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(progressSlot);
        }
        composer2.t(false);
        MutableValueState appsAutomationProgress = (MutableValueState) progressSlot;
        // The key is a fixed string that never changes between passes; the block comes from
        // automationSettingsAppsScopeLambda and is given both the apps view model and the main
        // view model.
        EffectsKt.launchedEffect("Loading App Info Data",
                AutomationSettingsAppsScopeLambdaKt.automationSettingsAppsScopeLambda(appsAutomationViewModel, mainViewModel),
                composer2, 70);
        MutableValueState toolbarState = androidx.lifecycle.compose.a.a(appsAutomationViewModel.toolbarStateFlow,
                composer2);
        // Seven ExpandableItemState flows are turned into state. dialogVisible, animationDuration,
        // the start and end positions and selectedIndex feed the expandable dialog, while
        // expandedItems, expandedKey and selectedIndex also go to the toolbar content, so the list
        // and the dialog read the same values.
        ExpandableItemState state = appsAutomationViewModel.expandableItemState;
        MutableValueState selectedIndex = androidx.lifecycle.compose.a.a(state.selectedIndexFlow, composer2);
        ReadableState endPosition = androidx.lifecycle.compose.a.a(state.endPositionFlow, composer2);
        ReadableState startPosition = androidx.lifecycle.compose.a.a(state.startPositionFlow, composer2);
        MutableValueState expandedItems = androidx.lifecycle.compose.a.a(state.expandedItemsFlow, composer2);
        ReadableState animationDuration = androidx.lifecycle.compose.a.a(state.animationDurationFlow, composer2);
        ReadableState dialogVisible = androidx.lifecycle.compose.a.a(state.dialogVisibleFlow, composer2);
        MutableValueState expandedKey = androidx.lifecycle.compose.a.a(state.expandedKeyFlow, composer2);
        boolean visible = (Boolean) dialogVisible.getValue();
        float hiddenValue = 0.0F;
        // targetProgress is 1 while the dialog flow reports visible and 0 otherwise; hiddenValue
        // is the 0 target used by the second driven value further down.
        float targetProgress = visible ? 1.0F : 0.0F;
        int duration = ((Number) animationDuration.getValue()).intValue();
        Easing easing = Easings.defaultEasing;
        // progress is driven toward targetProgress with a StateFactory.tween spec built from the
        // duration read from animationDurationFlow on this pass, a delay of 0 and
        // Easings.defaultEasing.
        ReadableState progress = androidx.compose.animation.core.b.b(targetProgress,
                StateFactory.tween(duration, 0, easing, 2), composer2, 0);
        // isClosing and isOpening mark the in-between frames, and both go to the toolbar content.
        // Example: the dialog has just been hidden and progress is 0.50, so isClosing is true;
        // when progress falls to 0.03 or below it turns false. When the dialog is shown, isOpening
        // stays true while progress is below 0.99 and turns false from 0.99 on.
        boolean isClosing = !(Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() > 0.03F;
        boolean isOpening = (Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() < 0.99F;
        MutableValueState contentState = androidx.lifecycle.compose.a.a(appsAutomationViewModel.contentStateFlow,
                composer2);
        InjectedClasses dependencies = mainViewModel.dependencies;
        androidx.lifecycle.compose.a.a(dependencies.getAutomationProfilesManager().appsProfiles, composer2);
        // The user's precise mode and the system's precise mode both reach only the expandable
        // dialog's content lambda, which also gets the context and the main view model.
        PreciseVolumeManager preciseVolumeManager = dependencies.precisionManager;
        MutableValueState userPreciseMode = androidx.lifecycle.compose.a.a(preciseVolumeManager.userPreciseMode,
                composer2);
        MutableValueState systemPreciseMode = androidx.lifecycle.compose.a.a(
                preciseVolumeManager.getSystemState().preciseMode, composer2);
        MutableValueState editedRule = androidx.lifecycle.compose.a.a(appsAutomationViewModel.editedRuleFlow,
                composer2);
        MutableValueState ruleDraft = androidx.lifecycle.compose.a.a(appsAutomationViewModel.ruleDraftFlow, composer2);
        androidx.lifecycle.compose.a.a(appsAutomationViewModel.syncStateFlow, composer2);
        MutableValueState dialogIcon = androidx.lifecycle.compose.a.a(appsAutomationViewModel.dialogIconFlow,
                composer2);
        ReadableState dialogSubtitle = androidx.lifecycle.compose.a.a(appsAutomationViewModel.dialogSubtitleFlow,
                composer2);
        // The automation switch and its override come from the shared preferences object, not from
        // the apps view model. appsAutomationEnabled goes to the toolbar actions, to the toolbar
        // content and to the synchronize effect; the override only goes to the actions lambda.
        MutableValueState appsAutomationEnabled = androidx.lifecycle.compose.a.a(
                dependencies.preferences.appsAutomationEnabled, composer2);
        MutableValueState appsAutomationOverride = androidx.lifecycle.compose.a.a(
                dependencies.preferences.appsAutomationOverride, composer2);
        ReadableState infoDialogVisible = androidx.lifecycle.compose.a.a(appsAutomationViewModel.infoDialogVisibleFlow,
                composer2);
        MutableValueState listMode = androidx.lifecycle.compose.a.a(appsAutomationViewModel.listModeFlow, composer2);
        // The list state starts at index 0; its ability to scroll back picks the top-bar colour,
        // and the same object is given to the toolbar's first slot lambda and to the content
        // lambda.
        LazyListState lazyListState = androidx.compose.foundation.lazy.f.a(0, composer2, 3);
        long toolbarColor;
        // At the top of the list the theme's topBarColor is used; once the list can scroll back,
        // the custom scrolledTopBarColor is used. Each branch passes its own key to composer2.a0,
        // and one composer2.t(false) follows both branches.
        if (!lazyListState.getCanScrollBackward()) {
            composer2.a0(754455605);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(754455654);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        // The chosen colour is not given to the toolbar directly: it goes to k.a with a
        // StateFactory.tween spec built from 250, a delay of 0 and defaultEasing, and only the
        // returned state's ColorValue reaches basicToolbar.
        ReadableState animatedToolbarColor = k.a(toolbarColor, StateFactory.tween(250, 0, easing, 2), composer2, 0,
                12);
        Density density = (Density) composer2.m(o.e);
        androidx.activity.compose.a.a(false,
                new AutomationSettingsAppsKt$AutomationSettingsApps$2(navController, appsAutomationViewModel),
                composer2, 0, 1);
        composer2.a0(-492369756);
        Object savedDialogSlot = composer2.P();
        if (savedDialogSlot == empty) {
            savedDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(savedDialogSlot);
        }
        composer2.t(false);
        MutableValueState showPrecisionModeSavedDialog = (MutableValueState) savedDialogSlot;
        composer2.a0(-492369756);
        Object bitmapSlot = composer2.P();
        if (bitmapSlot == empty) {
            // The 1×1 ARGB_8888 bitmap is created only when its slot is EMPTY, so later passes
            // reuse the same BitmapImage instead of allocating one each time. The toolbar content
            // and the dialog icon lambda both receive this one object, cast to ComposeImage.
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            bitmapSlot = new BitmapImage(bitmap);
            composer2.m0(bitmapSlot);
        }
        composer2.t(false);
        ComposeImage appAutomationBitmapCache = (ComposeImage) bitmapSlot;
        composer2.a0(-492369756);
        Object timeDialogSlot = composer2.P();
        if (timeDialogSlot == empty) {
            timeDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(timeDialogSlot);
        }
        composer2.t(false);
        MutableValueState appAutomationTimeDialog = (MutableValueState) timeDialogSlot;
        composer2.a0(-492369756);
        Object currentPackageSlot = composer2.P();
        if (currentPackageSlot == empty) {
            // The current package starts as an empty string and later becomes the expandable
            // dialog's title; the toolbar content is the only lambda here that receives it.
            currentPackageSlot = StateFactory.mutableStateOf("", policy);
            composer2.m0(currentPackageSlot);
        }
        composer2.t(false);
        MutableValueState appAutomationCurrentPackage = (MutableValueState) currentPackageSlot;
        // A second value is driven toward 0.33 while the dialog is visible and toward hiddenValue
        // (0) otherwise, with the same duration and easing as progress; its result is not stored
        // in a variable.
        androidx.compose.animation.core.b.b(((Boolean) dialogVisible.getValue()).booleanValue() ? 0.33F : hiddenValue,
                StateFactory.tween(((Number) animationDuration.getValue()).intValue(), 0, easing, 2), composer2, 0);
        composer2.a0(-492369756);
        Object listIndexSlot = composer2.P();
        // appAutomationListIndex is an integer state starting at 0, created through
        // rememberIntState only when its slot is EMPTY, and given to the toolbar content.
        Object listIndexHolder = listIndexSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : listIndexSlot;
        composer2.t(false);
        MutableValueState appAutomationListIndex = (MutableValueState) listIndexHolder;
        // The key is the refresh counter's current value as returned through
        // androidx.compose.runtime.livedata.a.a, so each refreshAppsCounter call, which writes a
        // new number there, gives this effect a different key. For example, "4" becomes "5" after
        // one refresh.
        EffectsKt.launchedEffect(
                androidx.compose.runtime.livedata.a.a(appsAutomationViewModel.refreshCounter, composer2).getValue(),
                new AutomationSettingsAppsKt$AutomationSettingsApps$3(appsAutomationViewModel, null), composer2, 64);
        // The synchronize effect has a fixed key and captures the appsAutomationEnabled state
        // object itself, so it reads the switch's current value whenever it looks, not the value
        // from this pass.
        EffectsKt.launchedEffect("synchronize",
                new AutomationSettingsAppsKt$AutomationSettingsApps$4(appsAutomationViewModel, appsAutomationEnabled,
                        null),
                composer2, 70);
        composer2.a0(-492369756);
        Object searchSlot = composer2.P();
        if (searchSlot == empty) {
            searchSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(searchSlot);
        }
        composer2.t(false);
        MutableValueState searchVisible = (MutableValueState) searchSlot;
        // basicToolbar gets an empty title string, three composable lambdas (built from the list
        // state, from the controller and view model, and from the override, toolbar state, time
        // dialog flag, counters and switch), the colour, defaults and then the content lambda. The
        // content receives most of the states above, including pm, the bitmap cache,
        // coroutineScope and the current package, so list rows share them with the dialogs below.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, 650361118,
                        new AutomationSettingsAppsKt$AutomationSettingsApps$5(lazyListState)),
                ComposableLambdas.composableLambda(composer2, -350694753,
                        new AutomationSettingsAppsKt$AutomationSettingsApps$6(navController, appsAutomationViewModel)),
                ComposableLambdas.composableLambda(composer2, -1351750624,
                        new AutomationSettingsApps7(appsAutomationOverride, toolbarState,
                                appAutomationTimeDialog, appsAutomationViewModel, context, mainViewModel,
                                appsAutomationViewModel, refreshCounter, reloadCounter, appsAutomationEnabled)),
                ((ColorValue) animatedToolbarColor.getValue()).value, 0L, false, false,
                ComposableLambdas.composableLambda(composer2, -2062062683,
                        new AutomationSettingsAppsKt$AutomationSettingsApps$8(refreshCounter, reloadCounter, listMode,
                                lazyListState, contentState, appAutomationListIndex, editedRule, mainViewModel,
                                expandedItems, expandedKey, isClosing, isOpening, pm, appsAutomationViewModel,
                                coroutineScope, appsAutomationEnabled, context, appAutomationCurrentPackage, state,
                                appsAutomationViewModel, appAutomationBitmapCache, selectedIndex)),
                composer2, 100666806, 224);
        composer2.a0(754480551);
        // The info dialog is drawn only while infoDialogVisibleFlow reports true. Its dismiss
        // action and both of its button lambdas get the apps view model, its title and text are
        // fixed lambdas, and its colour is the custom dialogContainerColor.
        if ((Boolean) infoDialogVisible.getValue()) {
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            GeneralDialogs.alertDialog(new AutomationSettingsAppsDismiss(appsAutomationViewModel),
                    ComposableLambdas.composableLambda(composer2, 421951402,
                            new AutomationSettingsAppsKt$AutomationSettingsApps$10(appsAutomationViewModel)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -1181507480,
                            new AutomationSettingsAppsKt$AutomationSettingsApps$11(appsAutomationViewModel)),
                    null, AutomationSettingsAppsLambdas.composable8, AutomationSettingsAppsLambdas.composable9,
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer2, 1772592, 0, 130708);
        }
        composer2.t(false);
        composer2.a0(-492369756);
        Object rebootPrecisionModeSlot = composer2.P();
        // These four states hold integers starting at 0, not booleans. The save callback,
        // AutomationSettingsAppsLambda15 and the dialog content lambda all receive the same four
        // objects, so a value set by one of them is the value the others read.
        if (rebootPrecisionModeSlot == empty) {
            rebootPrecisionModeSlot = ComposerHelpers.rememberIntState(0, policy, composer2);
        }
        composer2.t(false);
        MutableValueState rebootPrecisionMode = (MutableValueState) rebootPrecisionModeSlot;
        composer2.a0(-492369756);
        Object rebootAutomationsSlot = composer2.P();
        Object rebootAutomationsHolder = rebootAutomationsSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : rebootAutomationsSlot;
        composer2.t(false);
        MutableValueState rebootAutomationsEnabled = (MutableValueState) rebootAutomationsHolder;
        composer2.a0(-492369756);
        Object profilesListSlot = composer2.P();
        Object profilesListHolder = profilesListSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : profilesListSlot;
        composer2.t(false);
        MutableValueState showAutomationProfilesList = (MutableValueState) profilesListHolder;
        composer2.a0(-492369756);
        Object pinnedProfilesSlot = composer2.P();
        Object pinnedProfilesHolder = pinnedProfilesSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : pinnedProfilesSlot;
        composer2.t(false);
        MutableValueState showPinnedAutomationProfiles = (MutableValueState) pinnedProfilesHolder;
        composer2.a0(-492369756);
        Object pinnedSelectedSlot = composer2.P();
        // The pinned-profile and new-rule selections start as null and are shared the same way:
        // the save callback, AutomationSettingsAppsLambda15 and the dialog content all get these
        // four objects.
        if (pinnedSelectedSlot == empty) {
            pinnedSelectedSlot = StateFactory.mutableStateOf(null, policy);
            composer2.m0(pinnedSelectedSlot);
        }
        composer2.t(false);
        MutableValueState pinnedAutoProfileSelected = (MutableValueState) pinnedSelectedSlot;
        composer2.a0(-492369756);
        Object pinnedNewRuleSlot = composer2.P();
        if (pinnedNewRuleSlot == empty) {
            pinnedNewRuleSlot = StateFactory.mutableStateOf(null, policy);
            composer2.m0(pinnedNewRuleSlot);
        }
        composer2.t(false);
        MutableValueState pinnedAutoProfileNewAppsAutomationRuleObj = (MutableValueState) pinnedNewRuleSlot;
        composer2.a0(-492369756);
        Object pinnedRuleSlot = composer2.P();
        if (pinnedRuleSlot == empty) {
            pinnedRuleSlot = StateFactory.mutableStateOf(null, policy);
            composer2.m0(pinnedRuleSlot);
        }
        composer2.t(false);
        MutableValueState selectedPinnedAppsProfileRule = (MutableValueState) pinnedRuleSlot;
        composer2.a0(-492369756);
        Object newRuleSelectedSlot = composer2.P();
        if (newRuleSelectedSlot == empty) {
            newRuleSelectedSlot = StateFactory.mutableStateOf(null, policy);
            composer2.m0(newRuleSelectedSlot);
        }
        composer2.t(false);
        MutableValueState expandableDialogAppsAddNewRuleSelected = (MutableValueState) newRuleSelectedSlot;
        // The dialog arguments are read into locals first. The positions come out of PackedValue
        // as raw longs, and the title is the current-package string rather than a title flow.
        boolean dialogVisibleNow = (Boolean) dialogVisible.getValue();
        int durationNow = ((Number) animationDuration.getValue()).intValue();
        long startPositionNow = ((PackedValue) startPosition.getValue()).packed;
        long endPositionNow = ((PackedValue) endPosition.getValue()).packed;
        int selectedIndexNow = ((Number) selectedIndex.getValue()).intValue();
        String title = (String) appAutomationCurrentPackage.getValue();
        String subtitle = (String) dialogSubtitle.getValue();
        // showExpandableListItemDialog gets -1 where the other pages pass a drawable id, and in a
        // later slot that the Bluetooth and USB pages leave null this page passes a lambda built
        // from dialogIcon and the bitmap cache. The first callback comes from
        // automationSettingsAppsClearSearchLambda(state), the second from
        // automationSettingsAppsSaveLambda with the edited rule, the rule draft and the shared
        // states. The casts to State and MutableState need these objects to be of those types, or
        // a ClassCastException is thrown.
        EqualizerDialogs.showExpandableListItemDialog(AutomationSettingsAppsClearSearchLambdaKt.automationSettingsAppsClearSearchLambda(state),
                AutomationSettingsAppsSaveLambdaKt.automationSettingsAppsSaveLambda((State) editedRule, (State) ruleDraft, (MutableState) rebootPrecisionMode,
                        (MutableState) rebootAutomationsEnabled, (MutableState) showAutomationProfilesList, (MutableState) showPinnedAutomationProfiles,
                        (MutableState) pinnedAutoProfileSelected, (MutableState) selectedPinnedAppsProfileRule,
                        (MutableState) pinnedAutoProfileNewAppsAutomationRuleObj, (MutableState) expandableDialogAppsAddNewRuleSelected,
                        mainViewModel, reloadCounter, appsAutomationViewModel),
                dialogVisibleNow, durationNow, startPositionNow, endPositionNow, selectedIndexNow, title, -1, subtitle,
                false, true, true,
                ComposableLambdas.composableLambda(composer2, 423919639,
                        new AutomationSettingsAppsKt$AutomationSettingsApps$14(dialogIcon, appAutomationBitmapCache)),
                null,
                new AutomationSettingsAppsLambda15(appsAutomationViewModel, mainViewModel,
                        rebootPrecisionMode, rebootAutomationsEnabled, showAutomationProfilesList,
                        showPinnedAutomationProfiles, pinnedAutoProfileSelected,
                        pinnedAutoProfileNewAppsAutomationRuleObj, selectedPinnedAppsProfileRule,
                        expandableDialogAppsAddNewRuleSelected, state, reloadCounter),
                ComposableLambdas.composableLambda(composer2, -759291878,
                        new AutomationSettingsAppsKt$AutomationSettingsApps$16(rebootAutomationsEnabled, editedRule,
                                rebootPrecisionMode, showPinnedAutomationProfiles, showAutomationProfilesList,
                                pinnedAutoProfileSelected, pinnedAutoProfileNewAppsAutomationRuleObj,
                                selectedPinnedAppsProfileRule, expandableDialogAppsAddNewRuleSelected, context,
                                userPreciseMode, mainViewModel, systemPreciseMode)),
                composer2, 100663296, 1576368, 17408);
        // While appsAutomationProgress is true an alert dialog is drawn whose dismiss action and
        // both button lambdas receive that same flag. Unlike the info dialog, no colour is passed
        // (0L).
        if ((Boolean) appsAutomationProgress.getValue()) {
            composer2.a0(-1601138095);
            boolean progressChanged = composer2.g(appsAutomationProgress);
            Object dismissSlot = composer2.P();
            // The dismiss lambda is rebuilt only when composer2.g(appsAutomationProgress) returns
            // true or the slot is EMPTY, and is then passed to composer2.m0; otherwise the lambda
            // already in the slot is reused, so the dialog gets the same object across passes.
            if (progressChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsAppsKt$AutomationSettingsApps$17$1(appsAutomationProgress);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            GeneralDialogs.alertDialog(onDismiss,
                    ComposableLambdas.composableLambda(composer2, 2008574881,
                            new AutomationSettingsAppsKt$AutomationSettingsApps$18(appsAutomationProgress)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -1317118753,
                            new AutomationSettingsAppsKt$AutomationSettingsApps$19(appsAutomationProgress)),
                    null, AutomationSettingsAppsLambdas.composable12,
                    AutomationSettingsAppsLambdas.composable13, null, 0L, 0L, 0L, 0L, 0.0F, null, null, false,
                    null, composer2, 1772592, 0, 130964);
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // composer2.x() may return null; only when it returns a RestartScope is updateScope set,
        // to a lambda holding this call's changed value, launcher, controller and both view models
        // in the same roles they have here.
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsAppsKt$AutomationSettingsApps$20(changed,
                    activityResultLauncher, navController, appsAutomationViewModel, mainViewModel);
        }
    }

    /**
     * Builds the Bluetooth automation page. Besides the expandable-item pattern it creates an
     * activity-result launcher whose callback captures launchPending and showLauncherResultDialog.
     * The toolbar actions, the toolbar content and the add-device sheet's permission click handler
     * all receive that launcher, and the handler also receives launchPending.
     */
    public static final void AutomationSettingsBluetooth(NavHostController navController, MainViewModel viewModel,
            ManagedActivityResultLauncher activityResultLauncher, BluetoothAutomationViewModel bluetoothAutomationViewModel,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        Intrinsics.checkNotNullParameter(bluetoothAutomationViewModel, "bluetoothAutomationViewModel");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(-1670274163);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsBluetooth (AutomationSettingsBluetooth.kt:103)");
        }
        ProvidableCompositionLocal localContext = androidx.compose.ui.platform.i.b;
        Context context = (Context) composer2.m(localContext);
        // The context is read twice through the same local, once kept as context and once only for
        // its Resources. resources goes only to the device dialog's confirm and dismiss lambdas.
        Resources resources = ((Context) composer2.m(localContext)).getResources();
        InjectedClasses dependencies = viewModel.dependencies;
        SystemPreciseState systemState = dependencies.precisionManager.getSystemState();
        int screenHeightDp = ((Configuration) composer2.m(androidx.compose.ui.platform.i.a)).screenHeightDp;
        // A spacing of 4 reaches only the expandable dialog's content lambda, which also receives
        // systemState, the SystemPreciseState taken from the precision manager above.
        float spacing = 4;
        PreciseVolumeManager preciseVolumeManager = dependencies.precisionManager;
        MutableValueState systemPreciseMode = androidx.lifecycle.compose.a.a(
                preciseVolumeManager.getSystemState().preciseMode, composer2);
        // The key is the fixed string "begin", and the block gets the main view model, not
        // bluetoothAutomationViewModel.
        EffectsKt.launchedEffect("begin",
                new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$1(viewModel, null), composer2, 70);
        composer2.a0(-492369756);
        Object titleSlot = composer2.P();
        Object empty = ComposerConstants.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        if (titleSlot == empty) {
            titleSlot = StateFactory.mutableStateOf("", policy);
            composer2.m0(titleSlot);
        }
        composer2.t(false);
        // dialogTitle starts empty and is read as the expandable dialog's heading; the toolbar
        // content is the only lambda here that receives it.
        MutableValueState dialogTitle = (MutableValueState) titleSlot;
        composer2.a0(-492369756);
        Object pendingSlot = composer2.P();
        if (pendingSlot == empty) {
            pendingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(pendingSlot);
        }
        composer2.t(false);
        MutableValueState pendingToggle = (MutableValueState) pendingSlot;
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        long toolbarColor;
        // Same colour rule as the apps page, driven here by the scroll state: at the top the
        // theme's topBarColor is used, and the custom scrolledTopBarColor once the content can
        // scroll back.
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(642093921);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(642093970);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        Easing easing = Easings.defaultEasing;
        ReadableState animatedToolbarColor = k.a(toolbarColor, StateFactory.tween(250, 0, easing, 2), composer2, 0,
                12);
        // Besides the seven position and visibility flows, the notes, options and status flows and
        // the saved and pending device lists are turned into state without keeping the result; of
        // the extra ones only subtitle is read, as the dialog subtitle.
        ExpandableItemState state = bluetoothAutomationViewModel.expandableItemState;
        MutableValueState selectedIndex = androidx.lifecycle.compose.a.a(state.selectedIndexFlow, composer2);
        ReadableState endPosition = androidx.lifecycle.compose.a.a(state.endPositionFlow, composer2);
        ReadableState startPosition = androidx.lifecycle.compose.a.a(state.startPositionFlow, composer2);
        MutableValueState expandedItems = androidx.lifecycle.compose.a.a(state.expandedItemsFlow, composer2);
        ReadableState animationDuration = androidx.lifecycle.compose.a.a(state.animationDurationFlow, composer2);
        ReadableState dialogVisible = androidx.lifecycle.compose.a.a(state.dialogVisibleFlow, composer2);
        MutableValueState expandedKey = androidx.lifecycle.compose.a.a(state.expandedKeyFlow, composer2);
        androidx.lifecycle.compose.a.a(state.notesFlow, composer2);
        ReadableState dialogSubtitle = androidx.lifecycle.compose.a.a(state.subtitleFlow, composer2);
        androidx.lifecycle.compose.a.a(state.optionsFlow, composer2);
        androidx.lifecycle.compose.a.a(state.statusFlow, composer2);
        androidx.lifecycle.compose.a.a(bluetoothAutomationViewModel.savedDevicesFlow, composer2);
        androidx.lifecycle.compose.a.a(bluetoothAutomationViewModel.pendingDevicesFlow, composer2);
        MutableValueState userPreciseMode = androidx.lifecycle.compose.a.a(preciseVolumeManager.userPreciseMode,
                composer2);
        MutableValueState automationEnabled = androidx.lifecycle.compose.a.a(
                dependencies.preferences.bluetoothAutomationEnabled, composer2);
        MutableValueState rules = androidx.lifecycle.compose.a.a(bluetoothAutomationViewModel.rulesFlow, composer2);
        ReadableState addDeviceSheetVisible = androidx.lifecycle.compose.a.a(
                bluetoothAutomationViewModel.addDeviceSheetVisibleFlow, composer2);
        MutableValueState bluetoothDevices = androidx.lifecycle.compose.a.a(dependencies.bluetoothDevices, composer2);
        ReadableState deviceDialogVisible = androidx.lifecycle.compose.a.a(
                bluetoothAutomationViewModel.deviceDialogVisibleFlow, composer2);
        // progress, isClosing and isOpening use the same 0.03 and 0.99 thresholds as the apps
        // page. For example, at progress 0.995 with the dialog visible, isOpening is already
        // false.
        ReadableState progress = androidx.compose.animation.core.b.b(
                ((Boolean) dialogVisible.getValue()).booleanValue() ? 1.0F : 0.0F,
                StateFactory.tween(((Number) animationDuration.getValue()).intValue(), 0, easing, 2), composer2, 0);
        boolean isClosing = !(Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() > 0.03F;
        boolean isOpening = (Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() < 0.99F;
        // bluetoothProfiles comes from the automation profiles manager and goes, with the nav
        // controller, to AutomationSettingsBluetooth2 and to the toolbar content.
        MutableValueState bluetoothProfiles = androidx.lifecycle.compose.a.a(
                dependencies.getAutomationProfilesManager().bluetoothProfiles, composer2);
        androidx.activity.compose.a.a(false,
                new AutomationSettingsBluetooth2(bluetoothProfiles, navController),
                composer2, 0, 1);
        composer2.a0(-492369756);
        // actionsToggle, selectedRuleIndex, showLauncherResultDialog and launchPending start as
        // false or 0 and are created only when their slots are EMPTY. selectedRuleIndex is an
        // object state holding 0, not a rememberIntState as on the USB page.
        Object actionsSlot = composer2.P();
        if (actionsSlot == empty) {
            actionsSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(actionsSlot);
        }
        composer2.t(false);
        MutableValueState actionsToggle = (MutableValueState) actionsSlot;
        composer2.a0(-492369756);
        Object ruleIndexSlot = composer2.P();
        if (ruleIndexSlot == empty) {
            ruleIndexSlot = StateFactory.mutableStateOf(0, policy);
            composer2.m0(ruleIndexSlot);
        }
        composer2.t(false);
        MutableValueState selectedRuleIndex = (MutableValueState) ruleIndexSlot;
        composer2.a0(-492369756);
        Object resultDialogSlot = composer2.P();
        if (resultDialogSlot == empty) {
            resultDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(resultDialogSlot);
        }
        composer2.t(false);
        MutableValueState showLauncherResultDialog = (MutableValueState) resultDialogSlot;
        composer2.a0(-492369756);
        Object launchPendingSlot = composer2.P();
        if (launchPendingSlot == empty) {
            launchPendingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(launchPendingSlot);
        }
        composer2.t(false);
        MutableValueState launchPending = (MutableValueState) launchPendingSlot;
        // The launcher is made from a new ResultContract and a callback given sharedFunctionality,
        // launchPending, the Bluetooth view model, showLauncherResultDialog and the main view
        // model; this launcher, not the activityResultLauncher parameter, is what the page's
        // lambdas receive.
        ManagedActivityResultLauncher enablePreciseModeBluetoothLauncher = androidx.activity.compose.a.b(new ResultContract(),
                new AutomationSettingsBluetoothLauncher(dependencies.sharedFunctionality, launchPending,
                        bluetoothAutomationViewModel, showLauncherResultDialog, viewModel),
                composer2, 8);
        // The adapter state from the Bluetooth status goes only to the add-device sheet's
        // permission click handler.
        MutableValueState adapterState = androidx.lifecycle.compose.a.a(dependencies.getBluetoothStatus().adapterState,
                composer2);
        // The lifecycle effect gets the whole dependencies object, not a view model.
        ComposeUtils.lifecycleEffect(new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$3(dependencies),
                composer2, 0);
        // The content lambda receives the profiles, the switch, selectedRuleIndex, the rules, the
        // expanded-item states, both animation flags, the context, the launcher, dialogTitle, the
        // item state and both view models, so list rows can act on the same states the dialogs
        // below read.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, -1896892878,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$4(scrollState)),
                ComposableLambdas.composableLambda(composer2, -551138671,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$5(navController)),
                ComposableLambdas.composableLambda(composer2, 794615536,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$6(automationEnabled, actionsToggle,
                                context, enablePreciseModeBluetoothLauncher, viewModel)),
                ((ColorValue) animatedToolbarColor.getValue()).value, 0L, false, false,
                ComposableLambdas.composableLambda(composer2, -1066548021,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$7(bluetoothProfiles,
                                automationEnabled, selectedRuleIndex, rules, expandedItems, expandedKey, isClosing,
                                isOpening, context, enablePreciseModeBluetoothLauncher, dialogTitle, state,
                                bluetoothAutomationViewModel, selectedIndex)),
                composer2, 100666806, 224);
        // The add-device sheet follows addDeviceSheetVisibleFlow. Its title is the add-device
        // string resource, its second lambda and dismiss action get the Bluetooth view model, its
        // permission click gets the adapter state, context, launcher and launchPending, and its
        // last lambda gets bluetoothDevices. sheetDependencies is the same dependencies object
        // read again from the view model.
        boolean sheetVisible = (Boolean) addDeviceSheetVisible.getValue();
        InjectedClasses sheetDependencies = viewModel.dependencies;
        GeneralDialogs.expandableSheetDialog(sheetVisible,
                StringResolver.getString(R.string.bluetooth_automation_add_device_dialog_title, composer2), 80,
                AutomationSettingsBluetoothSlots.addDeviceSheetHeader,
                ComposableLambdas.composableLambda(composer2, -66636851,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$8(bluetoothAutomationViewModel)),
                new AutomationSettingsBluetoothDismissAction(bluetoothAutomationViewModel), 0.0F,
                false, 250, 0.0F,
                new AutomationSettingsBluetoothPermissionClick(adapterState, context,
                        bluetoothAutomationViewModel, enablePreciseModeBluetoothLauncher, launchPending),
                true, sheetDependencies,
                ComposableLambdas.composableLambda(composer2, 2042400841,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$11(bluetoothDevices, viewModel,
                                bluetoothAutomationViewModel)),
                composer2, 100691328, 3632, 704);
        composer2.a0(642109918);
        // While deviceDialogVisibleFlow reports true, this alert dialog is drawn. Its confirm
        // lambda gets selectedRuleIndex, the item state, both view models, the rules and
        // resources, and its dismiss lambda only the Bluetooth view model and resources.
        if ((Boolean) deviceDialogVisible.getValue()) {
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            GeneralDialogs.alertDialog(
                    new AutomationSettingsBluetooth14_1_1(bluetoothAutomationViewModel),
                    ComposableLambdas.composableLambda(composer2, -356610522,
                            new AutomationSettingsBluetooth13(selectedRuleIndex, state,
                                    bluetoothAutomationViewModel, viewModel, rules, resources)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -140570200,
                            new AutomationSettingsBluetooth14(
                                    bluetoothAutomationViewModel, resources)),
                    null, AutomationSettingsBluetoothSlots.deviceDialogTitle,
                    AutomationSettingsBluetoothSlots.deviceDialogText, null, dialogColor, 0L, 0L, 0L, 0.0F, null,
                    null, false, null, composer2, 1772592, 0, 130708);
        }
        composer2.t(false);
        // Unlike the apps page, the title is dialogTitle's value and the icon is the Bluetooth
        // settings drawable. AutomationSettingsBluetooth16 gets the rules and the main view model,
        // AutomationSettingsBluetooth17 the Bluetooth view model, and the content lambda the
        // rules, spacing, both precise modes and systemState.
        EqualizerDialogs.showExpandableListItemDialog(
                new AutomationSettingsBluetooth15(state),
                new AutomationSettingsBluetooth16(rules, viewModel),
                (Boolean) dialogVisible.getValue(), ((Number) animationDuration.getValue()).intValue(),
                ((PackedValue) startPosition.getValue()).packed, ((PackedValue) endPosition.getValue()).packed,
                ((Number) selectedIndex.getValue()).intValue(), (String) dialogTitle.getValue(),
                R.drawable.ic_bluetooth_settings_m3_40px, (String) dialogSubtitle.getValue(), false, true, false, null,
                null, new AutomationSettingsBluetooth17(bluetoothAutomationViewModel),
                ComposableLambdas.composableLambda(composer2, 1504901046,
                        new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$18(rules, spacing,
                                userPreciseMode, viewModel, systemPreciseMode, systemState)),
                composer2, 0, 1572912, 29696);
        // The result dialog appears only while showLauncherResultDialog is true. Its dismiss
        // lambda is cached by the same rebuild-on-change rule as the apps progress dialog, and the
        // confirm lambda's cast to MutableState needs that object to be one, or a
        // ClassCastException is thrown.
        if ((Boolean) showLauncherResultDialog.getValue()) {
            composer2.a0(1377768893);
            boolean resultChanged = composer2.g(showLauncherResultDialog);
            Object dismissSlot = composer2.P();
            if (resultChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsBluetooth19Lambda1(
                        showLauncherResultDialog);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            GeneralDialogs.alertDialog(onDismiss,
                    ComposableLambdas.composableLambda(composer2, -1855632049,
                            new AutomationSettingsBluetooth20((MutableState) showLauncherResultDialog)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -399312815,
                            new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$21(showLauncherResultDialog)),
                    null, AutomationSettingsBluetoothSlots.resultDialogTitle,
                    AutomationSettingsBluetoothSlots.resultDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, null,
                    false, null, composer2, 1772592, 0, 130964);
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart lambda holds the controller, view model, launcher, Bluetooth view model and
        // changed, in the order this method declares them.
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsBluetoothKt$AutomationSettingsBluetooth$22(navController,
                    viewModel, activityResultLauncher, bluetoothAutomationViewModel, changed);
        }
    }

    /**
     * Builds the date-time automation page, which keeps more local UI state than the other pages:
     * flags for the mode, recurrence, time-picker, interval, week-day, exact-alarm and
     * new-automation sheets or dialogs, each drawn further down only while its flag or flow is
     * true, and each working on selectedProfile from the view model. The expandable dialog's
     * content lambda receives showModeSheet, showTimePicker, showIntervalDialog,
     * showWeekDaysDialog and showRecurrenceSheet.
     */
    public static final void AutomationSettingsDateTime(NavHostController navController, MainViewModel viewModel,
            ManagedActivityResultLauncher activityResultLauncher, DateTimeAutomationViewModel dateTimeAutomationViewModel,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        Intrinsics.checkNotNullParameter(dateTimeAutomationViewModel, "dateTimeAutomationViewModel");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(-1989469766);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime (AutomationSettingsDateTime.kt:128)");
        }
        // dialogTitle starts empty, becomes the expandable dialog's title, and is given only to
        // the toolbar content lambda.
        composer2.a0(-492369756);
        Object titleSlot = composer2.P();
        Object empty = ComposerConstants.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        if (titleSlot == empty) {
            titleSlot = StateFactory.mutableStateOf("", policy);
            composer2.m0(titleSlot);
        }
        composer2.t(false);
        MutableValueState dialogTitle = (MutableValueState) titleSlot;
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        ProvidableCompositionLocal localContext = androidx.compose.ui.platform.i.b;
        Resources resources = ((Context) composer2.m(localContext)).getResources();
        Context context = (Context) composer2.m(localContext);
        long toolbarColor;
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(840536842);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(840536891);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        Easing easing = Easings.defaultEasing;
        ReadableState animatedToolbarColor = k.a(toolbarColor, StateFactory.tween(250, 0, easing, 2), composer2, 0,
                12);
        // The view model's reloadCounter, written by incrementDateTimeCounter, is passed to the
        // confirm dialog's button lambda and to the new-automation sheet header; the state read
        // from it below keys nothing and goes to the toolbar content.
        ObservableValue reloadCounter = dateTimeAutomationViewModel.reloadCounter;
        ExpandableItemState state = dateTimeAutomationViewModel.expandableItemState;
        MutableValueState selectedIndex = androidx.lifecycle.compose.a.a(state.selectedIndexFlow, composer2);
        ReadableState endPosition = androidx.lifecycle.compose.a.a(state.endPositionFlow, composer2);
        ReadableState startPosition = androidx.lifecycle.compose.a.a(state.startPositionFlow, composer2);
        MutableValueState expandedItems = androidx.lifecycle.compose.a.a(state.expandedItemsFlow, composer2);
        ReadableState animationDuration = androidx.lifecycle.compose.a.a(state.animationDurationFlow, composer2);
        ReadableState dialogVisible = androidx.lifecycle.compose.a.a(state.dialogVisibleFlow, composer2);
        MutableValueState expandedKey = androidx.lifecycle.compose.a.a(state.expandedKeyFlow, composer2);
        androidx.lifecycle.compose.a.a(state.notesFlow, composer2);
        androidx.lifecycle.compose.a.a(state.subtitleFlow, composer2);
        androidx.lifecycle.compose.a.a(state.optionsFlow, composer2);
        androidx.lifecycle.compose.a.a(state.statusFlow, composer2);
        InjectedClasses dependencies = viewModel.dependencies;
        // The switch comes from the preferences, selectedProfile from the view model, and the two
        // precise modes from the precision manager; the name and confirm dialogs are driven by
        // view-model flows rather than by local flags.
        MutableValueState automationEnabled = androidx.lifecycle.compose.a.a(
                dependencies.preferences.dateTimeAutomationEnabled, composer2);
        MutableValueState selectedProfile = androidx.lifecycle.compose.a.a(
                dateTimeAutomationViewModel.selectedProfileFlow, composer2);
        MutableValueState userPreciseMode = androidx.lifecycle.compose.a.a(
                dependencies.precisionManager.userPreciseMode, composer2);
        MutableValueState systemPreciseMode = androidx.lifecycle.compose.a.a(
                dependencies.precisionManager.getSystemState().preciseMode, composer2);
        MutableValueState nameDialogVisible = androidx.lifecycle.compose.a.a(
                dateTimeAutomationViewModel.nameDialogVisibleFlow, composer2);
        MutableValueState confirmDialogVisible = androidx.lifecycle.compose.a.a(
                dateTimeAutomationViewModel.confirmDialogVisibleFlow, composer2);
        composer2.a0(-492369756);
        // SDK_INT 31 is Android 12. The comparison runs only when the slot is EMPTY, so the result
        // is fixed for the life of this slot.
        Object exactAlarmsSupportedSlot = composer2.P();
        if (exactAlarmsSupportedSlot == empty) {
            exactAlarmsSupportedSlot = Build.VERSION.SDK_INT >= 31;
            composer2.m0(exactAlarmsSupportedSlot);
        }
        composer2.t(false);
        ((Boolean) exactAlarmsSupportedSlot).booleanValue();
        composer2.a0(-492369756);
        Object exactAlarmDialogSlot = composer2.P();
        if (exactAlarmDialogSlot == empty) {
            exactAlarmDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(exactAlarmDialogSlot);
        }
        composer2.t(false);
        MutableValueState showExactAlarmDialog = (MutableValueState) exactAlarmDialogSlot;
        composer2.a0(-492369756);
        Object ignoreExactAlarmsSlot = composer2.P();
        // The initial value is read from shared preferences under
        // "ignoreExactAlarmsDateTimeAutomations", defaulting to false, only when the slot is
        // EMPTY. Later changes to the stored preference do not reach this state by themselves;
        // only the toolbar actions, the toolbar content and the exact-alarm dialog lambda receive
        // it.
        if (ignoreExactAlarmsSlot == empty) {
            ignoreExactAlarmsSlot = StateFactory.mutableStateOf(
                    dependencies.preferences.sharedPreferences.getBoolean("ignoreExactAlarmsDateTimeAutomations", false),
                    policy);
            composer2.m0(ignoreExactAlarmsSlot);
        }
        composer2.t(false);
        MutableValueState ignoreExactAlarms = (MutableValueState) ignoreExactAlarmsSlot;
        composer2.a0(-492369756);
        Object modeSheetSlot = composer2.P();
        // The mode, recurrence, time-picker and interval flags all start false; within this method
        // they are only read, so they change only through the lambdas that receive them.
        if (modeSheetSlot == empty) {
            modeSheetSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(modeSheetSlot);
        }
        composer2.t(false);
        MutableValueState showModeSheet = (MutableValueState) modeSheetSlot;
        composer2.a0(-492369756);
        Object recurrenceSheetSlot = composer2.P();
        if (recurrenceSheetSlot == empty) {
            recurrenceSheetSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(recurrenceSheetSlot);
        }
        composer2.t(false);
        MutableValueState showRecurrenceSheet = (MutableValueState) recurrenceSheetSlot;
        composer2.a0(-492369756);
        Object timePickerSlot = composer2.P();
        if (timePickerSlot == empty) {
            timePickerSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(timePickerSlot);
        }
        composer2.t(false);
        MutableValueState showTimePicker = (MutableValueState) timePickerSlot;
        composer2.a0(-492369756);
        Object intervalDialogSlot = composer2.P();
        if (intervalDialogSlot == empty) {
            intervalDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(intervalDialogSlot);
        }
        composer2.t(false);
        MutableValueState showIntervalDialog = (MutableValueState) intervalDialogSlot;
        // progress is driven like on the other pages, but is declared after the local flags; it
        // still uses the duration and easing read on this pass.
        ReadableState progress = androidx.compose.animation.core.b.b(
                ((Boolean) dialogVisible.getValue()).booleanValue() ? 1.0F : 0.0F,
                StateFactory.tween(((Number) animationDuration.getValue()).intValue(), 0, easing, 2), composer2, 0);
        composer2.a0(-492369756);
        Object contentIndexSlot = composer2.P();
        // contentIndex is an integer state starting at 0; the toolbar content and the confirm
        // dialog's button lambda both get it.
        Object contentIndexHolder = contentIndexSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : contentIndexSlot;
        composer2.t(false);
        MutableValueState contentIndex = (MutableValueState) contentIndexHolder;
        boolean isClosing = !(Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() > 0.03F;
        boolean isOpening = (Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() < 0.99F;
        // The date-time profiles are read through getDateTimeProfiles() and given, with the
        // controller, to AutomationSettingsDateTime$1 and to the toolbar content.
        MutableValueState dateTimeProfiles = androidx.lifecycle.compose.a.a(
                dependencies.getAutomationProfilesManager().getDateTimeProfiles(), composer2);
        androidx.activity.compose.a.a(false,
                new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$1(dateTimeProfiles, navController),
                composer2, 0, 1);
        composer2.a0(-492369756);
        Object pendingSlot = composer2.P();
        if (pendingSlot == empty) {
            pendingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(pendingSlot);
        }
        composer2.t(false);
        MutableValueState pendingToggle = (MutableValueState) pendingSlot;
        composer2.a0(-492369756);
        Object newAutomationSheetSlot = composer2.P();
        if (newAutomationSheetSlot == empty) {
            newAutomationSheetSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(newAutomationSheetSlot);
        }
        composer2.t(false);
        MutableValueState showNewAutomationSheet = (MutableValueState) newAutomationSheetSlot;
        composer2.a0(-492369756);
        // editingIndex is an integer state starting at 0, shared by the confirm dialog's button
        // lambda, the second expandable-dialog callback and the new-automation sheet header.
        Object editingIndexSlot = composer2.P();
        Object editingIndexHolder = editingIndexSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : editingIndexSlot;
        composer2.t(false);
        MutableValueState editingIndex = (MutableValueState) editingIndexHolder;
        composer2.a0(-492369756);
        Object weekDaysDialogSlot = composer2.P();
        if (weekDaysDialogSlot == empty) {
            weekDaysDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(weekDaysDialogSlot);
        }
        composer2.t(false);
        MutableValueState showWeekDaysDialog = (MutableValueState) weekDaysDialogSlot;
        // Both lists are resolved through StringResolver on every pass. timeUnits goes to the
        // interval dialog's body and the expandable dialog's content; weekDays goes only to the
        // week-days dialog body.
        List timeUnits = ListUtil.toList(StringResolver.getStringArray(R.array.general_time_units_plural, composer2));
        List weekDays = ListUtil.toList(StringResolver.getStringArray(R.array.general_days_week, composer2));
        // reloadCount is the state returned for the view model's reloadCounter and is given to the
        // toolbar content.
        MutableValueState reloadCount = androidx.compose.runtime.livedata.a.a(
                dateTimeAutomationViewModel.reloadCounter, composer2);
        // The actions lambda gets the switch, the context, ignoreExactAlarms, showExactAlarmDialog
        // and the main view model; the content lambda gets the profiles, the switch, contentIndex,
        // selectedProfile, reloadCount, the expanded-item states, both animation flags and the
        // exact-alarm states.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, -335703755,
                        new DateTimeLambda2(scrollState)),
                ComposableLambdas.composableLambda(composer2, -730107594,
                        new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$3(navController)),
                ComposableLambdas.composableLambda(composer2, -1124511433,
                        new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$4(automationEnabled, context,
                                ignoreExactAlarms, showExactAlarmDialog, viewModel)),
                ((ColorValue) animatedToolbarColor.getValue()).value, 0L, false, false,
                ComposableLambdas.composableLambda(composer2, 1198436668,
                        new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$5(dateTimeProfiles,
                                automationEnabled, contentIndex, selectedProfile, reloadCount, expandedItems,
                                expandedKey, isClosing, isOpening, context, ignoreExactAlarms, showExactAlarmDialog,
                                dialogTitle, state, dateTimeAutomationViewModel, selectedIndex, viewModel)),
                composer2, 100666806, 224);
        composer2.a0(840552724);
        // The mode sheet is drawn only while showModeSheet is true. Its colours come from v.c with
        // the custom dialogContainerColor, and its body lambda gets the flag, the view model, the
        // sheet object from x.o and selectedProfile.
        if ((Boolean) showModeSheet.getValue()) {
            SheetScope sheetState = x.o(composer2);
            v sheetDefaults = v.a;
            SheetColors sheetColors = v.c(
                    ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor, composer2,
                    33554430);
            composer2.a0(658841790);
            boolean sheetChanged = composer2.g(showModeSheet);
            Object dismissSlot = composer2.P();
            if (sheetChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$6$1(showModeSheet);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            androidx.compose.material3.w.a(onDismiss,
                    ComposableLambdas.composableLambda(composer2, 681098791,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$7(showModeSheet,
                                    dateTimeAutomationViewModel, sheetState, selectedProfile)),
                    null, null, null, 0.0F, sheetColors, null,
                    ComposableLambdas.composableLambda(composer2, 616409470,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$8(sheetState)),
                    composer2, 100663344, 188);
        }
        // From here the optional blocks are chained through GroupHelpers.nextGroupValue, which
        // receives composer2, false, a key and the flag state and returns the Boolean tested. The
        // mode sheet block above instead opens with composer2.a0 before its if, and one
        // composer2.t(false) follows the last block.
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840554617, showRecurrenceSheet)) {
            SheetScope sheetState = x.o(composer2);
            v sheetDefaults = v.a;
            SheetColors sheetColors = v.c(
                    ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor, composer2,
                    33554430);
            composer2.a0(658844650);
            boolean sheetChanged = composer2.g(showRecurrenceSheet);
            Object dismissSlot = composer2.P();
            if (sheetChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$9$1(showRecurrenceSheet);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            androidx.compose.material3.w.a(onDismiss,
                    ComposableLambdas.composableLambda(composer2, -45418978,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$10(showModeSheet,
                                    showRecurrenceSheet, selectedProfile, dateTimeAutomationViewModel, sheetState)),
                    null, null, null, 0.0F, sheetColors, null,
                    ComposableLambdas.composableLambda(composer2, -2082314315,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$11(sheetState)),
                    composer2, 100666416, 180);
        }
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840557475, showTimePicker)) {
            DateTimeProfile profileForHour = (DateTimeProfile) selectedProfile.getValue();
            // The picker starts at the selected profile's start time, or at 12:00 when no profile
            // is selected; for example a profile starting at 7:45 opens the picker at 7:45.
            int hour = profileForHour != null ? profileForHour.getStartTimeHour() : 12;
            DateTimeProfile profileForMinute = (DateTimeProfile) selectedProfile.getValue();
            TimePickerState timePickerState = j1.r(hour, profileForMinute != null ? profileForMinute.getStartTimeMinute() : 0, composer2);
            String timePickerTitle = StringResolver.getString(R.string.settings_date_time_automation_select_time,
                    composer2);
            composer2.a0(658845564);
            boolean pickerChanged = composer2.g(showTimePicker);
            Object dismissSlot = composer2.P();
            if (pickerChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$12$1(showTimePicker);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            composer2.a0(658845686);
            // The | operator, unlike ||, makes all three composer2.g calls run on every pass,
            // whatever the earlier ones return; the confirm lambda is rebuilt when any returns
            // true or the slot is EMPTY.
            boolean confirmChanged = composer2.g(showTimePicker) | composer2.g(selectedProfile)
                    | composer2.g(timePickerState);
            Object confirmSlot = composer2.P();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$13$1(showTimePicker,
                        selectedProfile, timePickerState);
                composer2.m0(confirmSlot);
            }
            ZeroArgFunction onConfirm = (ZeroArgFunction) confirmSlot;
            composer2.t(false);
            // Here changed is 24576 (0x6000), which fills only the tickContent field, and defaults
            // is 8, which marks dialogContent as left out. So TimePickerDialog still checks the
            // title and both callbacks itself and uses timePickerDialogContent as the body.
            TimePickerDialog(timePickerTitle, onDismiss, onConfirm, null,
                    ComposableLambdas.composableLambda(composer2, -111333823,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$14(timePickerState)),
                    composer2, 24576, 8);
        }
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840558337, showWeekDaysDialog)) {
            DateTimeProfile profile = (DateTimeProfile) selectedProfile.getValue();
            List selectedDays;
            // With no selected profile, or a profile whose repeat days are null, a new empty
            // ArrayList is used; it is made again on every pass, so the dialog lambdas then get a
            // fresh list each time.
            if (profile == null || (selectedDays = profile.getRepeatDays()) == null) {
                selectedDays = new ArrayList<>();
            }
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            composer2.a0(658846409);
            boolean dialogChanged = composer2.g(showWeekDaysDialog);
            Object dismissSlot = composer2.P();
            if (dialogChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$15$1(showWeekDaysDialog);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            GeneralDialogs.alertDialog(onDismiss,
                    ComposableLambdas.composableLambda(composer2, -1417104454,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$16(selectedProfile,
                                    selectedDays, showWeekDaysDialog, resources)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -2102872072,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$17(showWeekDaysDialog,
                                    resources)),
                    null, AutomationSettingsDateTimeLambdas.weekDaysDialogTitle,
                    ComposableLambdas.composableLambda(composer2, 1163443797,
                            new DateTimeLambda18(selectedProfile, weekDays,
                                    selectedDays)),
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer2, 1772592, 0, 130708);
        }
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840562634, nameDialogVisible)) {
            composer2.a0(-492369756);
            Object nameSlot = composer2.P();
            if (nameSlot == empty) {
                // The name text is seeded from the selected profile's name, or "" when there is
                // none, only when its slot is EMPTY; after that it keeps whatever the body lambda
                // writes, even if another profile is selected.
                DateTimeProfile profile = (DateTimeProfile) selectedProfile.getValue();
                String profileName;
                if (profile == null || (profileName = profile.name) == null) {
                    profileName = "";
                }
                nameSlot = StateFactory.mutableStateOf(profileName, policy);
                composer2.m0(nameSlot);
            }
            composer2.t(false);
            MutableValueState nameText = (MutableValueState) nameSlot;
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            GeneralDialogs.alertDialog(
                    new DateTimeLambda19(dateTimeAutomationViewModel),
                    ComposableLambdas.composableLambda(composer2, -1240776197,
                            new DateTimeLambda20(selectedProfile, nameText,
                                    dateTimeAutomationViewModel, resources)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -1926543815,
                            new DateTimeLambda21(dateTimeAutomationViewModel,
                                    resources)),
                    null, AutomationSettingsDateTimeLambdas.nameDialogTitle,
                    ComposableLambdas.composableLambda(composer2, 1339772054,
                            new DateTimeLambda22(nameText)),
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer2, 1772592, 0, 130708);
        }
        // The confirm dialog follows confirmDialogVisibleFlow. Its confirm lambda gets
        // contentIndex, the main view model, editingIndex, the item state, the date-time view
        // model, selectedProfile, reloadCounter and resources; its title and text are fixed
        // lambdas.
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840564378, confirmDialogVisible)) {
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            GeneralDialogs.alertDialog(
                    new DateTimeLambda23(dateTimeAutomationViewModel),
                    ComposableLambdas.composableLambda(composer2, -1064447940,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$24(contentIndex, viewModel,
                                    editingIndex, state, dateTimeAutomationViewModel, selectedProfile, reloadCounter,
                                    resources)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -1750215558,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$25(dateTimeAutomationViewModel,
                                    resources)),
                    null, AutomationSettingsDateTimeLambdas.confirmDialogTitle,
                    AutomationSettingsDateTimeLambdas.confirmDialogText, null, dialogColor, 0L, 0L, 0L, 0.0F, null,
                    null, false, null, composer2, 1772592, 0, 130708);
        }
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840566817, showIntervalDialog)) {
            composer2.a0(-492369756);
            Object unitMenuSlot = composer2.P();
            if (unitMenuSlot == empty) {
                unitMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer2.m0(unitMenuSlot);
            }
            composer2.t(false);
            MutableValueState unitMenuExpanded = (MutableValueState) unitMenuSlot;
            composer2.a0(-492369756);
            Object amountSlot = composer2.P();
            if (amountSlot == empty) {
                DateTimeProfile profile = (DateTimeProfile) selectedProfile.getValue();
                // The amount text is seeded once from the profile's repeat interval as a string,
                // "0" when no profile is selected; a profile repeating every 15 units gives "15".
                amountSlot = StateFactory.mutableStateOf(
                        String.valueOf(profile != null ? profile.getRepeatInterval() : 0), policy);
                composer2.m0(amountSlot);
            }
            composer2.t(false);
            MutableValueState intervalAmountText = (MutableValueState) amountSlot;
            composer2.a0(-492369756);
            Object unitSlot = composer2.P();
            if (unitSlot == empty) {
                DateTimeProfile profile = (DateTimeProfile) selectedProfile.getValue();
                // The unit index is seeded once from the profile's repeat-interval unit, 0 when
                // there is no profile, and is shared with the unit menu in the dialog body through
                // intervalUnit.
                unitSlot = ComposerHelpers.rememberIntState(profile != null ? profile.getRepeatIntervalUnit() : 0, policy,
                        composer2);
            }
            composer2.t(false);
            MutableValueState intervalUnit = (MutableValueState) unitSlot;
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            composer2.a0(658855139);
            boolean dialogChanged = composer2.g(showIntervalDialog);
            Object dismissSlot = composer2.P();
            if (dialogChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$26$1(showIntervalDialog);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            // The confirm lambda gets the flag, selectedProfile, resources, the unit and the
            // amount text; the body lambda gets the amount text, the menu flag, timeUnits and the
            // unit. The dismiss button and title are fixed lambdas.
            GeneralDialogs.alertDialog(onDismiss,
                    ComposableLambdas.composableLambda(composer2, -888119683,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$27(showIntervalDialog,
                                    selectedProfile, resources, intervalUnit, intervalAmountText)),
                    null, AutomationSettingsDateTimeLambdas.intervalDialogDismissButton, null,
                    AutomationSettingsDateTimeLambdas.intervalDialogTitle,
                    ComposableLambdas.composableLambda(composer2, 1692428568,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$28(intervalAmountText,
                                    unitMenuExpanded, timeUnits, intervalUnit)),
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer2, 1772592, 0, 130708);
        }
        // Only this dialog and the toolbar lambdas handle ignoreExactAlarms here; its confirm
        // lambda gets the context, the flag, ignoreExactAlarms and the main view model, and no
        // colour is passed.
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, 840572745, showExactAlarmDialog)) {
            composer2.a0(658860974);
            boolean dialogChanged = composer2.g(showExactAlarmDialog);
            Object dismissSlot = composer2.P();
            if (dialogChanged || dismissSlot == empty) {
                dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$29$1(showExactAlarmDialog);
                composer2.m0(dismissSlot);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
            composer2.t(false);
            GeneralDialogs.alertDialog(onDismiss,
                    ComposableLambdas.composableLambda(composer2, -711791426,
                            new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$30(context,
                                    showExactAlarmDialog, ignoreExactAlarms, viewModel)),
                    null, AutomationSettingsDateTimeLambdas.exactAlarmDialogDismissButton, null,
                    AutomationSettingsDateTimeLambdas.exactAlarmDialogTitle,
                    AutomationSettingsDateTimeLambdas.exactAlarmDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, null,
                    false, null, composer2, 1772592, 0, 130964);
        }
        composer2.t(false);
        float spacing = 4;
        boolean dialogVisibleNow = (Boolean) dialogVisible.getValue();
        int durationNow = ((Number) animationDuration.getValue()).intValue();
        long startPositionNow = ((PackedValue) startPosition.getValue()).packed;
        long endPositionNow = ((PackedValue) endPosition.getValue()).packed;
        int selectedIndexNow = ((Number) selectedIndex.getValue()).intValue();
        String title = (String) dialogTitle.getValue();
        // The subtitle is the selected profile's name, or "" when there is no profile or its name
        // is null.
        DateTimeProfile currentProfile = (DateTimeProfile) selectedProfile.getValue();
        String profileName;
        if (currentProfile == null || (profileName = currentProfile.name) == null) {
            profileName = "";
        }
        // Unlike the Bluetooth and USB pages, the first of the three booleans is true, the icon is
        // the calendar settings drawable, and two view-model callbacks
        // (AutomationSettingsDateTime33 and 34) are passed where those pages pass null and one
        // callback.
        EqualizerDialogs.showExpandableListItemDialog(
                new AutomationSettingsDateTime31(state, context, viewModel),
                new AutomationSettingsDateTime32(context, viewModel, state, editingIndex,
                        selectedProfile),
                dialogVisibleNow, durationNow, startPositionNow, endPositionNow, selectedIndexNow, title,
                R.drawable.ic_calendar_settings_m3_40px, profileName, true, true, false, null,
                new AutomationSettingsDateTime33(dateTimeAutomationViewModel),
                new AutomationSettingsDateTime34(dateTimeAutomationViewModel),
                ComposableLambdas.composableLambda(composer2, 1854496305,
                        new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$35(selectedProfile, showModeSheet,
                                showTimePicker, spacing, userPreciseMode, viewModel, systemPreciseMode, timeUnits,
                                showIntervalDialog, showWeekDaysDialog, showRecurrenceSheet)),
                composer2, 0, 1572918, 12288);
        int screenHeightDp = ((Configuration) composer2.m(androidx.compose.ui.platform.i.a)).screenHeightDp;
        composer2.a0(-492369756);
        Object newNameSlot = composer2.P();
        // newAutomationName starts empty and is shared by the new-automation sheet's header lambda
        // and its last lambda.
        if (newNameSlot == empty) {
            newNameSlot = StateFactory.mutableStateOf("", policy);
            composer2.m0(newNameSlot);
        }
        composer2.t(false);
        MutableValueState newAutomationName = (MutableValueState) newNameSlot;
        boolean sheetVisible = (Boolean) showNewAutomationSheet.getValue();
        InjectedClasses sheetDependencies = viewModel.dependencies;
        String sheetTitle = StringResolver.getString(R.string.new_date_time_automation_dialog_title, composer2);
        float sheetHeight = 80;
        // The header lambda gets the main view model, the name, editingIndex, reloadCounter, the
        // date-time view model and the sheet flag; the content lambda only the sheet flag.
        androidx.compose.runtime.internal.a sheetHeader = ComposableLambdas.composableLambda(composer2, -1575585573,
                new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$36(viewModel, newAutomationName,
                        editingIndex, reloadCounter, dateTimeAutomationViewModel, showNewAutomationSheet));
        androidx.compose.runtime.internal.a sheetContent = ComposableLambdas.composableLambda(composer2, -1090948742,
                new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$37(showNewAutomationSheet));
        // The dismiss and close lambdas are both built from showNewAutomationSheet, but each has
        // its own key and slot, so each is cached and rebuilt separately under the same rule.
        composer2.a0(658878703);
        boolean sheetChanged = composer2.g(showNewAutomationSheet);
        Object dismissSlot = composer2.P();
        if (sheetChanged || dismissSlot == empty) {
            dismissSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$38$1(showNewAutomationSheet);
            composer2.m0(dismissSlot);
        }
        ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
        composer2.t(false);
        composer2.a0(658878933);
        boolean sheetChangedAgain = composer2.g(showNewAutomationSheet);
        Object closeSlot = composer2.P();
        if (sheetChangedAgain || closeSlot == empty) {
            closeSlot = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$39$1(showNewAutomationSheet);
            composer2.m0(closeSlot);
        }
        ZeroArgFunction onClose = (ZeroArgFunction) closeSlot;
        composer2.t(false);
        // The sheet call mirrors the Bluetooth add-device sheet: the visibility flag, title, 80,
        // header and content, dismiss, fixed values, then close, true, dependencies and the last
        // lambda.
        GeneralDialogs.expandableSheetDialog(sheetVisible, sheetTitle, sheetHeight, sheetHeader, sheetContent,
                onDismiss, 0.0F, false, 250, 0.0F, onClose, true, sheetDependencies,
                ComposableLambdas.composableLambda(composer2, 1105839742,
                        new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$40(newAutomationName)),
                composer2, 100691328, 3632, 704);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart lambda holds the controller, view model, launcher, date-time view model and
        // changed.
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsDateTimeKt$AutomationSettingsDateTime$41(navController,
                    viewModel, activityResultLauncher, dateTimeAutomationViewModel, changed);
        }
    }

    /**
     * Builds the headphone-jack automation page from preference flows and the precision manager
     * alone; it has no page view model and draws no dialogs, so all its state is preference state
     * or one of two precise-mode flags built once from stored precision strings.
     */
    public static final void AutomationSettingsHeadphoneJack(NavHostController navController, MainViewModel viewModel,
            ManagedActivityResultLauncher activityResultLauncher, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(1649931112);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsHeadphoneJack (AutomationSettingsHeadphoneJack.kt:69)");
        }
        Context context = (Context) composer2.m(androidx.compose.ui.platform.i.b);
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        long toolbarColor;
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(-1669109830);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(-1669109781);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        ReadableState animatedToolbarColor = k.a(toolbarColor,
                StateFactory.tween(250, 0, Easings.defaultEasing, 2), composer2, 0, 12);
        // The spacing here is 0, where the Bluetooth, USB and date-time pages use 4; it goes only
        // to the content lambda.
        float spacing = 0;
        InjectedClasses dependencies = viewModel.dependencies;
        // The enabled flag and the options flow are turned into state without keeping the result;
        // the kept volume and equalizer states all go to the content lambda.
        androidx.lifecycle.compose.a.a(dependencies.preferences.headphoneJackAutomationEnabled, composer2);
        MutableValueState volumeEnabled = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackVolumeEnabled, composer2);
        MutableValueState volumeMode = androidx.lifecycle.compose.a.a(dependencies.preferences.headphoneJackVolumeMode,
                composer2);
        MutableValueState volumeLevel = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackVolumeLevel, composer2);
        MutableValueState equalizerEnabled = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackEqualizerEnabled, composer2);
        androidx.lifecycle.compose.a.a(dependencies.preferences.headphoneJackOptions, composer2);
        MutableValueState volumePrecision = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackVolumePrecision, composer2);
        MutableValueState equalizerPrecision = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackEqualizerPrecision, composer2);
        MutableValueState equalizerMode = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackEqualizerMode, composer2);
        MutableValueState equalizerPreset = androidx.lifecycle.compose.a.a(
                dependencies.preferences.headphoneJackEqualizerPreset, composer2);
        PreciseVolumeManager preciseVolumeManager = dependencies.precisionManager;
        MutableValueState userPreciseMode = androidx.lifecycle.compose.a.a(preciseVolumeManager.userPreciseMode,
                composer2);
        MutableValueState systemPreciseMode = androidx.lifecycle.compose.a.a(
                preciseVolumeManager.getSystemState().preciseMode, composer2);
        // Both mode lists are resolved from resources and converted on every pass, but neither
        // converted list is kept.
        String[] stringArray = context.getResources().getStringArray(R.array.automation_modes_volume_list);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        ListUtil.toList(stringArray);
        String[] stringArray2 = context.getResources().getStringArray(R.array.automation_modes_equalizer_list);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        ListUtil.toList(stringArray2);
        composer2.a0(-492369756);
        Object volumePreciseSlot = composer2.P();
        Object empty = ComposerConstants.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        // parsePreciseMode runs only when the slot is EMPTY, so a later change to the stored
        // precision string does not update these two flags; the content lambda receives the
        // precision string states themselves, not these flags.
        if (volumePreciseSlot == empty) {
            volumePreciseSlot = StateFactory.mutableStateOf(
                    preciseVolumeManager.parsePreciseMode((String) volumePrecision.getValue()), policy);
            composer2.m0(volumePreciseSlot);
        }
        composer2.t(false);
        MutableValueState volumePreciseModeEnabled = (MutableValueState) volumePreciseSlot;
        composer2.a0(-492369756);
        Object equalizerPreciseSlot = composer2.P();
        if (equalizerPreciseSlot == empty) {
            equalizerPreciseSlot = StateFactory.mutableStateOf(
                    preciseVolumeManager.parsePreciseMode((String) equalizerPrecision.getValue()), policy);
            composer2.m0(equalizerPreciseSlot);
        }
        composer2.t(false);
        MutableValueState equalizerPreciseModeEnabled = (MutableValueState) equalizerPreciseSlot;
        androidx.activity.compose.a.a(false,
                new AutomationSettingsHeadphoneJackNavigateBack(navController), composer2, 0,
                1);
        // The actions slot is the fixed AutomationSettingsHeadphoneJackSlots.toolbarActions, built
        // without any of this call's state, unlike the trigger pages whose actions are built from
        // their switch.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, -1421745245,
                        new AutomationSettingsHeadphoneJackTitle(scrollState)),
                ComposableLambdas.composableLambda(composer2, -1245416988,
                        new AutomationSettingsHeadphoneJackKt$AutomationSettingsHeadphoneJack$3(navController)),
                AutomationSettingsHeadphoneJackSlots.toolbarActions,
                ((ColorValue) animatedToolbarColor.getValue()).value, 0L, false, false,
                ComposableLambdas.composableLambda(composer2, -187447446,
                        new AutomationSettingsHeadphoneJackKt$AutomationSettingsHeadphoneJack$4(scrollState, viewModel,
                                volumeEnabled, volumeMode, volumeLevel, spacing, equalizerEnabled, userPreciseMode,
                                volumePrecision, equalizerPrecision, systemPreciseMode, equalizerMode,
                                equalizerPreset)),
                composer2, 100666806, 224);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart lambda holds the controller, view model, launcher and changed, as this page
        // takes no page view model.
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsHeadphoneJackKt$AutomationSettingsHeadphoneJack$5(
                    navController, viewModel, activityResultLauncher, changed);
        }
    }

    /**
     * Builds the reboot automation page in the same shape as the headphone-jack page: preference
     * flows in, one precise-mode flag built once, and everything handed to the toolbar content.
     */
    public static final void AutomationSettingsReboot(NavHostController navController, MainViewModel viewModel,
            ManagedActivityResultLauncher activityResultLauncher, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(-642062676);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsReboot (AutomationSettingsReboot.kt:68)");
        }
        Context context = (Context) composer2.m(androidx.compose.ui.platform.i.b);
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        long toolbarColor;
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(1047064896);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(1047064945);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        ReadableState animatedToolbarColor = k.a(toolbarColor,
                StateFactory.tween(250, 0, Easings.defaultEasing, 2), composer2, 0, 12);
        InjectedClasses injectedClasses = viewModel.dependencies;
        // The switch, volume mode and level come from the preferences; the options flow is turned
        // into state without keeping the result.
        MutableValueState rebootAutomationEnabled = androidx.lifecycle.compose.a.a(
                injectedClasses.preferences.rebootAutomationEnabled, composer2);
        MutableValueState rebootVolumeMode = androidx.lifecycle.compose.a.a(injectedClasses.preferences.rebootVolumeMode,
                composer2);
        MutableValueState rebootVolumeLevel = androidx.lifecycle.compose.a.a(
                injectedClasses.preferences.rebootVolumeLevel, composer2);
        androidx.lifecycle.compose.a.a(injectedClasses.preferences.rebootOptions, composer2);
        PreciseVolumeManager preciseVolumeManager = injectedClasses.precisionManager;
        MutableValueState userPreciseMode = androidx.lifecycle.compose.a.a(preciseVolumeManager.userPreciseMode,
                composer2);
        MutableValueState systemPreciseMode = androidx.lifecycle.compose.a.a(
                preciseVolumeManager.getSystemState().preciseMode, composer2);
        // Here both mode lists are kept and passed to the content, and they are rebuilt from
        // resources on every pass rather than stored in a slot.
        String[] stringArray = context.getResources().getStringArray(R.array.automation_modes_volume_list);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        List volumeModesList = ListUtil.toList(stringArray);
        String[] stringArray2 = context.getResources().getStringArray(R.array.automation_modes_equalizer_list);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
        List equalizerModesList = ListUtil.toList(stringArray2);
        ReadableState rebootVolumePrecision = androidx.lifecycle.compose.a.a(
                injectedClasses.preferences.rebootVolumePrecision, composer2);
        MutableValueState rebootEqualizerPreset = androidx.lifecycle.compose.a.a(
                injectedClasses.preferences.rebootEqualizerPreset, composer2);
        androidx.activity.compose.a.a(false, new AutomationSettingsRebootKt$AutomationSettingsReboot$1(navController),
                composer2, 0, 1);
        composer2.a0(-492369756);
        Object preciseSlot = composer2.P();
        // The flag is parsed from the precision string on the first pass only; for example, if
        // that string changes after the page is shown, preciseModeEnabled keeps the first result
        // until the content changes it.
        if (preciseSlot == ComposerConstants.EMPTY) {
            preciseSlot = StateFactory.mutableStateOf(
                    preciseVolumeManager.parsePreciseMode((String) rebootVolumePrecision.getValue()),
                    StateEqualityPolicy.DEFAULT);
            composer2.m0(preciseSlot);
        }
        composer2.t(false);
        MutableValueState preciseModeEnabled = (MutableValueState) preciseSlot;
        // The content lambda gets the scroll state, switch, view model, both mode lists, volume
        // mode, the precise flag, the user and system precise modes, volume level and equalizer
        // preset.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, -487454169,
                        new AutomationSettingsRebootKt$AutomationSettingsReboot$2(scrollState)),
                ComposableLambdas.composableLambda(composer2, 1328033320,
                        new AutomationSettingsRebootKt$AutomationSettingsReboot$3(navController)),
                AutomationSettingsRebootSlots.toolbarActions,
                ((ColorValue) animatedToolbarColor.getValue()).value, 0L, false, false,
                ComposableLambdas.composableLambda(composer2, -663943634,
                        new AutomationSettingsRebootKt$AutomationSettingsReboot$4(scrollState, rebootAutomationEnabled,
                                viewModel, volumeModesList, equalizerModesList, rebootVolumeMode, preciseModeEnabled,
                                userPreciseMode, rebootVolumeLevel, systemPreciseMode, rebootEqualizerPreset)),
                composer2, 100666806, 224);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsRebootKt$AutomationSettingsReboot$5(navController,
                    viewModel, activityResultLauncher, changed);
        }
    }

    /**
     * Builds the automation root page. It reads the global automation status, holds a buy-pro
     * error dialog, and gives its content lambda a coroutine scope, the dialog's flag and a
     * last-navigation timestamp of the kind isThrottleElapsed compares.
     */
    public static final void AutomationSettingsRoot(int changed, ManagedActivityResultLauncher activityResultLauncher,
            Composer composer, NavHostController navController, AppsAutomationViewModel appsAutomationViewModel,
            MainViewModel viewModel) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(appsAutomationViewModel, "appsAutomationViewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(1968615299);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsRoot (AutomationSettingsRoot.kt:59)");
        }
        // automationStatus is a static flow on InjectedClasses, not on an instance, and goes only
        // to the content lambda.
        MutableValueState automationStatus = androidx.lifecycle.compose.a.a(InjectedClasses.automationStatus,
                composer2);
        composer2.a0(-492369756);
        Object buyProSlot = composer2.P();
        Object empty = ComposerConstants.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        // showBuyProDialog starts false; only the content lambda and the dialog's own dismiss
        // lambda receive it.
        if (buyProSlot == empty) {
            buyProSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(buyProSlot);
        }
        composer2.t(false);
        MutableValueState showBuyProDialog = (MutableValueState) buyProSlot;
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        long toolbarColor;
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(770117403);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(770117452);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        ReadableState animatedToolbarColor = k.a(toolbarColor,
                StateFactory.tween(250, 0, Easings.defaultEasing, 2), composer2, 0, 12);
        androidx.activity.compose.a.a(false,
                new AutomationSettingsRootKt$AutomationSettingsRoot$1(viewModel, navController,
                        appsAutomationViewModel),
                composer2, 0, 1);
        // The coroutine scope is created the same way as on the apps page, once while the holder
        // is EMPTY, and goes to the content lambda.
        Object scopeSlot = ComposerHelpers.rememberedValueInGroups(composer2, 773894976, -492369756);
        Object scopeHolder = scopeSlot == empty
                ? ComposerHelpers.rememberScopeHolder(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2), composer2)
                : scopeSlot;
        composer2.t(false);
        CoroutineScope coroutineScope = ((androidx.compose.runtime.e) scopeHolder).c;
        composer2.t(false);
        // The key is Unit.INSTANCE, the same on every pass; the block gets the apps view model,
        // and it is the only effect on this page.
        EffectsKt.launchedEffect(Unit.INSTANCE,
                new AutomationSettingsRootKt$AutomationSettingsRoot$2(appsAutomationViewModel, null), composer2, 70);
        composer2.a0(-492369756);
        Object timeSlot = composer2.P();
        if (timeSlot == empty) {
            // The stored time is taken when the slot is first filled. Example with
            // isThrottleElapsed: created at 10,000 ms, a check at 10,100 sees a 100 ms gap and
            // returns false; a check at 10,300 returns true and stores the new time.
            timeSlot = StateFactory.mutableStateOf(System.currentTimeMillis(), policy);
            composer2.m0(timeSlot);
        }
        composer2.t(false);
        MutableValueState lastNavigationTime = (MutableValueState) timeSlot;
        // The second slot lambda gets the view model, controller and apps view model; the content
        // lambda gets the scroll state, view model, status, buy-pro flag, coroutineScope,
        // lastNavigationTime and controller.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, -1273215106,
                        new AutomationSettingsRootKt$AutomationSettingsRoot$3(scrollState)),
                ComposableLambdas.composableLambda(composer2, 2020696319,
                        new AutomationSettingsRootKt$AutomationSettingsRoot$4(viewModel, navController,
                                appsAutomationViewModel)),
                AutomationSettingsRootSlots.toolbarActions, ((ColorValue) animatedToolbarColor.getValue()).value,
                0L, false, false,
                ComposableLambdas.composableLambda(composer2, 309328389,
                        new AutomationSettingsRootKt$AutomationSettingsRoot$5(scrollState, viewModel, automationStatus,
                                showBuyProDialog, coroutineScope, lastNavigationTime, navController)),
                composer2, 100666806, 224);
        // The buy-pro dialog is always composed here with the current flag value and the
        // AUTOMATION_GENERIC type; its dismiss lambda is cached by the rebuild-on-change rule.
        boolean buyProVisible = (Boolean) showBuyProDialog.getValue();
        BuyProErrorDialogType type = BuyProErrorDialogType.AUTOMATION_GENERIC;
        composer2.a0(-1115441772);
        boolean buyProChanged = composer2.g(showBuyProDialog);
        Object dismissSlot = composer2.P();
        if (buyProChanged || dismissSlot == empty) {
            dismissSlot = new AutomationSettingsRootKt$AutomationSettingsRoot$6$1(showBuyProDialog);
            composer2.m0(dismissSlot);
        }
        ZeroArgFunction onDismiss = (ZeroArgFunction) dismissSlot;
        composer2.t(false);
        GeneralDialogs.buyProErrorDialog(buyProVisible, type, onDismiss, composer2, 48, 0);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsRootKt$AutomationSettingsRoot$7(changed,
                    activityResultLauncher, navController, appsAutomationViewModel, viewModel);
        }
    }

    /**
     * Builds the USB automation page, close in shape to the Bluetooth page but with a DAC sheet
     * and three extra dialogs whose visibility, connected devices and device details come from
     * flows held statically on UsbAutomationViewModel rather than on the instance passed in.
     */
    public static final void AutomationSettingsUSB(NavHostController navController, MainViewModel viewModel,
            ManagedActivityResultLauncher activityResultLauncher, UsbAutomationViewModel usbAutomationViewModel, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        Intrinsics.checkNotNullParameter(usbAutomationViewModel, "usbAutomationViewModel");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(1435541771);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsUSB (AutomationSettingsUSB.kt:101)");
        }
        Resources resources = ((Context) composer2.m(androidx.compose.ui.platform.i.b)).getResources();
        InjectedClasses dependencies = viewModel.dependencies;
        MutableValueState systemPreciseMode = androidx.lifecycle.compose.a.a(
                dependencies.precisionManager.getSystemState().preciseMode, composer2);
        // connectedDevicesFlow is read statically; it is turned into state here for the permission
        // dialog and again inside the device-info branch.
        StateFlow connectedDevicesFlow = UsbAutomationViewModel.connectedDevicesFlow;
        MutableValueState connectedDevices = androidx.lifecycle.compose.a.a(connectedDevicesFlow, composer2);
        float spacing = 4;
        // The key is the fixed string "begin", and the block gets the main view model rather than
        // usbAutomationViewModel.
        EffectsKt.launchedEffect("begin", new AutomationSettingsUSBKt$AutomationSettingsUSB$1(viewModel, null),
                composer2, 70);
        composer2.a0(-492369756);
        Object titleSlot = composer2.P();
        Object empty = ComposerConstants.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        if (titleSlot == empty) {
            titleSlot = StateFactory.mutableStateOf("", policy);
            composer2.m0(titleSlot);
        }
        composer2.t(false);
        MutableValueState dialogTitle = (MutableValueState) titleSlot;
        composer2.a0(-492369756);
        Object pendingSlot = composer2.P();
        if (pendingSlot == empty) {
            pendingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(pendingSlot);
        }
        composer2.t(false);
        MutableValueState pendingToggle = (MutableValueState) pendingSlot;
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        long toolbarColor;
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(-1499111266);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(-1499111217);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        Easing easing = Easings.defaultEasing;
        ReadableState animatedToolbarColor = k.a(toolbarColor, StateFactory.tween(250, 0, easing, 2), composer2, 0,
                12);
        // Same seven ExpandableItemState flows as the other list pages; notes, options, status and
        // the saved and pending device lists are turned into state without keeping the result.
        ExpandableItemState state = usbAutomationViewModel.expandableItemState;
        MutableValueState selectedIndex = androidx.lifecycle.compose.a.a(state.selectedIndexFlow, composer2);
        ReadableState endPosition = androidx.lifecycle.compose.a.a(state.endPositionFlow, composer2);
        ReadableState startPosition = androidx.lifecycle.compose.a.a(state.startPositionFlow, composer2);
        MutableValueState expandedItems = androidx.lifecycle.compose.a.a(state.expandedItemsFlow, composer2);
        ReadableState animationDuration = androidx.lifecycle.compose.a.a(state.animationDurationFlow, composer2);
        ReadableState dialogVisible = androidx.lifecycle.compose.a.a(state.dialogVisibleFlow, composer2);
        MutableValueState expandedKey = androidx.lifecycle.compose.a.a(state.expandedKeyFlow, composer2);
        androidx.lifecycle.compose.a.a(state.notesFlow, composer2);
        ReadableState dialogSubtitle = androidx.lifecycle.compose.a.a(state.subtitleFlow, composer2);
        androidx.lifecycle.compose.a.a(state.optionsFlow, composer2);
        androidx.lifecycle.compose.a.a(state.statusFlow, composer2);
        androidx.lifecycle.compose.a.a(usbAutomationViewModel.savedDevicesFlow, composer2);
        androidx.lifecycle.compose.a.a(usbAutomationViewModel.pendingDevicesFlow, composer2);
        MutableValueState userPreciseMode = androidx.lifecycle.compose.a.a(
                dependencies.precisionManager.userPreciseMode, composer2);
        MutableValueState automationEnabled = androidx.lifecycle.compose.a.a(
                dependencies.preferences.usbAutomationEnabled, composer2);
        MutableValueState rules = androidx.lifecycle.compose.a.a(usbAutomationViewModel.rulesFlow, composer2);
        // The info, permission and device-info flags come from class-level flows, so every
        // UsbAutomationViewModel instance sees the same values; their dismiss actions are INSTANCE
        // objects built without any argument from this call.
        ReadableState dacSheetVisible = androidx.lifecycle.compose.a.a(usbAutomationViewModel.dacSheetVisibleFlow,
                composer2);
        MutableValueState showInfoDialog = androidx.lifecycle.compose.a.a(UsbAutomationViewModel.showInfoDialogFlow,
                composer2);
        MutableValueState showPermissionDialog = androidx.lifecycle.compose.a.a(
                UsbAutomationViewModel.showPermissionDialogFlow, composer2);
        MutableValueState showDeviceInfoDialog = androidx.lifecycle.compose.a.a(
                UsbAutomationViewModel.showDeviceInfoDialogFlow, composer2);
        ReadableState deviceDialogVisible = androidx.lifecycle.compose.a.a(
                usbAutomationViewModel.deviceDialogVisibleFlow, composer2);
        ReadableState progress = androidx.compose.animation.core.b.b(
                ((Boolean) dialogVisible.getValue()).booleanValue() ? 1.0F : 0.0F,
                StateFactory.tween(((Number) animationDuration.getValue()).intValue(), 0, easing, 2), composer2, 0);
        // Same 0.03 and 0.99 thresholds: at progress 0.02 after hiding, isClosing is already
        // false.
        boolean isClosing = !(Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() > 0.03F;
        boolean isOpening = (Boolean) dialogVisible.getValue() && ((Number) progress.getValue()).floatValue() < 0.99F;
        MutableValueState usbProfiles = androidx.lifecycle.compose.a.a(
                dependencies.getAutomationProfilesManager().usbProfiles, composer2);
        androidx.activity.compose.a.a(false, new AutomationSettingsUSBLambda2(usbProfiles,
                navController), composer2, 0, 1);
        composer2.a0(-492369756);
        Object actionsSlot = composer2.P();
        if (actionsSlot == empty) {
            actionsSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(actionsSlot);
        }
        composer2.t(false);
        MutableValueState actionsToggle = (MutableValueState) actionsSlot;
        composer2.a0(-492369756);
        // selectedRuleIndex is an integer state starting at 0, shared by the toolbar content and
        // the delete dialog's confirm lambda.
        Object ruleIndexSlot = composer2.P();
        Object ruleIndexHolder = ruleIndexSlot == empty
                ? ComposerHelpers.rememberIntState(0, policy, composer2)
                : ruleIndexSlot;
        composer2.t(false);
        MutableValueState selectedRuleIndex = (MutableValueState) ruleIndexHolder;
        // The actions lambda gets actionsToggle, the switch and the main view model; the content
        // lambda gets the profiles, switch, selectedRuleIndex, rules, expanded-item states,
        // animation flags, dialogTitle, item state, USB view model and selectedIndex.
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, 1698398960,
                        new AutomationSettingsUSB3(scrollState)),
                ComposableLambdas.composableLambda(composer2, 1948500239,
                        new AutomationSettingsUSB4(navController)),
                ComposableLambdas.composableLambda(composer2, -2096365778,
                        new AutomationSettingsUSBKt$AutomationSettingsUSB$5(actionsToggle, automationEnabled,
                                viewModel)),
                ((ColorValue) animatedToolbarColor.getValue()).value, 0L, false, false,
                ComposableLambdas.composableLambda(composer2, -845859383,
                        new AutomationSettingsUsbContent(usbProfiles, automationEnabled,
                                selectedRuleIndex, rules, expandedItems, expandedKey, isClosing, isOpening,
                                dialogTitle, state, usbAutomationViewModel, selectedIndex)),
                composer2, 100666806, 224);
        int screenHeightDp = ((Configuration) composer2.m(androidx.compose.ui.platform.i.a)).screenHeightDp;
        boolean sheetVisible = (Boolean) dacSheetVisible.getValue();
        InjectedClasses sheetDependencies = viewModel.dependencies;
        // The DAC sheet mirrors the Bluetooth add-device sheet, except that its header and footer
        // are fixed lambdas and its click handler is AutomationSettingsUSBLambda9.INSTANCE, which
        // gets nothing from this call.
        GeneralDialogs.expandableSheetDialog(sheetVisible,
                StringResolver.getString(R.string.usb_management_dac_title, composer2), 80,
                AutomationSettingsUSBLambdas.dacSheetHeader,
                ComposableLambdas.composableLambda(composer2, 362135883,
                        new AutomationSettingsUSBLambda7(usbAutomationViewModel)),
                new AutomationSettingsUSBLambda8(usbAutomationViewModel), 0.0F, false, 250, 0.0F,
                AutomationSettingsUSBLambda9.INSTANCE, true, sheetDependencies,
                AutomationSettingsUSBLambdas.dacSheetFooter, composer2, 100691328, 3638, 704);
        composer2.a0(-1499097987);
        // While deviceDialogVisibleFlow reports true this dialog is drawn; ClearDeleteFlagAction
        // gets only the USB view model, and the confirm lambda gets selectedRuleIndex, the item
        // state, both view models, the rules and resources.
        if ((Boolean) deviceDialogVisible.getValue()) {
            long dialogColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).dialogContainerColor;
            GeneralDialogs.alertDialog(new ClearDeleteFlagAction(usbAutomationViewModel),
                    ComposableLambdas.composableLambda(composer2, -134729756,
                            new UsbDeleteDialogContent(selectedRuleIndex, state,
                                    usbAutomationViewModel, viewModel, rules, resources)),
                    null,
                    ComposableLambdas.composableLambda(composer2, -923537434,
                            new UsbCancelButtonContent(usbAutomationViewModel, resources)),
                    null, AutomationSettingsUSBLambdas.deviceDialogTitle, AutomationSettingsUSBLambdas.deviceDialogText,
                    null, dialogColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer2, 1772592, 0, 130708);
        }
        // Every slot of the info dialog is a fixed lambda, so it depends only on the static
        // showInfoDialog flag.
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, -1499095810, showInfoDialog)) {
            GeneralDialogs.alertDialog(AutomationSettingsUSBKt$AutomationSettingsUSB$13.INSTANCE,
                    AutomationSettingsUSBLambdas.infoDialogConfirmButton, null,
                    AutomationSettingsUSBLambdas.infoDialogDismissButton, null, AutomationSettingsUSBLambdas.infoDialogTitle,
                    AutomationSettingsUSBLambdas.infoDialogText, null, 0L, 0L, 0L, 0L, 0.0F, null, null, false, null,
                    composer2, 1772598, 0, 130964);
        }
        // The permission dialog's confirm lambda gets the main view model and its body lambda the
        // connected devices; true is passed where the delete dialog passes false.
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, -1499094626, showPermissionDialog)) {
            GeneralDialogs.alertDialog(AutomationSettingsUSBKt$AutomationSettingsUSB$14.INSTANCE,
                    ComposableLambdas.composableLambda(composer2, 315453228,
                            new AutomationSettingsUSBLambda15(viewModel)),
                    null, AutomationSettingsUSBLambdas.permissionDialogDismissButton, null,
                    AutomationSettingsUSBLambdas.permissionDialogTitle,
                    ComposableLambdas.composableLambda(composer2, -714415631,
                            new AutomationSettingsUSBLambda16(connectedDevices)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, null, true, null, composer2, 1772598, 196608, 98196);
        }
        if ((Boolean) GroupHelpers.nextGroupValue(composer2, false, -1499092880, showDeviceInfoDialog)) {
            // These two states are made only while the device-info dialog is drawn; devices comes
            // from the same static flow as connectedDevices. The confirm lambda gets devices,
            // deviceDetails and the main view model, the body lambda only devices.
            MutableValueState devices = androidx.lifecycle.compose.a.a(connectedDevicesFlow, composer2);
            MutableValueState deviceDetails = androidx.lifecycle.compose.a.a(UsbAutomationViewModel.deviceDetailsFlow,
                    composer2);
            GeneralDialogs.alertDialog(AutomationSettingsUSBLambda17.INSTANCE,
                    ComposableLambdas.composableLambda(composer2, -1288550645,
                            new AutomationSettingsUSBLambda18(devices, deviceDetails, viewModel)),
                    null, AutomationSettingsUSBLambdas.deviceInfoDialogDismissButton, null,
                    AutomationSettingsUSBLambdas.deviceInfoDialogTitle,
                    ComposableLambdas.composableLambda(composer2, 1976547792,
                            new AutomationSettingsUSBLambda19(devices)),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, null, true, null, composer2, 1772598, 196608, 98196);
        }
        composer2.t(false);
        // The icon is the 24px USB settings drawable and the title is dialogTitle's value; the
        // content lambda gets the rules, spacing, user precise mode, view model and system precise
        // mode, but no SystemPreciseState.
        EqualizerDialogs.showExpandableListItemDialog(new AutomationSettingsUSBLambda20(state),
                new AutomationSettingsUSBLambda21(rules, viewModel),
                (Boolean) dialogVisible.getValue(), ((Number) animationDuration.getValue()).intValue(),
                ((PackedValue) startPosition.getValue()).packed, ((PackedValue) endPosition.getValue()).packed,
                ((Number) selectedIndex.getValue()).intValue(), (String) dialogTitle.getValue(),
                R.drawable.ic_usb_settings_m3_24px, (String) dialogSubtitle.getValue(), false, true, false, null, null,
                new AutomationSettingsUSBLambda22(usbAutomationViewModel),
                ComposableLambdas.composableLambda(composer2, -628695692,
                        new AutomationSettingsUSBKt$AutomationSettingsUSB$23(rules, spacing, userPreciseMode,
                                viewModel, systemPreciseMode)),
                composer2, 0, 1572912, 29696);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new AutomationSettingsUSBKt$AutomationSettingsUSB$24(navController, viewModel,
                    activityResultLauncher, usbAutomationViewModel, changed);
        }
    }

    /**
     * Builds the button colour override page: three colour preferences (accent, secondary,
     * background), each with a draft colour, a visibility flag and a colour-picker dialog, with
     * the accent and secondary colours shown in the toolbar content through states driven by
     * colorEasing.
     */
    public static final void ButtonOverrideTheme(NavHostController navController, MainViewModel viewModel,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(-2045709463);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideTheme (ButtonOverrideTheme.kt:57)");
        }
        ScrollState scrollState = androidx.compose.foundation.e.p(composer2);
        long toolbarColor;
        if (!scrollState.getCanScrollBackward()) {
            composer2.a0(-2037012926);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer2.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            toolbarColor = themeColors.topBarColor;
        } else {
            composer2.a0(-2037012877);
            toolbarColor = ((CustomColors) composer2.m(ColorLocals.LocalCustomColors)).scrolledTopBarColor;
        }
        composer2.t(false);
        ReadableState animatedToolbarColor = k.a(toolbarColor,
                StateFactory.tween(250, 0, Easings.defaultEasing, 2), composer2, 0, 12);
        androidx.activity.compose.a.a(false, new ButtonOverrideThemeKt$ButtonOverrideTheme$1(navController),
                composer2, 0, 1);
        composer2.a0(-492369756);
        Object accentDialogSlot = composer2.P();
        Object empty = ComposerConstants.EMPTY;
        StateEqualityPolicy policy = StateEqualityPolicy.DEFAULT;
        // The accent, secondary and background flags all start false; within this method they are
        // only read.
        if (accentDialogSlot == empty) {
            accentDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(accentDialogSlot);
        }
        composer2.t(false);
        MutableValueState showAccentDialog = (MutableValueState) accentDialogSlot;
        composer2.a0(-492369756);
        Object secondaryDialogSlot = composer2.P();
        if (secondaryDialogSlot == empty) {
            secondaryDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(secondaryDialogSlot);
        }
        composer2.t(false);
        MutableValueState showSecondaryDialog = (MutableValueState) secondaryDialogSlot;
        composer2.a0(-492369756);
        Object backgroundDialogSlot = composer2.P();
        if (backgroundDialogSlot == empty) {
            backgroundDialogSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer2.m0(backgroundDialogSlot);
        }
        composer2.t(false);
        MutableValueState showBackgroundDialog = (MutableValueState) backgroundDialogSlot;
        InjectedClasses dependencies = viewModel.dependencies;
        // accentColor and secondaryColor are preference-backed colour states; each draft below is
        // seeded from them only when its slot is EMPTY, so after the first pass a draft changes
        // only through the picker lambdas that receive it.
        ReadableState accentColor = androidx.lifecycle.compose.a.a(dependencies.preferences.buttonOverrideAccentColor,
                composer2);
        ReadableState secondaryColor = androidx.lifecycle.compose.a.a(
                dependencies.preferences.buttonOverrideSecondaryColor, composer2);
        composer2.a0(-492369756);
        Object accentDraftSlot = composer2.P();
        if (accentDraftSlot == empty) {
            accentDraftSlot = StateFactory.mutableStateOf(accentColor.getValue(), policy);
            composer2.m0(accentDraftSlot);
        }
        composer2.t(false);
        MutableValueState accentColorDraft = (MutableValueState) accentDraftSlot;
        composer2.a0(-492369756);
        Object secondaryDraftSlot = composer2.P();
        if (secondaryDraftSlot == empty) {
            secondaryDraftSlot = StateFactory.mutableStateOf(secondaryColor.getValue(), policy);
            composer2.m0(secondaryDraftSlot);
        }
        composer2.t(false);
        MutableValueState secondaryColorDraft = (MutableValueState) secondaryDraftSlot;
        long accentColorValue = ((ColorValue) accentColor.getValue()).value;
        Easing colorEasing = Easings.colorEasing;
        // These use Easings.colorEasing rather than defaultEasing, with the same 250 and 0 values
        // as the toolbar colour; the content lambda gets both results together with
        // showAccentDialog and showSecondaryDialog.
        ReadableState animatedAccentColor = k.a(accentColorValue, StateFactory.tween(250, 0, colorEasing, 2),
                composer2, 0, 12);
        ReadableState animatedSecondaryColor = k.a(((ColorValue) secondaryColor.getValue()).value,
                StateFactory.tween(250, 0, colorEasing, 2), composer2, 0, 12);
        ReadableState backgroundColor = androidx.lifecycle.compose.a.a(
                dependencies.preferences.buttonOverrideBackgroundColor, composer2);
        composer2.a0(-492369756);
        Object backgroundDraftSlot = composer2.P();
        if (backgroundDraftSlot == empty) {
            backgroundDraftSlot = StateFactory.mutableStateOf(backgroundColor.getValue(), policy);
            composer2.m0(backgroundDraftSlot);
        }
        composer2.t(false);
        MutableValueState backgroundColorDraft = (MutableValueState) backgroundDraftSlot;
        // The background colour is driven the same way but the result is not kept, and
        // showBackgroundDialog is given only to its own picker's lambdas.
        k.a(((ColorValue) backgroundColor.getValue()).value, StateFactory.tween(250, 0, colorEasing, 2), composer2, 0,
                12);
        PrecisionScreensKt.basicToolbar("",
                ComposableLambdas.composableLambda(composer2, -1110086172,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$2(scrollState)),
                ComposableLambdas.composableLambda(composer2, 1033397989,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$3(navController)),
                ButtonOverrideThemeLambdas.toolbarActions, ((ColorValue) animatedToolbarColor.getValue()).value, 0L,
                false, false,
                ComposableLambdas.composableLambda(composer2, 1009401067,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$4(scrollState, viewModel, animatedAccentColor,
                                showAccentDialog, animatedSecondaryColor, showSecondaryDialog)),
                composer2, 100666806, 224);
        // Each picker gets its visibility flag, a title, a dismiss lambda cached by the
        // rebuild-on-change rule, a callback and two composable lambdas that capture the draft,
        // the flag and the main view model, and finally the draft's current colour as a long.
        String accentTitle = StringResolver.getString(R.string.info_accent_color_title, composer2);
        long accentDraftValue = ((ColorValue) accentColorDraft.getValue()).value;
        boolean accentVisible = (Boolean) showAccentDialog.getValue();
        composer2.a0(334908665);
        boolean accentChanged = composer2.g(showAccentDialog);
        Object accentDismissSlot = composer2.P();
        if (accentChanged || accentDismissSlot == empty) {
            accentDismissSlot = new ButtonOverrideThemeKt$ButtonOverrideTheme$5$1(showAccentDialog);
            composer2.m0(accentDismissSlot);
        }
        ZeroArgFunction onAccentDismiss = (ZeroArgFunction) accentDismissSlot;
        composer2.t(false);
        GeneralDialogs.colorPickerDialog(accentVisible, accentTitle, onAccentDismiss,
                new ButtonOverrideThemeKt$ButtonOverrideTheme$6(accentColorDraft, showAccentDialog, viewModel),
                ComposableLambdas.composableLambda(composer2, 1361146797,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$7(accentColorDraft, showAccentDialog,
                                viewModel)),
                ComposableLambdas.composableLambda(composer2, -823129140,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$8(accentColorDraft, showAccentDialog,
                                viewModel)),
                accentDraftValue, composer2, 221184, 0);
        // Built like the accent picker, including the same title resource,
        // info_accent_color_title; its lambdas capture secondaryColorDraft and
        // showSecondaryDialog.
        String secondaryTitle = StringResolver.getString(R.string.info_accent_color_title, composer2);
        long secondaryDraftValue = ((ColorValue) secondaryColorDraft.getValue()).value;
        boolean secondaryVisible = (Boolean) showSecondaryDialog.getValue();
        composer2.a0(334910418);
        boolean secondaryChanged = composer2.g(showSecondaryDialog);
        Object secondaryDismissSlot = composer2.P();
        if (secondaryChanged || secondaryDismissSlot == empty) {
            secondaryDismissSlot = new ButtonOverrideThemeKt$ButtonOverrideTheme$9$1(showSecondaryDialog);
            composer2.m0(secondaryDismissSlot);
        }
        ZeroArgFunction onSecondaryDismiss = (ZeroArgFunction) secondaryDismissSlot;
        composer2.t(false);
        GeneralDialogs.colorPickerDialog(secondaryVisible, secondaryTitle, onSecondaryDismiss,
                new ButtonOverrideThemeKt$ButtonOverrideTheme$10(secondaryColorDraft, showSecondaryDialog, viewModel),
                ComposableLambdas.composableLambda(composer2, -1379176220,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$11(secondaryColorDraft, showSecondaryDialog,
                                viewModel)),
                ComposableLambdas.composableLambda(composer2, -229343933,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$12(secondaryColorDraft, showSecondaryDialog,
                                viewModel)),
                secondaryDraftValue, composer2, 221184, 0);
        // Its title comes from background_color_dialog_title, and its three lambdas capture
        // backgroundColorDraft and showBackgroundDialog.
        String backgroundTitle = StringResolver.getString(R.string.background_color_dialog_title, composer2);
        long backgroundDraftValue = ((ColorValue) backgroundColorDraft.getValue()).value;
        boolean backgroundVisible = (Boolean) showBackgroundDialog.getValue();
        composer2.a0(334912306);
        boolean backgroundChanged = composer2.g(showBackgroundDialog);
        Object backgroundDismissSlot = composer2.P();
        if (backgroundChanged || backgroundDismissSlot == empty) {
            backgroundDismissSlot = new ButtonOverrideThemeKt$ButtonOverrideTheme$13$1(showBackgroundDialog);
            composer2.m0(backgroundDismissSlot);
        }
        ZeroArgFunction onBackgroundDismiss = (ZeroArgFunction) backgroundDismissSlot;
        composer2.t(false);
        GeneralDialogs.colorPickerDialog(backgroundVisible, backgroundTitle, onBackgroundDismiss,
                new ButtonOverrideThemeKt$ButtonOverrideTheme$14(backgroundColorDraft, showBackgroundDialog,
                        viewModel),
                ComposableLambdas.composableLambda(composer2, -2083039195,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$15(backgroundColorDraft, showBackgroundDialog,
                                viewModel)),
                ComposableLambdas.composableLambda(composer2, -933206908,
                        new ButtonOverrideThemeKt$ButtonOverrideTheme$16(backgroundColorDraft, showBackgroundDialog,
                                viewModel)),
                backgroundDraftValue, composer2, 221184, 0);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // The restart lambda holds only the controller, view model and changed, as this page takes
        // no launcher.
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new ButtonOverrideThemeKt$ButtonOverrideTheme$17(navController, viewModel,
                    changed);
        }
    }

    /**
     * Shows a time-picking dialog in a window with an optional title and body slot. defaults marks
     * the arguments the caller left out (1 title, 2 onDismissRequest, 4 onTimeSelected, 8
     * dialogContent, 16 tickContent), and changed carries a three-bit field per argument at bits
     * 1–3, 4–6, 7–9, 10–12 and 13–15; both are merged into dirty before the body runs.
     */
    public static final void TimePickerDialog(String title, ZeroArgFunction onDismissRequest,
            ZeroArgFunction onTimeSelected, Function2 dialogContent, Function2 tickContent, Composer composer,
            int changed, int defaults) {
        androidx.compose.runtime.c composer2 = androidx.compose.runtime.c.wrap(composer);
        composer2.b0(-1280061496);
        // For the title field: a left-out title sets bits 1 and 2 (value 6); a caller field of 0
        // is replaced by 4 or 2 depending on composer2.g(title); any other caller field is kept as
        // given.
        int titleDefault = defaults & 1;
        int dirty;
        String titleValue;
        if (titleDefault != 0) {
            dirty = changed | 6;
            titleValue = title;
        } else if ((changed & 0xe) == 0) {
            titleValue = title;
            dirty = (composer2.g(title) ? 4 : 2) | changed;
        } else {
            titleValue = title;
            dirty = changed;
        }
        // The callback fields follow the same three cases, with the left-out value shifted up
        // (0x30, then 0x180) and composer2.i instead of composer2.g choosing between the two
        // values; for onDismissRequest that is 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.i(onDismissRequest) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.i(onTimeSelected) ? 256 : 128;
        }
        // The body slot uses bits 10–12: 0xc00 when left out, otherwise 2048 or 1024 from
        // composer2.i when the caller field is 0.
        int contentDefault = defaults & 8;
        Function2 content;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            content = dialogContent;
        } else if ((changed & 0x1c00) == 0) {
            content = dialogContent;
            dirty |= composer2.i(dialogContent) ? 2048 : 1024;
        } else {
            content = dialogContent;
        }
        // With the date-time page's call, changed is 0x6000, so this field is already filled and
        // composer2.i(tickContent) is not called.
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer2.i(tickContent) ? 16384 : 8192;
        }
        // When the masked dirty value equals 9362 and composer2.G() returns true, only
        // composer2.U() runs; no defaults are applied then, so titleValue and content stay as
        // passed, possibly null.
        if ((0xb6db & dirty) == 9362 && composer2.G()) {
            composer2.U();
        } else {
            // Only the title and the body slot get replacement values, "Select Time" and
            // timePickerDialogContent; a left-out onDismissRequest, onTimeSelected or tickContent
            // keeps the value that was passed.
            if (titleDefault != 0) {
                titleValue = "Select Time";
            }
            if (contentDefault != 0) {
                content = AutomationSettingsDateTimeLambdas.timePickerDialogContent;
            }
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.TimePickerDialog (AutomationSettingsDateTime.kt:1298)");
            }
            // The window gets onDismissRequest directly and a lambda holding the resolved content,
            // title, tick slot and both callbacks. The casts to Function0 need the ZeroArgFunction
            // arguments to be Function0 instances, or a ClassCastException is thrown. dirty >> 3 &
            // 0xe moves the onDismissRequest field from bits 4–6 down to bits 1–3 before 0x1b0 is
            // ORed in.
            androidx.compose.ui.window.b.a(onDismissRequest, new WindowProperties(false, 23),
                    ComposableLambdas.composableLambda(composer2, 600272593,
                            new TimePickerDialogThemeLambda(content, titleValue, tickContent,
                                    (kotlin.jvm.functions.Function0) onDismissRequest, (kotlin.jvm.functions.Function0) onTimeSelected)),
                    composer2, dirty >> 3 & 0xe | 0x1b0, 0);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // The restart lambda is built from titleValue and content after any defaults were applied,
        // so if the body ran, the next call passes "Select Time" or timePickerDialogContent
        // explicitly; changed and defaults are not carried over.
        RestartScope restartScope = composer2.x();
        if (restartScope != null) {
            restartScope.updateScope = new TimePickerDialogCallLambda(titleValue,
                    (kotlin.jvm.functions.Function0) onDismissRequest, (kotlin.jvm.functions.Function0) onTimeSelected, content, tickContent);
        }
    }

    /**
     * Reads the given counter's string, adds one and writes the result into the view model's
     * refreshCounter, then shows a short toast. The value is read from counter but always written
     * to appsAutomationViewModel.refreshCounter, so passing that same counter makes this a plain
     * increment.
     */
    public static final void refreshAppsCounter(ObservableValue counter,
            AppsAutomationViewModel appsAutomationViewModel) {
        String str = (String) counter.getCurrentValue();
        Integer parsed;
        int value;
        // A null value, or one NumberParser.toIntOrNull turns into null, counts as 0, so an empty
        // or non-numeric counter becomes "1"; "41" becomes "42".
        if (str != null && (parsed = NumberParser.toIntOrNull(str)) != null) {
            value = parsed;
        } else {
            value = 0;
        }
        ObservableValue refreshCounter = appsAutomationViewModel.refreshCounter;
        // At "2147483647" the increment wraps to -2147483648, and that string is what gets
        // written.
        value++;
        refreshCounter.setCurrentValue(String.valueOf(value));
        Context context = appsAutomationViewModel.context;
        // The toast uses the view model's context and duration 0, which is Toast.LENGTH_SHORT; it
        // is shown on the calling thread, which therefore needs a Looper.
        Toast.makeText(context, context.getResources().getString(R.string.general_refresh_complete), 0).show();
    }

    public static final void incrementAppsCounter(ObservableValue counter,
            AppsAutomationViewModel appsAutomationViewModel) {
        // Same parse-and-increment as refreshAppsCounter, but the result goes into the apps view
        // model's reloadCounter and no toast is shown; for example "3" becomes "4" and null
        // becomes "1".
        String str = (String) counter.getCurrentValue();
        Integer parsed;
        int value;
        if (str != null && (parsed = NumberParser.toIntOrNull(str)) != null) {
            value = parsed;
        } else {
            value = 0;
        }
        ObservableValue reloadCounter = appsAutomationViewModel.reloadCounter;
        value++;
        reloadCounter.setCurrentValue(String.valueOf(value));
    }

    public static final void incrementDateTimeCounter(ObservableValue counter,
            DateTimeAutomationViewModel dateTimeAutomationViewModel) {
        // Same rule for the date-time page: the parsed value plus one is written into the
        // date-time view model's reloadCounter, with the same wrap-around at Integer.MAX_VALUE.
        String str = (String) counter.getCurrentValue();
        Integer parsed;
        int value;
        if (str != null && (parsed = NumberParser.toIntOrNull(str)) != null) {
            value = parsed;
        } else {
            value = 0;
        }
        ObservableValue reloadCounter = dateTimeAutomationViewModel.reloadCounter;
        value++;
        reloadCounter.setCurrentValue(String.valueOf(value));
    }

    // Returns true and stores the current time when more than 250 ms have passed since the stored time.
    public static final boolean isThrottleElapsed(MutableValueState lastTime) {
        boolean elapsed;
        // The test is strictly greater than 250: stored 1000 and now 1250 gives a 250 ms gap, so
        // false and nothing is stored, while now 1300 gives true. The stored time comes from a
        // second clock read, so it can be slightly later than the one compared. A clock that moves
        // backward gives a negative gap and false. The state must hold a Number, as the Long
        // placed in lastNavigationTime does.
        if (System.currentTimeMillis() - ((Number) lastTime.getValue()).longValue() > 250L) {
            lastTime.setValue(System.currentTimeMillis());
            elapsed = true;
        } else {
            elapsed = false;
        }
        return elapsed;
    }
}
