/*
 * Connects the settings rows' recomposition blocks, their dialog content and the settings screen's
 * start effect to the pieces that draw them. Singleton holders take one instance from a companion
 * getter when the class loads, and either expose it as a raw function or forward invoke to it.
 * Dialog-content classes capture the chooser's dialogVisible state and preset callbacks, and on
 * each call build the matching list or button object, passing dismissThen through. Restart classes
 * store every argument of a SettingsComponents row and call that row again with them, after
 * setting the lowest bit of the saved flags.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.ads.AdView;
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel;
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel;
import com.zennera.precisevolume.viewmodels.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BluetoothAutomationViewModel;
import unnamed.DateTimeAutomationViewModel;
import unnamed.EqualizerPresetData;
import unnamed.NavBarViewModel;
import unnamed.UsbAutomationViewModel;
import unnamed.VolumePresetData;

// The lambda classes SettingsComponents and its holders name and the first commit holds nowhere under
// these names: the restart blocks (each calls its row again with the same arguments), the composable
// singletons and the dialog contents, which hand on to the first commit's pieces of the same job.

final class ComposableSingletons$SettingsCheckboxKt$lambda_1$1 {
    /**
     * Set once, from the companion getter, when the class is initialised. The field is a raw
     * Function2, so callers get no type checking of its arguments.
     */
    static final Function2 instance = SettingsCheckboxLambda1.Companion.getINSTANCE();
}

/** The cancel label of the preset chooser's dialog. */
final class ComposableSingletons$SettingsPresetChooserKt$lambda_1$1 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The class holds no state, so this one instance serves every use.
     */
    static final ComposableSingletons$SettingsPresetChooserKt$lambda_1$1 instance = new ComposableSingletons$SettingsPresetChooserKt$lambda_1$1();

    public Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
        // Passes the row scope and flags through unchanged, then returns Unit itself instead of
        // the delegate's result.
        SettingsPresetChooserLambda1.Companion.getINSTANCE().invoke(rowScope, composer, changed);
        return Unit.INSTANCE;
    }
}

final class ComposableSingletons$SettingsPresetChooserKt$lambda_2$1 {
    /**
     * Like the checkbox holder, this exposes the companion's instance directly as a raw Function3
     * instead of wrapping it.
     */
    static final Function3 instance = SettingsPresetChooserLambda2.Companion.getINSTANCE();
}

/** The preset chooser dialog's title. */
final class ComposableSingletons$SettingsPresetChooserKt$lambda_3$1 implements Function2<Composer, Integer, Unit> {
    static final ComposableSingletons$SettingsPresetChooserKt$lambda_3$1 instance = new ComposableSingletons$SettingsPresetChooserKt$lambda_3$1();

    public Unit invoke(Composer composer, Integer changed) {
        // The title slot takes no scope, only the composer and the flags, and both are forwarded
        // as they are.
        SettingsPresetChooserLambda3.Companion.getINSTANCE().invoke(composer, changed);
        return Unit.INSTANCE;
    }
}

/** The cancel label of the equalizer preset chooser's dialog. */
final class ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_1$1 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * The same single-instance pattern as the volume chooser's cancel label, but it is routed to
     * the equalizer chooser's own lambda.
     */
    static final ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_1$1 instance = new ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_1$1();

    public Unit invoke(RowScope rowScope, Composer composer, Integer changed) {
        SettingsEqualizerPresetChooserLambda1.Companion.getINSTANCE().invoke(rowScope, composer, changed);
        return Unit.INSTANCE;
    }
}

final class ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_2$1 {
    /**
     * A raw Function3 taken from the equalizer chooser's companion, with no wrapper around it.
     */
    static final Function3 instance = SettingsEqualizerPresetChooserLambda2.Companion.getINSTANCE();
}

/** The equalizer preset chooser dialog's title. */
final class ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_3$1 implements Function2<Composer, Integer, Unit> {
    static final ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_3$1 instance = new ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_3$1();

    public Unit invoke(Composer composer, Integer changed) {
        // Forwards the composer and the flags to the equalizer chooser's title lambda and returns
        // Unit.
        SettingsEqualizerPresetChooserLambda3.Companion.getINSTANCE().invoke(composer, changed);
        return Unit.INSTANCE;
    }
}

/** Settings' effect: the route becomes "settings" when the screen enters the composition. */
final class SettingsKt$Settings$1 implements Function2<Object, Object, Object> {
    /**
     * The only captured state. The second constructor argument is not kept.
     */
    private final MainViewModel mainViewModel;

    /**
     * The second argument is accepted to fit the call site and then discarded.
     */
    SettingsKt$Settings$1(MainViewModel mainViewModel, Object continuation) {
        this.mainViewModel = mainViewModel;
    }

    public Object invoke(Object scope, Object continuation) {
        // Runs synchronously and never suspends, so the effect finishes in one step and the scope
        // argument is never read.
        SettingsStartRouteKt.setSettingsRoute(mainViewModel);
        return Unit.INSTANCE;
    }
}

/**
 * Recomposition block for Settings: nine captured arguments plus the caller's flags, stored in the
 * same order as Settings' parameters.
 */
final class SettingsKt$Settings$2 implements Function2<Composer, Integer, Unit> {
    private final MainViewModel mainViewModel;
    private final AdView adView;
    private final ManagedActivityResultLauncher activityResultLauncher;
    private final EqualizerSettingsViewModel equalizerSettingsViewModel;
    private final BluetoothAutomationViewModel bluetoothAutomationViewModel;
    private final UsbAutomationViewModel usbAutomationViewModel;
    private final DateTimeAutomationViewModel dateTimeAutomationViewModel;
    private final AppsAutomationViewModel appsAutomationViewModel;
    private final NavBarViewModel navBarViewModel;
    /**
     * The flags saved when the block was built, reused unchanged on every recomposition.
     */
    private final int changed;

    SettingsKt$Settings$2(MainViewModel mainViewModel, AdView adView, ManagedActivityResultLauncher activityResultLauncher,
            EqualizerSettingsViewModel equalizerSettingsViewModel, BluetoothAutomationViewModel bluetoothAutomationViewModel,
            UsbAutomationViewModel usbAutomationViewModel, DateTimeAutomationViewModel dateTimeAutomationViewModel,
            AppsAutomationViewModel appsAutomationViewModel, NavBarViewModel navBarViewModel, int changed) {
        this.mainViewModel = mainViewModel;
        this.adView = adView;
        this.activityResultLauncher = activityResultLauncher;
        this.equalizerSettingsViewModel = equalizerSettingsViewModel;
        this.bluetoothAutomationViewModel = bluetoothAutomationViewModel;
        this.usbAutomationViewModel = usbAutomationViewModel;
        this.dateTimeAutomationViewModel = dateTimeAutomationViewModel;
        this.appsAutomationViewModel = appsAutomationViewModel;
        this.navBarViewModel = navBarViewModel;
        this.changed = changed;
    }

    /**
     * The runtime's Integer is ignored. With a saved changed of 0, the value given to
     * updateChangedFlags is 1; with 6 it is 7, because bit 0 is already clear there.
     */
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments are passed by position, so any change to Settings' parameter list must be
        // mirrored in the fields and this call.
        SettingsComponents.Settings(mainViewModel, adView, activityResultLauncher, equalizerSettingsViewModel,
                bluetoothAutomationViewModel, usbAutomationViewModel, dateTimeAutomationViewModel, appsAutomationViewModel,
                navBarViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Recomposition block for SettingsCheckbox. It keeps both the plain title and the titleContent
 * lambda and passes each back as captured.
 */
final class SettingsCheckboxKt$SettingsCheckbox$5 implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Function2 titleContent;
    private final Modifier modifier;
    private final String subtitle;
    private final String description;
    private final boolean checked;
    private final int icon;
    private final Function0 onClicked;
    private final Function1 onCheckedChange;
    private final int changed;
    /**
     * Passed on unmodified, so any parameter that was defaulted on the first call is defaulted
     * again.
     */
    private final int defaults;

    SettingsCheckboxKt$SettingsCheckbox$5(String title, Function2 titleContent, Modifier modifier, String subtitle,
            String description, boolean checked, int icon, Function0 onClicked, Function1 onCheckedChange, int changed,
            int defaults) {
        this.title = title;
        this.titleContent = titleContent;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.description = description;
        this.checked = checked;
        this.icon = icon;
        this.onClicked = onClicked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed gets its lowest bit set. The defaults mask reaches the row as it was saved.
        SettingsComponents.SettingsCheckbox(title, titleContent, modifier, subtitle, description, checked, icon, onClicked,
                onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Recomposition block for SettingsClickable. Its four float spacings are passed back in order:
 * start, extra, vertical, then icon.
 */
final class SettingsClickableKt$SettingsClickable$4 implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final String description;
    private final int icon;
    private final float startPadding;
    private final float extraPadding;
    private final float verticalSpacing;
    private final float iconSpacing;
    private final Function0 onClicked;
    private final int changed;
    private final int defaults;

    SettingsClickableKt$SettingsClickable$4(String title, String subtitle, String description, int icon, float startPadding,
            float extraPadding, float verticalSpacing, float iconSpacing, Function0 onClicked, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.startPadding = startPadding;
        this.extraPadding = extraPadding;
        this.verticalSpacing = verticalSpacing;
        this.iconSpacing = iconSpacing;
        this.onClicked = onClicked;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Unit invoke(Composer composer, Integer ignored) {
        // Positional call. The four floats share one type, so swapping two of them would still
        // compile.
        SettingsComponents.SettingsClickable(title, subtitle, description, icon, startPadding, extraPadding, verticalSpacing,
                iconSpacing, onClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** The equalizer preset chooser dialog's cancel button. */
final class SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$5 implements Function3<Function1, Composer, Integer, Unit> {
    /**
     * Only handed on to SettingsEqualizerPresetChooserConfirmButton. This class neither reads nor
     * writes it.
     */
    private final MutableState dialogVisible;

    SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$5(MutableState dialogVisible) {
        this.dialogVisible = dialogVisible;
    }

    public Unit invoke(Function1 dismissThen, Composer composer, Integer changed) {
        // A new button object is built on every call, and dismissThen, the composer and the flags
        // pass through untouched.
        new SettingsEqualizerPresetChooserConfirmButton(dialogVisible).invoke(dismissThen, composer, changed);
        return Unit.INSTANCE;
    }
}

/** The equalizer preset chooser dialog's list of presets. */
final class SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$6 implements Function3<Function1, Composer, Integer, Unit> {
    private final MutableState dialogVisible;
    /**
     * The list to show, passed as given, with no null check here.
     */
    private final List presets;
    private final Function0 onDismissRequest;
    private final Function1 onPresetChosen;

    SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$6(MutableState dialogVisible, List presets,
            Function0 onDismissRequest, Function1 onPresetChosen) {
        this.dialogVisible = dialogVisible;
        this.presets = presets;
        this.onDismissRequest = onDismissRequest;
        this.onPresetChosen = onPresetChosen;
    }

    public Unit invoke(Function1 dismissThen, Composer composer, Integer changed) {
        // The list's constructor takes presets, onPresetChosen, onDismissRequest and
        // dialogVisible, an order that differs from this class's own constructor, so match the
        // arguments by name when editing either one.
        new SettingsEqualizerPresetChooserPresetList(presets, onPresetChosen, onDismissRequest, dialogVisible)
                .invoke(dismissThen, composer, changed);
        return Unit.INSTANCE;
    }
}

/**
 * Recomposition block for SettingsEqualizerPresetChooser. Unlike the volume chooser's block, it
 * stores only startPadding and no icon.
 */
final class SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$7 implements Function2<Composer, Integer, Unit> {
    private final String name;
    private final String subtitle;
    private final List presets;
    /**
     * The preset currently shown as selected; it is only carried back into the row.
     */
    private final EqualizerPresetData selectedPreset;
    private final float startPadding;
    private final Function1 onPresetChosen;
    private final Function0 onDismissRequest;
    private final Function0 onClicked;
    private final int changed;
    private final int defaults;

    SettingsEqualizerPresetChooserKt$SettingsEqualizerPresetChooser$7(String name, String subtitle, List presets,
            EqualizerPresetData selectedPreset, float startPadding, Function1 onPresetChosen, Function0 onDismissRequest,
            Function0 onClicked, int changed, int defaults) {
        this.name = name;
        this.subtitle = subtitle;
        this.presets = presets;
        this.selectedPreset = selectedPreset;
        this.startPadding = startPadding;
        this.onPresetChosen = onPresetChosen;
        this.onDismissRequest = onDismissRequest;
        this.onClicked = onClicked;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Unit invoke(Composer composer, Integer ignored) {
        // One flags int is enough here. It gets bit 0 set, and defaults is passed as saved.
        SettingsComponents.SettingsEqualizerPresetChooser(name, subtitle, presets, selectedPreset, startPadding, onPresetChosen,
                onDismissRequest, onClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** The preset chooser dialog's cancel button. */
final class SettingsPresetChooserKt$SettingsPresetChooser$5 implements Function3<Function1, Composer, Integer, Unit> {
    private final MutableState dialogVisible;

    SettingsPresetChooserKt$SettingsPresetChooser$5(MutableState dialogVisible) {
        this.dialogVisible = dialogVisible;
    }

    public Unit invoke(Function1 dismissThen, Composer composer, Integer changed) {
        // Hands the same dialogVisible reference to PresetDialogContent, passing dismissThen and
        // the flags along.
        new PresetDialogContent(dialogVisible).invoke(dismissThen, composer, changed);
        return Unit.INSTANCE;
    }
}

/** The preset chooser dialog's list of presets. */
final class SettingsPresetChooserKt$SettingsPresetChooser$6 implements Function3<Function1, Composer, Integer, Unit> {
    private final List presets;
    private final Function1 onPresetChosen;
    private final Function0 onDismissRequest;
    private final MutableState dialogVisible;
    /**
     * Only the volume chooser's list captures a Context, which it passes on to ShowPresetList. The
     * equalizer list takes none.
     */
    private final Context context;

    SettingsPresetChooserKt$SettingsPresetChooser$6(List presets, Function1 onPresetChosen, Function0 onDismissRequest,
            MutableState dialogVisible, Context context) {
        this.presets = presets;
        this.onPresetChosen = onPresetChosen;
        this.onDismissRequest = onDismissRequest;
        this.dialogVisible = dialogVisible;
        this.context = context;
    }

    public Unit invoke(Function1 dismissThen, Composer composer, Integer changed) {
        // ShowPresetList takes its arguments in the same order as this class's fields.
        new ShowPresetList(presets, onPresetChosen, onDismissRequest, dialogVisible, context).invoke(dismissThen, composer, changed);
        return Unit.INSTANCE;
    }
}

/**
 * Recomposition block for SettingsPresetChooser. Besides defaults, it stores two flag ints,
 * changed and changed1.
 */
final class SettingsPresetChooserKt$SettingsPresetChooser$7 implements Function2<Composer, Integer, Unit> {
    private final String name;
    private final String subtitle;
    private final List presets;
    private final VolumePresetData selectedPreset;
    /**
     * A boxed Integer, so a missing icon can travel as null, matching the nullable icon that
     * presetSelectionRow accepts.
     */
    private final Integer icon;
    private final float startPadding;
    private final float extraPadding;
    private final float verticalSpacing;
    private final Function1 onPresetChosen;
    private final Function0 onDismissRequest;
    private final Function0 onClicked;
    private final int changed;
    /**
     * The second flags int. Unlike changed, it never has a bit forced.
     */
    private final int changed1;
    private final int defaults;

    SettingsPresetChooserKt$SettingsPresetChooser$7(String name, String subtitle, List presets, VolumePresetData selectedPreset,
            Integer icon, float startPadding, float extraPadding, float verticalSpacing, Function1 onPresetChosen,
            Function0 onDismissRequest, Function0 onClicked, int changed, int changed1, int defaults) {
        this.name = name;
        this.subtitle = subtitle;
        this.presets = presets;
        this.selectedPreset = selectedPreset;
        this.icon = icon;
        this.startPadding = startPadding;
        this.extraPadding = extraPadding;
        this.verticalSpacing = verticalSpacing;
        this.onPresetChosen = onPresetChosen;
        this.onDismissRequest = onDismissRequest;
        this.onClicked = onClicked;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed has its lowest bit forced. For example, a saved changed of 4 and changed1
        // of 2 reach updateChangedFlags as 5 and 2.
        SettingsComponents.SettingsPresetChooser(name, subtitle, presets, selectedPreset, icon, startPadding, extraPadding,
                verticalSpacing, onPresetChosen, onDismissRequest, onClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        // Returns Unit so the class meets the Function2 contract.
        return Unit.INSTANCE;
    }
}
