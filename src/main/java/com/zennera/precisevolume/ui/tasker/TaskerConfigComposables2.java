/*
 * Builds the Compose UI for configuring a volume or equalizer action. TaskerConfigScreen wraps the
 * content in MainAppTheme. SliderComposableCustom gathers pro status, the volume ceiling, both
 * preset lists and the view-model selections, then opens one of two preset chooser dialogs when
 * its remembered flags turn true. Each function follows the restartable Compose pattern: it opens
 * a group on the composer and builds change bits from $changed and $default. It then emits layout
 * nodes and remembered state, and finally gives its restart scope an update block that re-calls it
 * with the same arguments. The preset rows, the slider and the expanding card are the pieces that
 * content lambdas place inside that screen.
 */
package com.zennera.precisevolume.ui.tasker;

import androidx.compose.animation.core.f;
import androidx.compose.animation.i;
import androidx.compose.animation.k;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.q;
import androidx.compose.foundation.s;
import androidx.compose.material3.f0;
import androidx.compose.material3.g1;
import androidx.compose.material3.h;
import androidx.compose.material3.l;
import androidx.compose.material3.o0;
import androidx.compose.material3.u0;
import androidx.compose.runtime.c;
import androidx.compose.runtime.p;
import androidx.compose.ui.node.d;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.activities.kotlin.ValuesFieldActivityConfig;
import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt;
import com.zennera.precisevolume.ui.theme.ThemeKt;

import java.util.List;

import unnamed.AlignmentHelper;
import unnamed.AnimatedCardSize;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import unnamed.BoxMeasure;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.Indication;
import androidx.compose.animation.core.TwoWayConverter;
import unnamed.j.ColorDefaults;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import unnamed.j.ColorValue;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.j.ComposableLambdas;
import unnamed.j.ComposeApplier;
import unnamed.j.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.j.ComposeSupport;
import unnamed.ComposeTraceKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import unnamed.ComposerHelpers;
import unnamed.j.CompositionLocalScope;
import unnamed.ConfigFlows;
import unnamed.j.CustomColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.j.DpValue;
import unnamed.j.Easings;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.j.EnterAnimation;
import unnamed.EqualizerPresetData;
import unnamed.j.ExitAnimation;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.lowered.RestartScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ModifierCompanion;
import kotlin.jvm.functions.Function2;
import unnamed.j.ObservableState;
import androidx.compose.ui.Modifier;
import unnamed.j.PaddingSpec;
import unnamed.ParameterChecks;
import com.zennera.precisevolume.precision.VolumePrecisionManager;
import unnamed.RowColumnMeasure;
import unnamed.RowScopeHelper;
import unnamed.j.ThemeColors;
import unnamed.j.SliderRange;
import unnamed.SpacerComposable;
import unnamed.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.j.StringResources;
import unnamed.j.SystemBarsController;
import unnamed.TaskerActionsViewModel;
import unnamed.ThemeValues;
import unnamed.j.TransitionState;
import unnamed.UiNodeCompanion;
import unnamed.VolumePresetData;

/**
 * Has only static composables and no fields, so every piece of mutable UI state lives in
 * composition slots that each function remembers.
 */
public abstract class TaskerConfigComposables2 {
    // Dialog listing the equalizer presets to pick from.
    public static final void EqualizerPresetChooserDialog(List equalizerPresets, Function1 onPresetSelected,
            EqualizerPresetData selectedPreset, Function0 onDismissRequest, Composer $composer, int $changed,
            int $default) {
        // Only the list and the dismiss callback are checked. onPresetSelected can be replaced by
        // a default below, and selectedPreset may be null, so neither is checked.
        ParameterChecks.checkNotNullParameter(equalizerPresets, "equalizerPresets");
        ParameterChecks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        c composer = (c) $composer;
        composer.b0(1601669130);
        Function1 onPresetSelected2;
        // Bit 2 of $default marks the second parameter, onPresetSelected, as omitted. In that case
        // a new EqualizerPresetChooserDialogOnSelect instance is built on every pass; it is not
        // remembered.
        if (($default & 2) != 0) {
            onPresetSelected2 = new EqualizerPresetChooserDialogOnSelect();
        } else {
            onPresetSelected2 = onPresetSelected;
        }
        // traceEventStart and the traceEventEnd after the dialog are each guarded by
        // isTraceInProgress, so they stay paired whether tracing is on or off.
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.tasker.EqualizerPresetChooserDialog (TaskerConfig.kt:670)");
        }
        // The dialog's working selection is seeded from selectedPreset only while the slot is
        // still empty. Later recompositions with a different selectedPreset keep whatever the
        // dialog body has written into this state instead of resetting it.
        composer.a0(-492369756);
        Object rememberedValue = composer.P();
        Object emptyMarker = ComposeConstants.emptyMarker;
        if (rememberedValue == emptyMarker) {
            rememberedValue = StateFactory.mutableStateOf(selectedPreset, StateEqualityPolicy.INSTANCE);
            composer.m0(rememberedValue);
        }
        composer.t(false);
        MutableState selectedPresetState = (MutableState) rememberedValue;
        // The container color comes from the app's custom palette rather than the Material scheme,
        // so the two chooser dialogs share the dialogContainer color.
        long containerColor = CustomColors.of(composer).dialogContainer;
        composer.a0(-1981422421);
        // The dismiss wrapper is rebuilt only when dismissChanged reports a different
        // onDismissRequest or the slot is empty. Otherwise AlertDialogCustom receives the same
        // wrapper instance on each recomposition.
        boolean dismissChanged = composer.i(onDismissRequest);
        Object rememberedDismiss = composer.P();
        if (dismissChanged || rememberedDismiss == emptyMarker) {
            rememberedDismiss = new EqualizerPresetChooserDialogDismissWrapper(onDismissRequest);
            composer.m0(rememberedDismiss);
        }
        Function0 onDismiss = (Function0) rememberedDismiss;
        composer.t(false);
        // The remembered wrapper is only the dialog's own dismiss handler. The content and body
        // lambdas capture the raw onDismissRequest. The body also receives the remembered
        // selection state, the full preset list and the resolved selection callback, so it can
        // read and change the working selection.
        AlertDialogCustomKt.AlertDialogCustom(onDismiss,
                ComposableLambdas.composableLambda(composer, 584086494,
                        new EqualizerPresetChooserDialogContent(onDismissRequest)),
                null, TaskerConfigComposables.taskerConfigLambda12, null,
                ComposableLambdas.composableLambda(composer, -1087976603,
                        new EqualizerPresetChooserDialogTitle()),
                ComposableLambdas.composableLambda(composer, 58084771,
                        new EqualizerPresetChooserDialogBody(selectedPresetState, equalizerPresets,
                                onDismissRequest, onPresetSelected2)),
                null, containerColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer, 1772592, 0, 130708);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // When a restart scope exists, its update block keeps the resolved onPresetSelected2
        // together with the original masks. A later re-run therefore resolves the defaults the
        // same way and rebuilds the dialog with the same inputs.
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new EqualizerPresetChooserDialogBodyArgs(equalizerPresets, onPresetSelected2,
                    selectedPreset, onDismissRequest, $changed, $default);
        }
    }

    // Row showing the selected equalizer preset, a button to change it and a button to finish.
    public static final void EqualizerPresetRadioChoices(List equalizerPresets, EqualizerPresetData selectedPreset,
            Function0 onFinished, Function0 onDialogOpened, Composer $composer, int $changed,
            int $default) {
        // selectedPreset is left unchecked because null means that nothing has been selected yet.
        ParameterChecks.checkNotNullParameter(equalizerPresets, "equalizerPresets");
        ParameterChecks.checkNotNullParameter(onFinished, "onFinished");
        ParameterChecks.checkNotNullParameter(onDialogOpened, "onDialogOpened");
        c composer = (c) $composer;
        composer.b0(45539493);
        // Bit 2 of $default means selectedPreset was omitted. Its change slot (mask 0x70) is then
        // forced to 0x10, and currentPreset resolves to null further down.
        int presetDefaulted = $default & 2;
        int dirty;
        if (presetDefaulted != 0) {
            dirty = $changed | 0x10;
        } else {
            dirty = $changed;
        }
        // Each callback owns a 3-bit slot: 0x380 for onFinished and 0x1c00 for onDialogOpened. A
        // defaulted callback fills its slot outright. If the caller gave no bits for that slot,
        // the composer is asked and one of two values is ORed in, for example 256 or 128 for
        // onFinished.
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.i(onFinished) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.i(onDialogOpened) ? 2048 : 1024;
        }
        EqualizerPresetData currentPreset;
        // The whole body is bypassed only when both low $default bits are set, the masked dirty
        // bits equal 1168 and the composer's G() call returns true. In that branch currentPreset
        // simply keeps the passed value.
        if (($default & 3) == 3 && (dirty & 0x16d1) == 1168 && composer.G()) {
            composer.U();
            currentPreset = selectedPreset;
        } else {
            // A defaulted preset becomes null. That null later shows the none-selected string in
            // the secondary color.
            currentPreset = presetDefaulted != 0 ? null : selectedPreset;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.EqualizerPresetRadioChoices (TaskerConfig.kt:564)");
            }
            // One interaction source is remembered here and handed to both the clickable row and
            // the change button. Interactions on either element are therefore reported through the
            // same source object.
            composer.a0(-492369756);
            Object rememberedValue = composer.P();
            Object emptyMarker = ComposeConstants.emptyMarker;
            Object interactionValue = rememberedValue == emptyMarker ? ComposerHelpers.newInteractionSource(composer)
                    : rememberedValue;
            composer.t(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            // The indication is read from a composition local, so the row's press feedback follows
            // whatever value is provided higher in the tree.
            Indication indication = (Indication) composer.m(s.a);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = q.e(modifier, 1.0F);
            composer.a0(-483455358);
            Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.a.c;
            Alignment.Horizontal startAlignment = ComposeConstants.verticalCenter;
            MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(topArrangement, startAlignment, composer,
                    0);
            composer.a0(-1323940314);
            int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap = composer.p();
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = d.b;
            androidx.compose.runtime.internal.a layoutContent = androidx.compose.ui.layout.d.m(columnModifier);
            // Layout nodes may only be built when the applier is a ComposeApplier. Otherwise
            // invalidApplier is called and the following throw stops the method before any node is
            // emitted.
            boolean validApplier = composer.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            // composer.O chooses between building the node through constructor and calling p0().
            // The measure policy and composition-local setters run in both cases.
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = d.f;
            androidx.compose.runtime.d.j(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            androidx.compose.runtime.d.j(composer, localMap, setLocalMap);
            Function2 setKeyHash = d.i_2;
            // The composite key hash is written only when composer.O is set or the slot's value
            // differs from keyHash, so an unchanged recomposition skips the write.
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash)) {
                ComposeEmitter.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            // The outer column's content starts here. Every node opened in this method is closed
            // later, in reverse order, by an endLayout call, the spacer helper with its explicit
            // group ends, or the final endLayoutAndCheckTrace.
            ComposeEmitter.startLayoutContent(0, layoutContent, new ComposerBlock(composer), composer, 2058660585);
            // The same height of 76 is reused for the summary row and the button column, so the
            // text block and the change button line up in one band.
            float rowHeight = 76;
            Modifier rowModifier = q.g(modifier, rowHeight);
            composer.a0(693286680);
            Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.a.a;
            MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(startArrangement, ComposeConstants.boxCenter,
                    composer, 0);
            composer.a0(-1323940314);
            int keyHash2 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap2 = composer.p();
            androidx.compose.runtime.internal.a layoutContent2 = androidx.compose.ui.layout.d.m(rowModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap2, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash2)) {
                ComposeEmitter.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent2, new ComposerBlock(composer), composer, 2058660585);
            // The clickable row opens the chooser through a remembered
            // EqualizerPresetRadioChoicesDialogOpened wrapper. The wrapper is rebuilt only when
            // dialogOpenedChanged reports a different onDialogOpened.
            Modifier fullWidth = q.e(modifier, 1.0F);
            composer.a0(-1981425664);
            boolean dialogOpenedChanged = composer.i(onDialogOpened);
            Object rememberedRowClick = composer.P();
            if (dialogOpenedChanged || rememberedRowClick == emptyMarker) {
                rememberedRowClick = new EqualizerPresetRadioChoicesDialogOpened(onDialogOpened);
                composer.m0(rememberedRowClick);
            }
            Function0 onRowClick = (Function0) rememberedRowClick;
            composer.t(false);
            Modifier clickableModifier = e.h(fullWidth, interactionSource, indication, false, null, onRowClick, 28);
            Alignment.Vertical centerVertically = ComposeConstants.centerVertically;
            composer.a0(693286680);
            MeasurePolicy rowPolicy2 = BoxMeasure.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            composer.a0(-1323940314);
            int keyHash3 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap3 = composer.p();
            androidx.compose.runtime.internal.a layoutContent3 = androidx.compose.ui.layout.d.m(clickableModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, rowPolicy2, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap3, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash3)) {
                ComposeEmitter.setCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent3, new ComposerBlock(composer), composer, 2058660585);
            // A weight of 1.0 lets the text column take all row width that its siblings leave, so
            // long preset names do not push the button out of the row.
            Modifier weightModifier = AlignmentHelper.weight(RowScopeHelper.INSTANCE, q.e(modifier, 1.0F), 1.0F);
            Arrangement.HorizontalOrVertical centerArrangement = androidx.compose.foundation.layout.a.e;
            composer.a0(-483455358);
            MeasurePolicy columnPolicy2 = RowColumnMeasure.columnMeasurePolicy(centerArrangement, startAlignment,
                    composer, 6);
            composer.a0(-1323940314);
            int keyHash4 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap4 = composer.p();
            androidx.compose.runtime.internal.a layoutContent4 = androidx.compose.ui.layout.d.m(weightModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, columnPolicy2, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap4, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash4)) {
                ComposeEmitter.setCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent4, new ComposerBlock(composer), composer, 2058660585);
            // An 8-high spacer above the texts pairs with the spacerHeightThenEnd call below,
            // giving the title and value equal padding at top and bottom.
            float spacerHeight = 8;
            androidx.compose.foundation.layout.b.b(q.g(modifier, spacerHeight), composer, 6);
            long titleSize = ThemeValues.sp(18);
            long titleColor = ThemeValues.colorScheme(composer).subtleContent;
            FontFamily titleWeight = ColorDefaults.titleWeight;
            float textStartPadding = 24;
            // The title is a fixed English literal here. The volume variant reads its title from a
            // string resource instead.
            g1.b("Selected EQ preset",
                    androidx.compose.foundation.layout.b.u(modifier, textStartPadding, 0.0F, 0.0F, 0.0F, 14),
                    titleColor, titleSize, null, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1575990, 0, 130992);
            // The shown name falls back to status_none_selected when there is no preset and also
            // when the preset's name is null. Example: a preset whose name is null still shows the
            // fallback text, but in the primary color, because the color test checks currentPreset
            // and not the name.
            String presetName;
            if (currentPreset != null) {
                presetName = currentPreset.name;
            } else {
                presetName = null;
            }
            // The conditional stringResource call sits inside its own group start and end, so the
            // composition slots line up whether or not the fallback runs.
            composer.a0(554460217);
            if (presetName == null) {
                presetName = StringResources.stringResource(R.string.status_none_selected, composer);
            }
            composer.t(false);
            long valueSize = ThemeValues.sp(16);
            long valueColor;
            // Each color branch opens a group with its own key, so switching between "no preset"
            // and "a preset" changes which group is present instead of reusing mismatched slots.
            if (currentPreset == null) {
                composer.a0(554460421);
                valueColor = ThemeValues.colorScheme(composer).secondary;
            } else {
                composer.a0(554460462);
                valueColor = ThemeValues.colorScheme(composer).primary;
            }
            composer.t(false);
            FontFamily valueWeight = ColorDefaults.valueWeight;
            g1.b(presetName,
                    androidx.compose.foundation.layout.b.u(modifier, textStartPadding, 0.0F, 0.0F, 0.0F, 14),
                    valueColor, valueSize, null, null, valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1575984, 0, 130992);
            // Ends the text column with the second 8-high spacer. The explicit group ends that
            // follow close the remaining open groups before the button column starts.
            SpacerComposable.spacerHeightThenEnd(modifier, spacerHeight, composer, 6, false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
            // The button column reuses rowHeight, so the change button is vertically centered in
            // the same 76-high band as the texts.
            Modifier buttonColumnHeight = q.g(modifier, rowHeight);
            float horizontalPadding = 16;
            Modifier buttonColumnModifier = androidx.compose.foundation.layout.b.u(buttonColumnHeight,
                    horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            composer.a0(-483455358);
            MeasurePolicy columnPolicy3 = RowColumnMeasure.columnMeasurePolicy(centerArrangement, startAlignment,
                    composer, 6);
            composer.a0(-1323940314);
            int keyHash5 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap5 = composer.p();
            androidx.compose.runtime.internal.a layoutContent5 = androidx.compose.ui.layout.d.m(buttonColumnModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, columnPolicy3, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap5, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash5)) {
                ComposeEmitter.setCompositeKeyHash(keyHash5, composer, keyHash5, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent5, new ComposerBlock(composer), composer, 2058660585);
            // The change button repeats the row's action through a separate remembered wrapper
            // keyed on onDialogOpened. Both paths lead to the same callback, and the button also
            // reuses the row's interaction source.
            composer.a0(-1981424004);
            boolean dialogOpenedChanged2 = composer.i(onDialogOpened);
            Object rememberedButtonClick = composer.P();
            if (dialogOpenedChanged2 || rememberedButtonClick == emptyMarker) {
                rememberedButtonClick = new EqualizerPresetRadioChoicesNestedDialogOpened(onDialogOpened);
                composer.m0(rememberedButtonClick);
            }
            Function0 onButtonClick = (Function0) rememberedButtonClick;
            composer.t(false);
            // The button's label content comes from a shared lambda in TaskerConfigComposables,
            // not from this method.
            androidx.compose.material3.d.m(onButtonClick, null, false, null, interactionSource,
                    TaskerConfigComposables.taskerConfigLambda9, composer, 221184, 14);
            // The three endLayout calls close the nodes still open from the summary row before the
            // done button's box is emitted.
            ComposeEmitter.endLayout(composer, false, true, false, false);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            Modifier boxModifier = androidx.compose.foundation.layout.b.u(q.e(modifier, 1.0F), 0.0F, 0.0F,
                    horizontalPadding, 0.0F, 11);
            composer.a0(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.boxAlignment, false,
                    composer, 0);
            composer.a0(-1323940314);
            int keyHash6 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap6 = composer.p();
            androidx.compose.runtime.internal.a layoutContent6 = androidx.compose.ui.layout.d.m(boxModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, boxPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap6, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash6)) {
                ComposeEmitter.setCompositeKeyHash(keyHash6, composer, keyHash6, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent6, new ComposerBlock(composer), composer, 2058660585);
            // The done button is placed with thumbPadding inside the box scope, and
            // EqualizerPresetRadioChoicesGraphicsLayer is added to its modifier chain.
            Modifier doneModifier = androidx.compose.ui.graphics.b.n(g.a.a(modifier, ComposeConstants.thumbPadding),
                    new EqualizerPresetRadioChoicesGraphicsLayer());
            float noPadding = 0;
            // Zero padding on all four sides leaves only the shared label lambda to size the
            // button's content.
            PaddingSpec contentPadding = new PaddingSpec(noPadding, noPadding, noPadding, noPadding);
            composer.a0(-1981423276);
            // The done wrapper around onFinished is remembered and rebuilt only when
            // finishedChanged reports a different callback.
            boolean finishedChanged = composer.i(onFinished);
            Object rememberedDone = composer.P();
            if (finishedChanged || rememberedDone == emptyMarker) {
                rememberedDone = new EqualizerPresetRadioChoicesOnFinished(onFinished);
                composer.m0(rememberedDone);
            }
            Function0 onDoneClick = (Function0) rememberedDone;
            composer.t(false);
            androidx.compose.material3.d.p(onDoneClick, doneModifier, false, null, null, null, null, contentPadding,
                    null, TaskerConfigComposables.taskerConfigLambda10, composer, 817889280, 380);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            // The last close ends the outer column. Its return value decides whether the trace
            // event opened at the top of the body is ended.
            if (ComposeEmitter.endLayoutAndCheckTrace(composer, false, true, false, false)) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // The update block stores the resolved currentPreset. When selectedPreset was defaulted,
        // bit 2 of $default is still set in the stored mask, so the re-run resolves it to null
        // again.
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new EqualizerPresetRadioChoicesArgs(equalizerPresets, currentPreset,
                    onFinished, onDialogOpened, $changed, $default);
        }
    }

    // Card whose height and outline color animate with the expanded state.
    public static final void ExpandingCard(SharedFunctionality sharedFunctionality, String title,
            Function0 onCardArrowClick, boolean expanded, boolean expandedOnStart, Painter imagePainter,
            Function2 content, Composer $composer, int $changed, int $default) {
        // expanded and expandedOnStart are primitives, and imagePainter may be defaulted, so only
        // the four references that are always needed are checked.
        ParameterChecks.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        ParameterChecks.checkNotNullParameter(title, "title");
        ParameterChecks.checkNotNullParameter(onCardArrowClick, "onCardArrowClick");
        ParameterChecks.checkNotNullParameter(content, "content");
        c composer = (c) $composer;
        composer.b0(-877392492);
        int dirty;
        // title uses slot mask 0x70 and is queried through g(). The callbacks use i() and the
        // booleans use h(). Example: a changed title ORs in 32, an unchanged one 16.
        if (($default & 2) != 0) {
            dirty = $changed | 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty = (composer.g(title) ? 32 : 16) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.i(onCardArrowClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.h(expanded) ? 2048 : 1024;
        }
        // Bit 0x10 of $default marks expandedOnStart as defaulted and fills its slot (0xe000) with
        // 0x6000 without asking the composer.
        int startDefaulted = $default & 0x10;
        if (startDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            dirty |= composer.h(expandedOnStart) ? 16384 : 8192;
        }
        // The painter never gets a composer query. When it is defaulted its slot receives 0x10000;
        // otherwise the caller's bits are kept as given.
        int painterDefaulted = $default & 0x20;
        if (painterDefaulted != 0) {
            dirty |= 0x10000;
        }
        int contentDirty;
        // content's slot mask is 0x380000. A defaulted content gives 1572864, and a queried one
        // gives 1048576 when it differs or 524288 when it is the same.
        if (($default & 0x40) != 0) {
            contentDirty = 1572864;
            dirty |= contentDirty;
        } else if ((0x380000 & $changed) == 0) {
            contentDirty = composer.i(content) ? 1048576 : 524288;
            dirty |= contentDirty;
        }
        Painter painter;
        // The body is bypassed only when $default has both bits 0x1 and 0x20, the dirty bits
        // masked with 0x2db6d1 equal 599184, and G() returns true. The passed painter is then kept
        // unchanged.
        if (($default & 0x21) == 33 && (dirty & 0x2db6d1) == 599184 && composer.G()) {
            composer.U();
            painter = imagePainter;
        } else {
            // Defaults are resolved between W() and u(). If bit 0 of $changed is set and E()
            // returns false, the passed painter is kept as is. Otherwise a defaulted
            // expandedOnStart becomes false and a defaulted painter loads ic_volume_up_m3_24px.
            composer.W();
            if (($changed & 1) != 0 && !composer.E()) {
                composer.U();
                painter = imagePainter;
            } else {
                if (startDefaulted != 0) {
                    expandedOnStart = false;
                }
                if (painterDefaulted != 0) {
                    painter = ComposeSupport.painterResource(R.drawable.ic_volume_up_m3_24px, composer, 0);
                } else {
                    painter = imagePainter;
                }
            }
            composer.u();
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCard (TaskerConfig.kt:813)");
            }
            // The transition state is created only while the slot is empty. Its starting value is
            // expanded and its target is set to !expanded, so the first composition begins with
            // current and target on opposite values.
            composer.a0(-492369756);
            Object rememberedValue = composer.P();
            Object emptyMarker = ComposeConstants.emptyMarker;
            if (rememberedValue == emptyMarker) {
                TransitionState transitionState = new TransitionState(expanded);
                rememberedValue = transitionState;
                transitionState.setTargetState(!expanded);
                composer.m0(rememberedValue);
            }
            composer.t(false);
            f transition = androidx.compose.animation.core.d.p((TransitionState) rememberedValue, null, composer, 0,
                    2);
            // sizeSpec supplies the animation spec for the height. Its i() call below receives
            // transition.c() and returns the FiniteAnimationSpec passed to the animation.
            TaskerConfigKt$ExpandingCard$cardSize$2 sizeSpec = new TaskerConfigKt$ExpandingCard$cardSize$2();
            composer.a0(184732935);
            TwoWayConverter dpConverter = androidx.compose.animation.core.g.c;
            composer.a0(-142660079);
            // The value group for the initial height is keyed from transition.b(). The matching
            // group below is keyed from targetState.
            if (SpacerComposable.startValueGroup((Boolean) transition.b(), composer, 927238555)) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCard.<anonymous> (TaskerConfig.kt:829)");
            }
            // The height comes from the expanded argument: 48 when true, 110 when false.
            float initialHeight = expanded ? (float) 48 : 110;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            DpValue initialSize = ComposerHelpers.dpAfterGroup(composer, false, initialHeight);
            p targetState = transition.c;
            if (SpacerComposable.startValueGroup((Boolean) targetState.getValue(), composer, 927238555)) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCard.<anonymous> (TaskerConfig.kt:829)");
            }
            float targetHeight = expanded ? (float) 48 : 110;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            // cardSize animates a Dp value between the two heights through dpConverter. The card's
            // content lambda receives it, so the animated height is applied inside the card.
            AnimatedCardSize cardSize = androidx.compose.animation.core.d.j(transition, initialSize,
                    ComposerHelpers.dpAfterGroup(composer, false, targetHeight),
                    (FiniteAnimationSpec) sizeSpec.i(transition.c(), composer, 0), dpConverter, composer, 0);
            composer.t(false);
            composer.t(false);
            // The outline is transparent for the collapsed card and the theme's subtleContent
            // color for the expanded one. The three value groups below use that same choice.
            long collapsedOutline = ColorValue.transparent;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors themeColors = ThemeColors.of(composer.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            long expandedOutline = themeColors.subtleContent;
            TaskerConfigKt$ExpandingCard$cardOutlineColor$2 outlineSpec =
                    new TaskerConfigKt$ExpandingCard$cardOutlineColor$2();
            composer.a0(-1939694975);
            if (SpacerComposable.startValueGroup((Boolean) targetState.getValue(), composer, -816008489)) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCard.<anonymous> (TaskerConfig.kt:841)");
            }
            long converterOutline = !expanded ? collapsedOutline : expandedOutline;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            composer.t(false);
            // The color converter is remembered per color space and rebuilt only when the chosen
            // outline's color space changes, so repeated recompositions with the same color reuse
            // one converter.
            ColorSpace colorSpace = ColorValue.colorSpaceOf(converterOutline);
            composer.a0(1157296644);
            boolean colorSpaceChanged = composer.g(colorSpace);
            Object rememberedConverter = composer.P();
            if (colorSpaceChanged || rememberedConverter == emptyMarker) {
                rememberedConverter = (TwoWayConverter) androidx.compose.animation.g.a.k(colorSpace);
                composer.m0(rememberedConverter);
            }
            composer.t(false);
            TwoWayConverter colorConverter = (TwoWayConverter) rememberedConverter;
            composer.a0(-142660079);
            if (SpacerComposable.startValueGroup((Boolean) transition.b(), composer, -816008489)) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCard.<anonymous> (TaskerConfig.kt:841)");
            }
            long initialOutline = !expanded ? collapsedOutline : expandedOutline;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            composer.t(false);
            ColorValue initialOutlineColor = new ColorValue(initialOutline);
            if (SpacerComposable.startValueGroup((Boolean) targetState.getValue(), composer, -816008489)) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCard.<anonymous> (TaskerConfig.kt:841)");
            }
            long targetOutline = !expanded ? collapsedOutline : expandedOutline;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            composer.t(false);
            // The outline color uses the same transition with its own spec from outlineSpec. Both
            // the initial and target values are wrapped as ColorValue so that colorConverter can
            // interpolate them.
            AnimatedCardSize outlineColor = androidx.compose.animation.core.d.j(transition, initialOutlineColor,
                    new ColorValue(targetOutline), (FiniteAnimationSpec) outlineSpec.i(transition.c(), composer, 0),
                    colorConverter, composer, 32768);
            composer.t(false);
            composer.t(false);
            // The card sits in a full-width box, and the value 16 is passed as its second padding
            // argument.
            Modifier cardModifier = androidx.compose.foundation.layout.b.u(q.e(ModifierCompanion.INSTANCE, 1.0F),
                    0.0F, 16, 0.0F, 0.0F, 13);
            composer.a0(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.boxAlignment, false,
                    composer, 0);
            composer.a0(-1323940314);
            int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap = composer.p();
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = d.b;
            androidx.compose.runtime.internal.a layoutContent = androidx.compose.ui.layout.d.m(cardModifier);
            if (!(composer.a_2 instanceof ComposeApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, boxPolicy, d.f);
            androidx.compose.runtime.d.j(composer, localMap, d.e);
            Function2 setKeyHash = d.i_2;
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash)) {
                ComposeEmitter.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent, new ComposerBlock(composer), composer, 2058660585);
            // The card receives 1 and the outline's current animated color value. It reads the
            // animated state on every pass, so each color step recomposes this call. The content
            // lambda captures expanded, the arrow callback, expandedOnStart, cardSize, title, the
            // resolved painter and content.
            androidx.compose.material3.d.q(null, null, null, null,
                    e.a(1, ((ColorValue) outlineColor.animatedValue.getValue()).value),
                    ComposableLambdas.composableLambda(composer, 1373682190,
                            new TaskerConfigKt$ExpandingCard$1$1(expanded, onCardArrowClick, expandedOnStart, cardSize,
                                    title, painter, content)),
                    composer, 196608, 15);
            if (ComposeEmitter.endLayoutAndCheckTrace(composer, false, true, false, false)) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // The update block stores expandedOnStart and painter after default resolution, so a
        // restart does not reload the default icon resource unless the masks demand it.
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new TaskerConfigKt$ExpandingCard$2(sharedFunctionality, title, onCardArrowClick,
                    expanded, expandedOnStart, painter, content, $changed, $default);
        }
    }

    // Shows the card content with an expand/fade animation.
    public static final void ExpandingCardAnimatedContent(boolean expanded, boolean expandedOnStart,
            Function2 content, Composer $composer, int $changed) {
        // There is no $default here: all three parameters are required, and only content needs a
        // null check.
        ParameterChecks.checkNotNullParameter(content, "content");
        c composer = (c) $composer;
        composer.b0(-846416028);
        int dirty;
        // expanded uses slot 0xe (4 when changed, 2 when same), expandedOnStart uses 0x70 and
        // content uses 0x380, each queried only when the caller gave no bits for that slot.
        if (($changed & 0xe) == 0) {
            dirty = (composer.h(expanded) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            dirty |= composer.h(expandedOnStart) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        // When the dirty bits masked with 0x2db equal 146 and G() returns true, nothing is emitted
        // and the previous content stays.
        if ((dirty & 0x2db) == 146 && composer.G()) {
            composer.U();
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.ExpandingCardAnimatedContent (TaskerConfig.kt:1016)");
            }
            // The enter spec is built once while the slot is empty. It combines two 300-long
            // tweens with topAlignment and the value 0.3F, and is reused on every later
            // recomposition.
            composer.a0(-492369756);
            Object rememberedEnter = composer.P();
            Object emptyMarker = ComposeConstants.emptyMarker;
            Alignment.Vertical topAlignment = ComposeConstants.boxCenter;
            if (rememberedEnter == emptyMarker) {
                rememberedEnter = i.d(StateFactory.tween(300, 0, null, 6), topAlignment, 12)
                        .a(i.e(0.3F, StateFactory.tween(300, 0, null, 6)));
                composer.m0(rememberedEnter);
            }
            composer.t(false);
            EnterAnimation enter = (EnterAnimation) rememberedEnter;
            composer.a0(-492369756);
            Object rememberedExit = composer.P();
            // The exit spec is also built once from two 300-long tweens with topAlignment, so
            // entering and leaving run for the same duration.
            if (rememberedExit == emptyMarker) {
                rememberedExit = i.m(StateFactory.tween(300, 0, null, 6), topAlignment, 12)
                        .a(i.g(StateFactory.tween(300, 0, null, 6), 2));
                composer.m0(rememberedExit);
            }
            composer.t(false);
            // The flags forward expanded's bits unchanged in 0xe and move expandedOnStart's bits
            // from 0x70 into 0xe000 to match its fifth argument position. Example: dirty 0x20
            // gives 0x20 << 9 = 0x4000.
            androidx.compose.animation.e.f(expanded, null, enter, (ExitAnimation) rememberedExit, expandedOnStart,
                    ComposableLambdas.composableLambda(composer, 1954834955,
                            new ExpandingCardAnimatedContentLambda1(content)),
                    composer, 0x30d80 | dirty & 0xe | dirty << 9 & 0xe000, 2);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new TaskerConfigKt$ExpandingCardAnimatedContent$2(expanded, expandedOnStart, content,
                    $changed);
        }
    }

    // Tasker action screen; also shows the preset chooser dialogs when requested.
    public static final void SliderComposableCustom(SharedFunctionality sharedFunctionality,
            TaskerActionsViewModel taskerActionsViewModel, ValuesFieldActivityConfig taskerHelper, int iconResId,
            int maxVolume, String text, float currentValue, Function1 onValueChange, Function0 onChosen,
            int streamType, Composer $composer, int $changed, int $default) {
        // Only the reference parameters are checked. onChosen is excluded because bit 0x100 of
        // $default may replace it.
        ParameterChecks.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        ParameterChecks.checkNotNullParameter(taskerActionsViewModel, "taskerActionsViewModel");
        ParameterChecks.checkNotNullParameter(taskerHelper, "taskerHelper");
        ParameterChecks.checkNotNullParameter(text, "text");
        ParameterChecks.checkNotNullParameter(onValueChange, "onValueChange");
        c composer = (c) $composer;
        composer.b0(-1684261003);
        // When bit 0x100 of $default is set, the ninth parameter, onChosen, becomes the shared
        // SliderComposableCustomLambda1 singleton.
        Function0 onChosen2 = ($default & 0x100) != 0 ? SliderComposableCustomLambda1.INSTANCE : onChosen;
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.tasker.SliderComposableCustom (TaskerConfig.kt:140)");
        }
        // Pro status is collected as state, so a change in the underlying flow recomposes this
        // function and recomputes maxPercent.
        ObservableState isPro = androidx.lifecycle.compose.a.a(SharedFunctionality.isProWrapper, composer);
        long backgroundColor;
        // The background choice depends on getCanScrollBackward of the state returned by
        // e.p(composer): the Material background when it cannot scroll back, and the custom
        // darkBackground otherwise. Each branch opens its own group key.
        if (!e.p(composer).getCanScrollBackward()) {
            composer.a0(-1994118608);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors lightColors = ThemeColors.of(composer.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            backgroundColor = lightColors.background;
        } else {
            composer.a0(-1994118559);
            backgroundColor = CustomColors.of(composer).darkBackground;
        }
        composer.t(false);
        // The chosen background is animated with a 250-long tween using Easings.INSTANCE, so
        // switching between the two colors fades instead of jumping.
        ObservableState animatedBackground = k.a(backgroundColor, StateFactory.tween(250, 0, Easings.INSTANCE, 2),
                composer, 0, 12);
        androidx.lifecycle.compose.a.a(ConfigFlows.preferenceFlow, composer);
        androidx.lifecycle.compose.a.a(ConfigFlows.secondaryPreferenceFlow, composer);
        ((ColorValue) animatedBackground.getValue()).getClass();
        // The status and navigation bar colors are both set on every composition to the Material
        // scheme's background, not to the animated background.
        androidx.compose.material3.d.y(h.g(composer), composer, 14);
        SystemBarsController systemBars = com.google.accompanist.systemuicontroller.a.a(composer);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ProvidableCompositionLocal colorSchemeLocal = l.a;
        ThemeColors statusBarColors = ThemeColors.of(composer.m(colorSchemeLocal));
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        SystemBarsController.setStatusBarColor(systemBars, statusBarColors.background);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ThemeColors navigationBarColors = ThemeColors.of(composer.m(colorSchemeLocal));
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        SystemBarsController.setNavigationBarColor(systemBars, navigationBarColors.background);
        composer.a0(-492369756);
        Object rememberedMax = composer.P();
        Object emptyMarker = ComposeConstants.emptyMarker;
        // The stream's maximum volume is queried from the audio manager only while the slot is
        // empty, then kept for later recompositions.
        VolumePrecisionManager precisionController = sharedFunctionality.getVolumePrecisionManager();
        if (rememberedMax == emptyMarker) {
            rememberedMax = precisionController.audioManager.getStreamMaxVolume(streamType);
            composer.m0(rememberedMax);
        }
        composer.t(false);
        ((Number) rememberedMax).intValue();
        ObservableState volumeCeiling = androidx.lifecycle.compose.a.a(SharedFunctionality.volumeCeilingWrapper,
                composer);
        // Pro users get the collected ceiling value, and everyone else gets 100. Example: pro with
        // a ceiling of 150 yields 150, while a non-pro user with the same ceiling still yields
        // 100.
        int maxPercent = ((Boolean) isPro.getValue()).booleanValue() ? ((Number) volumeCeiling.getValue()).intValue()
                : 100;
        // Both preset lists are collected as state: volume presets from the precision manager, and
        // equalizer presets from its equalizer system settings flow.
        MutableState volumePresets = androidx.lifecycle.compose.a.a(precisionController.getPresets(), composer);
        MutableState equalizerPresets = androidx.lifecycle.compose.a
                .a(precisionController.getEqualizerSystemSettings().flow, composer);
        // Two remembered flags start as false and are handed to the content lambda. Setting one to
        // true there shows the matching chooser dialog below.
        composer.a0(-492369756);
        Object rememberedEqualizerDialog = composer.P();
        StateEqualityPolicy policy = StateEqualityPolicy.INSTANCE;
        if (rememberedEqualizerDialog == emptyMarker) {
            rememberedEqualizerDialog = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer.m0(rememberedEqualizerDialog);
        }
        composer.t(false);
        MutableState showEqualizerDialog = (MutableState) rememberedEqualizerDialog;
        composer.a0(-492369756);
        Object rememberedVolumeDialog = composer.P();
        if (rememberedVolumeDialog == emptyMarker) {
            rememberedVolumeDialog = StateFactory.mutableStateOf(Boolean.FALSE, policy);
            composer.m0(rememberedVolumeDialog);
        }
        composer.t(false);
        MutableState showVolumeDialog = (MutableState) rememberedVolumeDialog;
        // The current selections and the action state are collected from the view model, so a
        // selection made in a dialog flows back here and recomposes the summary.
        MutableState selectedVolumePreset = androidx.lifecycle.compose.a
                .a(taskerActionsViewModel.selectedVolumePreset, composer);
        MutableState selectedEqualizerPreset = androidx.lifecycle.compose.a
                .a(taskerActionsViewModel.selectedEqualizerPreset, composer);
        MutableState actionState = androidx.lifecycle.compose.a.a(taskerActionsViewModel.actionState,
                composer);
        // The content lambda receives every collected state and both flags, so the rows inside can
        // show the selections, respect maxPercent and open either dialog.
        o0.b(null, TaskerConfigComposables.taskerConfigLambda5, null, null, null, 0, 0L, 0L, null,
                ComposableLambdas.composableLambda(composer, -2130938876,
                        new TaskerConfigSliderComposableCustom2(sharedFunctionality, actionState, maxPercent,
                                taskerActionsViewModel, taskerHelper, volumePresets, selectedVolumePreset,
                                showVolumeDialog, equalizerPresets, selectedEqualizerPreset, showEqualizerDialog)),
                composer, 805306416, 509);
        composer.a0(-1994110329);
        // The equalizer chooser exists only while its flag is true. Its selection callback is a
        // new TaskerConfigSliderComposableCustom3 on each pass, and the view model is what it
        // captures.
        if ((Boolean) showEqualizerDialog.getValue()) {
            List presetList = (List) equalizerPresets.getValue();
            EqualizerPresetData selectedPreset = (EqualizerPresetData) selectedEqualizerPreset.getValue();
            TaskerConfigSliderComposableCustom3 onPresetSelected =
                    new TaskerConfigSliderComposableCustom3(taskerActionsViewModel);
            composer.a0(-1981434603);
            // The dismiss lambda is keyed on the flag's state object, so it stays the same
            // instance as long as the same MutableState is remembered.
            boolean dialogStateChanged = composer.g(showEqualizerDialog);
            Object rememberedDismiss = composer.P();
            if (dialogStateChanged || rememberedDismiss == emptyMarker) {
                rememberedDismiss = new TaskerConfigSliderComposableCustom4Lambda1(showEqualizerDialog);
                composer.m0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.t(false);
            // Defaults are not used, so a passed $default of 0 keeps the given selection callback.
            EqualizerPresetChooserDialog(presetList, onPresetSelected, selectedPreset, onDismiss, composer, 520, 0);
        }
        composer.t(false);
        // The two flags are checked independently. If both were true, both dialogs would be
        // emitted, the equalizer one first.
        if ((Boolean) showVolumeDialog.getValue()) {
            List presetList = (List) volumePresets.getValue();
            VolumePresetData selectedPreset = (VolumePresetData) selectedVolumePreset.getValue();
            TaskerConfigSliderComposableCustom5 onPresetSelected =
                    new TaskerConfigSliderComposableCustom5(taskerActionsViewModel);
            composer.a0(-1981434186);
            boolean dialogStateChanged = composer.g(showVolumeDialog);
            Object rememberedDismiss = composer.P();
            // The volume dialog's dismiss lambda is remembered under its own group key, so the two
            // dismiss lambdas never share a slot.
            if (dialogStateChanged || rememberedDismiss == emptyMarker) {
                rememberedDismiss = new TaskerConfigSliderComposableCustom6Lambda1(showVolumeDialog);
                composer.m0(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.t(false);
            VolumePresetChooserDialog(presetList, onPresetSelected, selectedPreset, onDismiss, composer, 520, 0);
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // The update block keeps the resolved onChosen2 and every original argument, including
        // those the body does not read, so a restart rebuilds the same call.
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new TaskerConfigSliderComposableCustom7(sharedFunctionality,
                    taskerActionsViewModel, taskerHelper, iconResId, maxVolume, text, currentValue, onValueChange,
                    onChosen2, streamType, $changed, $default);
        }
    }

    /**
     * Collects pro status and renders the config content inside MainAppTheme with four fixed
     * flags, passing a content lambda that captures the pro state and the three dependencies.
     */
    public static final void TaskerConfigScreen(SharedFunctionality sharedFunctionality,
            TaskerActionsViewModel taskerActionsViewModel, ValuesFieldActivityConfig taskerHelper,
            Composer $composer, int $changed) {
        ParameterChecks.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        ParameterChecks.checkNotNullParameter(taskerActionsViewModel, "taskerActionsViewModel");
        ParameterChecks.checkNotNullParameter(taskerHelper, "taskerHelper");
        c composer = (c) $composer;
        composer.b0(164042413);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.tasker.TaskerConfig (TaskerConfig.kt:96)");
        }
        // isPro is collected here so that the themed content lambda can read it without collecting
        // the flow again.
        MutableState isPro = androidx.lifecycle.compose.a.a(SharedFunctionality.isProWrapper, composer);
        ThemeKt.MainAppTheme(false, false, true, false,
                ComposableLambdas.composableLambda(composer, 1411263451,
                        new TaskerConfigTaskerConfig1(isPro, sharedFunctionality, taskerActionsViewModel,
                                taskerHelper)),
                composer, 24960, 11);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new TaskerConfigTaskerConfig2(sharedFunctionality, taskerActionsViewModel,
                    taskerHelper, $changed);
        }
    }

    // Icon, title and percentage over a slider, with a button to confirm the value.
    public static final void TaskerVolumeSlider(SharedFunctionality sharedFunctionality, String text,
            int drawableResourceId, float currentValue, int maxVolume, int streamType, Function1 onValueChange,
            Function0 onChosen, Composer $composer, int $changed) {
        // Every reference parameter is checked here because this slider has no defaults.
        ParameterChecks.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        ParameterChecks.checkNotNullParameter(text, "text");
        ParameterChecks.checkNotNullParameter(onValueChange, "onValueChange");
        ParameterChecks.checkNotNullParameter(onChosen, "onChosen");
        c composer = (c) $composer;
        composer.b0(-2085773630);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.tasker.TaskerVolumeSlider (TaskerConfig.kt:381)");
        }
        // The system maximum for streamType is read once into remembered state and passed to the
        // value-change wrapper, which can then scale slider values against it.
        composer.a0(-492369756);
        Object rememberedValue = composer.P();
        Object emptyMarker = ComposeConstants.emptyMarker;
        if (rememberedValue == emptyMarker) {
            rememberedValue = StateFactory.mutableStateOf(
                    sharedFunctionality.getVolumePrecisionManager().audioManager.getStreamMaxVolume(streamType),
                    StateEqualityPolicy.INSTANCE);
            composer.m0(rememberedValue);
        }
        composer.t(false);
        MutableState systemMaxVolume = (MutableState) rememberedValue;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Modifier outerModifier = q.e(modifier, 1.0F);
        composer.a0(733328855);
        Alignment topStart = ComposeConstants.boxAlignment;
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0);
        composer.a0(-1323940314);
        int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
        CompositionLocalScope localMap = composer.p();
        UiNodeCompanion.INSTANCE.getClass();
        Function0 constructor = d.b;
        androidx.compose.runtime.internal.a layoutContent = androidx.compose.ui.layout.d.m(outerModifier);
        boolean validApplier = composer.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.p0();
        }
        Function2 setMeasurePolicy = d.f;
        androidx.compose.runtime.d.j(composer, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = d.e;
        androidx.compose.runtime.d.j(composer, localMap, setLocalMap);
        Function2 setKeyHash = d.i_2;
        if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash)) {
            ComposeEmitter.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeEmitter.startLayoutContent(0, layoutContent, new ComposerBlock(composer), composer, 2058660585);
        Modifier columnWidth = q.e(modifier, 1.0F);
        float largeSpacing = 24;
        // The column fills the width and receives the value 24 for its start and end padding
        // arguments and 16 for its top argument, so the header and slider line up at the same
        // inset.
        Modifier columnModifier = androidx.compose.foundation.layout.b.u(columnWidth, largeSpacing, 16,
                largeSpacing, 0.0F, 8);
        composer.a0(-483455358);
        MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                ComposeConstants.verticalCenter, composer, 0);
        composer.a0(-1323940314);
        int keyHash2 = ComposeSupport.currentCompositeKeyHash(composer);
        CompositionLocalScope localMap2 = composer.p();
        androidx.compose.runtime.internal.a layoutContent2 = androidx.compose.ui.layout.d.m(columnModifier);
        if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.p0();
        }
        androidx.compose.runtime.d.j(composer, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composer, localMap2, setLocalMap);
        if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash2)) {
            ComposeEmitter.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
        }
        ComposeEmitter.startLayoutContent(0, layoutContent2, new ComposerBlock(composer), composer, 2058660585);
        Modifier headerModifier = q.e(modifier, 1.0F);
        composer.a0(733328855);
        MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0);
        composer.a0(-1323940314);
        int keyHash3 = ComposeSupport.currentCompositeKeyHash(composer);
        CompositionLocalScope localMap3 = composer.p();
        androidx.compose.runtime.internal.a layoutContent3 = androidx.compose.ui.layout.d.m(headerModifier);
        if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.p0();
        }
        androidx.compose.runtime.d.j(composer, boxPolicy2, setMeasurePolicy);
        androidx.compose.runtime.d.j(composer, localMap3, setLocalMap);
        if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash3)) {
            ComposeEmitter.setCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
        }
        ComposeEmitter.startLayoutContent(0, layoutContent3, new ComposerBlock(composer), composer, 2058660585);
        // boxScope is later used to align the percentage label and the done button inside their
        // boxes.
        g boxScope = g.a;
        Alignment.Vertical centerVertically = ComposeConstants.centerVertically;
        composer.a0(693286680);
        MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a,
                centerVertically, composer, 48);
        composer.a0(-1323940314);
        int keyHash4 = ComposeSupport.currentCompositeKeyHash(composer);
        CompositionLocalScope localMap4 = composer.p();
        androidx.compose.runtime.internal.a layoutContent4 = androidx.compose.ui.layout.d.m(modifier);
        if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.p0();
        }
        androidx.compose.runtime.d.j(composer, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composer, localMap4, setLocalMap);
        if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash4)) {
            ComposeEmitter.setCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
        }
        ComposeEmitter.startLayoutContent(0, layoutContent4, new ComposerBlock(composer), composer, 2058660585);
        // The change bits for drawableResourceId sit in 0x380. Shifting right by 6 and masking
        // with 0xe moves them into the first slot of painterResource, for example 0x100 >> 6 =
        // 0x4.
        Painter icon = ComposeSupport.painterResource(drawableResourceId, composer, $changed >> 6 & 0xe);
        long iconTint = ThemeValues.colorScheme(composer).subtleContent;
        f0.b(icon, "", q.p(modifier, largeSpacing), iconTint, composer, 440, 0);
        Modifier textModifier = androidx.compose.foundation.layout.b.u(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
        FontFamily titleWeight = ColorDefaults.titleWeight;
        long textSize = ThemeValues.sp(20);
        // The text's bits in 0x70 are shifted right by 3 into 0xe, so the text call sees whether
        // the label changed.
        g1.b(text, textModifier, ThemeValues.colorScheme(composer).onBackground, textSize, null, null, titleWeight,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, $changed >> 3 & 0xe | 0x180c30, 0, 130992);
        ComposeEmitter.endLayout(composer, false, true, false, false);
        // The label truncates the float toward zero. Example: 37.9 shows as "37%" and 99.99 shows
        // as "99%". It is aligned inside the header box, so it overlays the row rather than
        // following it.
        g1.b((int) currentValue + "%", boxScope.a(modifier, ComposeConstants.valueLabelPadding),
                ThemeValues.colorScheme(composer).onBackground, 0L, null, null, titleWeight, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1572864, 0, 131000);
        ComposeEmitter.endLayout(composer, false, true, false, false);
        // The slider runs from 0 to maxVolume. currentValue is passed as given and not clamped
        // here.
        SliderRange valueRange = new SliderRange(0.0F, maxVolume);
        // The change wrapper receives streamType, onValueChange, maxVolume, the remembered system
        // maximum and sharedFunctionality. currentValue's bits move from 0x1c00 to 0xe through a
        // right shift by 9.
        u0.a(currentValue, new TaskerConfigTaskerVolumeSlider1Lambda1Lambda2(streamType, onValueChange, maxVolume,
                systemMaxVolume, sharedFunctionality), null, false, valueRange, 0,
                TaskerConfigTaskerVolumeSlider1Lambda1Lambda3.Companion.getInstance(), null, null, composer, $changed >> 9 & 0xe | 0x1b0000, 396);
        Modifier buttonBoxModifier = q.e(modifier, 1.0F);
        composer.a0(733328855);
        MeasurePolicy boxPolicy3 = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0);
        composer.a0(-1323940314);
        int keyHash5 = ComposeSupport.currentCompositeKeyHash(composer);
        CompositionLocalScope localMap5 = composer.p();
        androidx.compose.runtime.internal.a layoutContent5 = androidx.compose.ui.layout.d.m(buttonBoxModifier);
        if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer.d0();
        if (composer.O) {
            composer.o(constructor);
        } else {
            composer.p0();
        }
        androidx.compose.runtime.d.j(composer, boxPolicy3, setMeasurePolicy);
        androidx.compose.runtime.d.j(composer, localMap5, setLocalMap);
        if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash5)) {
            ComposeEmitter.setCompositeKeyHash(keyHash5, composer, keyHash5, setKeyHash);
        }
        ComposeEmitter.startLayoutContent(0, layoutContent5, new ComposerBlock(composer), composer, 2058660585);
        // The done button uses the same placement as in the preset rows: thumbPadding inside the
        // box scope plus a shared graphics-layer lambda.
        Modifier doneModifier = androidx.compose.ui.graphics.b.n(boxScope.a(modifier, ComposeConstants.thumbPadding),
                TaskerConfigTaskerVolumeSlider1Lambda1Lambda4Lambda1.Companion.getInstance());
        float noPadding = 0;
        PaddingSpec contentPadding = new PaddingSpec(noPadding, noPadding, noPadding, noPadding);
        // The onChosen wrapper is remembered and rebuilt only when chosenChanged reports a
        // different callback.
        composer.a0(-1981430892);
        boolean chosenChanged = composer.i(onChosen);
        Object rememberedDone = composer.P();
        if (chosenChanged || rememberedDone == emptyMarker) {
            rememberedDone = new TaskerVolumeSliderOnChosenLambda(onChosen);
            composer.m0(rememberedDone);
        }
        Function0 onDoneClick = (Function0) rememberedDone;
        composer.t(false);
        androidx.compose.material3.d.p(onDoneClick, doneModifier, false, null, null, null, null, contentPadding, null,
                TaskerConfigComposables.taskerConfigLambda6, composer, 817889280, 380);
        // The two endLayout calls close the button box and the column. The final check closes the
        // outer box and decides whether the trace ends.
        ComposeEmitter.endLayout(composer, false, true, false, false);
        ComposeEmitter.endLayout(composer, false, true, false, false);
        if (ComposeEmitter.endLayoutAndCheckTrace(composer, false, true, false, false)) {
            ComposeTraceKt.traceEventEnd();
        }
        RestartScope scope = composer.x();
        if (scope != null) {
            scope.updateBlock = new TaskerVolumeSliderContentLambda(sharedFunctionality, text, drawableResourceId,
                    currentValue, maxVolume, streamType, onValueChange, onChosen, $changed);
        }
    }

    // Dialog listing the volume presets to pick from.
    public static final void VolumePresetChooserDialog(List volumePresets, Function1 onPresetSelected,
            VolumePresetData selectedPreset, Function0 onDismissRequest, Composer $composer, int $changed,
            int $default) {
        // As in the equalizer dialog, only the list and the dismiss callback are checked, and
        // selectedPreset may be null.
        ParameterChecks.checkNotNullParameter(volumePresets, "volumePresets");
        ParameterChecks.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        c composer = (c) $composer;
        composer.b0(1869008468);
        Function1 onPresetSelected2;
        // A defaulted selection callback becomes the shared VolumePresetChooserDialogIgnoreLambda
        // singleton, unlike the equalizer dialog, which creates a new instance on each pass.
        if (($default & 2) != 0) {
            onPresetSelected2 = VolumePresetChooserDialogIgnoreLambda.INSTANCE;
        } else {
            onPresetSelected2 = onPresetSelected;
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart(
                    "com.zennera.precisevolume.ui.tasker.VolumePresetChooserDialog (TaskerConfig.kt:740)");
        }
        // The working selection is seeded from selectedPreset only on the first pass. A changed
        // argument later does not reset what the dialog body has stored.
        composer.a0(-492369756);
        Object rememberedValue = composer.P();
        Object emptyMarker = ComposeConstants.emptyMarker;
        if (rememberedValue == emptyMarker) {
            rememberedValue = StateFactory.mutableStateOf(selectedPreset, StateEqualityPolicy.INSTANCE);
            composer.m0(rememberedValue);
        }
        composer.t(false);
        MutableState selectedPresetState = (MutableState) rememberedValue;
        long containerColor = CustomColors.of(composer).dialogContainer;
        composer.a0(-1981420125);
        // The dismiss wrapper is rebuilt only when onDismissRequest changes identity, and this
        // group key is separate from the equalizer dialog's.
        boolean dismissChanged = composer.i(onDismissRequest);
        Object rememberedDismiss = composer.P();
        if (dismissChanged || rememberedDismiss == emptyMarker) {
            rememberedDismiss = new VolumePresetChooserDialogDismissLambda(onDismissRequest);
            composer.m0(rememberedDismiss);
        }
        Function0 onDismiss = (Function0) rememberedDismiss;
        composer.t(false);
        // The same slot layout as the equalizer dialog is used, with a shared lambda from
        // TaskerConfigComposables and a body that receives the selection state, the volume
        // presets, the raw dismiss callback and the resolved selection callback.
        AlertDialogCustomKt.AlertDialogCustom(onDismiss,
                ComposableLambdas.composableLambda(composer, 864168232,
                        new VolumePresetChooserDialogContentLambda(onDismissRequest)),
                null, TaskerConfigComposables.taskerConfigLambda14, null,
                ComposableLambdas.composableLambda(composer, -2026475025,
                        new VolumePresetChooserDialogTitleLambda()),
                ComposableLambdas.composableLambda(composer, 351009453,
                        new VolumePresetChooserDialogLazyContentLambda(selectedPresetState, volumePresets,
                                onDismissRequest, onPresetSelected2)),
                null, containerColor, 0L, 0L, 0L, 0.0F, null, null, false, null, composer, 1772592, 0, 130708);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        RestartScope scope = composer.x();
        if (scope != null) {
            // The update block keeps the resolved callback, so a restart does not swap a caller's
            // callback for the ignore lambda.
            scope.updateBlock = new VolumePresetChooserDialogWrapperLambda(volumePresets, onPresetSelected2,
                    selectedPreset, onDismissRequest, $changed, $default);
        }
    }

    // Row showing the selected volume preset, a button to change it and a button to finish.
    public static final void VolumePresetRadioChoices(List volumePresets, VolumePresetData selectedPreset,
            Function0 onFinished, Function0 onDialogOpened, Composer $composer, int $changed,
            int $default) {
        ParameterChecks.checkNotNullParameter(volumePresets, "volumePresets");
        ParameterChecks.checkNotNullParameter(onFinished, "onFinished");
        ParameterChecks.checkNotNullParameter(onDialogOpened, "onDialogOpened");
        c composer = (c) $composer;
        composer.b0(-1780764871);
        // Bit 2 of $default marks selectedPreset as omitted. Its slot is then forced to 0x10, and
        // currentPreset becomes null below.
        int presetDefaulted = $default & 2;
        int dirty;
        if (presetDefaulted != 0) {
            dirty = $changed | 0x10;
        } else {
            dirty = $changed;
        }
        // The callback slots are the same as in the equalizer row: 0x380 for onFinished (256 or
        // 128) and 0x1c00 for onDialogOpened (2048 or 1024).
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.i(onFinished) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.i(onDialogOpened) ? 2048 : 1024;
        }
        VolumePresetData currentPreset;
        // The body is bypassed only under the same mask test as the equalizer row, keeping the
        // passed preset as currentPreset.
        if (($default & 3) == 3 && (dirty & 0x16d1) == 1168 && composer.G()) {
            composer.U();
            currentPreset = selectedPreset;
        } else {
            currentPreset = presetDefaulted != 0 ? null : selectedPreset;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart(
                        "com.zennera.precisevolume.ui.tasker.VolumePresetRadioChoices (TaskerConfig.kt:458)");
            }
            composer.a0(-492369756);
            Object rememberedValue = composer.P();
            Object emptyMarker = ComposeConstants.emptyMarker;
            // One remembered interaction source is shared by the clickable row and the change
            // button.
            Object interactionValue = rememberedValue == emptyMarker ? ComposerHelpers.newInteractionSource(composer)
                    : rememberedValue;
            composer.t(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            Indication indication = (Indication) composer.m(s.a);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = q.e(modifier, 1.0F);
            composer.a0(-483455358);
            Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.a.c;
            Alignment.Horizontal startAlignment = ComposeConstants.verticalCenter;
            MeasurePolicy columnPolicy = RowColumnMeasure.columnMeasurePolicy(topArrangement, startAlignment, composer,
                    0);
            composer.a0(-1323940314);
            int keyHash = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap = composer.p();
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = d.b;
            androidx.compose.runtime.internal.a layoutContent = androidx.compose.ui.layout.d.m(columnModifier);
            // The applier check, the node creation path and the conditional key-hash write follow
            // the same sequence as in the equalizer row for every node below.
            boolean validApplier = composer.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            Function2 setMeasurePolicy = d.f;
            androidx.compose.runtime.d.j(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = d.e;
            androidx.compose.runtime.d.j(composer, localMap, setLocalMap);
            Function2 setKeyHash = d.i_2;
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash)) {
                ComposeEmitter.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent, new ComposerBlock(composer), composer, 2058660585);
            float rowHeight = 76;
            Modifier rowModifier = q.g(modifier, rowHeight);
            composer.a0(693286680);
            Arrangement.Horizontal startArrangement = androidx.compose.foundation.layout.a.a;
            MeasurePolicy rowPolicy = BoxMeasure.rowMeasurePolicy(startArrangement, ComposeConstants.boxCenter,
                    composer, 0);
            composer.a0(-1323940314);
            int keyHash2 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap2 = composer.p();
            androidx.compose.runtime.internal.a layoutContent2 = androidx.compose.ui.layout.d.m(rowModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap2, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash2)) {
                ComposeEmitter.setCompositeKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent2, new ComposerBlock(composer), composer, 2058660585);
            Modifier fullWidth = q.e(modifier, 1.0F);
            composer.a0(-1981429514);
            boolean dialogOpenedChanged = composer.i(onDialogOpened);
            Object rememberedRowClick = composer.P();
            // The row's click wrapper around onDialogOpened is rebuilt only when
            // dialogOpenedChanged reports a different callback.
            if (dialogOpenedChanged || rememberedRowClick == emptyMarker) {
                rememberedRowClick = new VolumePresetRadioDialogOpenLambda(onDialogOpened);
                composer.m0(rememberedRowClick);
            }
            Function0 onRowClick = (Function0) rememberedRowClick;
            composer.t(false);
            Modifier clickableModifier = e.h(fullWidth, interactionSource, indication, false, null, onRowClick, 28);
            Alignment.Vertical centerVertically = ComposeConstants.centerVertically;
            composer.a0(693286680);
            MeasurePolicy rowPolicy2 = BoxMeasure.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            composer.a0(-1323940314);
            int keyHash3 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap3 = composer.p();
            androidx.compose.runtime.internal.a layoutContent3 = androidx.compose.ui.layout.d.m(clickableModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, rowPolicy2, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap3, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash3)) {
                ComposeEmitter.setCompositeKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent3, new ComposerBlock(composer), composer, 2058660585);
            // A weight of 1.0 lets the text column fill whatever width the button column leaves in
            // the row.
            Modifier weightModifier = AlignmentHelper.weight(RowScopeHelper.INSTANCE, q.e(modifier, 1.0F), 1.0F);
            Arrangement.HorizontalOrVertical centerArrangement = androidx.compose.foundation.layout.a.e;
            composer.a0(-483455358);
            MeasurePolicy columnPolicy2 = RowColumnMeasure.columnMeasurePolicy(centerArrangement, startAlignment,
                    composer, 6);
            composer.a0(-1323940314);
            int keyHash4 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap4 = composer.p();
            androidx.compose.runtime.internal.a layoutContent4 = androidx.compose.ui.layout.d.m(weightModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, columnPolicy2, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap4, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash4)) {
                ComposeEmitter.setCompositeKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent4, new ComposerBlock(composer), composer, 2058660585);
            float spacerHeight = 8;
            androidx.compose.foundation.layout.b.b(q.g(modifier, spacerHeight), composer, 6);
            // The title comes from the general_selected_volume_preset resource, so this label
            // follows the device language, unlike the literal used by the equalizer row.
            String title = StringResources.stringResource(R.string.general_selected_volume_preset, composer);
            long titleSize = ThemeValues.sp(18);
            long titleColor = ThemeValues.colorScheme(composer).subtleContent;
            FontFamily titleWeight = ColorDefaults.titleWeight;
            float textStartPadding = 24;
            g1.b(title, androidx.compose.foundation.layout.b.u(modifier, textStartPadding, 0.0F, 0.0F, 0.0F, 14),
                    titleColor, titleSize, null, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1575984, 0, 130992);
            String presetName;
            // As in the equalizer row, a missing preset or a null name both show
            // status_none_selected. The color still depends only on whether currentPreset is null.
            if (currentPreset != null) {
                presetName = currentPreset.name;
            } else {
                presetName = null;
            }
            composer.a0(188397887);
            if (presetName == null) {
                presetName = StringResources.stringResource(R.string.status_none_selected, composer);
            }
            composer.t(false);
            long valueSize = ThemeValues.sp(16);
            long valueColor;
            // Secondary color for no selection and primary for a chosen preset, each in its own
            // keyed group.
            if (currentPreset == null) {
                composer.a0(188398091);
                valueColor = ThemeValues.colorScheme(composer).secondary;
            } else {
                composer.a0(188398132);
                valueColor = ThemeValues.colorScheme(composer).primary;
            }
            composer.t(false);
            FontFamily valueWeight = ColorDefaults.valueWeight;
            g1.b(presetName,
                    androidx.compose.foundation.layout.b.u(modifier, textStartPadding, 0.0F, 0.0F, 0.0F, 14),
                    valueColor, valueSize, null, null, valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1575984, 0, 130992);
            SpacerComposable.spacerHeightThenEnd(modifier, spacerHeight, composer, 6, false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
            Modifier buttonColumnHeight = q.g(modifier, rowHeight);
            float horizontalPadding = 16;
            Modifier buttonColumnModifier = androidx.compose.foundation.layout.b.u(buttonColumnHeight,
                    horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
            composer.a0(-483455358);
            MeasurePolicy columnPolicy3 = RowColumnMeasure.columnMeasurePolicy(centerArrangement, startAlignment,
                    composer, 6);
            composer.a0(-1323940314);
            int keyHash5 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap5 = composer.p();
            androidx.compose.runtime.internal.a layoutContent5 = androidx.compose.ui.layout.d.m(buttonColumnModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, columnPolicy3, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap5, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash5)) {
                ComposeEmitter.setCompositeKeyHash(keyHash5, composer, keyHash5, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent5, new ComposerBlock(composer), composer, 2058660585);
            composer.a0(-1981427814);
            boolean dialogOpenedChanged2 = composer.i(onDialogOpened);
            Object rememberedButtonClick = composer.P();
            if (dialogOpenedChanged2 || rememberedButtonClick == emptyMarker) {
                // The change button wraps onDialogOpened separately from the row, and both open
                // the same chooser.
                rememberedButtonClick = new VolumePresetRadioDialogOpenAltLambda(onDialogOpened);
                composer.m0(rememberedButtonClick);
            }
            Function0 onButtonClick = (Function0) rememberedButtonClick;
            composer.t(false);
            androidx.compose.material3.d.m(onButtonClick, null, false, null, interactionSource,
                    TaskerConfigComposables.taskerConfigLambda7, composer, 221184, 14);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            Modifier boxModifier = androidx.compose.foundation.layout.b.u(q.e(modifier, 1.0F), 0.0F, 0.0F,
                    horizontalPadding, 0.0F, 11);
            composer.a0(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.boxAlignment, false,
                    composer, 0);
            composer.a0(-1323940314);
            int keyHash6 = ComposeSupport.currentCompositeKeyHash(composer);
            CompositionLocalScope localMap6 = composer.p();
            androidx.compose.runtime.internal.a layoutContent6 = androidx.compose.ui.layout.d.m(boxModifier);
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.o(constructor);
            } else {
                composer.p0();
            }
            androidx.compose.runtime.d.j(composer, boxPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composer, localMap6, setLocalMap);
            if (composer.O || !ParameterChecks.areEqual(composer.P(), keyHash6)) {
                ComposeEmitter.setCompositeKeyHash(keyHash6, composer, keyHash6, setKeyHash);
            }
            ComposeEmitter.startLayoutContent(0, layoutContent6, new ComposerBlock(composer), composer, 2058660585);
            // The done button's placement and the graphics-layer lambda mirror the equalizer
            // row's, using the VolumePresetRadioGraphicsLayerLambda singleton.
            Modifier doneModifier = androidx.compose.ui.graphics.b.n(g.a.a(modifier, ComposeConstants.thumbPadding),
                    VolumePresetRadioGraphicsLayerLambda.INSTANCE);
            float noPadding = 0;
            PaddingSpec contentPadding = new PaddingSpec(noPadding, noPadding, noPadding, noPadding);
            composer.a0(-1981427021);
            // The done wrapper is rebuilt only when onFinished changes identity.
            boolean finishedChanged = composer.i(onFinished);
            Object rememberedDone = composer.P();
            if (finishedChanged || rememberedDone == emptyMarker) {
                rememberedDone = new VolumePresetRadioChoicesOnFinished(onFinished);
                composer.m0(rememberedDone);
            }
            Function0 onDoneClick = (Function0) rememberedDone;
            composer.t(false);
            androidx.compose.material3.d.p(onDoneClick, doneModifier, false, null, null, null, null, contentPadding,
                    null, TaskerConfigComposables.taskerConfigLambda8, composer, 817889280, 380);
            ComposeEmitter.endLayout(composer, false, true, false, false);
            if (ComposeEmitter.endLayoutAndCheckTrace(composer, false, true, false, false)) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        RestartScope scope = composer.x();
        if (scope != null) {
            // Storing the resolved currentPreset with the original masks makes a restart resolve a
            // defaulted preset to null again.
            scope.updateBlock = new TaskerConfigKt$VolumePresetRadioChoices$2(volumePresets, currentPreset,
                    onFinished, onDialogOpened, $changed, $default);
        }
    }
}
