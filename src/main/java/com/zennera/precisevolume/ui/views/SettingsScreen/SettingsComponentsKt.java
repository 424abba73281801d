/*
 * Builds two settings-screen pieces on the Compose runtime. SettingsModeSelector passes the list
 * entry at index and a click handler over onClick and a boolean state to
 * SettingsComponents.SettingsClickable, then hands that same state, the list and onItemSelected to
 * a content block inside ThemeKt.MainAppTheme. SettingsSectionHeader resolves its defaults and
 * passes title, color, font size and font family to g1.b. Both take a Composer and two int masks:
 * changed holds a 3-bit slot per argument starting at bit 1, and defaults holds one bit per
 * argument position. Each ends by storing an object carrying its arguments and both masks in the d
 * field of the RestartScope from composerImpl.x(), when that scope is non-null.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen;

import androidx.compose.foundation.layout.b;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.g1;
import androidx.compose.material3.l;
import androidx.compose.runtime.c;
import androidx.compose.ui.node.d;

import java.util.List;

import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.ui.theme.ThemeKt;
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.SettingsComponents;
import unnamed.j.ColorDefaults;
import unnamed.j.ColorScheme;
import androidx.compose.runtime.Composer;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import unnamed.ComposerBlock;
import unnamed.CollectionUtils;
import unnamed.j.CompositionLocalScope;
import unnamed.CoroutineBuilders;
import unnamed.ThemeHelper;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.functions.Function2;
import unnamed.j.Intrinsics;
import unnamed.JsonUtil;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import unnamed.lowered.RestartScope;
import unnamed.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.TextUnits;
import unnamed.UiNodeCompanion;
import unnamed.j.ZeroArgFunction;

public abstract class SettingsComponentsKt {
    /**
     * Only horizontalPadding, verticalPadding and labelColor have fallbacks, chosen by bits 32, 64
     * and 128 of defaults (argument positions 5 to 7); with all three set, the paddings become 0
     * and 8 and the color comes from ThemeHelper.labelColor. Unlike SettingsSectionHeader, there
     * is no skip test, so the body runs on every call.
     */
    public static final void SettingsModeSelector(String title, List list, int index, Function0 onClick, Function1 onItemSelected, float horizontalPadding, float verticalPadding, long labelColor, Composer composer, int changed, int defaults) {
        Intrinsics.q(title, "title");
        Intrinsics.q(list, "list");
        Intrinsics.q(onClick, "onClick");
        Intrinsics.q(onItemSelected, "onItemSelected");
        c composerImpl = (c) composer;
        composerImpl.b0(-1690997773);
        float horizontalPadding2 = (defaults & 32) != 0 ? 0 : horizontalPadding;
        float verticalPadding2 = (defaults & 64) != 0 ? 8 : verticalPadding;
        int dirty;
        if ((defaults & 128) != 0) {
            labelColor = ThemeHelper.labelColor(composerImpl);
            // -29360129 is ~0x1C00000, which clears bits 22 to 24: the changed slot of labelColor
            // at position 7 (bits 3*7+1 to 3*7+3), because the color now comes from the theme
            // rather than from the caller.
            dirty = changed & -29360129;
        } else {
            dirty = changed;
        }
        if (ComposeTraceKt.x()) {
            ComposeTraceKt.I("com.zennera.precisevolume.ui.views.SettingsScreen.SettingsModeSelector (SettingsModeSelector.kt:41)");
        }
        composerImpl.a0(-492369756);
        Object remembered = composerImpl.P();
        Object empty = ComposeConstants.P;
        // A new state holding Boolean.FALSE is built only when composerImpl.P() returns the
        // ComposeConstants.P marker; any other result is cast and used as expandedState, so no new
        // state is made on that pass.
        if (remembered == empty) {
            remembered = StateFactory.p0(Boolean.FALSE, StateEqualityPolicy.a);
            composerImpl.m0(remembered);
        }
        composerImpl.t(false);
        MutableState expandedState = (MutableState) remembered;
        Modifier modifier = q.e(ModifierCompanion.b, 1.0f);
        composerImpl.a0(733328855);
        MeasurePolicy measurePolicy = e.c(ComposeConstants.y, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = CoroutineBuilders.z(composerImpl);
        CompositionLocalScope localScope = composerImpl.p();
        UiNodeCompanion.b.getClass();
        ZeroArgFunction factory = d.b;
        androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(modifier);
        // The node steps below are reached only when composerImpl.a_2 is a ComposeApplier, because
        // throw null raises a NullPointerException if CoroutineBuilders.L returns.
        if (!(composerImpl.a_2 instanceof ComposeApplier)) {
            CoroutineBuilders.L();
            throw null;
        }
        composerImpl.d0();
        // composerImpl.O chooses between handing factory to composerImpl.o and calling
        // composerImpl.p0; the same flag also forces the key-hash step below.
        if (composerImpl.O) {
            composerImpl.o(factory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, measurePolicy, d.f);
        androidx.compose.runtime.d.j(composerImpl, localScope, d.e);
        Function2 setKeyHash = d.i_2;
        // Because || short-circuits, composerImpl.P() is read only when O is false; setKeyHash
        // goes through ComposeEmitter.m when O is true or when Intrinsics.f returns false for that
        // read and the boxed hash.
        if (composerImpl.O || !Intrinsics.f(composerImpl.P(), Integer.valueOf(compositeKeyHash))) {
            ComposeEmitter.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
        }
        ComposeEmitter.n(0, content, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        // If CollectionUtils.D0 yields null for this index and list, an empty string is passed to
        // SettingsClickable instead of null.
        String selectedItem = (String) CollectionUtils.D0(index, list);
        if (selectedItem == null) {
            selectedItem = "";
        }
        composerImpl.a0(-1218440658);
        // Bitwise | runs both composerImpl.i and composerImpl.g on every pass rather than stopping
        // at the first true result.
        boolean inputsChanged = composerImpl.i(onClick) | composerImpl.g(expandedState);
        Object cached = composerImpl.P();
        // A fresh SettingsModeSelectorToggle over onClick and expandedState replaces the cached
        // handler when either call returned true or nothing was cached; otherwise the earlier
        // handler object is passed on unchanged.
        if (inputsChanged || cached == empty) {
            Object clickHandler = new SettingsModeSelectorToggle(onClick, expandedState);
            composerImpl.m0(clickHandler);
            cached = clickHandler;
        }
        Function0 onSelectorClick = (Function0) cached;
        composerImpl.t(false);
        // The mask moves slots to SettingsClickable's positions: dirty & 14 keeps title in bits
        // 1-3; (dirty >> 3) & 57344 moves horizontalPadding from bits 16-18 (position 5) to bits
        // 13-15 (position 4); dirty & 3670016 keeps verticalPadding in bits 19-21 (position 6).
        // The value 172 sets bits 2, 3, 5 and 7, the positions of the null, 0, 0.0f and 0.0f
        // arguments.
        SettingsComponents.SettingsClickable(title, selectedItem, null, 0, horizontalPadding2, 0.0f, verticalPadding2, 0.0f, onSelectorClick, composerImpl, (dirty & 14) | ((dirty >> 3) & 57344) | (dirty & 3670016), 172);
        // The content object captures the resolved paddings and labelColor together with
        // expandedState, list and onItemSelected, so the same state the click handler holds
        // reaches it; the final 7 sets bits 0 to 2, the positions of the three leading false
        // arguments.
        ThemeKt.MainAppTheme(false, false, false, true, JsonUtil.E(composerImpl, 1385277067, new SettingsModeSelectorKt$SettingsModeSelector$1$2(horizontalPadding2, verticalPadding2, labelColor, expandedState, list, onItemSelected)), composerImpl, 27648, 7);
        if (ComposeEmitter.t(composerImpl, false, true, false, false)) {
            ComposeTraceKt.H();
        }
        // Re-run with the same arguments when this scope recomposes.
        RestartScope restartScope = composerImpl.x();
        if (restartScope != null) {
            // The stored object gets the resolved paddings and color but the original changed and
            // defaults, so with default bits set a replay picks 0, 8 and the theme label color
            // again.
            restartScope.d = new SettingsModeSelectorKt$SettingsModeSelector$2(title, list, index, onClick, onItemSelected, horizontalPadding2, verticalPadding2, labelColor, changed, defaults);
        }
    }

    /**
     * Fallbacks follow the defaults bits 1 to 32 in argument order: isAlpha false, startPadding 0,
     * textColor colorScheme.d, fontSize TextUnits.T(14), fontFamily ColorDefaults.g; bit 1 only
     * marks the title's slot.
     */
    public static final void SettingsSectionHeader(String title, boolean isAlpha, float startPadding, long textColor, long fontSize, FontFamily fontFamily, Composer composer, int changed, int defaults) {
        boolean isAlpha2;
        long fontSize2;
        FontFamily fontFamily2;
        Intrinsics.q(title, "title");
        c composerImpl = (c) composer;
        composerImpl.b0(-546050195);
        int dirty = changed;
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            // A defaulted argument gets 6 (bits 1 and 2 of its slot); otherwise, if the caller
            // left the slot empty in changed, it gets 4 when the composer check on the value
            // returns true and 2 when it returns false.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= composerImpl.g(title) ? 4 : 2;
        }
        int isAlphaDefault = defaults & 2;
        if (isAlphaDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(isAlpha) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.d(startPadding) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // textColor differs: a default writes only 1024, the value-2 code of slot 3 (bits
            // 10-12), rather than 6 shifted into that slot, and nothing is written when the caller
            // already filled the slot.
            dirty |= (defaults & 8) != 0 ? 1024 : composerImpl.f(textColor) ? 2048 : 1024;
        }
        int fontSizeDefault = defaults & 16;
        if (fontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.f(fontSize) ? 16384 : 8192;
        }
        int fontFamilyDefault = defaults & 32;
        if (fontFamilyDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.g(fontFamily) ? 131072 : 65536;
        }
        // Skip when none of the arguments changed.
        if ((374491 & dirty) == 74898 && composerImpl.G()) {
            // 374491 selects bit 0 plus the lowest and highest bit of each slot, and 74898
            // requires only each lowest bit. If every slot holds 2, dirty is
            // 2+16+128+1024+8192+65536 = 74898 and the body is skipped when composerImpl.G() is
            // true. A single 4, as from a changed title, clears bit 1, so the body runs.
            composerImpl.U();
            isAlpha2 = isAlpha;
            fontSize2 = fontSize;
            fontFamily2 = fontFamily;
        } else {
            composerImpl.W();
            // When bit 0 of changed is clear, or composerImpl.E() returns true, the default bits
            // replace arguments; otherwise the passed values stand and only a defaulted
            // textColor's slot is cleared.
            if ((changed & 1) == 0 || composerImpl.E()) {
                isAlpha2 = isAlphaDefault != 0 ? false : isAlpha;
                if (paddingDefault != 0) {
                    // startPadding is overwritten in place, so both the padding sum and the stored
                    // replay object see 0.
                    startPadding = 0;
                }
                if ((defaults & 8) != 0) {
                    if (ComposeTraceKt.x()) {
                        ComposeTraceKt.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                    }
                    ColorScheme colorScheme = ThemeHelper.colorScheme(composerImpl);
                    if (ComposeTraceKt.x()) {
                        ComposeTraceKt.H();
                    }
                    textColor = colorScheme.d;
                    // -7169 is ~7168, which clears slot 3 so that no caller-supplied marker for
                    // textColor is passed to g1.b.
                    dirty &= -7169;
                }
                fontSize2 = fontSizeDefault != 0 ? TextUnits.T(14) : fontSize;
                fontFamily2 = fontFamilyDefault != 0 ? ColorDefaults.g : fontFamily;
            } else {
                composerImpl.U();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                fontSize2 = fontSize;
                fontFamily2 = fontFamily;
                isAlpha2 = isAlpha;
            }
            composerImpl.u();
            if (ComposeTraceKt.x()) {
                ComposeTraceKt.I("com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader (SettingsSectionHeader.kt:28)");
            }
            composerImpl.a0(1758611171);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            // The extra element from b.b over q.g(modifierCompanion, 4) is emitted before the
            // title only when isAlpha resolves to false.
            if (!isAlpha2) {
                b.b(q.g(modifierCompanion, 4), composerImpl, 6);
            }
            composerImpl.t(false);
            // The first padding value is 16 plus startPadding (startPadding 8 gives 24), and 12,
            // 16 and 8 are fixed. The mask moves textColor from bits 10-12 to 7-9, fontSize from
            // 13-15 to 10-12 and fontFamily from 16-18 to 19-21, matching the positions 2, 3 and 6
            // those values take in g1.b.
            g1.b(title, b.t(modifierCompanion, 16 + startPadding, 12, 16, 8), textColor, fontSize2, null, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, (dirty & 14) | ((dirty >> 3) & 896) | ((dirty >> 3) & 7168) | ((dirty << 3) & 3670016), 0, 130992);
            if (ComposeTraceKt.x()) {
                ComposeTraceKt.H();
            }
        }
        RestartScope restartScope = composerImpl.x();
        if (restartScope != null) {
            // The stored object gets the resolved isAlpha, startPadding, textColor, fontSize and
            // fontFamily with the original masks; on the skipped path these are the caller's own
            // values.
            restartScope.d = new SettingsSectionHeaderKt$SettingsSectionHeader$1(title, isAlpha2, startPadding, textColor, fontSize2, fontFamily2, changed, defaults);
        }
    }
}
