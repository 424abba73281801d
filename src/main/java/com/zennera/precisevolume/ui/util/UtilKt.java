/*
 * Three composable helpers that share one pattern: keep a derived object in the composer's slot
 * through P() and m0(), then hand it to js0.a or d.c. LifeCycleEventHandler and
 * MeasureUnconstrainedView compute change flags to decide whether to skip. On the way out, each
 * stores a copy of itself with its arguments in the d field of the object from x().
 * KeyboardAsState has no skip test; it keeps a Boolean holder created once, gives it with the
 * current View to KeyboardAsStateEffect, and returns a holder built from its current value.
 */
package com.zennera.precisevolume.ui.util;

import android.view.View;

import androidx.compose.runtime.c;
import androidx.compose.ui.layout.d;
import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.o;

import unnamed.br1;
import unnamed.g6;
import kotlin.jvm.functions.Function1;
import unnamed.gv3;
import unnamed.j.ir1;
import unnamed.j72;
import unnamed.js0;
import kotlin.jvm.functions.Function2;
import unnamed.lr;
import kotlin.jvm.functions.Function4;
import unnamed.j.ou;
import unnamed.j.x91;

public abstract class UtilKt {
    /**
     * Only onEvent is tracked, in bit group 14 of changed. The test (flags & 11) == 2 matches only
     * when i(onEvent) reported false (bit 2) and bit 1 of changed is clear.
     */
    public static final void LifeCycleEventHandler(Function2 onEvent, ou composer, int changed) {
        lr.q(onEvent, "onEvent");
        c composerImpl = (c) composer;
        composerImpl.b0(-1057341226);
        int flags = changed;
        if ((changed & 14) == 0) {
            flags |= composerImpl.i(onEvent) ? 4 : 2;
        }
        if ((flags & 11) != 2 || !composerImpl.G()) {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.util.LifeCycleEventHandler (LifeCycleEventHandler.kt:11)");
            }
            // The effect below is given these x91 holders, not onEvent or the raw owner.
            x91 currentOnEvent = br1.z0(onEvent, composerImpl, flags & 14);
            x91 lifecycleOwner = br1.z0(composerImpl.m(i.d_2), composerImpl, 8);
            Object subject = lifecycleOwner.getValue();
            composerImpl.a0(1470689876);
            // Recreate the effect only when the owner or the callback state changed.
            boolean invalid = composerImpl.g(lifecycleOwner) | composerImpl.g(currentOnEvent);
            Object cached = composerImpl.P();
            // The sentinel g6.P marks an empty slot, so a first run always builds
            // LifeCycleEventHandlerEffect, and later runs rebuild it only when g() flags either
            // holder.
            if (invalid || cached == g6.P) {
                Object value = new LifeCycleEventHandlerEffect(lifecycleOwner, currentOnEvent);
                cached = value;
                composerImpl.m0(value);
            }
            Function1 effect = (Function1) cached;
            composerImpl.t(false);
            // Subject, the value read from lifecycleOwner, is the key passed to js0.a together
            // with the effect.
            js0.a(subject, effect, composerImpl, 8);
            if (gv3.x()) {
                gv3.H();
            }
        } else {
            composerImpl.U();
        }
        ir1 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new LifeCycleEventHandlerKt$LifeCycleEventHandler$2(onEvent, changed);
        }
    }

    /**
     * Bit group 14 holds viewToMeasure and 112 holds content. The mask 91 keeps bits 1, 2, 8, 16
     * and 64, and the expected 18 is 2+16, meaning i() returned false for both.
     */
    public static final void MeasureUnconstrainedView(Function2 viewToMeasure, Function4 content, ou composer, int changed) {
        lr.q(viewToMeasure, "viewToMeasure");
        lr.q(content, "content");
        c composerImpl = (c) composer;
        composerImpl.b0(-65133752);
        int flags = changed;
        if ((changed & 14) == 0) {
            flags |= composerImpl.i(viewToMeasure) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            flags |= composerImpl.i(content) ? 32 : 16;
        }
        if ((flags & 91) != 18 || !composerImpl.G()) {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.util.MeasureUnconstrainedView (MeasureUnconstrainedView.kt:11)");
            }
            composerImpl.a0(1028151708);
            // Unlike LifeCycleEventHandler, this checks the two functions directly with i(), and a
            // new MeasureUnconstrainedViewMeasurePolicy is built whenever either is flagged.
            boolean invalid = composerImpl.i(viewToMeasure) | composerImpl.i(content);
            Object cached = composerImpl.P();
            if (invalid || cached == g6.P) {
                Object value = new MeasureUnconstrainedViewMeasurePolicy(viewToMeasure, content);
                cached = value;
                composerImpl.m0(value);
            }
            Function2 measurePolicy = (Function2) cached;
            composerImpl.t(false);
            d.c(null, measurePolicy, composerImpl, 0, 1);
            if (gv3.x()) {
                gv3.H();
            }
        } else {
            composerImpl.U();
        }
        ir1 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new MeasureUnconstrainedViewKt$MeasureUnconstrainedView$2(viewToMeasure, content, changed);
        }
    }

    public static final x91 KeyboardAsState(ou composer) {
        c composerImpl = (c) composer;
        // This a0 call is matched by the t(false) just before the return, and the inner a0/t pair
        // wraps only the slot lookup.
        composerImpl.a0(43379041);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.util.KeyboardAsState (KeyboardAsState.kt:16)");
        }
        View view = (View) composerImpl.m(i.f);
        composerImpl.a0(-492369756);
        Object cached = composerImpl.P();
        // Only the empty-slot sentinel is checked, so the holder starting at Boolean.FALSE is
        // created once and kept across runs.
        if (cached == g6.P) {
            Object value = br1.p0(Boolean.FALSE, j72.a);
            cached = value;
            composerImpl.m0(value);
        }
        composerImpl.t(false);
        x91 isImeVisible = (x91) cached;
        // The effect is keyed on the value from composerImpl.m(o.q) and receives both the view and
        // the isImeVisible holder.
        js0.a(composerImpl.m(o.q), new KeyboardAsStateEffect(view, isImeVisible), composerImpl, 0);
        // The caller gets a holder built from the Boolean that isImeVisible holds during this run.
        x91 keyboardAsState = br1.z0(((Boolean) isImeVisible.getValue()).booleanValue(), composerImpl, 0);
        if (gv3.x()) {
            gv3.H();
        }
        composerImpl.t(false);
        return keyboardAsState;
    }
}
