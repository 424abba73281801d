/*
 * Builds three Jetpack Compose pieces for a widget configuration screen: a tappable row with a
 * label and a checkbox, a single icon that animates in and out on a boolean, and a preview row of
 * six such icons. The preview row reads a list of integer stream ids from the view model's
 * `visibleStreams`. Each entry drives one animated weight and one icon, and the number of entries
 * sets a shared width. Each function reads its incoming bitmasks, creates its layout node in a
 * fixed order of composer calls, and ends its row with `hf2.t` or `e3.D`. Last, when
 * `composerImpl.x()` returns a scope, it stores an object holding its arguments in that scope's
 * `d` field.
 */
package com.zennera.precisevolume.widgets.activities;

import androidx.compose.animation.i;
import androidx.compose.foundation.e;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.g1;
import androidx.compose.material3.j;
import androidx.compose.material3.l;
import androidx.compose.material3.q0;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;

import com.zennera.precisevolume.R;

import java.util.ArrayList;

import unnamed.WidgetConfiguratorViewModel;
import unnamed.a20;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.br1;
import unnamed.cy;
import androidx.compose.runtime.State;
import unnamed.j.d70;
import unnamed.e3;
import unnamed.j.ComposeApplier;
import unnamed.j.f32;
import kotlin.jvm.functions.Function0;
import unnamed.j.ThemeColors;
import unnamed.g6;
import kotlin.jvm.functions.Function1;
import unnamed.gv3;
import unnamed.hf2;
import unnamed.j.ir1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.js0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.Indication;
import unnamed.lr;
import unnamed.mu;
import androidx.compose.material3.Shapes;
import unnamed.o71;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.os;
import unnamed.j.ou;
import unnamed.p90;
import unnamed.pv1;
import androidx.compose.ui.Modifier;
import unnamed.qs;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.core.Easing;
import unnamed.v35;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.vv1;
import unnamed.wv1;
import unnamed.j.xb2;
import unnamed.j.xv1;
import androidx.compose.ui.Alignment;
import unnamed.yu1;

/**
 * Abstract and made only of static methods, so it is never instantiated.
 */
public abstract class VolumeWidgetComponents {
    /**
     * `i` holds a 3-bit field per argument (bits 1-3 `z`, 4-6 `onCheckedChange`, 7-9 `label`,
     * 10-12 `modifier`, 13-15 `fontSize`). `i2` has one bit per argument (1, 2, 4, 8, 16) marking
     * those the caller left to default. Only `modifier` and `fontSize` get replacement values.
     */
    public static final void LabeledCheckBox(boolean z, Function1 onCheckedChange, String label, Modifier modifier, long fontSize, ou composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        long j2;
        lr.q(onCheckedChange, "onCheckedChange");
        lr.q(label, "label");
        c composerImpl = (c) composer;
        composerImpl.b0(-1845383068);
        // A defaulted argument gets field value 6. A zero field is filled with 4 or 2 from the
        // result of `composerImpl.h(z)`. Any nonzero field from the caller is kept as given. The
        // blocks below repeat this per argument with its own mask.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerImpl.h(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.i(onCheckedChange) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.g(label) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
            modifier2 = modifier;
        } else if ((i & 7168) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.g(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
            j2 = fontSize;
        } else {
            j2 = fontSize;
            if ((57344 & i) == 0) {
                i3 |= composerImpl.f(j2) ? 16384 : 8192;
            }
        }
        // 46811 keeps bit 0 and bits 1 and 3 of each field, and 9362 is field value 2 in all five.
        // So the build is bypassed only when every field reads 2 or 6, bit 0 is clear, and
        // `composerImpl.G()` is true; a single field of 4 forces the else branch.
        if ((i3 & 46811) == 9362 && composerImpl.G()) {
            composerImpl.U();
        } else {
            // Defaults are resolved here, not at the top, so the bypass branch above leaves
            // `modifier2` and `j2` as passed in.
            Modifier modifier3 = (i2 & 8) != 0 ? o71.b : modifier2;
            long resolvedSize = (i2 & 16) != 0 ? v35.T(18) : j2;
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.widgets.activities.LabeledCheckBox (HomeScreenWidgetConfigurator.kt:557)");
            }
            Alignment.Vertical verticalAlignment = g6.I;
            if (gv3.x()) {
                gv3.I("androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:104)");
            }
            Shapes shapes = (Shapes) composerImpl.m(q0.a);
            if (gv3.x()) {
                gv3.H();
            }
            // The row is clipped to the small shape from the `Shapes` value read through `q0.a`,
            // and the click target below uses that clipped modifier.
            Modifier clipped = androidx.compose.ui.draw.b.b(modifier3, shapes.getSmall());
            Indication indication = yu1.a(true, 0.0f, composerImpl, 6, 6);
            composerImpl.a0(-492369756);
            // The interaction source is created through `e3.d` only when the slot returns the
            // `g6.P` marker, so later passes reuse the stored object.
            Object interactionSlot = composerImpl.P();
            Object empty = g6.P;
            if (interactionSlot == empty) {
                interactionSlot = e3.d(composerImpl);
            }
            composerImpl.t(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSlot;
            composerImpl.a0(154450579);
            // Bitwise `|` rather than `||` makes both comparison calls run on every pass.
            boolean changed = composerImpl.i(onCheckedChange) | composerImpl.h(z);
            Object onClickSlot = composerImpl.P();
            if (changed || onClickSlot == empty) {
                // The action captures the current callback and `z`, and is rebuilt whenever either
                // is reported changed or the slot is empty. A click therefore never passes a stale
                // checked value.
                onClickSlot = new ToggleCheckedAction(onCheckedChange, z);
                composerImpl.m0(onClickSlot);
            }
            Function0 onClick = (Function0) onClickSlot;
            composerImpl.t(false);
            Modifier clickable = e.h(clipped, interactionSource, indication, false, null, onClick, 28);
            Modifier rowModifier = q.e(androidx.compose.foundation.layout.b.u(clickable, 0.0f, 12, 0.0f, 12, 5), 1.0f);
            composerImpl.a0(693286680);
            MeasurePolicy measurePolicy = vv1.a(androidx.compose.foundation.layout.a.a, verticalAlignment, composerImpl, 48);
            composerImpl.a0(-1323940314);
            int compositeKeyHash = a20.z(composerImpl);
            CompositionLocalMap localMap = composerImpl.p();
            mu.b.getClass();
            Function0 nodeFactory = d.b;
            androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(rowModifier);
            // If the applier is not a `ComposeApplier`, `a20.L()` runs and `throw null` raises a
            // NullPointerException should that call return.
            if (!(composerImpl.a_2 instanceof ComposeApplier)) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f);
            androidx.compose.runtime.d.j(composerImpl, localMap, d.e);
            Function2 setCompositeKeyHash = d.i_2;
            // The key hash is written when `composerImpl.O` is set or when `lr.f` rejects the
            // stored slot value against the new hash.
            if (composerImpl.O || !lr.f(composerImpl.P(), compositeKeyHash)) {
                hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            hf2.n(0, content, new f32(composerImpl), composerImpl, 2058660585);
            xv1 rowScope = xv1.a;
            // Fixed gaps frame the content: 16 before the label and 22 after the checkbox (below).
            androidx.compose.foundation.layout.b.b(q.p(o71.b, 16), composerImpl, 6);
            FontFamily fontFamily = xb2.c;
            if (gv3.x()) {
                gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ThemeColors colorScheme = ThemeColors.of(composerImpl.m(l.a));
            if (gv3.x()) {
                gv3.H();
            }
            // The label uses the theme's `inverseSurface` color and the family from `xb2.c`.
            long textColor = colorScheme.inverseSurface;
            // The label's field is moved from bits 7-9 to bits 1-3, its first-argument slot in
            // `g1.b`. `i5 & 7168` moves `fontSize` from bits 13-15 to bits 10-12, the
            // fourth-argument slot taken by `resolvedSize`.
            int i4 = ((i3 >> 6) & 14) | 1572864;
            int i5 = i3 >> 3;
            g1.b(label, wv1.a(rowScope, q.e(o71.b, 1.0f), 1.0f), textColor, resolvedSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, i4 | (i5 & 7168), 0, 130992);
            // `z`'s field passes through unchanged because `z` is also the first argument of
            // `j.a`.
            j.a(z, null, null, false, null, null, composerImpl, (i3 & 14) | 48, 60);
            androidx.compose.foundation.layout.b.b(q.p(o71.b, 22), composerImpl, 6);
            composerImpl.t(false);
            if (e3.D(composerImpl, true, false, false)) {
                gv3.H();
            }
            // Writing the resolved values back means the stored scope object below captures the
            // defaults actually used, not the raw parameters.
            modifier2 = modifier3;
            j2 = resolvedSize;
        }
        ir1 scope = composerImpl.x();
        if (scope != null) {
            scope.d = new HomeScreenWidgetConfiguratorKt$LabeledCheckBox$4(z, onCheckedChange, label, modifier2, j2, i, i2);
        }
    }

    /**
     * Fields in `i2` are bits 1-3 `z`, 4-6 `modifier`, 7-9 `iconRes`, 10-12 `j`. `i3` marks
     * defaults with bits 1, 2, 4, 8, and `iconRes` defaults to a music-note drawable.
     */
    public static final void VolumeControlNotificationIcon(boolean z, Modifier modifier, int iconRes, long j, ou composer, int i2, int i3) {
        int i4;
        int i5 = iconRes;
        Modifier modifier2;
        c composerImpl = (c) composer;
        composerImpl.b0(-551825690);
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = i2 | (composerImpl.h(z) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
            modifier2 = modifier;
        } else if ((i2 & 112) == 0) {
            modifier2 = modifier;
            i4 |= composerImpl.g(modifier2) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i2 & 896) == 0) {
            // A defaulted `iconRes` is never compared and gets 128. Otherwise the field is 256 or
            // 128 from `composerImpl.e(i5)`.
            i4 |= (i3 & 4) == 0 && composerImpl.e(i5) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= composerImpl.f(j) ? 2048 : 1024;
        }
        // 5851 and 1170 apply the same test as in `LabeledCheckBox`, but over four fields.
        if ((i4 & 5851) != 1170 || !composerImpl.G()) {
            composerImpl.W();
            // Defaults apply when bit 0 of `i2` is clear or `composerImpl.E()` is true. Otherwise
            // the stored values stand, and only the `iconRes` field is cleared.
            if ((i2 & 1) == 0 || composerImpl.E()) {
                modifier2 = (i3 & 2) != 0 ? o71.b : modifier2;
                if ((i3 & 4) != 0) {
                    i5 = R.drawable.ic_music_note_new;
                    // -897 clears bits 7-9, so a defaulted icon's field reads zero from here on.
                    i4 &= -897;
                }
            } else {
                composerImpl.U();
                if ((i3 & 4) != 0) {
                    i4 &= -897;
                }
            }
            composerImpl.u();
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.widgets.activities.VolumeControlNotificationIcon (HomeScreenWidgetConfigurator.kt:740)");
            }
            // When hidden, the target is 1.0E-4 rather than 0, so the animated value stays just
            // above zero.
            float f = z ? 1.0f : 1.0E-4f;
            Easing easing = p90.a;
            State alpha = androidx.compose.animation.core.b.b(f, br1.L0(250, 0, easing, 2), composerImpl, 0);
            androidx.compose.animation.core.b.a(z ? 52.0f : 0.0f, br1.L0(250, 0, easing, 2), composerImpl, 0, 12);
            Alignment.Horizontal horizontal = g6.L;
            Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.a.e;
            int i6 = ((i4 >> 3) & 14) | 432;
            composerImpl.a0(-483455358);
            int i7 = i6 >> 3;
            MeasurePolicy measurePolicy = os.a(arrangement, horizontal, composerImpl, (i7 & 14) | (i7 & 112));
            composerImpl.a0(-1323940314);
            int compositeKeyHash = a20.z(composerImpl);
            CompositionLocalMap localMap = composerImpl.p();
            mu.b.getClass();
            Function0 nodeFactory = d.b;
            androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(modifier2);
            int i8 = ((((i6 << 3) & 112) << 9) & 7168) | 6;
            if (!(composerImpl.a_2 instanceof ComposeApplier)) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f);
            androidx.compose.runtime.d.j(composerImpl, localMap, d.e);
            Function2 setCompositeKeyHash = d.i_2;
            if (composerImpl.O || !lr.f(composerImpl.P(), compositeKeyHash)) {
                hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            hf2.n((i8 >> 3) & 112, content, new f32(composerImpl), composerImpl, 2058660585);
            // `z` is passed on together with combined enter and exit animations, each built from
            // the same `br1.L0(250, 0, easing, 2)` spec. The content object captures the resolved
            // icon, the `alpha` state and `j`. `(i4 << 3) & 112` moves `z`'s field into bits 4-6
            // of the mask.
            androidx.compose.animation.e.b(qs.a, z, null, i.h(br1.L0(250, 0, easing, 2), 0.0f, 6).a(i.d(br1.L0(250, 0, easing, 2), null, 14)), i.i(br1.L0(250, 0, easing, 2), 0.0f, 6).a(i.m(br1.L0(250, 0, easing, 2), null, 14)), null, cy.E(composerImpl, -1765122472, new HomeScreenWidgetConfiguratorKt$VolumeControlNotificationIcon$1$1(i5, alpha, j)), composerImpl, 1572864 | ((((i6 >> 6) & 112) | 6) & 14) | ((i4 << 3) & 112), 18);
            if (hf2.t(composerImpl, false, true, false, false)) {
                gv3.H();
            }
        } else {
            composerImpl.U();
        }
        ir1 scope = composerImpl.x();
        if (scope != null) {
            // `i5` holds the resolved icon, so a defaulted call stores the music-note drawable.
            scope.d = new HomeScreenWidgetConfiguratorKt$VolumeControlNotificationIcon$2(z, modifier2, i5, j, i2, i3);
        }
    }

    /**
     * There is no default mask and no bypass check, so the row is built on every call. `z2` is
     * only stored in the scope object at the end.
     */
    public static final void VolumeWidget(WidgetConfiguratorViewModel state, boolean z, boolean z2, long j, long j2, ou composer, int i) {
        c composerImpl = (c) composer;
        composerImpl.b0(906330860);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.widgets.activities.VolumeWidget (HomeScreenWidgetConfigurator.kt:601)");
        }
        // `visibleStreams` is read as an `ArrayList` of integer ids. Each id in 0-5 drives one
        // animated value below and one icon in the row.
        State visibleStreams = androidx.lifecycle.compose.a.a(state.visibleStreams, composerImpl);
        float f = z ? 1.0f : 0.0f;
        Easing easing = p90.a;
        androidx.compose.animation.core.b.b(f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        androidx.compose.animation.core.b.b(z ? 2.0f : 0.0f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        // A listed id animates its value to 1. An absent id animates to 1.0E-5, so no target is
        // ever zero.
        State musicAlpha = androidx.compose.animation.core.b.b(((ArrayList) visibleStreams.getValue()).contains(3) ? 1.0f : 1.0E-5f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        State ringAlpha = androidx.compose.animation.core.b.b(((ArrayList) visibleStreams.getValue()).contains(2) ? 1.0f : 1.0E-5f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        State notificationAlpha = androidx.compose.animation.core.b.b(((ArrayList) visibleStreams.getValue()).contains(5) ? 1.0f : 1.0E-5f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        State systemAlpha = androidx.compose.animation.core.b.b(((ArrayList) visibleStreams.getValue()).contains(1) ? 1.0f : 1.0E-5f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        State callAlpha = androidx.compose.animation.core.b.b(((ArrayList) visibleStreams.getValue()).contains(0) ? 1.0f : 1.0E-5f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        State alarmAlpha = androidx.compose.animation.core.b.b(((ArrayList) visibleStreams.getValue()).contains(4) ? 1.0f : 1.0E-5f, br1.L0(250, 0, easing, 2), composerImpl, 0);
        // Icon width: 16 minus one for each visible stream
        State iconWidth = androidx.compose.animation.core.b.a(16
                - (((ArrayList) visibleStreams.getValue()).contains(3) ? (float) 1 : 0)
                - (((ArrayList) visibleStreams.getValue()).contains(2) ? (float) 1 : 0)
                - (((ArrayList) visibleStreams.getValue()).contains(5) ? (float) 1 : 0)
                - (((ArrayList) visibleStreams.getValue()).contains(1) ? (float) 1 : 0)
                - (((ArrayList) visibleStreams.getValue()).contains(0) ? (float) 1 : 0)
                - (((ArrayList) visibleStreams.getValue()).contains(4) ? (float) 1 : 0), br1.L0(250, 0, easing, 2), composerImpl, 0, 12);
        Modifier companion = o71.b;
        // The row is clipped with `pv1.a(24)`, given `80` through `q.g`, and `j2` is passed to
        // `e.e` with `js0.d`.
        Modifier rowModifier = e.e(q.e(q.g(androidx.compose.ui.draw.b.b(companion, pv1.a(24)), 80), 1.0f), j2, js0.d);
        Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.a.e;
        Alignment.Vertical verticalAlignment = g6.I;
        composerImpl.a0(693286680);
        MeasurePolicy measurePolicy = vv1.a(arrangement, verticalAlignment, composerImpl, 54);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = a20.z(composerImpl);
        CompositionLocalMap localMap = composerImpl.p();
        mu.b.getClass();
        Function0 nodeFactory = d.b;
        androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(rowModifier);
        if (!(composerImpl.a_2 instanceof ComposeApplier)) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f);
        androidx.compose.runtime.d.j(composerImpl, localMap, d.e);
        Function2 setCompositeKeyHash = d.i_2;
        if (composerImpl.O || !lr.f(composerImpl.P(), compositeKeyHash)) {
            hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        hf2.n(0, content, new f32(composerImpl), composerImpl, 2058660585);
        xv1 rowScope = xv1.a;
        // Gaps of 8 sit at both ends of the six icons.
        float f1 = 8;
        androidx.compose.foundation.layout.b.b(q.t(companion, f1), composerImpl, 6);
        boolean musicVisible = ((ArrayList) visibleStreams.getValue()).contains(3);
        Modifier fill = q.c;
        // Every icon gets the same width from `iconWidth`, whether or not its stream is listed.
        // For example, three listed ids give a target of 13 for all six. Each icon's own animated
        // value is passed to `wv1.a` as its float argument.
        Modifier musicModifier = wv1.a(rowScope, androidx.compose.foundation.layout.b.q(fill, ((d70) iconWidth.getValue()).c), ((Number) musicAlpha.getValue()).floatValue());
        // `j` sits in bits 10-12 here, and the icon's `j` parameter uses the same bits. Masking
        // with 7168 forwards that field and leaves the other fields zero.
        int i3 = i & 7168;
        // Default mask 4 makes the icon replace the `0` resource with its music-note drawable. The
        // five calls below pass explicit drawables with mask 0.
        VolumeControlNotificationIcon(musicVisible, musicModifier, 0, j, composerImpl, i3, 4);
        VolumeControlNotificationIcon(((ArrayList) visibleStreams.getValue()).contains(2), wv1.a(rowScope, androidx.compose.foundation.layout.b.q(fill, ((d70) iconWidth.getValue()).c), ((Number) ringAlpha.getValue()).floatValue()), R.drawable.ic_ring_volume_vc_notif_m3_48px, j, composerImpl, i3, 0);
        VolumeControlNotificationIcon(((ArrayList) visibleStreams.getValue()).contains(5), wv1.a(rowScope, androidx.compose.foundation.layout.b.q(fill, ((d70) iconWidth.getValue()).c), ((Number) notificationAlpha.getValue()).floatValue()), R.drawable.ic_notifications_vc_notif_m3_48px, j, composerImpl, i3, 0);
        VolumeControlNotificationIcon(((ArrayList) visibleStreams.getValue()).contains(1), wv1.a(rowScope, androidx.compose.foundation.layout.b.q(fill, ((d70) iconWidth.getValue()).c), ((Number) systemAlpha.getValue()).floatValue()), R.drawable.ic_android_vc_notif_m3_48px, j, composerImpl, i3, 0);
        VolumeControlNotificationIcon(((ArrayList) visibleStreams.getValue()).contains(0), wv1.a(rowScope, androidx.compose.foundation.layout.b.q(fill, ((d70) iconWidth.getValue()).c), ((Number) callAlpha.getValue()).floatValue()), R.drawable.ic_call_vc_notif_m3_48px, j, composerImpl, i3, 0);
        VolumeControlNotificationIcon(((ArrayList) visibleStreams.getValue()).contains(4), wv1.a(rowScope, androidx.compose.foundation.layout.b.q(fill, ((d70) iconWidth.getValue()).c), ((Number) alarmAlpha.getValue()).floatValue()), R.drawable.ic_alarm_vc_notif_m3_48px, j, composerImpl, i3, 0);
        androidx.compose.foundation.layout.b.b(q.t(companion, f1), composerImpl, 6);
        if (hf2.t(composerImpl, false, true, false, false)) {
            gv3.H();
        }
        ir1 scope = composerImpl.x();
        if (scope != null) {
            // All six arguments are captured as received, including `i`.
            scope.d = new HomeScreenWidgetConfiguratorKt$VolumeWidget$2(state, z, z2, j, j2, i);
        }
    }
}
