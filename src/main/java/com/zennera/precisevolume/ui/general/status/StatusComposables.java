/*
 * Builds the menu rows, status labels and tappable reveal box used on the status screens with
 * Jetpack Compose. Each composable follows the same pattern. It folds its arguments into a bit
 * field, skips its body when that field and the composer allow it, and otherwise emits its UI.
 * Last, it stores a holder of its arguments on the group returned by the composer's x call.
 * EqualizerLiveStatus reads effect handles from the VolumePrecisionManager reached through
 * SharedFunctionality, keeps them in remembered slots and prints each one through StatusLabel,
 * using yesNo and onOff for the wording. A remembered value is built only when its slot is read
 * back empty, so later passes reuse it unless other code writes to the holder.
 */
package com.zennera.precisevolume.ui.general.status;

import android.content.Context;
import android.content.res.Resources;
import android.media.audiofx.AudioEffect;

import androidx.compose.animation.k;
import androidx.compose.foundation.e;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.g1;
import unnamed.j.l;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;
import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.o;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.precision.VolumePrecisionManager;
import com.zennera.precisevolume.viewmodels.MainViewModel;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import java.util.Locale;

import kotlin.Unit;

import unnamed.PrecisionProfilesCompanion;
import unnamed.PrecisionProfileData;
import unnamed.ProfileDefaults;
import unnamed.a20;
import unnamed.a52;
import unnamed.j.b50;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.br1;
import unnamed.cy;
import unnamed.j.ObservableState;
import unnamed.j.d70;
import unnamed.e3;
import unnamed.j.ComposeApplier;
import unnamed.j.f32;
import unnamed.f72;
import kotlin.jvm.functions.Function0;
import unnamed.j.fs;
import unnamed.g6;
import unnamed.ga;
import androidx.compose.ui.platform.UriHandler;
import kotlin.jvm.functions.Function1;
import unnamed.gv3;
import unnamed.hf2;
import androidx.compose.ui.text.AnnotatedString;
import unnamed.j.ir1;
import unnamed.j72;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.js0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.ld2;
import unnamed.lr;
import unnamed.mu;
import unnamed.o71;
import unnamed.os;
import unnamed.j.ou;
import unnamed.p90;
import unnamed.pv1;
import unnamed.j.ColorValue;
import unnamed.qs;
import unnamed.rr;
import androidx.compose.animation.core.Easing;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.v35;
import unnamed.j.x91;
import unnamed.j.xb2;
import unnamed.ya3;
import unnamed.yb2;

/**
 * Abstract and without instance members, so it serves only as a holder for these static
 * composables and string helpers.
 */
public abstract class StatusComposables {
    /**
     * Works out the emphasized default and the skip decision here, then leaves all drawing to
     * StatusComposablesKt.AboutItems. A value of 2 in defaults means the caller left emphasized
     * out, and it then becomes false.
     */
    public static final void AboutItems(MainViewModel mainViewModel, boolean emphasized, ou composer, int changed, int defaults) {
        lr.q(mainViewModel, "mainViewModel");
        c composerImpl = (c) composer;
        composerImpl.b0(-1871573549);
        // When emphasized is defaulted, its slot in dirty (values 16, 32 and 48) is forced to
        // 0x30, which still passes the skip mask below.
        int emphasizedDefault = defaults & 2;
        int dirty;
        if (emphasizedDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            // If the caller has not already recorded this slot, the h call on the new value picks
            // 32 or 16. Only 16 lets the skip check pass.
            dirty = (composerImpl.h(emphasized) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // 0x51 keeps the bit values 1, 16 and 64, and the body is skipped only when 16 alone
        // remains. Example: with emphasized defaulted, 0x30 & 0x51 = 16, so with defaults bit 1
        // set and G returning true, U runs instead of the body.
        if ((defaults & 1) == 1 && (dirty & 0x51) == 16 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.general.status.AboutItems (AboutItems.kt:18)");
            }
            // These locals are read by key before the delegate call. Reading them does not depend
            // on emphasized.
            UriHandler uriHandler = (UriHandler) composerImpl.m(o.o);
            Context context = (Context) composerImpl.m(i.b);
            Resources resources = context.getResources();
            // the first commit's source-form AboutItems (StatusComposables.kt) is the copy that is built
            StatusComposablesKt.AboutItems(mainViewModel, emphasized, composerImpl, 0);
            if (gv3.x()) {
                gv3.H();
            }
        }
        // x closes the group opened by b0. When it returns a group, its d field gets a holder with
        // this call's arguments and the caller's original changed and defaults, not the computed
        // dirty.
        ir1 endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AboutItemsKt$AboutItems$2(mainViewModel, emphasized, changed, defaults);
        }
    }

    /**
     * Draws a full-width clickable column with a title line and a content line. Emphasized changes
     * the spacing and the title color. Each of the five parameters owns a three-bit slot in dirty:
     * 2/4, 16/32, 128/256, 1024/2048 and 8192/16384. A defaulted parameter gets both upper bits of
     * its slot.
     */
    public static final void AboutMenuItem(String title, String content, boolean emphasized, boolean secondary,
            Function0 clickable, ou composer, int changed, int defaults) {
        lr.q(title, "title");
        lr.q(content, "content");
        lr.q(clickable, "clickable");
        c composerImpl = (c) composer;
        composerImpl.b0(-107884926);
        int dirty;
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
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(emphasized) ? 256 : 128;
        }
        int secondaryDefault = defaults & 8;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(secondary) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.i(clickable) ? 16384 : 8192;
        }
        // 0xb6db keeps the low two bits of every slot, and 9362 (0x2492) requires the middle bit
        // set and the low bit clear in each one. Example: all five passed and every check call
        // false gives 2+16+128+1024+8192 = 9362, so U can replace the body when G also returns
        // true.
        if ((dirty & 0xb6db) == 9362 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (emphasizedDefault != 0) {
                emphasized = false;
            }
            secondary = secondaryDefault != 0 ? false : secondary;
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.general.status.AboutMenuItem (AboutMenuItem.kt:24)");
            }
            Modifier modifierCompanion = o71.b;
            // Emphasized rows pass 16, 12 and 12 where plain rows pass 24, 6 and 6, with 0 in the
            // fourth position and 4 last. The click handler is attached to the inner modifier that
            // is built from 1.0F.
            Modifier modifier = androidx.compose.foundation.layout.b.u(e.i(q.e(modifierCompanion, 1.0F), clickable),
                    emphasized ? (float) 16 : 24, emphasized ? (float) 12 : 6, 0.0F, emphasized ? (float) 12 : 6, 4);
            composerImpl.a0(-483455358);
            // Column node sequence: obtain a measure policy, open the node group, read the key
            // hash and locals, then create or update the node before its content is emitted.
            MeasurePolicy columnMeasurePolicy = os.a(androidx.compose.foundation.layout.a.c, g6.K, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int compositeKeyHash = a20.z(composerImpl);
            CompositionLocalMap localMap = composerImpl.p();
            mu.b.getClass();
            Function0 nodeConstructor = d.b;
            androidx.compose.runtime.internal.a skippableContent = androidx.compose.ui.layout.d.m(modifier);
            // The applier must be a ComposeApplier. Any other kind ends in a20.L() and `throw
            // null`, which raises a NullPointerException, so the node code below never runs with
            // another applier.
            if (!(composerImpl.a_2 instanceof ComposeApplier)) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            // The node constructor is invoked only when the composer's O flag is set; otherwise p0
            // is called instead.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.p0();
            }
            // The measure policy and the locals map are applied to the node through the two d
            // fields, in that order, before the key hash.
            androidx.compose.runtime.d.j(composerImpl, columnMeasurePolicy, d.f);
            androidx.compose.runtime.d.j(composerImpl, localMap, d.e);
            Function2 setCompositeKeyHash = d.SetCompositeKeyHash;
            // The key hash is written when the node is new or when the value read back differs
            // from compositeKeyHash, so an unchanged hash causes no write.
            if (composerImpl.O || !lr.f(composerImpl.P(), compositeKeyHash)) {
                hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            hf2.n(0, skippableContent, new f32(composerImpl), composerImpl, 2058660585);
            FontFamily titleFont = xb2.c;
            long titleSize = v35.T(20);
            long titleColor;
            // The title color is colorScheme.o when emphasized and colorScheme.f otherwise. Each
            // branch opens its own group key, and the t(false) after the if closes whichever one
            // was opened.
            if (emphasized) {
                composerImpl.a0(-1677829629);
                if (gv3.x()) {
                    gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                fs colorScheme = (fs) composerImpl.m(l.a);
                if (gv3.x()) {
                    gv3.H();
                }
                titleColor = colorScheme.o;
            } else {
                composerImpl.a0(-1677829585);
                if (gv3.x()) {
                    gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                fs colorScheme = (fs) composerImpl.m(l.a);
                if (gv3.x()) {
                    gv3.H();
                }
                titleColor = colorScheme.f;
            }
            composerImpl.t(false);
            // Only the title's slot from dirty (dirty & 0xe) is forwarded, merged with the fixed
            // 0x180c00 bits.
            g1.b(title, null, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, dirty & 0xe | 0x180c00, 0, 130994);
            composerImpl.a0(-1677829557);
            // Only emphasized rows emit the extra element built from 4 between title and content.
            // The group keyed -1677829557 is opened and closed in both cases, so the slot layout
            // is the same for both.
            if (emphasized) {
                androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, 4), composerImpl, 6);
            }
            composerImpl.t(false);
            FontFamily contentFont = xb2.b;
            long contentSize = v35.T(16);
            long contentColor;
            // Both branches read colorScheme.d, and the content font and size are fixed, so
            // emphasis changes only the group key used here.
            if (emphasized) {
                composerImpl.a0(-1677829317);
                if (gv3.x()) {
                    gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                fs colorScheme = (fs) composerImpl.m(l.a);
                if (gv3.x()) {
                    gv3.H();
                }
                contentColor = colorScheme.d;
            } else {
                composerImpl.a0(-1677829267);
                if (gv3.x()) {
                    gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                fs colorScheme = (fs) composerImpl.m(l.a);
                if (gv3.x()) {
                    gv3.H();
                }
                contentColor = colorScheme.d;
            }
            composerImpl.t(false);
            // dirty >> 3 & 0xe moves the content's slot down into the position of the first
            // argument's flags. An extra style built from yb2.b is also passed for this line.
            g1.b(content, null, contentColor, contentSize, null, null, contentFont, 0L, null, null, 0L, 0, false, 0,
                    0, null, ld2.a(0L, yb2.b, 16773119), composerImpl, dirty >> 3 & 0xe | 0x180c00, 0, 65458);
            if (hf2.t(composerImpl, false, true, false, false)) {
                gv3.H();
            }
        }
        ir1 endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            // The holder carries secondary and the original flags alongside the other arguments,
            // so a replayed call sees the same inputs.
            endRestartGroup.d = new AboutMenuItemKt$AboutMenuItem$2(title, content, emphasized, secondary, clickable,
                    changed, defaults);
        }
    }

    /**
     * Lays out a column of labels in three groups. The first shows toggles passed in by the
     * caller, the second shows live effect and session state from the precision manager, and the
     * third shows the active profile's name, method and multiplier. One animated block per method
     * follows the labels. There is no dirty computation and no U call, so the body runs on every
     * call.
     */
    public static final void EqualizerLiveStatus(SharedFunctionality sharedFunctionality, boolean equalizerEnabled,
            boolean graphicEqEnabled, boolean autoEqEnabled, boolean compressorEnabled, boolean reverbEnabled,
            boolean secondaryEffectEnabled, boolean tertiaryEffectEnabled, boolean limiterEnabled, ou composer,
            int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        c composerImpl = (c) composer;
        composerImpl.b0(-969279944);
        boolean tracing = gv3.x();
        // The Integer -1 marks a profile that has no multiplier for its method. It is compared
        // through equals in the multiplier check below.
        Number unsetValue = -1;
        if (tracing) {
            gv3.I("com.zennera.precisevolume.ui.general.status.EqualizerLiveStatus (EqualizerLiveStatus.kt:55)");
        }
        composerImpl.a0(-492369756);
        // Remember pattern used throughout: P reads the next slot, and only when it holds the g6.P
        // marker is a new value built and stored with m0. The seed expressions below therefore run
        // on first composition only.
        Object valueSlot = composerImpl.P();
        Object empty = g6.P;
        j72 policy = j72.a;
        if (valueSlot == empty) {
            valueSlot = br1.p0(new d70(0), policy);
            composerImpl.m0(valueSlot);
        }
        composerImpl.t(false);
        x91 valueState = (x91) valueSlot;
        b50 density = new b50(composerImpl.m(o.e));
        Modifier fillModifier = q.c;
        composerImpl.a0(-483455358);
        // Same column-node sequence as in AboutMenuItem, with the modifier from q.c as the
        // column's own.
        MeasurePolicy columnMeasurePolicy = os.a(androidx.compose.foundation.layout.a.c, g6.K, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = a20.z(composerImpl);
        CompositionLocalMap localMap = composerImpl.p();
        mu.b.getClass();
        Function0 nodeConstructor = d.b;
        androidx.compose.runtime.internal.a skippableContent = androidx.compose.ui.layout.d.m(fillModifier);
        if (!(composerImpl.a_2 instanceof ComposeApplier)) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeConstructor);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, columnMeasurePolicy, d.f);
        androidx.compose.runtime.d.j(composerImpl, localMap, d.e);
        Function2 setCompositeKeyHash = d.SetCompositeKeyHash;
        if (composerImpl.O || !lr.f(composerImpl.P(), compositeKeyHash)) {
            hf2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        hf2.n(0, skippableContent, new f32(composerImpl), composerImpl, 2058660585);
        androidx.compose.foundation.layout.ColumnScope columnScope = qs.a;
        Resources resources = ((Context) composerImpl.m(i.b)).getResources();
        composerImpl.a0(-492369756);
        Object statusTextSlot = composerImpl.P();
        if (statusTextSlot == empty) {
            statusTextSlot = br1.p0(resources.getString(R.string.info_off), policy);
            composerImpl.m0(statusTextSlot);
        }
        composerImpl.t(false);
        x91 statusTextState = (x91) statusTextSlot;
        composerImpl.a0(-492369756);
        Object dynamicsEnabledSlot = composerImpl.P();
        // The manager is fetched on every pass, but the slots below read from it only while they
        // are still empty.
        VolumePrecisionManager precisionController = sharedFunctionality.getVolumePrecisionManager();
        if (dynamicsEnabledSlot == empty) {
            AudioEffect dynamicsProcessing = precisionController.dynamicsProcessing;
            // A missing dynamicsProcessing handle counts as false. getEnabled and hasControl are
            // the Android AudioEffect queries for whether the effect is on and whether this
            // instance controls its audio session.
            dynamicsEnabledSlot = br1.p0(dynamicsProcessing != null ? dynamicsProcessing.getEnabled() : false, policy);
            composerImpl.m0(dynamicsEnabledSlot);
        }
        composerImpl.t(false);
        x91 dynamicsEnabledState = (x91) dynamicsEnabledSlot;
        composerImpl.a0(-492369756);
        Object dynamicsControlSlot = composerImpl.P();
        if (dynamicsControlSlot == empty) {
            AudioEffect dynamicsProcessing = precisionController.dynamicsProcessing;
            dynamicsControlSlot = br1.p0(dynamicsProcessing != null ? dynamicsProcessing.hasControl() : false, policy);
            composerImpl.m0(dynamicsControlSlot);
        }
        composerImpl.t(false);
        x91 dynamicsControlState = (x91) dynamicsControlSlot;
        composerImpl.a0(-492369756);
        Object equalizerEnabledSlot = composerImpl.P();
        if (equalizerEnabledSlot == empty) {
            AudioEffect equalizer = precisionController.equalizer;
            // Unlike the neighbouring slots, the equalizer's enabled and control values are stored
            // as bare Booleans rather than holders. They are not handed to the effect object
            // below, so they keep what the equalizer reported on first composition.
            equalizerEnabledSlot = equalizer != null ? equalizer.getEnabled() : false;
            composerImpl.m0(equalizerEnabledSlot);
        }
        composerImpl.t(false);
        boolean equalizerActive = (Boolean) equalizerEnabledSlot;
        composerImpl.a0(-492369756);
        Object equalizerControlSlot = composerImpl.P();
        if (equalizerControlSlot == empty) {
            AudioEffect equalizer = precisionController.equalizer;
            equalizerControlSlot = equalizer != null ? equalizer.hasControl() : false;
            composerImpl.m0(equalizerControlSlot);
        }
        composerImpl.t(false);
        boolean equalizerHasControl = (Boolean) equalizerControlSlot;
        composerImpl.a0(-492369756);
        Object loudnessControlSlot = composerImpl.P();
        if (loudnessControlSlot == empty) {
            AudioEffect loudnessEnhancer = precisionController.loudnessEnhancer;
            // Loudness enhancer, virtualizer and reverb follow the same rule: a null handle seeds
            // false, otherwise the handle's own answer is used.
            loudnessControlSlot = br1.p0(loudnessEnhancer != null ? loudnessEnhancer.hasControl() : false, policy);
            composerImpl.m0(loudnessControlSlot);
        }
        composerImpl.t(false);
        x91 loudnessControlState = (x91) loudnessControlSlot;
        composerImpl.a0(-492369756);
        Object loudnessEnabledSlot = composerImpl.P();
        if (loudnessEnabledSlot == empty) {
            AudioEffect loudnessEnhancer = precisionController.loudnessEnhancer;
            loudnessEnabledSlot = br1.p0(loudnessEnhancer != null ? loudnessEnhancer.getEnabled() : false, policy);
            composerImpl.m0(loudnessEnabledSlot);
        }
        composerImpl.t(false);
        x91 loudnessEnabledState = (x91) loudnessEnabledSlot;
        composerImpl.a0(-492369756);
        Object virtualizerEnabledSlot = composerImpl.P();
        if (virtualizerEnabledSlot == empty) {
            AudioEffect virtualizer = precisionController.virtualizer;
            virtualizerEnabledSlot = br1.p0(virtualizer != null ? virtualizer.getEnabled() : false, policy);
            composerImpl.m0(virtualizerEnabledSlot);
        }
        composerImpl.t(false);
        x91 virtualizerEnabledState = (x91) virtualizerEnabledSlot;
        composerImpl.a0(-492369756);
        Object virtualizerControlSlot = composerImpl.P();
        if (virtualizerControlSlot == empty) {
            AudioEffect virtualizer = precisionController.virtualizer;
            virtualizerControlSlot = br1.p0(virtualizer != null ? virtualizer.hasControl() : false, policy);
            composerImpl.m0(virtualizerControlSlot);
        }
        composerImpl.t(false);
        x91 virtualizerControlState = (x91) virtualizerControlSlot;
        composerImpl.a0(-492369756);
        Object reverbControlSlot = composerImpl.P();
        if (reverbControlSlot == empty) {
            AudioEffect presetReverb = precisionController.presetReverb;
            reverbControlSlot = br1.p0(presetReverb != null ? presetReverb.hasControl() : false, policy);
            composerImpl.m0(reverbControlSlot);
        }
        composerImpl.t(false);
        x91 reverbControlState = (x91) reverbControlSlot;
        composerImpl.a0(-492369756);
        Object audioSessionIdSlot = composerImpl.P();
        if (audioSessionIdSlot == empty) {
            // Seeded with the manager's session id at first composition. Any later value can reach
            // this holder only through the effect object that receives it.
            audioSessionIdSlot = br1.p0(precisionController.getAudioSessionId(), policy);
            composerImpl.m0(audioSessionIdSlot);
        }
        composerImpl.t(false);
        x91 audioSessionIdState = (x91) audioSessionIdSlot;
        // The effect object receives SharedFunctionality and the dynamics, loudness, virtualizer,
        // reverb and session holders. It is keyed on the constant Unit.INSTANCE and gets 70 as its
        // flags.
        js0.c(Unit.INSTANCE,
                new EqualizerLiveStatusKt$EqualizerLiveStatus$1$1(dynamicsEnabledState, sharedFunctionality,
                        dynamicsControlState, loudnessControlState, loudnessEnabledState, virtualizerEnabledState,
                        virtualizerControlState, reverbControlState, audioSessionIdState, null),
                composerImpl, 70);
        VolumePrecisionManager.Companion controllerCompanion = VolumePrecisionManager.Companion;
        androidx.lifecycle.compose.a.a(precisionController.getDebugTextFlow(), composerImpl);
        // Every profile field shown below is read from this one collected value, re-read at each
        // use.
        ObservableState activeProfileState = androidx.lifecycle.compose.a.a(VolumePrecisionManager.Companion.getActiveProfileState(), composerImpl);
        if (equalizerEnabled) {
            statusTextState.setValue(resources.getString(R.string.info_on));
        }
        lr.n(resources);
        // This label passes defaults 0, so isGreen stays true and the explicit .s color from v35.M
        // is kept, giving the larger first-font style. Labels passing defaults 12 let StatusLabel
        // set isGreen false and color to colorScheme.o itself, ignoring the false and 0L given.
        StatusLabel("Equalizer is toggled: ", onOff(resources, equalizerEnabled), true, v35.M(composerImpl).s,
                composerImpl, 390, 0);
        // The session id shown comes from the remembered holder, not from a fresh read of the
        // manager.
        StatusLabel("Audio session ID: ", String.valueOf(((Number) audioSessionIdState.getValue()).intValue()), false,
                0L, composerImpl, 6, 12);
        StatusLabel("Graphic EQ: ", onOff(resources, graphicEqEnabled), false, 0L, composerImpl, 6, 12);
        StatusLabel("Auto EQ: ", onOff(resources, autoEqEnabled), false, 0L, composerImpl, 6, 12);
        StatusLabel("Compressor: ", onOff(resources, compressorEnabled), false, 0L, composerImpl, 6, 12);
        StatusLabel("Reverb is active: ", yesNo(resources, reverbEnabled), false, 0L, composerImpl, 6, 12);
        // Defaults 4 here defaults only isGreen, so the explicit .s color is kept and applied to
        // the suffix.
        StatusLabel("Reverb in control of audio: ", yesNo(resources, (Boolean) reverbControlState.getValue()), false,
                v35.M(composerImpl).s, composerImpl, 6, 4);
        StatusLabel("Virtualizer is active: ", yesNo(resources, (Boolean) virtualizerEnabledState.getValue()), false,
                0L, composerImpl, 6, 12);
        StatusLabel("Virtualizer in control of audio: ",
                yesNo(resources, (Boolean) virtualizerControlState.getValue()), false, v35.M(composerImpl).s,
                composerImpl, 6, 4);
        StatusLabel("Limiter: ", onOff(resources, limiterEnabled), false, 0L, composerImpl, 6, 12);
        float headerPadding = 8;
        long headerColor = v35.M(composerImpl).s;
        long headerSize = v35.T(20);
        FontFamily headerFont = xb2.a;
        // Section header with padding 8, the .s color, a size built from 20 and the first font.
        // The second header re-reads the same color and size.
        com.zennera.precisevolume.ui.views.SettingsScreen.SettingsComponentsKt.SettingsSectionHeader(
                "Equalizer Working Status", true, headerPadding, headerColor, headerSize, headerFont, composerImpl,
                221622, 0);
        composerImpl.a0(-492369756);
        Object secondAudioSessionIdSlot = composerImpl.P();
        if (secondAudioSessionIdSlot == empty) {
            secondAudioSessionIdSlot = br1.p0(precisionController.getAudioSessionId(), policy);
            composerImpl.m0(secondAudioSessionIdSlot);
        }
        composerImpl.t(false);
        x91 secondAudioSessionIdState = (x91) secondAudioSessionIdSlot;
        StatusLabel("Equalizer is active: ", yesNo(resources, (Boolean) dynamicsEnabledState.getValue()), false, 0L,
                composerImpl, 6, 12);
        StatusLabel("Controlling an audio session: ", yesNo(resources, (Boolean) dynamicsControlState.getValue()),
                false, 0L, composerImpl, 6, 12);
        com.zennera.precisevolume.ui.views.SettingsScreen.SettingsComponentsKt.SettingsSectionHeader(
                "Precision Profiles", true, headerPadding, v35.M(composerImpl).s, v35.T(20), headerFont, composerImpl,
                221622, 0);
        // Name order: customName when it is set; otherwise "Headphone Jack" for deviceType 2,
        // "Internal Speaker" for 3, and getName() for any other type. A null profile or a null
        // name leaves the empty string.
        PrecisionProfileData activeProfile = (PrecisionProfileData) activeProfileState.getValue();
        String customName = activeProfile != null ? activeProfile.customName : null;
        String profileName = "";
        String name;
        if (customName != null) {
            PrecisionProfileData profile = (PrecisionProfileData) activeProfileState.getValue();
            if (profile != null) {
                name = profile.customName;
                if (name != null) {
                    profileName = name;
                }
            }
        } else {
            PrecisionProfileData profile = (PrecisionProfileData) activeProfileState.getValue();
            if (profile != null && Integer.valueOf(profile.deviceType).equals(2)) {
                profileName = "Headphone Jack";
            } else {
                PrecisionProfileData speakerProfile = (PrecisionProfileData) activeProfileState.getValue();
                if (speakerProfile != null && Integer.valueOf(speakerProfile.deviceType).equals(3)) {
                    profileName = "Internal Speaker";
                } else {
                    PrecisionProfileData namedProfile = (PrecisionProfileData) activeProfileState.getValue();
                    if (namedProfile != null) {
                        name = namedProfile.getName();
                        if (name != null) {
                            profileName = name;
                        }
                    }
                }
            }
        }
        StatusLabel("Name: ", profileName, false, 0L, composerImpl, 6, 12);
        composerImpl.a0(-492369756);
        Object methodSlot = composerImpl.P();
        // The method number is the index of the profile's methodId among the calibration modes
        // plus one, or 1 when there is no profile. The slot is never refreshed here, so a later
        // profile switch keeps the first method number for the slot's lifetime.
        if (methodSlot == empty) {
            PrecisionProfileData profile = (PrecisionProfileData) activeProfileState.getValue();
            int method;
            if (profile != null) {
                PrecisionProfilesViewModel.Companion profilesCompanion = PrecisionProfilesViewModel.Companion;
                method = PrecisionProfilesCompanion.indexOfCalibrationMode(profile.methodId) + 1;
            } else {
                method = 1;
            }
            methodSlot = method;
            composerImpl.m0(methodSlot);
        }
        composerImpl.t(false);
        int method = ((Number) methodSlot).intValue();
        PrecisionProfileData profile = (PrecisionProfileData) activeProfileState.getValue();
        String methodId = profile != null ? profile.methodId : null;
        PrecisionProfilesViewModel.Companion profilesCompanion = PrecisionProfilesViewModel.Companion;
        // Set to 1 when f72.G1 accepts the profile's methodId against the fourth method id,
        // otherwise 0. It decides below whether the multiplier is shown as is or as 10 minus it.
        int directMultiplier = f72.G1(methodId, "cd5846a3-fe40-431b-9584-a57919b2f43b", false) ? 1 : 0;
        composerImpl.a0(-492369756);
        Object multiplierSlot = composerImpl.P();
        if (multiplierSlot == empty) {
            // Picks the stored multiplier that matches the profile's method id among the four
            // known ids; an unknown id yields unsetValue. Example: the third id reads
            // thirdModeMultiplier.
            PrecisionProfileData current = (PrecisionProfileData) activeProfileState.getValue();
            float multiplier;
            if (current != null) {
                String currentMethodId = current.methodId;
                Number storedMultiplier;
                if (lr.f(currentMethodId, "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7")) {
                    storedMultiplier = current.firstModeMultiplier;
                } else if (lr.f(currentMethodId, "62b99391-7a54-488a-a72e-374336293cb5")) {
                    storedMultiplier = current.secondModeMultiplier;
                } else if (lr.f(currentMethodId, "a53e2ea4-3dde-48eb-9e62-a38833b01fd4")) {
                    storedMultiplier = current.thirdModeMultiplier;
                } else if (lr.f(currentMethodId, "cd5846a3-fe40-431b-9584-a57919b2f43b")) {
                    storedMultiplier = current.fourthModeMultiplier;
                } else {
                    storedMultiplier = unsetValue;
                }
                // Any stored value whose intValue() is -1, unsetValue included, falls back to
                // defaultStrengthFactor() × 50, as does a missing profile. The result is
                // remembered once, like the method number.
                if (Integer.valueOf(storedMultiplier.intValue()).equals(unsetValue)) {
                    multiplier = ProfileDefaults.INSTANCE.defaultStrengthFactor() * 50.0F;
                    PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                } else {
                    multiplier = storedMultiplier.floatValue();
                }
            } else {
                multiplier = ProfileDefaults.INSTANCE.defaultStrengthFactor() * 50.0F;
            }
            multiplierSlot = multiplier;
            composerImpl.m0(multiplierSlot);
        }
        composerImpl.t(false);
        float multiplierValue = ((Number) multiplierSlot).floatValue();
        StatusLabel("Working mode: ", e3.j("Method ", method), false, 0L, composerImpl, 6, 12);
        // Rounds the multiplier up to the next 1/20 and then divides by 20. Example: 150 gives
        // ceil(3000) = 3000, then 3000 / 20 = 150, then 150 / 20 = 7.5. Methods other than the
        // fourth display 10 − 7.5 = 2.5, while the fourth displays 7.5.
        float roundedMultiplier = (float) Math.ceil(multiplierValue * 20.0F) / 20 / 20.0F;
        StatusLabel("Multiplier: ",
                String.valueOf(directMultiplier == 0 ? 10.0F - roundedMultiplier : roundedMultiplier), false, 0L,
                composerImpl, 6, 12);
        // Each of the four blocks gets a flag that is true only for its method number 1 to 4, and
        // two 250-long specs with p90.a easing. A method number outside 1 to 4 shows none of them.
        boolean firstMethod = method == 1;
        Easing easing = p90.a;
        androidx.compose.animation.e.b(columnScope, firstMethod, null,
                androidx.compose.animation.i.d(br1.L0(250, 0, easing, 2), null, 14),
                androidx.compose.animation.i.m(br1.L0(250, 0, easing, 2), null, 14), null,
                cy.E(composerImpl, 1603438086,
                        new EqualizerStatusRowDynamics(dynamicsEnabledState, resources,
                                dynamicsControlState)),
                composerImpl, 1572918, 18);
        // The second and third blocks both draw from the same loudness enabled and control
        // holders, each with its own group key.
        boolean secondMethod = method == 2;
        androidx.compose.animation.e.b(columnScope, secondMethod, null,
                androidx.compose.animation.i.d(br1.L0(250, 0, easing, 2), null, 14),
                androidx.compose.animation.i.m(br1.L0(250, 0, easing, 2), null, 14), null,
                cy.E(composerImpl, -369407491,
                        new EqualizerStatusRowLoudness(loudnessEnabledState, resources,
                                loudnessControlState)),
                composerImpl, 1572918, 18);
        androidx.compose.animation.e.b(columnScope, method == 3, null,
                androidx.compose.animation.i.d(br1.L0(250, 0, easing, 2), null, 14),
                androidx.compose.animation.i.m(br1.L0(250, 0, easing, 2), null, 14), null,
                cy.E(composerImpl, -1370463362,
                        new EqualizerStatusRowLoudnessAlt(loudnessEnabledState, resources,
                                loudnessControlState)),
                composerImpl, 1572918, 18);
        // The fourth block is built from the bare equalizer snapshots rather than holders, so its
        // values do not change after first composition.
        androidx.compose.animation.e.b(columnScope, method == 4, null,
                androidx.compose.animation.i.d(br1.L0(250, 0, easing, 2), null, 14),
                androidx.compose.animation.i.m(br1.L0(250, 0, easing, 2), null, 14), null,
                cy.E(composerImpl, 1923448063,
                        new EqualizerStatusRowLegacy(equalizerActive, resources,
                                equalizerHasControl)),
                composerImpl, 1572918, 18);
        if (hf2.t(composerImpl, false, true, false, false)) {
            gv3.H();
        }
        ir1 endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            // Only the caller's changed value is stored with the arguments, as this composable
            // takes no defaults mask.
            endRestartGroup.d = new EqualizerLiveStatusKt$EqualizerLiveStatus$2(sharedFunctionality, equalizerEnabled,
                    graphicEqEnabled, autoEqEnabled, compressorEnabled, reverbEnabled, secondaryEffectEnabled,
                    tertiaryEffectEnabled, limiterEnabled, changed);
        }
    }

    /**
     * Draws a tappable box sized from 64. Its click handler, QuickRevealStatus2, receives the
     * pressed, copied, layer-visible, clickable and red holders along with both callbacks, the
     * scope and the delay. QuickRevealStatus3 draws the box's face from the red, clickable,
     * pressed and copied holders plus statusLayer and content.
     */
    public static final void QuickRevealStatus(Function0 onCopyHEXRequest, Function1 onRevealChanged, CoroutineScope coroutineScope,
            Function2 statusLayer, int delay, Function2 content, ou composer, int changed, int defaults) {
        lr.q(onCopyHEXRequest, "onCopyHEXRequest");
        lr.q(onRevealChanged, "onRevealChanged");
        lr.q(statusLayer, "statusLayer");
        lr.q(content, "content");
        c composerImpl = (c) composer;
        composerImpl.b0(-313489372);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onCopyHEXRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onRevealChanged) ? 32 : 16;
        }
        // The scope has no change check. It adds 0x80 when defaulted and nothing when passed,
        // which is why the skip test below also requires the scope to be defaulted.
        int scopeDefault = defaults & 4;
        if (scopeDefault != 0) {
            dirty |= 0x80;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.i(statusLayer) ? 2048 : 1024;
        }
        int delayDefault = defaults & 0x10;
        if (delayDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.e(delay) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.i(content) ? 131072 : 65536;
        }
        CoroutineScope scope;
        // 0x5b6db with 74898 (0x12492) works like the other skip tests across six slots, with the
        // scope's slot required to show exactly 0x80.
        if (scopeDefault == 4 && (dirty & 0x5b6db) == 74898 && composerImpl.G()) {
            composerImpl.U();
            scope = coroutineScope;
        } else {
            composerImpl.W();
            // Between W and u, defaults are worked out. When bit 1 of changed is set and E returns
            // false, nothing is recomputed and the passed scope and delay are kept.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                scope = coroutineScope;
            } else {
                if (scopeDefault != 0) {
                    // A defaulted scope is built from ya3.n() plus AppUtils.asyncDispatcher. It is
                    // made anew each time this branch runs, because it is not stored in a slot
                    // here.
                    scope = lr.a(ya3.n().plus(AppUtils.asyncDispatcher));
                } else {
                    scope = coroutineScope;
                }
                if (delayDefault != 0) {
                    delay = 150;
                }
            }
            composerImpl.u();
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.general.status.QuickRevealStatus (QuickRevealStatus.kt:41)");
            }
            composerImpl.a0(-492369756);
            Object hexCodeCopiedSlot = composerImpl.P();
            Object empty = g6.P;
            j72 policy = j72.a;
            // Initial flags: not copied, clickable, status layer shown, layer not yet visible, red
            // and not pressed. Only the click handler and face objects below receive these
            // holders.
            if (hexCodeCopiedSlot == empty) {
                hexCodeCopiedSlot = br1.p0(Boolean.FALSE, policy);
                composerImpl.m0(hexCodeCopiedSlot);
            }
            composerImpl.t(false);
            x91 hexCodeCopiedState = (x91) hexCodeCopiedSlot;
            composerImpl.a0(-492369756);
            Object isClickableSlot = composerImpl.P();
            if (isClickableSlot == empty) {
                isClickableSlot = br1.p0(Boolean.TRUE, policy);
                composerImpl.m0(isClickableSlot);
            }
            composerImpl.t(false);
            x91 isClickable = (x91) isClickableSlot;
            composerImpl.a0(-492369756);
            Object showStatusLayerSlot = composerImpl.P();
            if (showStatusLayerSlot == empty) {
                showStatusLayerSlot = br1.p0(Boolean.TRUE, policy);
                composerImpl.m0(showStatusLayerSlot);
            }
            composerImpl.t(false);
            x91 showStatusLayer = (x91) showStatusLayerSlot;
            composerImpl.a0(-492369756);
            Object statusLayerVisibleSlot = composerImpl.P();
            if (statusLayerVisibleSlot == empty) {
                statusLayerVisibleSlot = br1.p0(Boolean.FALSE, policy);
                composerImpl.m0(statusLayerVisibleSlot);
            }
            composerImpl.t(false);
            x91 statusLayerVisible = (x91) statusLayerVisibleSlot;
            composerImpl.a0(351385313);
            long targetBackgroundColor;
            // The target background is a color built from 0 while the status layer is not visible,
            // and colorScheme.s once it is.
            if (!(Boolean) statusLayerVisible.getValue()) {
                targetBackgroundColor = androidx.compose.ui.graphics.b.c(0);
            } else {
                if (gv3.x()) {
                    gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                fs colorScheme = (fs) composerImpl.m(l.a);
                if (gv3.x()) {
                    gv3.H();
                }
                targetBackgroundColor = colorScheme.s;
            }
            composerImpl.t(false);
            // The animation length is the delay plus 300, which is 450 with the default 150. The
            // same length and easing drive both the color and the 0-to-1 float animations.
            int animationDuration = delay + 300;
            Easing easing = p90.a;
            ObservableState backgroundColorState = k.a(targetBackgroundColor, br1.L0(animationDuration, 0, easing, 2),
                    composerImpl, 0, 12);
            androidx.compose.animation.core.b.b(!((Boolean) statusLayerVisible.getValue()).booleanValue() ? 0.0F : 1.0F,
                    br1.L0(animationDuration, 0, easing, 2), composerImpl, 0);
            composerImpl.a0(-492369756);
            Object redSlot = composerImpl.P();
            if (redSlot == empty) {
                redSlot = br1.p0(Boolean.TRUE, policy);
                composerImpl.m0(redSlot);
            }
            composerImpl.t(false);
            x91 red = (x91) redSlot;
            composerImpl.a0(-492369756);
            Object pressedSlot = composerImpl.P();
            if (pressedSlot == empty) {
                pressedSlot = br1.p0(Boolean.FALSE, policy);
                composerImpl.m0(pressedSlot);
            }
            composerImpl.t(false);
            x91 pressed = (x91) pressedSlot;
            composerImpl.a0(-492369756);
            Object interactionSourceSlot = composerImpl.P();
            // The interaction source comes from the slot when it is filled, and from e3.d
            // otherwise.
            Object rememberedInteractionSource = interactionSourceSlot == empty ? e3.d(composerImpl)
                    : interactionSourceSlot;
            composerImpl.t(false);
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedInteractionSource;
            Modifier sizeModifier = q.p(o71.b, 64);
            QuickRevealStatus2 onClick = new QuickRevealStatus2(pressed,
                    hexCodeCopiedState, statusLayerVisible, isClickable, onCopyHEXRequest, onRevealChanged, scope, red,
                    delay);
            // The animated background color is read here, so each change in the animated value
            // reaches this call and the border built with width 1.
            androidx.compose.material3.d.e(
                    e.j(sizeModifier, interactionSource, null, QuickRevealStatus1.INSTANCE,
                            onClick),
                    pv1.a(9), gv3.h(rr.h, composerImpl, 6, 14), null,
                    e.a(1, ((ColorValue) backgroundColorState.getValue()).value),
                    cy.E(composerImpl, -638548750, new QuickRevealStatus3(red, isClickable,
                            pressed, hexCodeCopiedState, statusLayer, content)),
                    composerImpl, 196608, 8);
            if (gv3.x()) {
                gv3.H();
            }
        }
        ir1 endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            // The stored scope is the resolved one, while defaults is kept as the caller passed
            // it.
            endRestartGroup.d = new QuickRevealStatus4(onCopyHEXRequest, onRevealChanged, scope,
                    statusLayer, delay, content, changed, defaults);
        }
    }

    /**
     * Draws one line made of text in a prefix color followed by suffix in the base color. With
     * isGreen, the line uses the first font at size 20 and the prefix takes color; otherwise it
     * uses the second font at size 16 and the prefix takes colorScheme.d. Example: defaults 12
     * gives a prefix in d and a suffix in colorScheme.o.
     */
    public static final void StatusLabel(String text, String suffix, boolean isGreen, long color, ou composer,
            int changed, int defaults) {
        lr.q(text, "text");
        lr.q(suffix, "suffix");
        c composerImpl = (c) composer;
        composerImpl.b0(1310981187);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(suffix) ? 32 : 16;
        }
        int greenDefault = defaults & 4;
        if (greenDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(isGreen) ? 256 : 128;
        }
        // A defaulted color still records 1024, so the f change check on the value runs only for a
        // passed color.
        if ((changed & 0x1c00) == 0) {
            int colorFlags;
            if ((defaults & 8) == 0 && composerImpl.f(color)) {
                colorFlags = 2048;
            } else {
                colorFlags = 1024;
            }
            dirty |= colorFlags;
        }
        // 0x16db with 1170 (0x492) is the same skip test, here over four slots.
        if ((dirty & 0x16db) == 1170 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.W();
            // In this branch defaults are not worked out again: color keeps the passed value, and
            // a defaulted color only has its slot bits cleared.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (greenDefault != 0) {
                    isGreen = false;
                }
                // A defaulted color is read from colorScheme.o, and its slot is cleared so the
                // flags handed to the text call carry no change information for it.
                if ((defaults & 8) != 0) {
                    if (gv3.x()) {
                        gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                    }
                    fs colorScheme = (fs) composerImpl.m(l.a);
                    if (gv3.x()) {
                        gv3.H();
                    }
                    color = colorScheme.o;
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.u();
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.general.status.StatusLabel (EqualizerLiveStatus.kt:312)");
            }
            composerImpl.a0(1038299502);
            ga builder = new ga();
            long textColor;
            if (!isGreen) {
                if (gv3.x()) {
                    gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                }
                fs colorScheme = (fs) composerImpl.m(l.a);
                if (gv3.x()) {
                    gv3.H();
                }
                textColor = colorScheme.d;
            } else {
                textColor = color;
            }
            // The prefix style is pushed, text is appended and the style is popped in finally. The
            // suffix appended next therefore sits outside the style even if appending text throws.
            int styleIndex = builder.e(
                    new a52(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c(text);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.d(styleIndex);
            }
            builder.c(suffix);
            AnnotatedString annotatedText = builder.f();
            composerImpl.t(false);
            FontFamily font = isGreen ? xb2.a : xb2.b;
            Modifier modifierCompanion = o71.b;
            float horizontalPadding = 24;
            float verticalPadding = 8;
            // Padding of 24 horizontally and 8 vertically. The base color styles the suffix, and
            // dirty >> 3 & 0x380 moves the color's slot from 0x1c00 down to 0x380 for the text
            // call.
            g1.c(annotatedText, androidx.compose.foundation.layout.b.t(modifierCompanion, horizontalPadding,
                    verticalPadding, horizontalPadding, verticalPadding), color, isGreen ? v35.T(20) : v35.T(16),
                    null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composerImpl,
                    dirty >> 3 & 0x380, 0, 262064);
            if (gv3.x()) {
                gv3.H();
            }
        }
        ir1 endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new EqualizerLiveStatusKt$StatusLabel$1(text, suffix, isGreen, color, changed,
                    defaults);
        }
    }

    /**
     * Starts with the "no" string and replaces it with "yes" only when z is true. Lowercasing with
     * Locale.ROOT keeps the result independent of the device locale's casing rules.
     */
    public static final String yesNo(Resources resources, boolean z) {
        String string = resources.getString(R.string.info_no);
        lr.p(string, "getString(...)");
        if (z) {
            string = resources.getString(R.string.info_yes);
            lr.p(string, "getString(...)");
        }
        String lowerCase = string.toLowerCase(Locale.ROOT);
        lr.p(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Same shape as yesNo, using the "off" and "on" strings.
     */
    public static final String onOff(Resources resources, boolean z) {
        String string = resources.getString(R.string.info_off);
        lr.p(string, "getString(...)");
        if (z) {
            string = resources.getString(R.string.info_on);
            lr.p(string, "getString(...)");
        }
        String lowerCase = string.toLowerCase(Locale.ROOT);
        lr.p(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }
}
