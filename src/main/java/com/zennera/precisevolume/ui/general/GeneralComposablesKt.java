/*
 * Four composable functions for a settings screen: a divider whose vertical padding and opacity
 * follow a visibility flag, a clickable row with a text label and a colour swatch, a button that
 * hands an eased value and a colour to its content, and an error dialog built on
 * AlertDialogCustom. Each function first compares its parameters with the composer to fill a
 * bitmask of three-bit slots. It skips its body when every checked slot reads as unchanged and G()
 * agrees. It ends by storing a lambda with the same arguments in the restart scope. Callback
 * wrappers and layer blocks are cached in the composer and rebuilt only when the value they
 * capture changes.
 */
package com.zennera.precisevolume.ui.general;

import android.content.res.Resources;

import androidx.compose.animation.core.b;
import androidx.compose.animation.k;
import unnamed.j.BorderModifierNodeElement;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.d;
import androidx.compose.material3.g1;
import androidx.compose.material3.l;
import androidx.compose.runtime.c;

import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt;

import unnamed.BoxMeasure;
import unnamed.ButtonDefaultsUtil;
import unnamed.j.ButtonElevation;
import unnamed.ColorAlphaUtil;
import unnamed.ColorPalette;
import unnamed.j.ColorScheme;
import unnamed.j.ColorValue;
import unnamed.j.ColumnScope;
import unnamed.ColumnScopeWeight;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import unnamed.ComposerHelpers;
import unnamed.j.CompositionLocalScope;
import unnamed.CornerRadiusFactory;
import androidx.compose.ui.graphics.Shape;
import unnamed.CoroutineBuilders;
import unnamed.CustomColors;
import unnamed.j.DpValue;
import androidx.compose.animation.core.Easing;
import unnamed.Easings;
import unnamed.FillShapes;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtil;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.j.ObservableState;
import unnamed.RowColumnMeasure;
import unnamed.j.ScopeUpdateScope;
import unnamed.j.SolidColor;
import unnamed.SpacerComposable;
import unnamed.StateFactory;
import unnamed.j.TypefaceFamilies;
import unnamed.UiNodeCompanion;
import unnamed.j.VerticalAlignment;
import unnamed.j.ZeroArgFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions; the class is abstract, so it cannot be instantiated directly.
 */
public abstract class GeneralComposablesKt {
    /**
     * The changed mask carries per-parameter slots the caller has already filled, and defaults
     * marks omitted parameters: bit 1 for visible, bit 2 for padding, which then becomes 8.
     */
    public static final void growingDivider(final boolean visible, float padding, Composer composer, final int changed, final int defaults) {

        c composerImpl = (c) composer;
        composerImpl.b0(-1684808582);
        int dirty;
        // If bit 1 of defaults is set, the first slot is forced to 6 without asking the composer.
        // Otherwise, unless the caller already filled the slot (changed & 14), h(visible) gives 4
        // for a differing value or 2 for the same one.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The padding slot works the same way, one slot up: 48 when defaulted, otherwise 32 or 16
        // from d(padding).
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.d(padding) ? 32 : 16;
        }
        // The body is skipped only when masking with 91 leaves exactly 18, that is 2 in the
        // visible slot plus 16 in the padding slot, and G() returns true. For example, dirty 4|16
        // = 20 fails the test, so a changed visible flag always recomposes.
        if ((dirty & 91) == 18 && composerImpl.G()) {
            composerImpl.U();
        } else {
            // The default is applied after the skip test, so the restart lambda below captures the
            // resolved 8 rather than the incoming value.
            if ((defaults & 2) != 0) {
                padding = 8;
            }
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.general.GrowingDivider (GrowingDivider.kt:16)");
            }
            // When hidden, both padding targets collapse to 0 and the alpha target to 0f, all over
            // the same 250 tween with STANDARD easing. When visible, top and bottom both target
            // padding and alpha targets 1f.
            float targetPadding = visible ? padding : 0;
            Easing easing = Easings.STANDARD;
            // Top and bottom use separate states with identical targets and specs; the values of
            // both are read in the padding call below.
            ObservableState topPadding = b.a(targetPadding, StateFactory.tween(250, 0, easing, 2), composerImpl, 0, 12);
            ObservableState bottomPadding = b.a(visible ? padding : 0, StateFactory.tween(250, 0, easing, 2), composerImpl, 0, 12);
            ObservableState alpha = b.b(visible ? 1.0f : 0.0f, StateFactory.tween(250, 0, easing, 2), composerImpl, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composerImpl.a0(-479348881);
            // The layer block captures the alpha state, so it is rebuilt only when g(alpha)
            // reports a difference or the cached slot is EMPTY. Otherwise the earlier
            // GrowingDividerKt$GrowingDivider$1$1 is reused.
            boolean alphaChanged = composerImpl.g(alpha);
            Object rememberedBlock = composerImpl.P();
            if (alphaChanged || rememberedBlock == ComposeConstants.EMPTY) {
                rememberedBlock = new GrowingDividerKt$GrowingDivider$1$1(alpha);
                composerImpl.m0(rememberedBlock);
            }
            Function1 graphicsLayerBlock = (Function1) rememberedBlock;
            composerImpl.t(false);
            Modifier graphicsModifier = androidx.compose.ui.graphics.b.n(modifierCompanion, graphicsLayerBlock);
            // Only top and bottom padding come from the states; start and end stay 0. The alpha
            // state reaches the layout only through graphicsModifier.
            d.f(androidx.compose.foundation.layout.b.u(graphicsModifier, 0.0f, ((DpValue) topPadding.getValue()).value, 0.0f, ((DpValue) bottomPadding.getValue()).value, 5), 0.0f, 0L, composerImpl, 0, 6);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // This runs whether or not the body was skipped. The stored lambda re-invokes the divider
        // with the same visible, padding, changed and defaults.
        ScopeUpdateScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new GrowingDividerKt$GrowingDivider$2(visible, padding, changed, defaults);
        }
    }

    /**
     * Defaults bits: 2 replaces modifier with the companion, 4 sets fontSize to 18 sp, 8 takes
     * color from field a of the current ColorScheme, and 16 marks onClick.
     */
    public static final void labeledColorSetting(String label, Modifier modifier, long fontSize, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        c composerImpl = (c) composer;
        composerImpl.b0(-1410419578);
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? (composerImpl.g(label) ? 4 : 2) | changed : changed;
        Modifier appliedModifier = modifier;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.f(fontSize) ? 256 : 128;
        }
        // The colour slot is filled even when color is defaulted. A defaulted colour is always
        // marked 1024 and never compared; otherwise f(color) picks 2048 or 1024.
        if ((changed & 7168) == 0) {
            int colorBits = 1024;
            if ((defaults & 8) == 0 && composerImpl.f(color)) {
                colorBits = 2048;
            }
            dirty |= colorBits;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.i(onClick) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the "same" value of all five slots. So the row is skipped
        // only when label, modifier, fontSize, color and onClick all compare equal and G() allows
        // it.
        if ((46811 & dirty) == 9362 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.W();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // On this path the defaults are not re-resolved. Only the colour slot bits are cleared
            // with -7169, the complement of 7168, so the colour is treated as not compared.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if ((defaults & 2) != 0) {
                    appliedModifier = modifierCompanion;
                }
                if ((defaults & 4) != 0) {
                    fontSize = ColorAlphaUtil.sp(18);
                }
                // The default colour is read from a ColorScheme built from m(l.a). Clearing the
                // slot afterwards keeps the resolved value out of the comparison bits.
                if ((defaults & 8) != 0) {
                    if (ComposeTraceKt.isTraceInProgress()) {
                        ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                    }
                    ColorScheme defaultScheme = new ColorScheme(composerImpl.m(l.a));
                    if (ComposeTraceKt.isTraceInProgress()) {
                        ComposeTraceKt.traceEventEnd();
                    }
                    color = defaultScheme.a;
                    dirty &= -7169;
                }
            }
            composerImpl.u();
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.general.LabeledColorSetting (LabeledColorSetting.kt:44)");
            }
            VerticalAlignment verticalAlignment = ComposeConstants.ROW_ALIGNMENT;
            ButtonElevation indication = ButtonDefaultsUtil.rememberIndication(true, 0.0f, composerImpl, 6, 6);
            composerImpl.a0(-492369756);
            Object rememberedSource = composerImpl.P();
            Object empty = ComposeConstants.EMPTY;
            // The interaction source is created only while the slot is EMPTY; on later passes the
            // stored object is used as is.
            if (rememberedSource == empty) {
                rememberedSource = ComposerHelpers.newInteractionSource(composerImpl);
            }
            composerImpl.t(false);
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            composerImpl.a0(-549063829);
            boolean onClickChanged = composerImpl.i(onClick);
            Object rememberedClick = composerImpl.P();
            // The click wrapper is rebuilt only when onClick differs, so the clickable modifier
            // keeps a stable lambda across recompositions.
            if (onClickChanged || rememberedClick == empty) {
                rememberedClick = new LabeledColorClickAction(onClick);
                composerImpl.m0(rememberedClick);
            }
            composerImpl.t(false);
            // The caller's modifier (or the companion) comes first, then the clickable behaviour
            // with the remembered source and indication.
            Modifier clickableModifier = e.h(appliedModifier, interactionSource, indication, false, null, (Function0) rememberedClick, 28);
            float spacing = 8;
            // The whole row gets 8 of top and bottom padding and is passed through q.e with 1.0f.
            Modifier rowModifier = q.e(androidx.compose.foundation.layout.b.u(clickableModifier, 0.0f, 8, 0.0f, 8, 5), 1.0f);
            composerImpl.a0(693286680);
            MeasurePolicy rowMeasurePolicy = BoxMeasure.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = CoroutineBuilders.currentKeyHash(composerImpl);
            CompositionLocalScope rowLocals = composerImpl.p();
            UiNodeCompanion.Companion.getClass();
            ZeroArgFunction nodeFactory = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(rowModifier);
            // A ComposeApplier is required before a node is emitted; otherwise invalidApplier is
            // called and the throw ends the function. The column below repeats this same sequence.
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
            // The measure policy and composition locals are written first. The key hash is written
            // only when O is set or the stored value differs from rowKeyHash.
            androidx.compose.runtime.d.j(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.d.f);
            androidx.compose.runtime.d.j(composerImpl, rowLocals, androidx.compose.ui.node.d.e);
            Function2 keyHashSetter = androidx.compose.ui.node.d.i_2;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
            }
            ComposeEmitter.materialize(0, rowContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // f2 gives 16 of spacing both before the text column and after the swatch.
            float f2 = 16;
            androidx.compose.foundation.layout.b.b(q.p(modifierCompanion, f2), composerImpl, 6);
            // The column takes weight 1.0f so it fills the width left after the fixed 36 swatch
            // and the spacers.
            Modifier columnModifier = ColumnScopeWeight.weight(ColumnScope.INSTANCE, q.e(modifierCompanion, 1.0f), 1.0f);
            composerImpl.a0(-483455358);
            MeasurePolicy columnMeasurePolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c, ComposeConstants.COLUMN_ALIGNMENT, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int columnKeyHash = CoroutineBuilders.currentKeyHash(composerImpl);
            CompositionLocalScope columnLocals = composerImpl.p();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(columnModifier);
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
            androidx.compose.runtime.d.j(composerImpl, columnMeasurePolicy, androidx.compose.ui.node.d.f);
            androidx.compose.runtime.d.j(composerImpl, columnLocals, androidx.compose.ui.node.d.e);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), columnKeyHash)) {
                ComposeEmitter.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, keyHashSetter);
            }
            ComposeEmitter.materialize(0, columnContent, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // An 8 spacer above the label, matching the 8 spacer placed below it by
            // spacerAndEndGroup.
            androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, 8), composerImpl, 6);
            androidx.compose.ui.text.font.FontFamily labelFont = TypefaceFamilies.LABEL;
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ColorScheme colorScheme = new ColorScheme(composerImpl.m(l.a));
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            // The label colour comes from field u of the theme scheme, not from the color
            // parameter, so only the swatch shows the chosen colour.
            long textColor = colorScheme.u;

            // The flags reuse the label slot (dirty & 14) and move the fontSize slot up by three
            // bits: 128..896 becomes 1024..7168, where the text call reads the size.
            g1.b(label, q.e(modifierCompanion, 1.0f), textColor, fontSize, null, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 14 | 1572912 | ((dirty << 3) & 7168), 0, 130992);

            SpacerComposable.spacerAndEndGroup(modifierCompanion, spacing, composerImpl, 6, false);

            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);

            // The border colour is getContrastColor(false, color), tweened linearly over 250. A
            // new colour therefore fades the outline instead of snapping it.
            ObservableState animatedColor = k.a(ColorPalette.getContrastColor(false, color), StateFactory.tween(250, 0, Easings.LINEAR, 2), composerImpl, 0, 12);
            Modifier swatchModifier = q.p(modifierCompanion, 36);
            long borderColor = ((ColorValue) animatedColor.getValue()).value;
            Shape swatchShape = CornerRadiusFactory.ROUND;
            SolidColor borderBrush = new SolidColor(borderColor);
            // The 36 square gets a 1.5 border in the ROUND shape, then the modifier from b.b with
            // the same shape, then a fill of color through e.e. Border and fill thus share one
            // outline.
            androidx.compose.foundation.layout.e.a(e.e(androidx.compose.ui.draw.b.b(swatchModifier.then(new BorderModifierNodeElement(1.5f, borderBrush, swatchShape)), swatchShape), color, FillShapes.DEFAULT), composerImpl, 0);
            androidx.compose.foundation.layout.b.b(q.p(modifierCompanion, f2), composerImpl, 6);
            composerImpl.t(false);
            if (ComposerHelpers.endGroupsAndCheckTrace(composerImpl, true, false, false)) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // The restart lambda captures appliedModifier, which already holds the companion when the
        // modifier was defaulted.
        ScopeUpdateScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new LabeledColorSettingKt$LabeledColorSetting$4(label, appliedModifier, fontSize, color, onClick, changed, defaults);
        }
    }

    /**
     * There is no defaults mask, so every parameter slot is compared unless the caller filled it
     * in changed.
     */
    public static final void refreshButton(Function0 onClick, float targetValue, long targetColor, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        c composerImpl = (c) composer;
        composerImpl.b0(-167123321);
        int dirty = (changed & 14) == 0 ? (composerImpl.i(onClick) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composerImpl.d(targetValue) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.f(targetColor) ? 256 : 128;
        }
        // 146 is 2+16+128, the "same" value of the onClick, targetValue and targetColor slots; any
        // differing slot forces the body to run.
        if ((dirty & 731) == 146 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.general.RefreshButton (RefreshButton.kt:19)");
            }
            // targetValue is eased over 500 with STANDARD easing. Its slot, shifted down by three,
            // is passed as the first-slot flags of that call.
            ObservableState animatedValue = b.b(targetValue, StateFactory.tween(500, 0, Easings.STANDARD, 2), composerImpl, (dirty >> 3) & 14);
            composerImpl.a0(489672401);
            boolean onClickChanged = composerImpl.i(onClick);
            Object rememberedClick = composerImpl.P();
            if (onClickChanged || rememberedClick == ComposeConstants.EMPTY) {
                rememberedClick = new RefreshClickAction(onClick);
                composerImpl.m0(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            composerImpl.t(false);
            // The content lambda captures the state object rather than its current value, so the
            // eased value is read inside the button content on each frame.
            d.m(clickHandler, null, false, null, null, JsonUtil.composableLambda(composerImpl, 1597016394, new RefreshButtonKt$RefreshButton$2(targetColor, animatedValue)), composerImpl, 196608, 30);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new RefreshButtonKt$RefreshButton$3(onClick, targetValue, targetColor, changed);
        }
    }

    /**
     * Only title, the three callbacks and the two button texts are compared against the composer.
     * title, resources and the callbacks are null-checked, while confirmText and dismissText may
     * be null.
     */
    public static final void simpleErrorDialog(String title, String message, Resources resources, Function0 confirmAction, Function0 dismissAction, Function0 onDismissRequest, String confirmText, String dismissText, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(confirmAction, "confirmAction");
        Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        c composerImpl = (c) composer;
        composerImpl.b0(-504679973);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.g(title) ? 4 : 2;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(confirmAction) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.i(dismissAction) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= composerImpl.i(onDismissRequest) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerImpl.g(confirmText) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composerImpl.g(dismissText) ? 8388608 : 4194304;
        }
        if ((0x16db40b & dirty) == 4793346 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.general.SimpleErrorDialog (SimpleErrorDialog.kt:14)");
            }
            // The dialog background comes from dialogBackground of the CustomColors provided
            // through localCustomColorsPalette, not from the Material scheme.
            long containerColor = ((CustomColors) composerImpl.m(CustomColorsPalette.localCustomColorsPalette)).dialogBackground;
            composerImpl.a0(1526218052);
            // The dismiss wrapper is rebuilt only when onDismissRequest differs, so the dialog
            // receives a stable callback.
            boolean onDismissChanged = composerImpl.i(onDismissRequest);
            Object rememberedDismiss = composerImpl.P();
            if (onDismissChanged || rememberedDismiss == ComposeConstants.EMPTY) {
                rememberedDismiss = new DismissRequestAction(onDismissRequest);
                composerImpl.m0(rememberedDismiss);
            }
            Function0 dismissHandler = (Function0) rememberedDismiss;
            composerImpl.t(false);
            // The confirm button, dismiss button and title are each passed as a composable lambda
            // capturing its own text and action. The remaining style arguments are left as null or
            // 0, apart from containerColor.
            AlertDialogCustomKt.AlertDialogCustom(dismissHandler, JsonUtil.composableLambda(composerImpl, 941117615, new SimpleErrorDialogConfirmButton(confirmText, confirmAction)), null, JsonUtil.composableLambda(composerImpl, 1064399281, new SimpleErrorDialogDismissButton(dismissText, dismissAction)), null, JsonUtil.composableLambda(composerImpl, 117470326, new SimpleErrorDialogTitle(title)), null, null, containerColor, 0L, 0L, 0L, 0.0f, null, null, false, null, composerImpl, 199728, 0, 130772);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // The restart lambda re-invokes the dialog with all nine original arguments and the
        // original changed mask.
        ScopeUpdateScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.d = new SimpleErrorDialogKt$SimpleErrorDialog$5(title, message, resources, confirmAction, dismissAction, onDismissRequest, confirmText, dismissText, changed);
        }
    }
}
