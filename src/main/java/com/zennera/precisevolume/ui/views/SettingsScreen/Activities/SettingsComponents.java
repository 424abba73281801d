package com.zennera.precisevolume.ui.views.SettingsScreen.Activities;

import android.content.Context;

import androidx.compose.animation.f;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.f0;
import androidx.compose.material3.g1;
import androidx.compose.material3.j;
import androidx.compose.material3.l;
import androidx.compose.material3.z0;
import androidx.compose.ui.platform.i;
import androidx.navigation.h;

import com.google.android.gms.ads.AdView;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt;
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavHostKt;
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel;
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel;
import com.zennera.precisevolume.viewmodels.MainViewModel;

import java.util.List;

import kotlin.Unit;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.ui.Alignment;
import unnamed.BluetoothAutomationViewModel;
import unnamed.j.ColorDefaults;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.j.ColorScheme;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.j.ComposeTrace;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import unnamed.ComposerHelpers;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import unnamed.j.CompositionLocalScope;
import unnamed.j.ContinuationUtils;
import unnamed.CoroutineBuilders;
import unnamed.DateTimeAutomationViewModel;
import androidx.compose.animation.core.Easing;
import unnamed.Easings;
import kotlin.jvm.functions.Function0;
import unnamed.EqualizerPresetData;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSource;
import unnamed.JsonUtil;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import kotlin.jvm.functions.Function1;
import unnamed.NavBarViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.RangesHelper;
import unnamed.ResourceHelper;
import unnamed.RippleHelper;
import unnamed.RowColumnMeasure;
import unnamed.RowMeasure;
import unnamed.j.ScopeUpdateScope;
import unnamed.SpacerComposable;
import unnamed.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.j.TwoArgFunction;
import unnamed.ThemeHelper;
import unnamed.j.VerticalAlignment;
import unnamed.UiNodeCompanion;
import unnamed.UsbAutomationViewModel;
import unnamed.VolumePresetData;
import unnamed.j.ZeroArgFunction;

/**
 * Holds only static composable functions; being abstract it cannot be instantiated, and callers
 * reach every member through the class name with their own Composer passed in.
 */
public abstract class SettingsComponents {
    // Navigation setup
    public static final void Settings(MainViewModel mainViewModel, AdView adView, ManagedActivityResultLauncher activityResultLauncher,
            EqualizerSettingsViewModel equalizerSettingsViewModel, BluetoothAutomationViewModel bluetoothAutomationViewModel,
            UsbAutomationViewModel usbAutomationViewModel, DateTimeAutomationViewModel dateTimeAutomationViewModel,
            AppsAutomationViewModel appsAutomationViewModel, NavBarViewModel navBarViewModel, Composer composer, int changed) {
        // All nine null checks run before the Composer is cast or touched, so a null view model
        // fails with its parameter name and leaves no half-started group behind.
        ContinuationUtils.checkNotNullParameter(mainViewModel, "mainViewModel");
        ContinuationUtils.checkNotNullParameter(adView, "adView");
        ContinuationUtils.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        ContinuationUtils.checkNotNullParameter(equalizerSettingsViewModel, "equalizerSettingsViewModel");
        ContinuationUtils.checkNotNullParameter(bluetoothAutomationViewModel, "bluetoothAutomationViewModel");
        ContinuationUtils.checkNotNullParameter(usbAutomationViewModel, "usbAutomationViewModel");
        ContinuationUtils.checkNotNullParameter(dateTimeAutomationViewModel, "dateTimeAutomationViewModel");
        ContinuationUtils.checkNotNullParameter(appsAutomationViewModel, "appsAutomationViewModel");
        ContinuationUtils.checkNotNullParameter(navBarViewModel, "navBarViewModel");
        // The Composer is cast to the concrete runtime class; any other Composer implementation
        // fails here with ClassCastException before anything is emitted, and every later call in
        // this method goes through composerImpl.
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(1611041568);
        // Tracing is opened only when ComposeTrace reports a trace in progress, and the matching
        // traceEventEnd below uses the same test, so start and end stay paired whether or not
        // tracing is on.
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Activities.Settings (Settings.kt:38)");
        }
        // The effect is keyed on the constant Unit.INSTANCE, so its key never differs between
        // calls; the started block is built with mainViewModel only, and the trailing 70 is the
        // flag word handed to launchedEffect.
        ResourceHelper.launchedEffect(Unit.INSTANCE, new SettingsKt$Settings$1(mainViewModel, null), composerImpl, 70);
        Context context = (Context) composerImpl.m(i.b);
        androidx.lifecycle.compose.a.a(SharedFunctionality.isProWrapper, composerImpl);
        e.p(composerImpl);
        // Flags for SettingsNavigation are remapped because its argument order differs:
        // activityResultLauncher is third here (bits 7–9 of changed) but fourth there (bits
        // 10–12), hence changed << 3 & 0x1c00, e.g. a launcher slot of 0x100 becomes 0x800.
        // navBarViewModel sits in bits 25–27 here but is that callee's eleventh argument, the
        // first slot of its second flag word, hence changed >> 24 & 0xe. The constant 0x9249248
        // sets bits 3, 6, …, 27, the highest bit of each of the first nine three-bit slots,
        // leaving the route's slot untouched.
        SettingsNavHostKt.SettingsNavigation(androidx.navigation.compose.c.h(new h[0], composerImpl),
                mainViewModel, adView, activityResultLauncher, bluetoothAutomationViewModel, usbAutomationViewModel,
                dateTimeAutomationViewModel, appsAutomationViewModel, equalizerSettingsViewModel,
                (String) mainViewModel.route.getValue(), navBarViewModel, composerImpl,
                0x9249248 | changed << 3 & 0x1c00, changed >> 24 & 0xe);
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        // When composerImpl.x() returns a scope, it gets a block built from the nine original
        // arguments and the caller's changed word; a null scope simply leaves nothing attached.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SettingsKt$Settings$2(mainViewModel, adView, activityResultLauncher, equalizerSettingsViewModel,
                    bluetoothAutomationViewModel, usbAutomationViewModel, dateTimeAutomationViewModel,
                    appsAutomationViewModel, navBarViewModel, changed);
        }
    }

    // Settings checkbox
    public static final void SettingsCheckbox(String title, Function2 titleContent, Modifier modifier, String subtitle,
            String description, boolean checked, int icon, Function0 onClicked, Function1 onCheckedChange,
            Composer composer, int changed, int defaults) {
        // Same cast as in Settings; a Composer of any other class fails here before the dirty word
        // is computed.
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(672283300);
        // Each argument i owns three bits of changed, starting at bit 3·i+1 (title 0xe,
        // titleContent 0x70, modifier 0x380 and so on). For each slot: a defaulted argument sets
        // the slot's upper two bits (6 for title); a zero slot from the caller is filled with 4 or
        // 2 depending on the composer's answer for that value; otherwise the caller's bits are
        // kept. Example: defaults bit 1 clear, changed 0, composerImpl.g(title) false gives dirty
        // 2 in the low bits.
        int titleDefault = defaults & 1;
        int dirty;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // titleContent is argument 1, so its defaults bit is 2 and its slot 0x70; a defaulted
        // titleContent marks the slot 0x30 and is later replaced by
        // SettingsCheckboxLambdas.checkboxContent.
        int titleContentDefault = defaults & 2;
        if (titleContentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(titleContent) ? 32 : 16;
        }
        // modifierValue is assigned the caller's modifier on every path here, because the body may
        // swap it for ModifierCompanion.INSTANCE only after the skip test.
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x380) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        // subtitle uses defaults bit 8 and slot 0x1c00; description (argument 4, defaults bit
        // 0x10) is skipped in this sequence, so its slot, bits 13–15, stays whatever the caller
        // passed.
        int subtitleDefault = defaults & 8;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
            subtitleValue = subtitle;
        } else if ((changed & 0x1c00) == 0) {
            subtitleValue = subtitle;
            dirty |= composerImpl.g(subtitle) ? 2048 : 1024;
        } else {
            subtitleValue = subtitle;
        }
        int checkedBits;
        // checked is argument 5: defaults bit 0x20 and slot 0x70000, with 196608 being 0x30000.
        // Unlike the other defaulted arguments, checked keeps the caller's value in the body,
        // because no fallback is assigned to it.
        if ((defaults & 0x20) != 0) {
            checkedBits = 196608;
            dirty |= checkedBits;
        } else if ((0x70000 & changed) == 0) {
            checkedBits = composerImpl.h(checked) ? 131072 : 65536;
            dirty |= checkedBits;
        }
        // icon is argument 6 (defaults 0x40, slot 0x380000); a defaulted icon becomes the sentinel
        // −1 in the body, which the layout below reads as "no icon".
        int iconDefault = defaults & 0x40;
        if (iconDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.e(icon) ? 1048576 : 524288;
        }
        // onClicked and onCheckedChange are arguments 7 and 8 (defaults 0x80 and 0x100, slots
        // 0x1c00000 and 0xe000000); defaulted ones are replaced by the shared INSTANCE objects
        // from the companions of SettingsCheckboxDefaultOnClicked and
        // SettingsCheckboxDefaultOnCheckedChanged.
        int onClickedDefault = defaults & 0x80;
        if (onClickedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.i(onClicked) ? 8388608 : 4194304;
        }
        int onCheckedChangeDefault = defaults & 0x100;
        if (onCheckedChangeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.i(onCheckedChange) ? 67108864 : 33554432;
        }
        String titleValue;
        Function2 titleContentValue;
        String descriptionValue;
        Function1 onCheckedChangeValue;
        Function0 onClickedValue;
        // Skip recomposition when no argument changed
        if ((dirty & 0xb6d16db) == 38339730 && composerImpl.G()) {
            composerImpl.U();
            // On this path the raw arguments are kept as they came, so the block attached to the
            // scope at the end receives the caller's values and defaults are resolved again
            // whenever the body runs.
            titleValue = title;
            titleContentValue = titleContent;
            descriptionValue = description;
            onCheckedChangeValue = onCheckedChange;
            onClickedValue = onClicked;
        } else {
            // Default fallbacks: title "", titleContent SettingsCheckboxLambdas.checkboxContent,
            // modifier ModifierCompanion.INSTANCE, subtitle "", description "". The empty title
            // matters later, because an empty title makes the row draw titleContent instead of
            // text.
            titleValue = titleDefault != 0 ? "" : title;
            titleContentValue = titleContentDefault != 0 ? SettingsCheckboxLambdas.checkboxContent : titleContent;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (subtitleDefault != 0) {
                subtitleValue = "";
            }
            descriptionValue = (defaults & 0x10) != 0 ? "" : description;
            // −1 is the "no icon" sentinel read four times below: it drops the icon, zeroes the
            // column's start inset, and adds a verticalPadding-sized gap above and below the text
            // column.
            if (iconDefault != 0) {
                icon = -1;
            }
            if (onClickedDefault != 0) {
                onClickedValue = SettingsCheckboxDefaultOnClicked.Companion.getINSTANCE();
            } else {
                onClickedValue = onClicked;
            }
            if (onCheckedChangeDefault != 0) {
                onCheckedChangeValue = SettingsCheckboxDefaultOnCheckedChanged.Companion.getINSTANCE();
            } else {
                onCheckedChangeValue = onCheckedChange;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsCheckbox (SettingsCheckbox.kt:46)");
            }
            composerImpl.a0(-492369756);
            // The stored value is used as the interaction source unless it equals
            // ComposeConstants.EMPTY, in which case ComposerHelpers.newInteractionSource supplies
            // one. The same object later goes both to the row's e.h call and to the j.a call that
            // gets checked, so both share one source.
            Object remembered = composerImpl.P();
            Object empty = ComposeConstants.EMPTY;
            Object interactionSourceObj = remembered == empty ? ComposerHelpers.newInteractionSource(composerImpl) : remembered;
            composerImpl.t(false);
            InteractionSource interactionSource = (InteractionSource) interactionSourceObj;
            // The ripple gets true and 0.0F, with flag words 6 and 6; it is passed together with
            // the interaction source to e.h for the outer container.
            Indication indication = RippleHelper.rememberRipple(true, 0.0F, composerImpl, 6, 6);
            composerImpl.a0(1263123362);
            // checked is part of the invalid test because SettingsCheckboxToggle is constructed
            // with it; without that, a cached callback would keep the checked value from an
            // earlier call after the caller flips it. When the stored value is EMPTY or any input
            // differs, a new callback is built and given to composerImpl.m0.
            boolean invalid = composerImpl.i(onClickedValue) | composerImpl.i(onCheckedChangeValue) | composerImpl.h(checked);
            Object clickCallback = composerImpl.P();
            if (invalid || clickCallback == empty) {
                clickCallback = new SettingsCheckboxToggle(onClickedValue, onCheckedChangeValue, checked);
                composerImpl.m0(clickCallback);
            }
            Function0 onClick = (Function0) clickCallback;
            composerImpl.t(false);
            Modifier clickableModifier = e.h(companion, interactionSource, indication, false, null, onClick, 28);
            composerImpl.a0(733328855);
            Alignment topStart = ComposeConstants.TOP_START;
            // The outer container is aligned by TOP_START and built on clickableModifier, which
            // starts from ModifierCompanion rather than the caller's modifier; the caller's
            // modifier is used only for the title text further down.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope localScope = composerImpl.p();
            UiNodeCompanion.INSTANCE.getClass();
            ZeroArgFunction constructor = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(clickableModifier);
            // Whether composerImpl.a_2 is a ComposeApplier is tested once and reused for all four
            // nested nodes; if it is not, CoroutineBuilders.invalidApplier is called before any
            // node is created, and the following throw null raises NullPointerException if that
            // call returns.
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            // composerImpl.O chooses between passing the node constructor to composerImpl.o and
            // calling composerImpl.p0; the same two-way choice is repeated before each nested node
            // below.
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
            // The measure policy and the local scope are applied with the setters read from
            // androidx.compose.ui.node.d, and the same setters are reused for the inner container,
            // the row and the column.
            androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
            TwoArgFunction setLocalScope = androidx.compose.ui.node.d.e;
            androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
            TwoArgFunction setKeyHash = androidx.compose.ui.node.d.i_2;
            // The key hash is written only when composerImpl.O is set or the value read back from
            // the composer differs from keyHash, so an unchanged hash produces no update call.
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), keyHash)) {
                ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, content, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // Padding values for the inner container: horizontalPadding 16 is passed only as the
            // first value and verticalPadding 8 for the other three, giving 16, 8, 8, 8; the
            // checkbox row, unlike the clickable row, uses no caller-supplied start padding.
            Modifier fullWidth = q.e(companion, 1.0F);
            float horizontalPadding = 16;
            float verticalPadding = 8;
            Modifier paddedModifier = androidx.compose.foundation.layout.b.t(fullWidth, horizontalPadding, verticalPadding,
                    verticalPadding, verticalPadding);
            composerImpl.a0(733328855);
            MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope innerLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(paddedModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, innerBoxPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), innerKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, innerContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            composerImpl.a0(693286680);
            // The row gets a policy from RowMeasure built with CENTER_VERTICALLY and flag 48; its
            // children are the optional icon, the weighted text column and, last, the checkbox.
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, centerVertically,
                    composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope rowLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(companion);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, rowLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(1156665396);
            // Only a real resource id draws the icon. Its painter flags come from dirty >> 18 &
            // 0xe, which moves icon's slot (bits 19–21) into the first slot, e.g. 0x100000 becomes
            // 4. The icon size value 30 and the theme field colors.o are shared with the title,
            // which also uses colors.o.
            if (icon != -1) {
                Painter painter = CoroutineBuilders.painterResource(icon, composerImpl, dirty >> 18 & 0xe);
                Modifier iconModifier = q.p(companion, 30);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                f0.b(painter, "", iconModifier, colors.o, composerImpl, 440, 0);
            }
            composerImpl.t(false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The column takes a weight of RangesHelper.coerceAtMost(1.0F, Float.MAX_VALUE), which
            // stays 1.0. Its start inset is 0 when icon is −1 and horizontalPadding 16 otherwise,
            // so text sits flush at the row edge only when no icon precedes it.
            Modifier weightModifier = androidx.compose.foundation.layout.b.u(
                    new LayoutWeightElement(RangesHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    icon == -1 ? 0 : horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            composerImpl.a0(-483455358);
            MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                    ComposeConstants.START, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope columnLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(weightModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, columnLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), columnKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(-2018995813);
            // Without an icon an extra verticalPadding (8) gap is placed above the text; a
            // matching gap is added after the subtitle, so icon-less rows get 8 above and 8 below
            // their text.
            if (icon == -1) {
                androidx.compose.foundation.layout.b.b(q.g(companion, verticalPadding), composerImpl, 6);
            }
            composerImpl.t(false);
            // An empty title hands the title slot to the composable content
            if (titleValue.equals("")) {
                composerImpl.a0(-2018995666);
                // An empty title draws titleContent instead of text; its flags dirty >> 3 & 0xe
                // move titleContent's slot (bits 4–6) into the first slot, e.g. 0x20 becomes 4.
                titleContentValue.invoke(composerImpl, dirty >> 3 & 0xe);
                composerImpl.t(false);
            } else {
                composerImpl.a0(-2018995598);
                // The title modifier is built on modifierValue, the caller's modifier or
                // ModifierCompanion by default, and is paired with a tween of 250 with 0 delay and
                // FAST_OUT_SLOW_IN easing.
                Modifier titleModifier = f.a(modifierValue, StateFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2), 2);
                long titleSize = ThemeHelper.sp(20);
                FontFamily titleFont = ColorDefaults.TITLE;
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                // The title text uses size sp(20), ColorDefaults.TITLE and colors.o. Its flag word
                // keeps title's slot (dirty & 0xe) and ORs in the constant 0x180c00.
                g1.b(titleValue, titleModifier, colors.o, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, dirty & 0xe | 0x180c00, 0, 130992);
                composerImpl.t(false);
            }
            composerImpl.a0(-2018995026);
            // A subtitle is drawn only when non-empty, so the default "" leaves a title-only row.
            // Its flags dirty >> 9 & 0xe move subtitle's slot (bits 10–12) into the first slot; it
            // uses size sp(16), ColorDefaults.SUBTITLE, colors.f and the same 250 tween as the
            // title.
            if (!subtitleValue.equals("")) {
                Modifier subtitleModifier = f.a(androidx.compose.foundation.layout.b.u(companion, 0.0F, 0, 0.0F, 0.0F, 13),
                        StateFactory.tween(250, 0, Easings.FAST_OUT_SLOW_IN, 2), 2);
                long subtitleSize = ThemeHelper.sp(16);
                FontFamily subtitleFont = ColorDefaults.SUBTITLE;
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                g1.b(subtitleValue, subtitleModifier, colors.f, subtitleSize, null, null, subtitleFont, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, dirty >> 9 & 0xe | 0x180c00, 0, 130992);
            }
            composerImpl.t(false);
            composerImpl.a0(1156667347);
            if (icon == -1) {
                androidx.compose.foundation.layout.b.b(q.g(companion, verticalPadding), composerImpl, 6);
            }
            // These group-closing calls unwind the column before the checkbox is added to the row;
            // the trailing calls close the row, inner container and outer container in reverse
            // order of opening.
            ComposeEmitter.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
            composerImpl.a0(1263125926);
            // Unlike the row callback, SettingsCheckboxChangeCallback is built without checked, so
            // only the two callback identities decide whether it is rebuilt.
            boolean invalidCheck = composerImpl.i(onClickedValue) | composerImpl.i(onCheckedChangeValue);
            Object checkCallback = composerImpl.P();
            if (invalidCheck || checkCallback == empty) {
                checkCallback = new SettingsCheckboxChangeCallback(onClickedValue, onCheckedChangeValue);
                composerImpl.m0(checkCallback);
            }
            Function1 onCheckChange = (Function1) checkCallback;
            composerImpl.t(false);
            // The checkbox receives the caller's checked value, the cached change callback and the
            // row's shared interaction source; its flags put checked's slot (bits 16–18) into the
            // first slot via dirty >> 15 & 0xe, ORed with 0x30180.
            j.a(checked, onCheckChange, companion, false, null, interactionSource, composerImpl, 0x30180 | dirty >> 15 & 0xe, 24);
            ComposeEmitter.endGroups(composerImpl, false, true, false, false);
            ComposeEmitter.endGroups(composerImpl, false, true, false, false);
            // The last group-closing call also reports whether a trace event must be closed,
            // matching the traceEventStart opened at the top of the body.
            if (ComposeEmitter.endGroupsAndCheckTrace(composerImpl, false, true, false, false)) {
                ComposeTrace.traceEventEnd();
            }
        }
        // The block gets the resolved values (titleValue, modifierValue and the rest, or the raw
        // ones when the body was bypassed) plus the caller's original changed and defaults words,
        // not the computed dirty word.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SettingsCheckboxKt$SettingsCheckbox$5(titleValue, titleContentValue, modifierValue,
                    subtitleValue, descriptionValue, checked, icon, onClickedValue, onCheckedChangeValue, changed, defaults);
        }
    }

    // Settings clickable
    public static final void SettingsClickable(String title, String subtitle, String description, int icon,
            float startPadding, float extraPadding, float verticalSpacing, float iconSpacing, Function0 onClicked,
            Composer composer, int changed, int defaults) {
        // Only title and onClicked are null-checked; subtitle must still be non-null whenever its
        // defaults bit 2 is clear and the body runs, because the body calls
        // subtitleValue.equals("").
        ContinuationUtils.checkNotNullParameter(title, "title");
        ContinuationUtils.checkNotNullParameter(onClicked, "onClicked");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(1898316408);
        int dirty;
        // Slot layout: title 0xe, subtitle 0x70, icon 0x1c00, startPadding 0xe000, verticalSpacing
        // 0x380000, iconSpacing 0x1c00000, onClicked 0xe000000. description (slot 0x380) and
        // extraPadding (slot 0x70000) get no bits from this code, so they are not tracked in
        // dirty.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x70) == 0) {
            subtitleValue = subtitle;
            dirty |= composerImpl.g(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        // icon is argument 3, so its defaults bit is 8 while its slot is 0x1c00. The float
        // arguments use composerImpl.d, the int icon uses composerImpl.e, and the strings and the
        // callback use g and i.
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.e(icon) ? 2048 : 1024;
        }
        int startPaddingDefault = defaults & 0x10;
        if (startPaddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.d(startPadding) ? 16384 : 8192;
        }
        int verticalSpacingDefault = defaults & 0x40;
        if (verticalSpacingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.d(verticalSpacing) ? 1048576 : 524288;
        }
        int iconSpacingDefault = defaults & 0x80;
        if (iconSpacingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.d(iconSpacing) ? 8388608 : 4194304;
        }
        int onClickedBits;
        // onClicked's default bits 100663296 equal 0x6000000, the upper two bits of its slot; the
        // body has no fallback for onClicked, and the null check at entry requires a real value
        // anyway.
        if ((defaults & 0x100) != 0) {
            onClickedBits = 100663296;
            dirty |= onClickedBits;
        } else if ((0xe000000 & changed) == 0) {
            onClickedBits = composerImpl.i(onClicked) ? 67108864 : 33554432;
            dirty |= onClickedBits;
        }
        String descriptionValue;
        // Skip recomposition when no argument changed
        if ((dirty & 0xb68b45b) == 38282258 && composerImpl.G()) {
            composerImpl.U();
            descriptionValue = description;
        } else {
            // Default fallbacks: subtitle "", description "", icon −1, startPadding 0,
            // extraPadding 0, verticalSpacing 8, iconSpacing 0. The defaults bit for argument i is
            // 1 << i, e.g. extraPadding is argument 5 and reads defaults & 0x20.
            subtitleValue = subtitleDefault != 0 ? "" : subtitleValue;
            descriptionValue = (defaults & 4) != 0 ? "" : description;
            if (iconDefault != 0) {
                icon = -1;
            }
            if (startPaddingDefault != 0) {
                startPadding = 0;
            }
            extraPadding = (defaults & 0x20) != 0 ? 0 : extraPadding;
            if (verticalSpacingDefault != 0) {
                verticalSpacing = 8;
            }
            if (iconSpacingDefault != 0) {
                iconSpacing = 0;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsClickable (SettingsClickable.kt:46)");
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composerImpl.a0(-492369756);
            Object remembered = composerImpl.P();
            Object empty = ComposeConstants.EMPTY;
            Object interactionSourceObj = remembered == empty ? ComposerHelpers.newInteractionSource(composerImpl) : remembered;
            composerImpl.t(false);
            InteractionSource interactionSource = (InteractionSource) interactionSourceObj;
            Indication indication = RippleHelper.rememberRipple(true, 0.0F, composerImpl, 6, 6);
            composerImpl.a0(1035151439);
            // The callback captures only onClicked, so it is rebuilt when that value differs or
            // the stored slot is EMPTY; otherwise the object from composerImpl.P() is reused.
            boolean invalid = composerImpl.i(onClicked);
            Object clickCallback = composerImpl.P();
            if (invalid || clickCallback == empty) {
                clickCallback = new SettingsClickableOnClick(onClicked);
                composerImpl.m0(clickCallback);
            }
            Function0 onClick = (Function0) clickCallback;
            composerImpl.t(false);
            Modifier clickableModifier = e.h(companion, interactionSource, indication, false, null, onClick, 28);
            composerImpl.a0(733328855);
            Alignment topStart = ComposeConstants.TOP_START;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope localScope = composerImpl.p();
            UiNodeCompanion.INSTANCE.getClass();
            ZeroArgFunction constructor = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(clickableModifier);
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
            TwoArgFunction setLocalScope = androidx.compose.ui.node.d.e;
            androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
            TwoArgFunction setKeyHash = androidx.compose.ui.node.d.i_2;
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), keyHash)) {
                ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, content, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            Modifier fullWidth = q.e(companion, 1.0F);
            float horizontalPadding = 16;
            float verticalPadding = 8;
            // Padding values for the inner container: 16 + startPadding, 8, 16, 8. For example
            // startPadding 24 gives 40 before the content, so callers indent nested rows through
            // startPadding alone.
            Modifier paddedModifier = androidx.compose.foundation.layout.b.t(fullWidth, horizontalPadding + startPadding,
                    verticalPadding, horizontalPadding, verticalPadding);
            composerImpl.a0(733328855);
            MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope innerLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(paddedModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, innerBoxPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), innerKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, innerContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            composerImpl.a0(693286680);
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, centerVertically,
                    composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope rowLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(companion);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, rowLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(1089301416);
            // With an icon, the painter flags come from dirty >> 9 & 0xe (icon's slot, bits
            // 10–12), and after the icon comes a gap of horizontalPadding + iconSpacing, 16 + 4 =
            // 20 for iconSpacing 4; with icon −1 neither appears and the text column starts at the
            // row edge.
            if (icon != -1) {
                Painter painter = CoroutineBuilders.painterResource(icon, composerImpl, dirty >> 9 & 0xe);
                Modifier iconModifier = q.p(companion, 30);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                f0.b(painter, "", iconModifier, colors.o, composerImpl, 440, 0);
                androidx.compose.foundation.layout.b.b(q.t(companion, horizontalPadding + iconSpacing), composerImpl, 0);
            }
            composerImpl.t(false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(RangesHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            float zero = 0;
            // The weighted column gets values zero, 0, 4, 0 with 10 as the last argument; its
            // weight is coerceAtMost(1.0F, Float.MAX_VALUE), which stays 1.0.
            Modifier weightModifier = androidx.compose.foundation.layout.b.u(element, zero, 0.0F, 4, 0.0F, 10);
            composerImpl.a0(-483455358);
            MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                    ComposeConstants.START, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope columnLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(weightModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, columnLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), columnKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // verticalSpacing (default 8) sets the gap above the title, and the spacer at the end
            // of the column uses it again, so one argument controls both gaps around the text.
            androidx.compose.foundation.layout.b.b(q.g(companion, verticalSpacing), composerImpl, 0);
            long titleSize = ThemeHelper.sp(20);
            FontFamily titleFont = ColorDefaults.TITLE;
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            CompositionLocal colorSchemeLocal = l.a;
            ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
            // The title is drawn with no modifier, size sp(20), ColorDefaults.TITLE and colors.o;
            // its flags keep title's slot (dirty & 0xe) ORed with 0x180c00.
            g1.b(title, null, colors.o, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, dirty & 0xe | 0x180c00, 0, 130994);
            composerImpl.a0(-783119672);
            // A subtitle appears only when non-empty; it uses a shorter tween of 100 than the
            // checkbox row's 250, size sp(16), colors.f, and flags dirty >> 3 & 0xe taken from
            // subtitle's slot (bits 4–6).
            if (!subtitleValue.equals("")) {
                Modifier subtitleModifier = f.a(androidx.compose.foundation.layout.b.u(companion, 0.0F, zero, 0.0F, 0.0F, 13),
                        StateFactory.tween(100, 0, Easings.FAST_OUT_SLOW_IN, 2), 2);
                FontFamily subtitleFont = ColorDefaults.SUBTITLE;
                long subtitleSize = ThemeHelper.sp(16);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme subtitleColors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                g1.b(subtitleValue, subtitleModifier, subtitleColors.f, subtitleSize, null, null, subtitleFont, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x180c00, 0, 130992);
            }
            composerImpl.t(false);
            // SpacerComposable adds the trailing verticalSpacing gap and ends the column's group;
            // the three endGroups calls then close the row and the two containers, in that order.
            SpacerComposable.spacerThenEndGroup(companion, verticalSpacing, composerImpl, 0, false);
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            // The last group-closing call also reports whether tracing is active, and only then is
            // the trace event opened at the top of the body closed.
            if (ComposerHelpers.endGroupsAndIsTracing(composerImpl, true, false, false)) {
                ComposeTrace.traceEventEnd();
            }
        }
        // The block receives subtitleValue, which is already "" when its default was taken, along
        // with the caller's original changed and defaults words.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SettingsClickableKt$SettingsClickable$4(title, subtitleValue, descriptionValue, icon,
                    startPadding, extraPadding, verticalSpacing, iconSpacing, onClicked, changed, defaults);
        }
    }

    // Equalizer preset chooser
    public static final void SettingsEqualizerPresetChooser(String name, String subtitle, List presets,
            EqualizerPresetData selectedPreset, float startPadding, Function1 onPresetChosen,
            Function0 onDismissRequest, Function0 onClicked, Composer composer, int changed, int defaults) {
        // subtitle is not null-checked, yet subtitleValue.equals("") runs on every call here, so a
        // caller that clears defaults bit 2 must pass a non-null subtitle.
        ContinuationUtils.checkNotNullParameter(name, "name");
        ContinuationUtils.checkNotNullParameter(presets, "presets");
        ContinuationUtils.checkNotNullParameter(onPresetChosen, "onPresetChosen");
        ContinuationUtils.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        ContinuationUtils.checkNotNullParameter(onClicked, "onClicked");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-948041546);
        String subtitleValue;
        // No dirty word is built and there is no bypass branch: this method runs its full layout
        // on every call, and only subtitle (defaults bit 2, default "") and startPadding (defaults
        // bit 0x10, default 0) have fallbacks.
        if ((defaults & 2) != 0) {
            subtitleValue = "";
        } else {
            subtitleValue = subtitle;
        }
        if ((defaults & 0x10) != 0) {
            startPadding = 0;
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsEqualizerPresetChooser (SettingsEqualizerPresetChooser.kt:59)");
        }
        composerImpl.a0(-492369756);
        // The dialog flag is created once, as mutableStateOf(false) with the structural policy,
        // when the stored slot is EMPTY, and reused afterwards; the dialog below is drawn only
        // while it holds true.
        Object rememberedState = composerImpl.P();
        Object empty = ComposeConstants.EMPTY;
        if (rememberedState == empty) {
            rememberedState = StateFactory.mutableStateOf(Boolean.FALSE, StateEqualityPolicy.STRUCTURAL);
            composerImpl.m0(rememberedState);
        }
        composerImpl.t(false);
        // dialogVisible is local to this method and is handed only to the click callback, the
        // dismiss callback and the two dialog content lambdas, so any change to it comes through
        // those objects.
        MutableState dialogVisible = (MutableState) rememberedState;
        Context context = (Context) composerImpl.m(i.b);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        composerImpl.a0(-492369756);
        Object remembered = composerImpl.P();
        Object interactionSourceObj = remembered == empty ? ComposerHelpers.newInteractionSource(composerImpl) : remembered;
        composerImpl.t(false);
        InteractionSource interactionSource = (InteractionSource) interactionSourceObj;
        Indication indication = RippleHelper.rememberRipple(true, 0.0F, composerImpl, 6, 6);
        composerImpl.a0(73808963);
        // The click callback is rebuilt when onClicked or the state object differs, since
        // SettingsEquizerPresetChooserOnClick is constructed with both.
        boolean invalid = composerImpl.i(onClicked) | composerImpl.g(dialogVisible);
        Object clickCallback = composerImpl.P();
        if (invalid || clickCallback == empty) {
            clickCallback = new SettingsEqualizerPresetChooserOnClick(dialogVisible, onClicked);
            composerImpl.m0(clickCallback);
        }
        Function0 onClick = (Function0) clickCallback;
        composerImpl.t(false);
        Modifier clickableModifier = e.h(companion, interactionSource, indication, false, null, onClick, 28);
        composerImpl.a0(733328855);
        Alignment topStart = ComposeConstants.TOP_START;
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope localScope = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction constructor = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(clickableModifier);
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
        TwoArgFunction setLocalScope = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
        TwoArgFunction setKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), keyHash)) {
            ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, content, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        Modifier fullWidth = q.e(companion, 1.0F);
        float horizontalPadding = 16;
        float verticalPadding = 8;
        // Padding values for the inner container: 16 + startPadding, 8, 16, 8. With the default
        // startPadding 0 that is 16, 8, 16, 8.
        Modifier paddedModifier = androidx.compose.foundation.layout.b.t(fullWidth, horizontalPadding + startPadding,
                verticalPadding, horizontalPadding, verticalPadding);
        composerImpl.a0(733328855);
        MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope innerLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(paddedModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, innerBoxPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), innerKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, innerContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
        composerImpl.a0(693286680);
        MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, centerVertically,
                composerImpl, 48);
        composerImpl.a0(-1323940314);
        int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope rowLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(companion);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, rowLocalScope, setLocalScope);
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), rowKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // This chooser always draws R.drawable.ic_check_white_24px with size value 30 and
        // colors.o, followed by a fixed 20 gap; selectedPreset plays no part in choosing the icon
        // here.
        f0.b(CoroutineBuilders.painterResource(R.drawable.ic_check_white_24px, composerImpl, 0), "", q.p(companion, 30),
                ThemeHelper.colorScheme(composerImpl).o, composerImpl, 440, 0);
        androidx.compose.foundation.layout.b.b(q.t(companion, 20), composerImpl, 6);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        LayoutWeightElement element = new LayoutWeightElement(RangesHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true);
        float zero = 0;
        // The column's weight stays 1.0 after coerceAtMost, and its third inset value is
        // verticalPadding (8), where the volume preset chooser passes 4.
        Modifier weightModifier = androidx.compose.foundation.layout.b.u(element, zero, 0.0F, verticalPadding, 0.0F, 10);
        composerImpl.a0(-483455358);
        MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                ComposeConstants.START, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope columnLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(weightModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, columnLocalScope, setLocalScope);
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), columnKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // A fixed verticalPadding (8) gap sits above the title; the spacer call after the subtitle
        // adds the matching 8 below.
        androidx.compose.foundation.layout.b.b(q.g(companion, verticalPadding), composerImpl, 6);
        long titleSize = ThemeHelper.sp(20);
        FontFamily titleFont = ColorDefaults.TITLE;
        // With no dirty word, the title's flags come straight from the caller: changed & 0xe is
        // name's slot, ORed with 0x180c00.
        g1.b(name, null, ThemeHelper.colorScheme(composerImpl).o, titleSize, null, null, titleFont, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, changed & 0xe | 0x180c00, 0, 130994);
        composerImpl.a0(114767994);
        // The subtitle is drawn only when non-empty, with a 100 tween, size sp(16) and colors.f;
        // its flags changed >> 3 & 0xe move subtitle's slot (bits 4–6) into the first slot.
        if (!subtitleValue.equals("")) {
            Modifier subtitleModifier = f.a(androidx.compose.foundation.layout.b.u(companion, 0.0F, zero, 0.0F, 0.0F, 13),
                    StateFactory.tween(100, 0, Easings.FAST_OUT_SLOW_IN, 2), 2);
            FontFamily subtitleFont = ColorDefaults.SUBTITLE;
            long subtitleSize = ThemeHelper.sp(16);
            g1.b(subtitleValue, subtitleModifier, ThemeHelper.colorScheme(composerImpl).f, subtitleSize, null, null,
                    subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    changed >> 3 & 0xe | 0x180c00, 0, 130992);
        }
        composerImpl.t(false);
        // The spacer call adds the trailing 8 gap and ends the column's group; the endGroups calls
        // and the three composerImpl.t calls then close the row and both containers before the
        // dialog is considered.
        SpacerComposable.spacerThenEndGroup(companion, verticalPadding, composerImpl, 6, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        // The dialog is emitted after the whole row, outside its containers, and only while
        // dialogVisible holds true; ThemeHelper.dialogBackground supplies its background colour.
        if ((Boolean) dialogVisible.getValue()) {
            long dialogBackground = ThemeHelper.dialogBackground(composerImpl);
            composerImpl.a0(73811280);
            boolean invalidDismiss = composerImpl.g(dialogVisible);
            Object dismissCallback = composerImpl.P();
            // The dismiss callback captures only dialogVisible, so it is rebuilt only when that
            // state object differs or the stored slot is EMPTY.
            if (invalidDismiss || dismissCallback == empty) {
                dismissCallback = new SettingsEqualizerPresetChooserOnDismiss(dialogVisible);
                composerImpl.m0(dismissCallback);
            }
            Function0 onDialogDismiss = (Function0) dismissCallback;
            composerImpl.t(false);
            // AlertDialogCustom gets the dismiss callback, two composableLambda blocks with the
            // fixed keys −886510577 and −495905132, two shared lambdas from
            // SettingsEqualizerPresetChooserLambdas, and the background. The list block is built
            // from dialogVisible, presets, onDismissRequest and onPresetChosen, so choosing a
            // preset reaches the caller only through that block; 1772592 and 130708 are the flag
            // words passed to it.
            AlertDialogCustomKt.AlertDialogCustom(onDialogDismiss,
                    JsonUtil.composableLambda(composerImpl, -886510577,
                            new SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$5(dialogVisible)),
                    null, SettingsEqualizerPresetChooserLambdas.equalizerPresetContentTwo, null, SettingsEqualizerPresetChooserLambdas.equalizerPresetContentThree,
                    JsonUtil.composableLambda(composerImpl, -495905132,
                            new SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$6(dialogVisible, presets,
                                    onDismissRequest, onPresetChosen)),
                    null, dialogBackground, 0L, 0L, 0L, 0.0F, null, null, false, null, composerImpl, 1772592, 0, 130708);
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        // The block stores the resolved subtitleValue and startPadding along with the caller's
        // changed and defaults words.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$7(name, subtitleValue, presets,
                    selectedPreset, startPadding, onPresetChosen, onDismissRequest, onClicked, changed, defaults);
        }
    }

    // Volume preset chooser
    public static final void SettingsPresetChooser(String name, String subtitle, List presets,
            VolumePresetData selectedPreset, Integer icon, float startPadding, float extraPadding, float verticalSpacing,
            Function1 onPresetChosen, Function0 onDismissRequest, Function0 onClicked, Composer composer,
            int changed, int changed1, int defaults) {
        // subtitle, selectedPreset and icon are not null-checked; selectedPreset may be null,
        // which the icon choice below handles, but a non-default subtitle must be non-null because
        // subtitleValue.equals("") always runs.
        ContinuationUtils.checkNotNullParameter(name, "name");
        ContinuationUtils.checkNotNullParameter(presets, "presets");
        ContinuationUtils.checkNotNullParameter(onPresetChosen, "onPresetChosen");
        ContinuationUtils.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        ContinuationUtils.checkNotNullParameter(onClicked, "onClicked");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        // With eleven arguments the flags take two words: arguments 0–9 use changed, and
        // onClicked, the eleventh, uses the first slot of changed1. Like the equalizer chooser,
        // this method has no dirty word and no bypass branch.
        composerImpl.b0(-826177201);
        String subtitleValue;
        // Defaults bits follow argument positions: subtitle 2, icon 0x10, startPadding 0x20,
        // extraPadding 0x40, verticalSpacing 0x80. Fallbacks are "", null, 0, 0 and 8
        // respectively.
        if ((defaults & 2) != 0) {
            subtitleValue = "";
        } else {
            subtitleValue = subtitle;
        }
        Integer iconValue = (defaults & 0x10) != 0 ? null : icon;
        if ((defaults & 0x20) != 0) {
            startPadding = 0;
        }
        float extraPaddingValue = (defaults & 0x40) != 0 ? 0 : extraPadding;
        if ((defaults & 0x80) != 0) {
            verticalSpacing = 8;
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsPresetChooser (SettingsPresetChooser.kt:59)");
        }
        composerImpl.a0(-492369756);
        // Same remembered dialog flag as in the equalizer chooser: created as
        // mutableStateOf(false) when the stored slot is EMPTY, then reused on every later call.
        Object rememberedState = composerImpl.P();
        Object empty = ComposeConstants.EMPTY;
        if (rememberedState == empty) {
            rememberedState = StateFactory.mutableStateOf(Boolean.FALSE, StateEqualityPolicy.STRUCTURAL);
            composerImpl.m0(rememberedState);
        }
        composerImpl.t(false);
        MutableState dialogVisible = (MutableState) rememberedState;
        Context context = (Context) composerImpl.m(i.b);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        composerImpl.a0(-492369756);
        Object remembered = composerImpl.P();
        Object interactionSourceObj = remembered == empty ? ComposerHelpers.newInteractionSource(composerImpl) : remembered;
        composerImpl.t(false);
        InteractionSource interactionSource = (InteractionSource) interactionSourceObj;
        Indication indication = RippleHelper.rememberRipple(true, 0.0F, composerImpl, 6, 6);
        composerImpl.a0(-175339712);
        // ClickAndShowDialog is constructed with onClicked and dialogVisible, so it is rebuilt
        // whenever either differs or the stored slot is EMPTY.
        boolean invalid = composerImpl.i(onClicked) | composerImpl.g(dialogVisible);
        Object clickCallback = composerImpl.P();
        if (invalid || clickCallback == empty) {
            clickCallback = new ClickAndShowDialog(onClicked, dialogVisible);
            composerImpl.m0(clickCallback);
        }
        Function0 onClick = (Function0) clickCallback;
        composerImpl.t(false);
        Modifier clickableModifier = e.h(companion, interactionSource, indication, false, null, onClick, 28);
        composerImpl.a0(733328855);
        Alignment topStart = ComposeConstants.TOP_START;
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope localScope = composerImpl.p();
        UiNodeCompanion.INSTANCE.getClass();
        ZeroArgFunction constructor = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(clickableModifier);
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
        TwoArgFunction setLocalScope = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
        TwoArgFunction setKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), keyHash)) {
            ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, content, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        Modifier fullWidth = q.e(companion, 1.0F);
        float horizontalPadding = 16;
        float verticalPadding = 8;
        // Padding values for the inner container: 16 + startPadding, 8, 16, 8; for example
        // startPadding 32 gives 48 before the icon.
        Modifier paddedModifier = androidx.compose.foundation.layout.b.t(fullWidth, horizontalPadding + startPadding,
                verticalPadding, horizontalPadding, verticalPadding);
        composerImpl.a0(733328855);
        MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope innerLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(paddedModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, innerBoxPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), innerKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, innerContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
        composerImpl.a0(693286680);
        MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, centerVertically,
                composerImpl, 48);
        composerImpl.a0(-1323940314);
        int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope rowLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(companion);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, rowLocalScope, setLocalScope);
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), rowKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // The selected preset's own icon, else the check mark
        Integer presetIcon;
        int iconRes;
        // The icon comes from the selected preset when both selectedPreset and its iconId are
        // non-null; a null selectedPreset or a null iconId falls back to
        // R.drawable.ic_check_white_24px. The assignment inside the condition lets the unboxed id
        // be read without a second field access.
        if (selectedPreset != null && (presetIcon = selectedPreset.iconId) != null) {
            iconRes = presetIcon;
        } else {
            iconRes = R.drawable.ic_check_white_24px;
        }
        f0.b(CoroutineBuilders.painterResource(iconRes, composerImpl, 0), "", q.p(companion, 30),
                ThemeHelper.colorScheme(composerImpl).o, composerImpl, 440, 0);
        // A fixed gap of 20 separates the icon from the text column, independent of startPadding
        // and of the unused iconValue.
        androidx.compose.foundation.layout.b.b(q.t(companion, 20), composerImpl, 6);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        LayoutWeightElement element = new LayoutWeightElement(RangesHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true);
        float zero = 0;
        // The weighted column's third inset value is 4, where the equalizer chooser passes
        // verticalPadding; the weight itself stays 1.0.
        Modifier weightModifier = androidx.compose.foundation.layout.b.u(element, zero, 0.0F, 4, 0.0F, 10);
        composerImpl.a0(-483455358);
        MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                ComposeConstants.START, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope columnLocalScope = composerImpl.p();
        androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(weightModifier);
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, columnLocalScope, setLocalScope);
        if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), columnKeyHash)) {
            ComposeEmitter.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeEmitter.invokeContentAndStartGroup(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // verticalSpacing (default 8) sets the gap above the title, and the spacer call after the
        // subtitle reuses it for the gap below.
        androidx.compose.foundation.layout.b.b(q.g(companion, verticalSpacing), composerImpl, 0);
        long titleSize = ThemeHelper.sp(20);
        FontFamily titleFont = ColorDefaults.TITLE;
        // The title's flags take name's slot straight from the caller (changed & 0xe), since no
        // dirty word is computed here.
        g1.b(name, null, ThemeHelper.colorScheme(composerImpl).o, titleSize, null, null, titleFont, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, changed & 0xe | 0x180c00, 0, 130994);
        composerImpl.a0(347435364);
        // The subtitle appears only when non-empty, with a 100 tween, sp(16), colors.f and flags
        // from changed >> 3 & 0xe.
        if (!subtitleValue.equals("")) {
            Modifier subtitleModifier = f.a(androidx.compose.foundation.layout.b.u(companion, 0.0F, zero, 0.0F, 0.0F, 13),
                    StateFactory.tween(100, 0, Easings.FAST_OUT_SLOW_IN, 2), 2);
            FontFamily subtitleFont = ColorDefaults.SUBTITLE;
            long subtitleSize = ThemeHelper.sp(16);
            g1.b(subtitleValue, subtitleModifier, ThemeHelper.colorScheme(composerImpl).f, subtitleSize, null, null,
                    subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    changed >> 3 & 0xe | 0x180c00, 0, 130992);
        }
        composerImpl.t(false);
        SpacerComposable.spacerThenEndGroup(companion, verticalSpacing, composerImpl, 0, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        // These three composerImpl.t calls follow the same closing sequence as in the equalizer
        // chooser, so the dialog below is emitted outside the row's containers.
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        // Drawn only while dialogVisible holds true. Unlike the equalizer version, the list block
        // here also receives the Context read from the composition locals, along with presets,
        // onPresetChosen, onDismissRequest and dialogVisible.
        if ((Boolean) dialogVisible.getValue()) {
            long dialogBackground = ThemeHelper.dialogBackground(composerImpl);
            composerImpl.a0(-175337401);
            boolean invalidDismiss = composerImpl.g(dialogVisible);
            Object dismissCallback = composerImpl.P();
            if (invalidDismiss || dismissCallback == empty) {
                // HideDialog captures only dialogVisible, so it is rebuilt only when the state
                // object differs or the stored slot is EMPTY.
                dismissCallback = new HideDialog(dialogVisible);
                composerImpl.m0(dismissCallback);
            }
            Function0 onDialogDismiss = (Function0) dismissCallback;
            composerImpl.t(false);
            AlertDialogCustomKt.AlertDialogCustom(onDialogDismiss,
                    JsonUtil.composableLambda(composerImpl, 283329430,
                            new SettingsPresetChooserKt$SettingsPresetChooser$5(dialogVisible)),
                    null, SettingsPresetChooserLambdas.presetContentTwo, null, SettingsPresetChooserLambdas.presetContentThree,
                    JsonUtil.composableLambda(composerImpl, 1533835825,
                            new SettingsPresetChooserKt$SettingsPresetChooser$6(presets, onPresetChosen, onDismissRequest,
                                    dialogVisible, context)),
                    null, dialogBackground, 0L, 0L, 0L, 0.0F, null, null, false, null, composerImpl, 1772592, 0, 130708);
        }
        if (ComposeTrace.isTraceInProgress()) {
            ComposeTrace.traceEventEnd();
        }
        // The block receives the resolved iconValue, extraPaddingValue and the other arguments
        // together with both flag words, changed and changed1, and the defaults word.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SettingsPresetChooserKt$SettingsPresetChooser$7(name, subtitleValue, presets, selectedPreset,
                    iconValue, startPadding, extraPaddingValue, verticalSpacing, onPresetChosen, onDismissRequest,
                    onClicked, changed, changed1, defaults);
        }
    }

    // Settings toggle
    public static final void SettingsToggle(String title, String content, String preferenceName, boolean checked, int icon,
            Function1 onCheckedChange, Function0 onClicked, Composer composer, int changed, int defaults) {
        // title, content and preferenceName are null-checked; the two callbacks may be omitted
        // through their defaults bits, in which case shared no-op instances are used.
        ContinuationUtils.checkNotNullParameter(title, "title");
        ContinuationUtils.checkNotNullParameter(content, "content");
        ContinuationUtils.checkNotNullParameter(preferenceName, "preferenceName");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(1819140117);
        int dirty;
        // Slot layout: title 0xe, content 0x70, checked 0x1c00, icon 0xe000, onCheckedChange
        // 0x70000, onClicked 0x380000. preferenceName, argument 2, gets no bits from this code and
        // so is not tracked in dirty.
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
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(checked) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.e(icon) ? 16384 : 8192;
        }
        int onCheckedChangeDefault = defaults & 0x20;
        Function1 onCheckedChangeValue;
        // The callbacks are copied into local values before the bypass test so that the block
        // attached to the scope at the end can receive them on both paths.
        if (onCheckedChangeDefault != 0) {
            dirty |= 0x30000;
            onCheckedChangeValue = onCheckedChange;
        } else if ((0x70000 & changed) == 0) {
            onCheckedChangeValue = onCheckedChange;
            dirty |= composerImpl.i(onCheckedChange) ? 131072 : 65536;
        } else {
            onCheckedChangeValue = onCheckedChange;
        }
        int onClickedDefault = defaults & 0x40;
        Function0 onClickedValue;
        if (onClickedDefault != 0) {
            dirty |= 0x180000;
            onClickedValue = onClicked;
        } else if ((0x380000 & changed) == 0) {
            onClickedValue = onClicked;
            dirty |= composerImpl.i(onClicked) ? 1048576 : 524288;
        } else {
            onClickedValue = onClicked;
        }
        // Skip recomposition when no argument changed
        if ((dirty & 0x2db45b) == 599058 && composerImpl.G()) {
            composerImpl.U();
        } else {
            // Defaulted callbacks become SettingsToggleNoopBoolean.INSTANCE and
            // SettingsToggleNoopClick.INSTANCE, so the row and the switch always have non-null
            // callbacks to hand on.
            if (onCheckedChangeDefault != 0) {
                onCheckedChangeValue = SettingsToggleNoopBoolean.INSTANCE;
            }
            if (onClickedDefault != 0) {
                onClickedValue = SettingsToggleNoopClick.INSTANCE;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsToggle (SettingsToggle.kt:43)");
            }
            composerImpl.a0(-492369756);
            Object remembered = composerImpl.P();
            Object empty = ComposeConstants.EMPTY;
            Object interactionSourceObj = remembered == empty ? ComposerHelpers.newInteractionSource(composerImpl) : remembered;
            composerImpl.t(false);
            InteractionSource interactionSource = (InteractionSource) interactionSourceObj;
            Indication indication = RippleHelper.rememberRipple(true, 0.0F, composerImpl, 6, 6);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            composerImpl.a0(1355154047);
            // checked is in the invalid test because SettingsToggleClickAndToggle is constructed
            // with it; without that, a tap on the row after the caller flips checked would act on
            // the older value.
            boolean invalid = composerImpl.i(onClickedValue) | composerImpl.i(onCheckedChangeValue) | composerImpl.h(checked);
            Object clickCallback = composerImpl.P();
            if (invalid || clickCallback == empty) {
                clickCallback = new SettingsToggleClickAndToggle(onClickedValue, onCheckedChangeValue, checked);
                composerImpl.m0(clickCallback);
            }
            Function0 onClick = (Function0) clickCallback;
            composerImpl.t(false);
            Modifier clickableModifier = e.h(companion, interactionSource, indication, false, null, onClick, 28);
            composerImpl.a0(733328855);
            Alignment topStart = ComposeConstants.TOP_START;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int keyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope localScope = composerImpl.p();
            UiNodeCompanion.INSTANCE.getClass();
            ZeroArgFunction constructor = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(clickableModifier);
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            TwoArgFunction setMeasurePolicy = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
            TwoArgFunction setLocalScope = androidx.compose.ui.node.d.e;
            androidx.compose.runtime.d.j(composerImpl, localScope, setLocalScope);
            TwoArgFunction setKeyHash = androidx.compose.ui.node.d.i_2;
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), keyHash)) {
                ComposeEmitter.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, boxContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            Modifier fullWidth = q.e(companion, 1.0F);
            float horizontalPadding = 16;
            float verticalPadding = 8;
            // The inner container gets values 0, 8, 16, 8 with 1 as the last argument; the start
            // gap is left to the icon branch and the column inset rather than set here.
            Modifier paddedModifier = androidx.compose.foundation.layout.b.u(fullWidth, 0.0F, verticalPadding,
                    horizontalPadding, verticalPadding, 1);
            composerImpl.a0(733328855);
            MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int innerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope innerLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a innerContent = androidx.compose.ui.layout.d.m(paddedModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, innerBoxPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, innerLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), innerKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, innerContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
            composerImpl.a0(693286680);
            MeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, centerVertically,
                    composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope rowLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(companion);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, rowLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(64504954);
            // With an icon the row starts with a horizontalPadding (16) element before the icon,
            // and the painter flags come from dirty >> 12 & 0xe, which moves icon's slot (bits
            // 13–15) into the first slot.
            if (icon != -1) {
                androidx.compose.foundation.layout.e.a(q.t(companion, horizontalPadding), composerImpl, 6);
                Painter painter = CoroutineBuilders.painterResource(icon, composerImpl, dirty >> 12 & 0xe);
                Modifier iconModifier = q.p(companion, 30);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                f0.b(painter, "", iconModifier, colors.o, composerImpl, 440, 0);
            }
            composerImpl.t(false);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The text column always gets a start inset of horizontalPadding 16, whether or not an
            // icon is drawn, unlike the checkbox row, which drops it when icon is −1.
            Modifier weightModifier = androidx.compose.foundation.layout.b.u(
                    new LayoutWeightElement(RangesHelper.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    horizontalPadding, 0.0F, 4, 0.0F, 10);
            composerImpl.a0(-483455358);
            MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                    ComposeConstants.START, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope columnLocalScope = composerImpl.p();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(weightModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, columnLocalScope, setLocalScope);
            if (composerImpl.O || !ContinuationUtils.areEqual(composerImpl.P(), columnKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeEmitter.invokeContentAndStartGroup(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // A fixed verticalPadding (8) gap sits above the title; the single easing value is
            // shared by the title and content tweens, both 250.
            androidx.compose.foundation.layout.b.b(q.g(companion, verticalPadding), composerImpl, 6);
            Easing easing = Easings.FAST_OUT_SLOW_IN;
            Modifier titleModifier = f.a(companion, StateFactory.tween(250, 0, easing, 2), 2);
            long titleSize = ThemeHelper.sp(20);
            FontFamily titleFont = ColorDefaults.TITLE;
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            CompositionLocal colorSchemeLocal = l.a;
            ColorScheme colors = ThemeHelper.colorScheme(composerImpl);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
            // The title uses sp(20), ColorDefaults.TITLE and colors.o; its flags keep title's slot
            // (dirty & 0xe) ORed with 0x180c00.
            g1.b(title, titleModifier, colors.o, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, dirty & 0xe | 0x180c00, 0, 130992);
            composerImpl.a0(-608974383);
            // content is drawn only when non-empty, with a further verticalPadding inset in its
            // modifier, size sp(16) and colors.f; its flags dirty >> 3 & 0xe come from content's
            // slot (bits 4–6).
            if (!content.equals("")) {
                Modifier contentModifier = f.a(androidx.compose.foundation.layout.b.u(companion, 0.0F, 0, verticalPadding,
                        0.0F, 9), StateFactory.tween(250, 0, easing, 2), 2);
                long contentSize = ThemeHelper.sp(16);
                FontFamily contentFont = ColorDefaults.SUBTITLE;
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                ColorScheme contentColors = ThemeHelper.colorScheme(composerImpl);
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventEnd();
                }
                g1.b(content, contentModifier, contentColors.f, contentSize, null, null, contentFont, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, dirty >> 3 & 0xe | 0x180c00, 0, 130992);
            }
            composerImpl.t(false);
            // The spacer call adds the trailing 8 gap and ends the column's group; the three
            // composerImpl.t calls that follow close the column's node before the switch is added
            // as the row's last child.
            SpacerComposable.spacerThenEndGroup(companion, verticalPadding, composerImpl, 6, false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.a0(1355156412);
            // SettingsToggleSwitchChange is built without checked, so only the two callback
            // identities decide whether the cached object from composerImpl.P() is replaced.
            boolean invalidCheck = composerImpl.i(onClickedValue) | composerImpl.i(onCheckedChangeValue);
            Object checkCallback = composerImpl.P();
            if (invalidCheck || checkCallback == empty) {
                checkCallback = new SettingsToggleSwitchChange(onClickedValue, onCheckedChangeValue);
                composerImpl.m0(checkCallback);
            }
            Function1 onCheckChange = (Function1) checkCallback;
            composerImpl.t(false);
            // The switch gets the caller's checked, the cached change callback and the interaction
            // source shared with the row; its flags move checked's slot (bits 10–12) into the
            // first slot via dirty >> 9 & 0xe, ORed with 0x180180, with 56 as the last argument.
            z0.a(checked, onCheckChange, companion, null, false, null, interactionSource, composerImpl,
                    dirty >> 9 & 0xe | 0x180180, 56);
            ComposeEmitter.endGroups(composerImpl, false, true, false, false);
            ComposeEmitter.endGroups(composerImpl, false, true, false, false);
            // The last group-closing call also reports whether a trace event is open; only then is
            // the event started at the top of the body closed.
            if (ComposeEmitter.endGroupsAndCheckTrace(composerImpl, false, true, false, false)) {
                ComposeTrace.traceEventEnd();
            }
        }
        // SettingsToggleContent is given the resolved callbacks (the no-op instances when
        // defaulted) plus the caller's original changed and defaults words, not the computed dirty
        // word.
        ScopeUpdateScope scope = composerImpl.x();
        if (scope != null) {
            scope.block = new SettingsToggleContent(title, content, preferenceName, checked, icon,
                    onCheckedChangeValue, onClickedValue, changed, defaults);
        }
    }
}
