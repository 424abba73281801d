/*
 * Chooses the color set for the app's composable theme and runs the given content inside it.
 * MainAppTheme first folds its parameters into a flags word to decide whether the body can be
 * skipped, then fills in defaults for parameters marked in defaultFlags. It picks one of four
 * color sets: a device-derived dark or light set when dynamic color is requested on SDK 31 or
 * newer, the shared darkColors built once at class load, or a light set built from ThemeColors on
 * each run. The chosen set, useBlackBackground and content go to ThemeKt$MainAppTheme$1, while a
 * dark or light custom palette is provided through CustomColorsPalette.localCustomColorsPalette.
 */
package com.zennera.precisevolume.ui.theme;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.e;
import androidx.compose.material3.l;
import androidx.compose.runtime.c;
import androidx.compose.runtime.d;
import androidx.compose.ui.platform.i;

import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.data.CustomColorsPalette;

import unnamed.j.ColorKey;
import unnamed.cy;
import unnamed.j.fs;
import unnamed.gv3;
import unnamed.j.ir1;
import kotlin.jvm.functions.Function2;
import unnamed.lr;
import unnamed.j.ou;
import unnamed.j.te2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ThemeColors;

public abstract class ThemeKt {
    /**
     * Built once in the static block and handed out as-is by every non-dynamic dark run, so all
     * such runs share one instance, while the light set is rebuilt each time.
     */
    public static final fs darkColors;

    static {
        ProvidableCompositionLocal localColorScheme = l.a;
        // The ThemeColors dark constants are passed in the same order that the light set on the
        // last branch uses, so a new color slot has to be added to both calls.
        darkColors = new fs(ThemeColors.darkPrimary, ThemeColors.darkOnPrimary, ThemeColors.darkPrimaryContainer, ThemeColors.darkOnPrimaryContainer, ThemeColors.darkInversePrimary, ThemeColors.darkSecondary, ThemeColors.darkOnSecondary, ThemeColors.darkSecondaryContainer, ThemeColors.darkOnSecondaryContainer, ThemeColors.darkTertiary, ThemeColors.darkOnTertiary, ThemeColors.darkTertiaryContainer, ThemeColors.darkOnTertiaryContainer, ThemeColors.darkBackground, ThemeColors.darkOnBackground, ThemeColors.darkSurface, ThemeColors.darkOnSurface, ThemeColors.darkSurfaceVariant, ThemeColors.darkOnSurfaceVariant, ThemeColors.darkSurfaceTint, ThemeColors.darkInverseSurface, ThemeColors.darkInverseOnSurface, ThemeColors.darkError, ThemeColors.darkOnError, ThemeColors.darkErrorContainer, ThemeColors.darkOnErrorContainer, ThemeColors.darkOutline, ThemeColors.darkOutlineVariant, ThemeColors.darkScrim, ThemeColors.darkSurfaceBright, ThemeColors.darkSurfaceContainer, ThemeColors.darkSurfaceContainerHigh, ThemeColors.darkSurfaceContainerHighest, ThemeColors.darkSurfaceContainerLow, ThemeColors.darkSurfaceContainerLowest, ThemeColors.darkSurfaceDim);
    }

    /**
     * The changed word gives each parameter a bit group: darkTheme 14, dynamicColor 112,
     * useBlackBackground 7168, content 57344. The defaultFlags word uses bits 1, 2, 4, 8 and 16
     * for darkTheme through content. dynamicColorIfPossible is never folded into flags and is only
     * reset through its default bit 4.
     */
    public static final void MainAppTheme(boolean darkTheme, boolean dynamicColor, boolean dynamicColorIfPossible, boolean useBlackBackground, Function2 content, ou composer, int changed, int defaultFlags) {
        lr.q(content, "content");
        c composerImpl = (c) composer;
        composerImpl.b0(-1188614093);
        int flags = changed;
        if ((changed & 14) == 0) {
            // When darkTheme is defaulted, the call to h is skipped and 2 is recorded; otherwise
            // h's result picks 4 for true or 2 for false.
            flags |= (defaultFlags & 1) == 0 && composerImpl.h(darkTheme) ? 4 : 2;
        }
        boolean dynamicFlag = false;
        if ((defaultFlags & 2) != 0) {
            // A defaulted parameter sets both bits of its pair (48, 3072, 24576). Only the lower
            // bit of each pair lies inside the skip mask, so a defaulted parameter passes the skip
            // test like an unchanged one.
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.h(dynamicColor) ? 32 : 16;
        }
        if ((defaultFlags & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composerImpl.h(useBlackBackground) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            flags |= 24576;
        } else if ((57344 & changed) == 0) {
            flags |= composerImpl.i(content) ? 16384 : 8192;
        }
        // Skip the body when none of the parameters changed.
        if ((46171 & flags) == 9234 && composerImpl.G()) {
            composerImpl.U();
        } else {
            composerImpl.W();
            // With bit 1 of changed set and E() false, the defaults block is bypassed and the
            // incoming arguments are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
            } else {
                // Apply default values for parameters that were not passed.
                if ((defaultFlags & 1) != 0) {
                    // A defaulted darkTheme takes the boolean returned by e.m for this composer.
                    if (!e.m(composerImpl)) {
                        PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                        darkTheme = false;
                    } else {
                        darkTheme = true;
                    }
                }
                if ((defaultFlags & 2) != 0) {
                    dynamicColor = false;
                }
                if ((defaultFlags & 4) != 0) {
                    dynamicColorIfPossible = false;
                }
                if ((defaultFlags & 8) != 0) {
                    useBlackBackground = false;
                }
            }
            composerImpl.u();
            // Paired with the gv3.H() call at the end of the body; both run only while gv3.x()
            // returns true.
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.theme.MainAppTheme (Theme.kt:115)");
            }
            // Dynamic colors need Android 12 or newer.
            if (dynamicColor && Build.VERSION.SDK_INT >= 31) {
                dynamicFlag = true;
            }
            fs colorScheme;
            // The four branches are exclusive (dynamic dark, dynamic light, static dark, static
            // light), and each assigns colorScheme exactly once. Below SDK 31, dynamicFlag stays
            // false, so a true dynamicColor still ends in a static branch.
            if (dynamicFlag && darkTheme) {
                composerImpl.a0(1430151386);
                // The palette comes from cy.J applied to the Context read through
                // composerImpl.m(i.b), and it is fetched again on every run of this branch.
                te2 palette = cy.J((Context) composerImpl.m(i.b));
                // The first thirteen values read the same palette fields on both sides of this
                // split. Background and onBackground come from palette.p and palette.g on SDK 34
                // and newer, but from palette.K and palette.y below it, and several trailing
                // arguments switch fields as well.
                if (Build.VERSION.SDK_INT >= 34) {
                    long primary = palette.P;
                    long onPrimary = palette.S;
                    long primaryContainer = palette.R;
                    long onPrimaryContainer = palette.O;
                    long inversePrimary = palette.Q;
                    long secondary = palette.W;
                    long onSecondary = palette.Z;
                    long secondaryContainer = palette.Y;
                    long onSecondaryContainer = palette.V;
                    long tertiary = palette.d0;
                    long onTertiary = palette.g0;
                    long tertiaryContainer = palette.f0;
                    long onTertiaryContainer = palette.c0;
                    long background = palette.p;
                    long onBackground = palette.g;
                    // Background and onBackground are each passed twice in a row, primary appears
                    // again after palette.A, followed by onBackground once more, and background is
                    // also the last argument.
                    colorScheme = l.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, palette.D, palette.A, primary, onBackground, palette.l, palette.B, palette.i, palette.r, palette.j, palette.n, palette.m, palette.k, palette.o, palette.q, background);
                } else {
                    long primary = palette.P;
                    long onPrimary = palette.S;
                    long primaryContainer = palette.R;
                    long onPrimaryContainer = palette.O;
                    long inversePrimary = palette.Q;
                    long secondary = palette.W;
                    long onSecondary = palette.Z;
                    long secondaryContainer = palette.Y;
                    long onSecondaryContainer = palette.V;
                    long tertiary = palette.d0;
                    long onTertiary = palette.g0;
                    long tertiaryContainer = palette.f0;
                    long onTertiaryContainer = palette.c0;
                    long background = palette.K;
                    long onBackground = palette.y;
                    long surfaceVariant = palette.D;
                    // Here palette.D is passed twice, once right after onBackground and again
                    // after palette.B.
                    colorScheme = l.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, palette.A, primary, onBackground, palette.G, palette.B, surfaceVariant, palette.M, palette.E, palette.I, palette.H, palette.F, palette.J, palette.L, background);
                }
                composerImpl.t(false);
            } else if (dynamicFlag && !darkTheme) {
                composerImpl.a0(1430151495);
                te2 palette2 = cy.J((Context) composerImpl.m(i.b));
                // This uses the same SDK 34 split as the dark branch. Background, onBackground,
                // inverseSurface, inverseOnSurface, scrim, surfaceDim and the five trailing
                // palette values read different fields on each side, while the other values match.
                if (Build.VERSION.SDK_INT >= 34) {
                    long primary = palette2.Q;
                    long onPrimary = palette2.N;
                    long primaryContainer = palette2.O;
                    long onPrimaryContainer = palette2.T;
                    long inversePrimary = palette2.P;
                    long secondary = palette2.X;
                    long onSecondary = palette2.U;
                    long secondaryContainer = palette2.V;
                    long onSecondaryContainer = palette2.a0;
                    long tertiary = palette2.e0;
                    long onTertiary = palette2.b0;
                    long tertiaryContainer = palette2.c0;
                    long onTertiaryContainer = palette2.h0;
                    long background = palette2.b;
                    long onBackground = palette2.o;
                    long surfaceVariant = palette2.y;
                    long onSurfaceVariant = palette2.D;
                    long inverseSurface = palette2.l;
                    long inverseOnSurface = palette2.d;
                    long outline = palette2.C;
                    long outlineVariant = palette2.A;
                    long scrim = palette2.r;
                    long surfaceDim = palette2.h;
                    // Unlike the dark branch, this goes through l.f, which also takes the two
                    // trailing int arguments 62914560 and 0.
                    colorScheme = l.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, background, palette2.e, palette2.f, palette2.g, palette2.c, palette2.a, surfaceDim, 62914560, 0);
                } else {
                    long primary = palette2.Q;
                    long onPrimary = palette2.N;
                    long primaryContainer = palette2.O;
                    long onPrimaryContainer = palette2.T;
                    long inversePrimary = palette2.P;
                    long secondary = palette2.X;
                    long onSecondary = palette2.U;
                    long secondaryContainer = palette2.V;
                    long onSecondaryContainer = palette2.a0;
                    long tertiary = palette2.e0;
                    long onTertiary = palette2.b0;
                    long tertiaryContainer = palette2.c0;
                    long onTertiaryContainer = palette2.h0;
                    long background = palette2.t;
                    long onBackground = palette2.J;
                    long surfaceVariant = palette2.y;
                    long onSurfaceVariant = palette2.D;
                    long inverseSurface = palette2.G;
                    long inverseOnSurface = palette2.v;
                    long outline = palette2.C;
                    long outlineVariant = palette2.A;
                    long scrim = palette2.M;
                    long surfaceDim = palette2.z;
                    // Below SDK 34, surfaceVariant is reused in the trailing group at the spot
                    // where the newer branch reads palette2.g.
                    colorScheme = l.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, outline, outlineVariant, scrim, background, palette2.w, palette2.x, surfaceVariant, palette2.u, palette2.s, surfaceDim, 62914560, 0);
                }
                composerImpl.t(false);
            } else if (darkTheme) {
                composerImpl.a0(1430151588);
                composerImpl.t(false);
                // Reuses the instance from the static block, so this branch allocates no color
                // set.
                colorScheme = darkColors;
            } else {
                composerImpl.a0(1430151615);
                composerImpl.t(false);
                ProvidableCompositionLocal localColorScheme = l.a;
                // A fresh light set is built from the ThemeColors light constants on every run of
                // this branch, in the same argument order as darkColors.
                colorScheme = new fs(ThemeColors.lightPrimary, ThemeColors.lightOnPrimary, ThemeColors.lightPrimaryContainer, ThemeColors.lightOnPrimaryContainer, ThemeColors.lightInversePrimary, ThemeColors.lightSecondary, ThemeColors.lightOnSecondary, ThemeColors.lightSecondaryContainer, ThemeColors.lightOnSecondaryContainer, ThemeColors.lightTertiary, ThemeColors.lightOnTertiary, ThemeColors.lightTertiaryContainer, ThemeColors.lightOnTertiaryContainer, ThemeColors.lightBackground, ThemeColors.lightOnBackground, ThemeColors.lightSurface, ThemeColors.lightOnSurface, ThemeColors.lightSurfaceVariant, ThemeColors.lightOnSurfaceVariant, ThemeColors.lightSurfaceTint, ThemeColors.lightInverseSurface, ThemeColors.lightInverseOnSurface, ThemeColors.lightError, ThemeColors.lightOnError, ThemeColors.lightErrorContainer, ThemeColors.lightOnErrorContainer, ThemeColors.lightOutline, ThemeColors.lightOutlineVariant, ThemeColors.lightScrim, ThemeColors.lightSurfaceBright, ThemeColors.lightSurfaceContainer, ThemeColors.lightSurfaceContainerHigh, ThemeColors.lightSurfaceContainerHighest, ThemeColors.lightSurfaceContainerLow, ThemeColors.lightSurfaceContainerLowest, ThemeColors.lightSurfaceDim);
            }
            // Picked by darkTheme alone, so requesting dynamic color never changes which custom
            // palette is provided.
            ColorKey customColors = darkTheme ? ThemeColors.darkCustomColors : ThemeColors.lightCustomColors;
            // Provides customColors through localCustomColorsPalette to the content that cy.E
            // builds around ThemeKt$MainAppTheme$1, which receives colorScheme and
            // useBlackBackground along with content.
            d.a(CustomColorsPalette.localCustomColorsPalette.provides(customColors), cy.E(composerImpl, -745646861, new ThemeKt$MainAppTheme$1(colorScheme, useBlackBackground, content)), composerImpl, 48);
            if (gv3.x()) {
                gv3.H();
            }
        }
        // This runs whether or not the body was skipped. When x() returns an object, its d field
        // receives a ThemeKt$MainAppTheme$2 carrying the current parameter values plus the
        // original changed and defaultFlags.
        ir1 it = composerImpl.x();
        if (it != null) {
            it.d = new ThemeKt$MainAppTheme$2(darkTheme, dynamicColor, dynamicColorIfPossible, useBlackBackground, content, changed, defaultFlags);
        }
    }
}
