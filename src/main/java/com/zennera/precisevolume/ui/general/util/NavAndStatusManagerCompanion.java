/*
 * Reads the system status and navigation bar heights and publishes them to four shared InsetsFlows
 * fields, two in px and two in dp. getStatusNavInsets either skips all work or opens three groups
 * keyed -492369756: two remember MutableState wrappers around the current padding values, and the
 * third runs the one-time publish. Either way it then registers a StatusNavInsetsLambda holding
 * this instance and changed.
 */
package com.zennera.precisevolume.ui.general.util;

import android.content.res.Resources;

import androidx.compose.foundation.layout.b;
import androidx.compose.runtime.c;
import androidx.compose.ui.platform.o;

import com.zennera.precisevolume.PreciseVolumeApplication;

import kotlin.Unit;

import unnamed.AppContextHolder;
import unnamed.InsetsFlows;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.j.b50;
import unnamed.br1;
import unnamed.j.d70;
import unnamed.g6;
import unnamed.gv3;
import unnamed.lowered.RestartScope;
import unnamed.j.j72;
import unnamed.j.lr;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

public final class NavAndStatusManagerCompanion {
    public final void getStatusNavInsets(Composer composer, int changed) {
        c composerImpl = (c) composer;
        composerImpl.b0(-1142214225);
        // Work is skipped only when bit 0 of changed is clear and G() returns true; then U() runs
        // and no group is opened, but the scope registration at the end still happens.
        if ((changed & 1) == 0 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.general.util.NavAndStatusManager.Companion.getStatusNavInsets (NavAndStatusManager.kt:53)");
            }
            PaddingValues statusBarInsets = b.e(b.k(composerImpl), composerImpl);
            PaddingValues navigationBarInsets = b.e(b.i(composerImpl), composerImpl);
            composerImpl.a0(-492369756);
            Object statusSlot = composerImpl.P();
            Object empty = g6.P;
            j72 policy = j72.a;
            // Each state is created only when the slot read by P() holds the g6.P value, so a
            // later pass reuses the stored MutableState instead of wrapping fresh padding values;
            // both states use the policy j72.a.
            if (statusSlot == empty) {
                statusSlot = br1.p0(statusBarInsets, policy);
                composerImpl.m0(statusSlot);
            }
            composerImpl.t(false);
            MutableState statusBarState = (MutableState) statusSlot;
            composerImpl.a0(-492369756);
            Object navigationSlot = composerImpl.P();
            if (navigationSlot == empty) {
                navigationSlot = br1.p0(navigationBarInsets, policy);
                composerImpl.m0(navigationSlot);
            }
            composerImpl.t(false);
            MutableState navigationBarState = (MutableState) navigationSlot;
            b50 density = new b50(composerImpl.m(o.e));
            composerImpl.a0(-492369756);
            // Once per composition: read the system bar heights and publish them in px and dp
            if (composerImpl.P() == empty) {
                kotlinx.coroutines.flow.o statusBarHeightPx = InsetsFlows.statusBarHeightPx;
                PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                // getIdentifier returns 0 when the platform has no such dimen, so a missing
                // resource publishes 0 px instead of a looked-up size, and the dp value below is
                // then derived from 0.
                Resources resources = AppContextHolder.getApplication().getApplicationContext().getResources();
                lr.p(resources, "getResources(...)");
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeightPx.h(identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0);
                kotlinx.coroutines.flow.o navigationBarHeightPx = InsetsFlows.navigationBarHeightPx;
                Resources navigationResources = AppContextHolder.getApplication().getApplicationContext().getResources();
                lr.p(navigationResources, "getResources(...)");
                int navigationIdentifier = navigationResources.getIdentifier("navigation_bar_height", "dimen", "android");
                navigationBarHeightPx.h(navigationIdentifier > 0 ? navigationResources.getDimensionPixelSize(navigationIdentifier) : 0);
                kotlinx.coroutines.flow.o statusBarHeightDp = InsetsFlows.statusBarHeightDp;
                // The dp values are derived by reading back the px flows just written, so the px
                // writes must stay before these lines.
                float statusBarDp = density.v0(((Number) statusBarHeightPx.getValue()).intValue());
                statusBarHeightDp.h(new d70(statusBarDp));
                kotlinx.coroutines.flow.o navigationBarHeightDp = InsetsFlows.navigationBarHeightDp;
                float navigationBarDp = density.v0(((Number) navigationBarHeightPx.getValue()).intValue());
                navigationBarHeightDp.h(new d70(navigationBarDp));
                // Storing Unit.INSTANCE leaves this slot unequal to g6.P, the same check that
                // guards the two states above, so the resource reads and flow writes are not
                // repeated.
                composerImpl.m0(Unit.INSTANCE);
            }
            composerImpl.t(false);
            if (gv3.x()) {
                gv3.H();
            }
        }
        // Runs on both the skipped and full paths; x() may return null, and only a non-null scope
        // gets its d field set to a lambda carrying this instance and the original changed value.
        RestartScope scope = composerImpl.x();
        if (scope != null) {
            scope.d = new StatusNavInsetsLambda(this, changed);
        }
    }
}
