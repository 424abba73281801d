/*
 * Draws the equalizer sheet's three-dot menu button. The button's opacity runs between 0 and 1,
 * and its offset animation targets 16 or 0, both chosen by whether sheetState.c() equals
 * SheetValue.Expanded. A click goes to onButtonClick through a remembered wrapper. The menu
 * content, EqBottomSheet3DotMenuContent, receives expanded, onDismissRequest, the
 * R.array.eq_3dotmenu_items_array strings and onItemClick. Change bits for the parameters are
 * gathered into dirty first, and the body may be skipped when they show no change. At the end a
 * restart lambda captures every argument so the function can be run again with them.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Options;

import android.content.Context;

import androidx.compose.animation.core.b;
import androidx.compose.animation.core.d;
import androidx.compose.animation.core.f;
import androidx.compose.animation.core.g;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.r0;
import androidx.compose.runtime.c;
import androidx.compose.ui.platform.i;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.viewmodels.MainViewModel;

import unnamed.AnimatedValueState;
import unnamed.ComposeConstants;
import unnamed.ComposeTraceKt;
import unnamed.Easings;
import unnamed.JsonUtil;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import unnamed.j.ObservableState;
import kotlin.jvm.functions.Function1;
import unnamed.lowered.RestartScope;
import unnamed.SpacerComposable;
import unnamed.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.ValueConverter;
import kotlin.jvm.functions.Function0;
import unnamed.ag2;
import unnamed.lr;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import unnamed.j.z91;

public abstract class EqBottomSheet3DotMenuKt {
    public static final void EqBottomSheet3DotMenu(r0 sheetState, final MainViewModel mainViewModel, final boolean expanded, Function0 onButtonClick, final Function1 onItemClick, Function0 onDismissRequest, Composer composer, final int changed) {
        int sheetStateBits;
        int dirty;
        int expandedBits;
        int buttonBits;
        int itemBits;
        int dismissBits;
        lr.q(sheetState, "sheetState");
        lr.q(mainViewModel, "mainViewModel");
        lr.q(onButtonClick, "onButtonClick");
        lr.q(onItemClick, "onItemClick");
        lr.q(onDismissRequest, "onDismissRequest");
        c composerImpl = (c) composer;
        composerImpl.b0(-1656112024);
        // changed carries three bits per parameter starting at bit 1: sheetState in mask 14,
        // expanded in 896, onButtonClick in 7168, onItemClick in 57344 and onDismissRequest in
        // 458752, with bits 4 to 6 (mask 112) left to mainViewModel and never filled here. Where a
        // slot is all zero, the method fills it itself with the higher value (4, 256, 2048, 16384,
        // 131072) or the lower one (2, 128, 1024, 8192, 65536), depending on the result of the
        // composer's g, h or i call for that argument.
        if ((changed & 14) == 0) {
            if (composerImpl.g(sheetState)) {
                sheetStateBits = 4;
            } else {
                sheetStateBits = 2;
            }
            dirty = sheetStateBits | changed;
        } else {
            // When the caller already set the sheetState slot, dirty starts as changed unmodified;
            // the remaining slots are still ORed in below either way.
            dirty = changed;
        }
        if ((changed & 896) == 0) {
            if (composerImpl.h(expanded)) {
                expandedBits = 256;
            } else {
                expandedBits = 128;
            }
            dirty |= expandedBits;
        }
        if ((changed & 7168) == 0) {
            if (composerImpl.i(onButtonClick)) {
                buttonBits = 2048;
            } else {
                buttonBits = 1024;
            }
            dirty |= buttonBits;
        }
        if ((57344 & changed) == 0) {
            if (composerImpl.i(onItemClick)) {
                itemBits = 16384;
            } else {
                itemBits = 8192;
            }
            dirty |= itemBits;
        }
        if ((458752 & changed) == 0) {
            if (composerImpl.i(onDismissRequest)) {
                dismissBits = 131072;
            } else {
                dismissBits = 65536;
            }
            dirty |= dismissBits;
        }
        // Skip recomposition when no relevant parameter changed
        if ((374411 & dirty) == 74882 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.Options.EqBottomSheet3DotMenu (EqBottomSheet3DotMenu.kt:51)");
            }
            SheetValue currentValue = sheetState.c();
            SheetValue expandedValue = SheetValue.Expanded;
            boolean isExpanded = currentValue == expandedValue;
            composerImpl.a0(-492369756);
            Object rememberedTransitionState = composerImpl.P();
            Object empty = ComposeConstants.EMPTY;
            // The z91 object is built only when composerImpl.P() returns ComposeConstants.EMPTY.
            // It receives isExpanded at construction and the opposite value through
            // a(!isExpanded), and is then passed to m0 so later passes take the same object from
            // P().
            if (rememberedTransitionState == empty) {
                rememberedTransitionState = new z91(isExpanded);
                ((z91) rememberedTransitionState).a(!isExpanded);
                composerImpl.m0(rememberedTransitionState);
            }
            composerImpl.t(false);
            f transition = d.p((z91) rememberedTransitionState, null, composerImpl, 0, 2);
            composerImpl.a0(-492369756);
            Object rememberedFlag = composerImpl.P();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE, StateEqualityPolicy.INSTANCE);
                composerImpl.m0(rememberedFlag);
            }
            composerImpl.t(false);
            MutableState mutableBooleanState = (MutableState) rememberedFlag;
            composerImpl.a0(-1338768149);
            ValueConverter converter = g.a;
            composerImpl.a0(-142660079);
            // Each opacity endpoint is chosen inside its own group keyed 496952086. A trace event
            // is opened only when SpacerComposable.startGroupAndCheckTracing returns true, and it
            // is closed once the value is picked.
            if (SpacerComposable.startGroupAndCheckTracing((Boolean) transition.b(), composerImpl, 496952086)) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.Options.EqBottomSheet3DotMenu.<anonymous> (EqBottomSheet3DotMenu.kt:66)");
            }
            float targetOpacity = 0.0f;
            float initialOpacity;
            // Both endpoints come from the same sheetState.c() comparison: 1.0f when expanded and
            // 0.0f otherwise. So on an expanded pass initialValue and targetValue are both 1.0f,
            // and on any other pass both are 0.0f.
            if (sheetState.c() == expandedValue) {
                initialOpacity = 1.0f;
            } else {
                initialOpacity = 0.0f;
            }
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            composerImpl.t(false);
            Float initialValue = initialOpacity;
            if (SpacerComposable.startGroupAndCheckTracing((Boolean) transition.c.getValue(), composerImpl, 496952086)) {
                ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.EqualizerScreen.Options.EqBottomSheet3DotMenu.<anonymous> (EqBottomSheet3DotMenu.kt:66)");
            }
            if (sheetState.c() == expandedValue) {
                targetOpacity = 1.0f;
            }
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
            composerImpl.t(false);
            Float targetValue = targetOpacity;
            ag2 segment = transition.c();
            Integer zero = 0;
            // opacityState comes from d.j with the transition, both Float endpoints, the
            // BottomSheetMenuOpacity result for the transition's current segment, and the
            // converter g.a. Its valueState is what the alpha modifier reads further down.
            AnimatedValueState opacityState = d.j(transition, initialValue, targetValue, BottomSheetMenuOpacity.INSTANCE.invoke(segment, composerImpl, zero), converter, composerImpl, 0);
            // These two t(false) calls pair with the a0(-1338768149) and a0(-142660079) calls
            // above, matching each a0 with one t(false) as in every remember block in this method.
            composerImpl.t(false);
            composerImpl.t(false);
            // offsetState targets 16 when the sheet is not expanded and 0 when it is, built with
            // StateFactory.tween(250, 0, Easings.DEFAULT, 2).
            ObservableState offsetState = b.a(sheetState.c() != expandedValue ? (float) 16 : 0, StateFactory.tween(250, 0, Easings.DEFAULT, 2), composerImpl, 0, 12);
            Context context = (Context) composerImpl.m(i.b);
            // The labels are looked up on every pass through this body from the Context returned
            // by composerImpl.m(i.b), and the array is handed to the menu content as is.
            final String[] stringArray = context.getResources().getStringArray(R.array.eq_3dotmenu_items_array);
            lr.p(stringArray, "getStringArray(...)");
            Modifier alphaModifier = androidx.compose.ui.draw.b.a(ModifierCompanion.INSTANCE, ((Number) opacityState.valueState.getValue()).floatValue());
            composerImpl.a0(1540452703);
            boolean offsetChanged = composerImpl.g(offsetState);
            Object rememberedLayerBlock = composerImpl.P();
            // The layer block is rebuilt whenever composerImpl.g(offsetState) returns true or
            // nothing was stored yet. This keeps AnimatedDividerOffset tied to the state of the
            // offsetState used on this pass.
            if (offsetChanged || rememberedLayerBlock == empty) {
                rememberedLayerBlock = new AnimatedDividerOffset((State) offsetState.state);
                composerImpl.m0(rememberedLayerBlock);
            }
            Function1 layerBlock = (Function1) rememberedLayerBlock;
            composerImpl.t(false);
            // menuModifier applies the alpha modifier first and the AnimatedDividerOffset layer
            // block second, and becomes the button's modifier.
            Modifier menuModifier = androidx.compose.ui.graphics.b.n(alphaModifier, layerBlock);
            composerImpl.a0(1540452785);
            boolean buttonChanged = composerImpl.i(onButtonClick);
            Object rememberedClick = composerImpl.P();
            // A new DelegatingOnButtonClick around onButtonClick is made only when
            // composerImpl.i(onButtonClick) returns true or no wrapper was stored yet; otherwise
            // the stored wrapper is reused.
            if (buttonChanged || rememberedClick == empty) {
                rememberedClick = new DelegatingOnButtonClick(onButtonClick);
                composerImpl.m0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composerImpl.t(false);
            // The content lambda is keyed 1245803333 and builds EqBottomSheet3DotMenuContent from
            // expanded, onDismissRequest, stringArray and onItemClick, while onClick and
            // menuModifier go to the button call itself.
            androidx.compose.material3.d.m(onClick, menuModifier, false, null, null, JsonUtil.composableLambda(composerImpl, 1245803333, new EqBottomSheet3DotMenuContent(expanded, onDismissRequest, stringArray, onItemClick)), composerImpl, 196608, 28);
            if (ComposeTraceKt.isTraceInProgress()) {
                ComposeTraceKt.traceEventEnd();
            }
        }
        // The restart lambda is set only when composerImpl.x() returns a non-null RestartScope,
        // whether or not the body ran. It captures the original changed rather than dirty,
        // together with every argument including mainViewModel.
        RestartScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.updateBlock = new EqBottomSheet3DotMenuKt$EqBottomSheet3DotMenu$4(sheetState, mainViewModel, expanded, onButtonClick, onItemClick, onDismissRequest, changed);
        }
    }

}
