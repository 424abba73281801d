/*
 * Two restart blocks that Compose can run to recompose a single call. Each stores every argument
 * of one call to a composable in SettingsComponentsKt. Its invoke calls that composable again with
 * those arguments and the Composer it is handed, so a rerun draws on exactly the values captured
 * at construction.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The restart blocks SettingsComponentsKt names and the first commit holds nowhere: each calls its
// composable again with the same arguments.

final class SettingsModeSelectorKt$SettingsModeSelector$2 implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final List list;
    private final int index;
    private final Function0 onClick;
    private final Function1 onItemSelected;
    private final float horizontalPadding;
    private final float verticalPadding;
    private final long labelColor;
    /**
     * The changed mask of the captured call. invoke sets its lowest bit and passes the result
     * through updateChangedFlags instead of reusing the mask as is.
     */
    private final int changed;
    /**
     * Bits marking which parameters were left to their defaults. The mask is passed back
     * unchanged, so those parameters resolve to their defaults again on every rerun.
     */
    private final int defaults;

    SettingsModeSelectorKt$SettingsModeSelector$2(String title, List list, int index, Function0 onClick, Function1 onItemSelected,
            float horizontalPadding, float verticalPadding, long labelColor, int changed, int defaults) {
        this.title = title;
        this.list = list;
        this.index = index;
        this.onClick = onClick;
        this.onItemSelected = onItemSelected;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.labelColor = labelColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is never read. Only the captured changed value feeds the flags of the
     * repeated call.
     */
    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.SettingsModeSelector(title, list, index, onClick, onItemSelected, horizontalPadding, verticalPadding,
                labelColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * The same shape for the section header: six captured arguments plus the two masks, with textColor
 * and fontSize kept as their packed long values.
 */
final class SettingsSectionHeaderKt$SettingsSectionHeader$1 implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final boolean isAlpha;
    private final float startPadding;
    private final long textColor;
    private final long fontSize;
    private final FontFamily fontFamily;
    private final int changed;
    private final int defaults;

    SettingsSectionHeaderKt$SettingsSectionHeader$1(String title, boolean isAlpha, float startPadding, long textColor, long fontSize,
            FontFamily fontFamily, int changed, int defaults) {
        this.title = title;
        this.isAlpha = isAlpha;
        this.startPadding = startPadding;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Unit invoke(Composer composer, Integer ignored) {
        SettingsComponentsKt.SettingsSectionHeader(title, isAlpha, startPadding, textColor, fontSize, fontFamily, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
