/*
 * Supplies small JVM classes that stand for the activate-preset popups' lambdas, and each one
 * hands its work to a getter on an ActivatePresetDialogKotlinKtLambda singleton or to a function
 * in ActivatePresetPopupPartsKt. Nine holder classes each keep one content object in a static
 * INSTANCE field. Measure callbacks pass the layout coordinates, the density and the shared size
 * state to buttonsMeasured, and the overlay's callback passes its visibility state as well. Layer
 * blocks set graphics-layer properties, content blocks pass the captured popup inputs to the popup
 * content functions, and restart blocks call the popup composables again with their saved
 * arguments. Most equalizer variants subclass the volume variants and add no behaviour of their
 * own.
 */
package com.zennera.precisevolume.activities.kotlin;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.j.OneArgFunction;
import unnamed.j.ZeroArgFunction;

/*
 * The classes ActivatePresetDialogKotlinKt.java and ActivatePresetDialogLambdas.java name and no file of
 * the first commit holds: the ComposableSingletons the lambdas box (their bodies are the first commit's
 * ActivatePresetDialogKotlinKtLambda1-9, by number) and the popups' lambdas (measure callbacks, layer
 * blocks, the dialog's content, the restart blocks), written from their call sites; the bodies are in
 * ActivatePresetPopupParts.kt.
 */
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_1$1 {
    /**
     * The getter runs once, when the class is initialized, so every reader of INSTANCE gets the
     * same object. It is typed Object, so each caller casts it to the function type it needs.
     */
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda1.INSTANCE.getManageButtonContent();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_2$1 {
    /**
     * lambda_4 reads a getter with the same name, but from a different singleton, so the two
     * holders must not be swapped.
     */
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda2.INSTANCE.getCancelButtonContent();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_3$1 {
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda3.INSTANCE.getVolumePresetTitle();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_4$1 {
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda4.INSTANCE.getCancelButtonContent();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_5$1 {
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda5.INSTANCE.getEqualizerPresetTitle();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_6$1 {
    /**
     * lambda_6 through lambda_9 each read getEmptyContent from their own numbered singleton.
     */
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda6.INSTANCE.getEmptyContent();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_7$1 {
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda7.INSTANCE.getEmptyContent();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_8$1 {
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda8.INSTANCE.getEmptyContent();
}
final class ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_9$1 {
    static final Object INSTANCE = ActivatePresetDialogKotlinKtLambda9.INSTANCE.getEmptyContent();
}

/** The outer box's measure callback: the buttons' height goes into sizeState. */
class ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$1$1 implements OneArgFunction {
    private final Density density;
    /**
     * The same MutableState the surface content reads, so a height written here reaches the slot
     * that leaves room for the buttons.
     */
    private final MutableState sizeState;
    ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$1$1(Density density, MutableState sizeState) {
        this.density = density;
        this.sizeState = sizeState;
    }
    /**
     * The argument is cast to LayoutCoordinates, so any other type throws ClassCastException. Null
     * goes where the overlay's callback passes its visibility state.
     */
    @Override public Object invoke(Object coordinates) {
        ActivatePresetPopupPartsKt.buttonsMeasured(density, sizeState, null, (LayoutCoordinates) coordinates);
        return Unit.INSTANCE;
    }
}
/** The equalizer popup's copy of the volume popup's callback. */
final class ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$1$1 extends ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$1$1 {
    /**
     * Adds nothing to its parent, so both popups measure their buttons the same way. A change to
     * the parent changes both.
     */
    ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$1$1(Density density, MutableState sizeState) {
        super(density, sizeState);
    }
}

/** The overlay's measure callback: its height goes into sizeState, and it is marked visible. */
class ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$3$1 implements OneArgFunction {
    private final MutableState sizeState;
    private final MutableState visibleState;
    private final Density density;
    /**
     * The parameter order (size, visibility, density) differs from the outer box's callback
     * (density, size), so call sites must follow each class's own order.
     */
    ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$3$1(MutableState sizeState, MutableState visibleState, Density density) {
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.density = density;
    }
    @Override public Object invoke(Object coordinates) {
        // The fields go to buttonsMeasured in its own order: density, size, then visibility.
        ActivatePresetPopupPartsKt.buttonsMeasured(density, sizeState, visibleState, (LayoutCoordinates) coordinates);
        return Unit.INSTANCE;
    }
}
/** The equalizer popup's copy of the volume popup's callback. */
final class ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$3$1 extends ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$3$1 {
    ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$3$1(MutableState sizeState, MutableState visibleState, Density density) {
        super(sizeState, visibleState, density);
    }
}

/** The outer box's layer: the copy of the buttons composed there only measures them and isn't drawn. */
class ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$2 implements Function1<GraphicsLayerScope, Unit> {
    /**
     * The block holds no state, so one shared INSTANCE serves every layer it is applied to.
     */
    static final ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$2 INSTANCE = new ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$2();
    @Override public Unit invoke(GraphicsLayerScope layer) {
        // The layer properties are set by hiddenLayer; this class only forwards the scope it
        // receives.
        ActivatePresetPopupPartsKt.hiddenLayer(layer);
        return Unit.INSTANCE;
    }
}
final class ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$2 extends ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$2 {
    /**
     * This static field hides the parent's INSTANCE. Reading it through the equalizer class gives
     * an equalizer object, while reading it through the volume class gives the volume one.
     */
    static final ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$2 INSTANCE = new ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$2();
}

/** The overlay's layer: the buttons are lifted by the dialog's outer padding onto the surface's bottom edge. */
class ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$2 implements Function1<GraphicsLayerScope, Unit> {
    static final ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$2 INSTANCE = new ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$2();
    @Override public Unit invoke(GraphicsLayerScope layer) {
        // Each time the layer block runs, overlayLayer sets the scope's properties again.
        ActivatePresetPopupPartsKt.overlayLayer(layer);
        return Unit.INSTANCE;
    }
}
final class ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$2 extends ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$2 {
    static final ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$2 INSTANCE = new ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$2();
}

/** The surface's content: the item builder's slot, the presets, room for the buttons' overlay. */
final class ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$1 implements Function2<Composer, Integer, Unit> {
    private final Function2 itemBuilder;
    private final MutableState sizeState;
    /**
     * Raw List; VolumePopupContent decides how the elements are read.
     */
    private final List volumePresets;
    private final OneArgFunction onPresetChosen;
    private final Context context;
    ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$4$1(Function2 itemBuilder, MutableState sizeState, List volumePresets, OneArgFunction onPresetChosen, Context context) {
        this.itemBuilder = itemBuilder;
        this.sizeState = sizeState;
        this.volumePresets = volumePresets;
        this.onPresetChosen = onPresetChosen;
        this.context = context;
    }
    @Override public Unit invoke(Composer composer, Integer changed) {
        // The incoming changed value is dropped and 0 is passed. By Compose's convention, the
        // callee then knows nothing about which arguments changed and compares them itself.
        ActivatePresetPopupPartsKt.VolumePopupContent(itemBuilder, sizeState, volumePresets, onPresetChosen, context, composer, 0);
        return Unit.INSTANCE;
    }
}
/**
 * Differs from the volume content only in carrying no Context, so EqualizerPopupContent gets one
 * argument fewer.
 */
final class ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$1 implements Function2<Composer, Integer, Unit> {
    private final Function2 itemBuilder;
    private final MutableState sizeState;
    private final List equalizerPresets;
    private final OneArgFunction onPresetChosen;
    ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$4$1(Function2 itemBuilder, MutableState sizeState, List equalizerPresets, OneArgFunction onPresetChosen) {
        this.itemBuilder = itemBuilder;
        this.sizeState = sizeState;
        this.equalizerPresets = equalizerPresets;
        this.onPresetChosen = onPresetChosen;
    }
    @Override public Unit invoke(Composer composer, Integer changed) {
        // As with the volume content, the changed mask is replaced with 0.
        ActivatePresetPopupPartsKt.EqualizerPopupContent(itemBuilder, sizeState, equalizerPresets, onPresetChosen, composer, 0);
        return Unit.INSTANCE;
    }
}

/** The restart blocks: the popup again with the values it resolved and its caller's flags. */
final class ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$5 implements Function2<Composer, Integer, Unit> {
    /**
     * The eleven popup arguments as first resolved, plus the two changed masks and the default
     * mask, are all kept, so a restart can repeat the call exactly.
     */
    private final float elevation; private final Shape shape; private final Modifier modifier; private final List presets;
    private final long containerColor; private final float tonalElevation; private final ZeroArgFunction onDismissRequest;
    private final OneArgFunction onPresetChosen; private final Function2 buttons; private final Function2 itemBuilder;
    private final Function2 header; private final int changed; private final int changed1; private final int defaultMask;
    /**
     * The parameter order must match VolumeActivatePresetPopupComposable's own order, since invoke
     * passes the fields back positionally.
     */
    ActivatePresetDialogKotlinKt$VolumeActivatePresetPopupComposable$5(float elevation, Shape shape, Modifier modifier, List presets, long containerColor, float tonalElevation, ZeroArgFunction onDismissRequest, OneArgFunction onPresetChosen, Function2 buttons, Function2 itemBuilder, Function2 header, int changed, int changed1, int defaultMask) {
        this.elevation = elevation; this.shape = shape; this.modifier = modifier; this.presets = presets;
        this.containerColor = containerColor; this.tonalElevation = tonalElevation; this.onDismissRequest = onDismissRequest;
        this.onPresetChosen = onPresetChosen; this.buttons = buttons; this.itemBuilder = itemBuilder;
        this.header = header; this.changed = changed; this.changed1 = changed1; this.defaultMask = defaultMask;
    }
    /**
     * The Integer the recompose scope passes is ignored; the saved masks are used.
     */
    @Override public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed sets its lowest bit before updateChangedFlags. For example, a
        // saved 0 becomes 1, and by Compose's convention this lowest bit forces the restarted call
        // to recompose. changed1 and defaultMask go back as they were saved.
        ActivatePresetDialogKotlinKt.VolumeActivatePresetPopupComposable(elevation, shape, modifier, presets, containerColor, tonalElevation, onDismissRequest, onPresetChosen, buttons, itemBuilder, header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }
}
/**
 * Mirrors the volume restart block field for field, and calls the equalizer popup instead.
 */
final class ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$5 implements Function2<Composer, Integer, Unit> {
    private final float elevation; private final Shape shape; private final Modifier modifier; private final List presets;
    private final long containerColor; private final float tonalElevation; private final ZeroArgFunction onDismissRequest;
    private final OneArgFunction onPresetChosen; private final Function2 buttons; private final Function2 itemBuilder;
    private final Function2 header; private final int changed; private final int changed1; private final int defaultMask;
    ActivatePresetDialogKotlinKt$EqualizerActivatePresetPopupComposable$5(float elevation, Shape shape, Modifier modifier, List presets, long containerColor, float tonalElevation, ZeroArgFunction onDismissRequest, OneArgFunction onPresetChosen, Function2 buttons, Function2 itemBuilder, Function2 header, int changed, int changed1, int defaultMask) {
        this.elevation = elevation; this.shape = shape; this.modifier = modifier; this.presets = presets;
        this.containerColor = containerColor; this.tonalElevation = tonalElevation; this.onDismissRequest = onDismissRequest;
        this.onPresetChosen = onPresetChosen; this.buttons = buttons; this.itemBuilder = itemBuilder;
        this.header = header; this.changed = changed; this.changed1 = changed1; this.defaultMask = defaultMask;
    }
    @Override public Unit invoke(Composer composer, Integer ignored) {
        // Uses the same flag handling as the volume restart: bit 1 is forced on changed only, and
        // changed1 and defaultMask pass through unchanged.
        ActivatePresetDialogKotlinKt.EqualizerActivatePresetPopupComposable(elevation, shape, modifier, presets, containerColor, tonalElevation, onDismissRequest, onPresetChosen, buttons, itemBuilder, header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
        return Unit.INSTANCE;
    }
}
