/*
 * Builds the Jetpack Compose screens of the precision-profile flow: four clickable setting rows
 * (last calibration, calibration method, device type, recalibrate), a test-track card, six wizard
 * step screens and a helper that jumps to the "wizard" route. The step screens turn flows from
 * PrecisionProfilesViewModel, its static flows and SharedFunctionality into observed state
 * objects, then pass those states, the view model and often a remembered CoroutineScope into
 * scaffold or AppTheme content lambdas. The row composables emit their box, row and column nodes
 * inline through one repeated call sequence on the composer, so the opening calls and the closing
 * helper calls must stay paired and in reverse order. Every composable here ends by giving the
 * object returned by composerImpl.x(), when it is non-null, a lambda that holds its arguments and
 * the incoming changed value.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.format.DateFormat;

import androidx.compose.animation.k;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.f0;
import androidx.compose.material3.g1;
import androidx.compose.material3.h;
import unnamed.j.l;
import androidx.compose.material3.o0;
import androidx.compose.ui.platform.i;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.R;
import unnamed.j.CustomColorsPalette;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt;
import unnamed.j.ThemeKt;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import java.util.List;

import kotlin.Unit;
import unnamed.j.EmptyCoroutineContext;

import unnamed.AppSettings;
import unnamed.ComposeEmitter;
import unnamed.j.ColorValue;
import unnamed.ComposerHelpers;
import unnamed.j.CustomColors;
import unnamed.j.FontFamilies;
import unnamed.PrecisionProfileData;
import unnamed.PrecisionProfilesCompanion;
import unnamed.j.SpacerHelpers;
import unnamed.VolumeEffectController;
import unnamed.a20;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.br1;
import unnamed.cy;
import unnamed.j.ObservableState;
import unnamed.j.ComposeApplier;
import unnamed.j.f32;
import unnamed.f72;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;
import unnamed.j.fs;
import unnamed.g6;
import kotlin.jvm.functions.Function1;
import unnamed.gr0;
import unnamed.gv3;
import unnamed.j.ir1;
import unnamed.j72;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import unnamed.js0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.Indication;
import unnamed.j.lr;
import unnamed.mu;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.o71;
import unnamed.os;
import unnamed.j.ou;
import unnamed.p90;
import androidx.compose.ui.Modifier;
import unnamed.j.q8;
import androidx.compose.ui.graphics.painter.Painter;
import unnamed.j.CompositionLocalScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.CardColors;
import unnamed.v35;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.vv1;
import unnamed.j.x91;
import unnamed.j.yc0;
import unnamed.yu1;
import androidx.compose.ui.Alignment;

/**
 * Holds only static functions: ten composables taking a composer, plus openWizard, which takes
 * none. The class is abstract and has no fields or instance members, so nothing here keeps state
 * between calls except what is stored through the composer.
 */
public abstract class PrecisionProfileStepsKt {
    /**
     * Shows a full-width clickable row with an info icon, the last-calibrated title and either the
     * never text or the formatted timestamp; onClick is attached to the outer box, so a tap
     * anywhere on the row fires it. A calibrationOffset of exactly -1.0F selects the never state
     * for both the text and its color.
     */
    public static final void CalibratedOn(Function0 onClick, PrecisionProfileData currentlyEditingProfile,
            float calibrationOffset, long calibrationTimestamp, ou composer, int changed) {
        lr.q(onClick, "onClick");
        lr.q(currentlyEditingProfile, "currentlyEditingProfile");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(576169901);
        int dirty;
        // dirty starts from changed: when the bits under the 0xe mask are clear,
        // composerImpl.i(onClick) picks 4 or 2 and that is ORed with changed; otherwise changed is
        // used as given and onClick is not re-examined.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // calibrationOffset fills the 0x380 slot with 256 or 128 from composerImpl.d, ORed into
        // dirty only when those bits of changed are clear.
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.d(calibrationOffset) ? 256 : 128;
        }
        // The timestamp adds 2048 or 1024 in the 0x1c00 slot, then the value is masked with 0x168b
        // and compared with 1154. Example: changed = 0 and all three composer checks false gives 2
        // | 128 | 1024 = 1154, so if G() is also true only U() runs and no nodes are emitted. Any
        // true check, such as 4 in place of 2 for onClick, breaks the match and the full body
        // runs.
        if ((((changed & 0x1c00) == 0 ? dirty | (composerImpl.f(calibrationTimestamp) ? 2048 : 1024) : dirty)
                & 0x168b) == 1154 && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.CalibratedOn (Step2_ProfileEditor.kt:753)");
            }
            // Every modifier chain in this method starts from o71.b. The box chain is built
            // inside-out: b.s with 0.0F, 0.0F and 3, then q.e with 1.0F, then foundation.e.i with
            // onClick, so the click handler is the last link added.
            Modifier modifierCompanion = o71.b;
            Modifier boxModifier = androidx.compose.foundation.e.i(
                    q.e(androidx.compose.foundation.layout.b.s(modifierCompanion, 0.0F, 0.0F, 3), 1.0F), onClick);
            composerImpl.a0(733328855);
            // The box is opened with a0(733328855) and then a0(-1323940314) before its key hash,
            // locals and content are read; these openings are matched by the end calls at the
            // bottom of the method, so adding or removing a node means editing both ends.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(g6.y, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int boxKeyHash = a20.z(composerImpl);
            CompositionLocalScope boxLocals = composerImpl.p();
            // Calling getClass() dereferences mu.b; a null there throws NullPointerException
            // before the node factory is read and before any node is emitted.
            mu.b.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(boxModifier);
            // validApplier is computed once and reused before every nested layout in this method.
            // If a_2 is not an ComposeApplier, a20.L() runs and the method goes no further.
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                a20.L();
                throw null;
            }
            // After d0(), composerImpl.O picks the path: when it is true the node is built through
            // o(nodeFactory), otherwise p0() runs instead. The same flag is tested again below to
            // decide whether the key hash must be applied.
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            // The measure policy and the locals are written through runtime.d.j with setter
            // functions read from ui.node.d. setMeasurePolicy, setLocalMap and setKeyHash are
            // fetched once here and reused for the nested row and column, so all three nodes go
            // through the same setters.
            androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            androidx.compose.runtime.d.j(composerImpl, boxLocals, setLocalMap);
            Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
            // applyCompositeKeyHash runs only when O is true or lr.f(P(), boxKeyHash) is false; on
            // a pass where neither holds, the hash step is skipped entirely.
            if (composerImpl.O || !lr.f(composerImpl.P(), boxKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            // emitContent gets boxContent, built from boxModifier by ui.layout.d.m, a fresh f32
            // wrapping the composer, and the number 2058660585; the row below is emitted after
            // this call and before the box's closing calls, which is what places it inside the
            // box.
            ComposeEmitter.emitContent(0, boxContent, new f32(composerImpl), composerImpl, 2058660585);
            // The row's padding floats are passed to b.t as 16, 8, 16, 8; horizontalPadding is
            // also reused as a value in the icon modifier further down, so changing it shifts the
            // icon spacing too.
            float verticalPadding = 8;
            float horizontalPadding = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.b.t(modifierCompanion, horizontalPadding,
                    verticalPadding, horizontalPadding, verticalPadding);
            Alignment.Vertical centerVertically = g6.I;
            composerImpl.a0(693286680);
            // The row's policy comes from vv1.a with layout.a.a, the centerVertically value from
            // g6.I and 48; the other row composables in this file build their rows with the same
            // call.
            MeasurePolicy rowPolicy = vv1.a(androidx.compose.foundation.layout.a.a, centerVertically, composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = a20.z(composerImpl);
            CompositionLocalScope rowLocals = composerImpl.p();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(rowModifier);
            if (!validApplier) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.O || !lr.f(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeEmitter.emitContent(0, rowContent, new f32(composerImpl), composerImpl, 2058660585);
            // calibratedColor comes from parsing the ARGB hex string with Color.parseColor and
            // converting the int through graphics.b.c; neverColor is the z field of the scheme
            // object returned by v35.M.
            long calibratedColor = androidx.compose.ui.graphics.b.c(Color.parseColor("#FF50C878"));
            long neverColor = v35.M(composerImpl).z;
            // k.a receives neverColor only when calibrationOffset is exactly -1.0F and
            // calibratedColor for every other value, including other negatives; NaN never compares
            // equal to -1.0F, so a NaN offset also takes the calibrated branch.
            ObservableState animatedColor = k.a(calibrationOffset == -1.0F ? neverColor : calibratedColor, null, composerImpl, 0,
                    14);
            // The date text is chosen between a0(923949126) and t(false), so whichever branch
            // runs, it runs between the same opening and closing call.
            composerImpl.a0(923949126);
            String dateText;
            // The color choice above compares the float with -1.0F exactly, and so does this
            // check.
            if (calibrationOffset == -1.0F) {
                dateText = gr0.I(R.string.status_never, composerImpl);
            } else {
                Object appScope = AppUtils.scope;
                // DateFormat.format reads calibrationTimestamp as milliseconds since the epoch;
                // the pattern gives a two-digit month and day, a four-digit year, a 12-hour hour
                // with minutes and the AM/PM marker, for example 03/07/…, not a 24-hour time.
                dateText = String.valueOf(DateFormat.format("MM/dd/yyyy hh:mm a", calibrationTimestamp).toString());
            }
            composerImpl.t(false);
            // The icon is emitted in the row before the text column; it is sized through q.p with
            // 28, gets 16 as a value in its b.u modifier, and is tinted with the s field of the
            // scheme from v35.M.
            Painter icon = a20.Q(R.drawable.ic_info_outline_white, composerImpl, 0);
            long iconTint = v35.M(composerImpl).s;
            f0.b(icon, "", q.p(androidx.compose.foundation.layout.b.u(modifierCompanion, 0.0F, 0.0F, horizontalPadding,
                    0.0F, 11), 28), iconTint, composerImpl, 440, 0);
            composerImpl.a0(-483455358);
            // The text column is opened with a0(-483455358) and built by os.a from layout.a.c and
            // g6.K; each column in this file is opened with the same number and the same two
            // layout values.
            MeasurePolicy columnPolicy = os.a(androidx.compose.foundation.layout.a.c, g6.K, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int columnKeyHash = a20.z(composerImpl);
            CompositionLocalScope columnLocals = composerImpl.p();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(modifierCompanion);
            if (!validApplier) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.O || !lr.f(composerImpl.P(), columnKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeEmitter.emitContent(0, columnContent, new f32(composerImpl), composerImpl, 2058660585);
            // spacerHeight of 4 is used for the spacer above the title and passed again to
            // spacerAndEndGroup after the date, so both spacers change together.
            float spacerHeight = 4;
            androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, spacerHeight), composerImpl, 6);
            String title = gr0.I(R.string.precision_profiles_last_calibrated_title, composerImpl);
            FontFamily titleFont = FontFamilies.titleFont;
            // The title uses FontFamilies.titleFont at the size from v35.T(20) and the scheme's q
            // color; the date below uses bodyFont, size 0L and the animated color.
            long titleSize = v35.T(20);
            g1.b(title, null, v35.M(composerImpl).q, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composerImpl, 1575936, 0, 130994);
            FontFamily bodyFont = FontFamilies.bodyFont;
            // The date color is read from animatedColor's current value, cast to ColorValue, on
            // this pass, so it is whatever k.a produced rather than the raw calibrated or never
            // color chosen above.
            long dateColor = ((ColorValue) animatedColor.getValue()).value;
            // The date text's modifier goes through animation.f.a with br1.L0(250, 0, p90.a, 2);
            // the subtitle in CalibrationMethodSelector uses the same call, and the step screens
            // pass the same spec to their padding animation.
            g1.b(dateText, androidx.compose.animation.f.a(modifierCompanion, br1.L0(250, 0, p90.a, 2), 2), dateColor,
                    0L, null, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0,
                    131000);
            SpacerHelpers.spacerAndEndGroup(modifierCompanion, spacerHeight, composerImpl, 6, false);
            // Two endGroups calls followed by endGroupsAndCheckTracing close what was opened
            // above, innermost first; gv3.H runs only when that last helper returns true, pairing
            // it with the gv3.I call at the top of the body.
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, true, false, false)) {
                gv3.H();
            }
        }
        // x() is called on both paths, after the skip branch as well as after the full body, so
        // the lambda is attached whether or not this pass emitted anything. The lambda keeps the
        // incoming changed value, not the dirty value computed above.
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step2_ProfileEditorKt$CalibratedOn$2(onClick, currentlyEditingProfile,
                    calibrationOffset, calibrationTimestamp, changed);
        }
    }

    /**
     * Draws the calibration-method row (lab icon, title, subtitle with the mode's position) and,
     * when expanded is true, a further box after the row whose themed content receives the
     * profile, the modes list, the view model and both change callbacks. Unlike CalibratedOn it
     * has no skip branch, so the body runs on every call.
     */
    public static final void CalibrationMethodSelector(boolean expanded, SharedFunctionality sharedFunctionality,
            PrecisionProfilesViewModel viewModel, Function0 onClick, List calibrationModes,
            PrecisionProfileData precisionProfileData, Function1 onVisibilityChanged, Function2 onCalibrationModeChanged,
            ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(viewModel, "viewModel");
        lr.q(onClick, "onClick");
        lr.q(calibrationModes, "calibrationModes");
        lr.q(precisionProfileData, "precisionProfileData");
        lr.q(onVisibilityChanged, "onVisibilityChanged");
        lr.q(onCalibrationModeChanged, "onCalibrationModeChanged");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-408052852);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.CalibrationMethodSelector (Step2_ProfileEditor.kt:879)");
        }
        Modifier modifierCompanion = o71.b;
        Modifier fullWidth = q.e(androidx.compose.foundation.layout.b.s(modifierCompanion, 0.0F, 0.0F, 3), 1.0F);
        composerImpl.a0(-1513690721);
        // The non-short-circuit | makes composerImpl.i run for both callbacks on every pass; with
        // || the second check would be skipped whenever the first returned true.
        boolean callbacksChanged = composerImpl.i(onVisibilityChanged) | composerImpl.i(onClick);
        Object rememberedClick = composerImpl.P();
        // The click wrapper holding onClick and onVisibilityChanged is rebuilt and handed to m0
        // only when either check is true or P() returns g6.P; otherwise the object from P() is
        // cast to Function0 and reused.
        if (callbacksChanged || rememberedClick == g6.P) {
            rememberedClick = new Step2_ProfileEditorKt$CalibrationMethodSelector$1$1(onClick, onVisibilityChanged);
            composerImpl.m0(rememberedClick);
        }
        Function0 onSelectorClick = (Function0) rememberedClick;
        composerImpl.t(false);
        // The box's click goes through onSelectorClick rather than onClick, so both captured
        // callbacks are reachable from a single tap on the row.
        Modifier boxModifier = androidx.compose.foundation.e.i(fullWidth, onSelectorClick);
        composerImpl.a0(733328855);
        Alignment topStart = g6.y;
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int boxKeyHash = a20.z(composerImpl);
        CompositionLocalScope boxLocals = composerImpl.p();
        mu.b.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(boxModifier);
        // validApplier is tested before each node in this method, including the optional menu box
        // inside the expanded branch, so that box also stops at a20.L() when the test fails.
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, boxLocals, setLocalMap);
        Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !lr.f(composerImpl.P(), boxKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, boxContent, new f32(composerImpl), composerImpl, 2058660585);
        float verticalPadding = 8;
        float horizontalPadding = 16;
        Modifier rowModifier = androidx.compose.foundation.layout.b.t(modifierCompanion, horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);
        Alignment.Vertical centerVertically = g6.I;
        composerImpl.a0(693286680);
        MeasurePolicy rowPolicy = vv1.a(androidx.compose.foundation.layout.a.a, centerVertically, composerImpl, 48);
        composerImpl.a0(-1323940314);
        int rowKeyHash = a20.z(composerImpl);
        CompositionLocalScope rowLocals = composerImpl.p();
        androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(rowModifier);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), rowKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, rowContent, new f32(composerImpl), composerImpl, 2058660585);
        Painter icon = a20.Q(R.drawable.ic_labs_white, composerImpl, 0);
        long iconTint = v35.M(composerImpl).s;
        // iconSize is 28 for the lab icon and is passed again to b.u for the expanded menu box, so
        // changing it also changes that box's modifier.
        Modifier iconPadding = androidx.compose.foundation.layout.b.u(modifierCompanion, 0.0F, 0.0F, horizontalPadding, 0.0F,
                11);
        float iconSize = 28;
        f0.b(icon, "", q.p(iconPadding, iconSize), iconTint, composerImpl, 440, 0);
        composerImpl.a0(-483455358);
        Arrangement.Vertical top = androidx.compose.foundation.layout.a.c;
        Alignment.Horizontal start = g6.K;
        MeasurePolicy columnPolicy = os.a(top, start, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int columnKeyHash = a20.z(composerImpl);
        CompositionLocalScope columnLocals = composerImpl.p();
        androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(modifierCompanion);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, columnLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), columnKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, columnContent, new f32(composerImpl), composerImpl, 2058660585);
        float spacerHeight = 4;
        androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, spacerHeight), composerImpl, 6);
        // The title sits in its own inner column with q.e(…, 1.0F); endGroups(false, true, false,
        // false) follows straight after the title, so the subtitle is emitted back in the outer
        // column.
        Modifier titleColumnModifier = q.e(modifierCompanion, 1.0F);
        composerImpl.a0(-483455358);
        MeasurePolicy titleColumnPolicy = os.a(top, start, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int titleColumnKeyHash = a20.z(composerImpl);
        CompositionLocalScope titleColumnLocals = composerImpl.p();
        androidx.compose.runtime.internal.a titleColumnContent = androidx.compose.ui.layout.d.m(titleColumnModifier);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, titleColumnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, titleColumnLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), titleColumnKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(titleColumnKeyHash, composerImpl, titleColumnKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, titleColumnContent, new f32(composerImpl), composerImpl, 2058660585);
        String title = gr0.I(R.string.precision_profiles_calibration_method_title, composerImpl);
        FontFamily titleFont = FontFamilies.titleFont;
        long titleSize = v35.T(20);
        g1.b(title, null, v35.M(composerImpl).q, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1575936, 0, 130994);
        ComposeEmitter.endGroups(composerImpl, false, true, false, false);
        // indexOfCalibrationMode gets precisionProfileData.calibrationModeUuid; an index of 2
        // becomes the string 3 before it is passed with the literal {0} and the template to
        // f72.K1.
        String subtitleTemplate = gr0.I(R.string.precision_profiles_calibration_method_subtitle, composerImpl);
        PrecisionProfilesCompanion companion = PrecisionProfilesViewModel.Companion;
        // The subtitle shows the 1-based position of the selected calibration mode
        String subtitle = f72.K1(subtitleTemplate, "{0}",
                String.valueOf(PrecisionProfilesCompanion.indexOfCalibrationMode(precisionProfileData.calibrationModeUuid)
                        + 1));
        FontFamily bodyFont = FontFamilies.bodyFont;
        long subtitleColor = v35.M(composerImpl).s;
        g1.b(subtitle, androidx.compose.animation.f.a(modifierCompanion, br1.L0(250, 0, p90.a, 2), 2), subtitleColor,
                0L, null, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0,
                131000);
        SpacerHelpers.spacerAndEndGroup(modifierCompanion, spacerHeight, composerImpl, 6, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        // These t calls follow the closing helpers and come before the a0(953980130) that starts
        // the expanded block, so the expanded content is emitted after the row's nodes have been
        // ended.
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        // The a0(953980130) opening and the endGroups(false, false, true, false) after the if run
        // whether expanded is true or false, so the composer sees the same opening and closing on
        // both paths.
        composerImpl.a0(953980130);
        if (expanded) {
            // The menu box modifier passes 40 and iconSize to b.u with 12, and its policy uses the
            // same g6.y value as the outer box.
            Modifier menuModifier = androidx.compose.foundation.layout.b.u(modifierCompanion, 40, iconSize, 0.0F, 0.0F, 12);
            composerImpl.a0(733328855);
            MeasurePolicy menuPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int menuKeyHash = a20.z(composerImpl);
            CompositionLocalScope menuLocals = composerImpl.p();
            androidx.compose.runtime.internal.a menuContent = androidx.compose.ui.layout.d.m(menuModifier);
            if (!validApplier) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, menuPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, menuLocals, setLocalMap);
            if (composerImpl.O || !lr.f(composerImpl.P(), menuKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(menuKeyHash, composerImpl, menuKeyHash, setKeyHash);
            }
            // Here menuContent.i is called directly, followed by a0(2058660585), the same number
            // the other nodes pass to emitContent.
            menuContent.i(new f32(composerImpl), composerImpl, 0);
            composerImpl.a0(2058660585);
            // AppTheme gets the flags false, false, false, true and a cy.E lambda capturing the
            // profile, sharedFunctionality, viewModel, the modes list and both change callbacks.
            // onCalibrationModeChanged is passed only into this lambda and into the lambda
            // attached at the end.
            ThemeKt.AppTheme(false, false, false, true,
                    cy.E(composerImpl, 1021753139,
                    new Step2_ProfileEditorKt$CalibrationMethodSelector$2$2$1(precisionProfileData, sharedFunctionality,
                    viewModel, calibrationModes, onVisibilityChanged, onCalibrationModeChanged)), composerImpl, 27648,
                    7);
            ComposeEmitter.endGroups(composerImpl, false, true, false, false);
        }
        ComposeEmitter.endGroups(composerImpl, false, false, true, false);
        composerImpl.t(false);
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step2_ProfileEditorKt$CalibrationMethodSelector$3(expanded, sharedFunctionality,
                    viewModel, onClick, calibrationModes, precisionProfileData, onVisibilityChanged,
                    onCalibrationModeChanged, changed);
        }
    }

    /**
     * Draws a full-width clickable row whose icon and value text are chosen from
     * precisionProfileData.deviceType, inside five nested nodes. Like CalibrationMethodSelector it
     * has no skip branch; enabled is handed on to the lambda attached at the end.
     */
    public static final void DeviceType(PrecisionProfileData precisionProfileData, Function0 onClick, boolean enabled,
            ou composer, int changed) {
        lr.q(precisionProfileData, "precisionProfileData");
        lr.q(onClick, "onClick");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-361040029);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.DeviceType (Step2_ProfileEditor.kt:799)");
        }
        Modifier modifierCompanion = o71.b;
        composerImpl.a0(-492369756);
        // The interaction source is built by newInteractionSource only when P() returns g6.P; on
        // other passes the object from P() is cast to MutableInteractionSource and reused.
        Object rememberedSource = composerImpl.P();
        Object empty = g6.P;
        Object sourceValue = rememberedSource == empty ? ComposerHelpers.newInteractionSource(composerImpl)
                : rememberedSource;
        composerImpl.t(false);
        MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
        Indication ripple = yu1.a(true, 0.0F, composerImpl, 6, 6);
        composerImpl.a0(-1513694563);
        // The click wrapper around onClick is rebuilt and stored with m0 when
        // composerImpl.i(onClick) is true or the slot reads g6.P; otherwise the stored wrapper is
        // reused.
        boolean onClickChanged = composerImpl.i(onClick);
        Object rememberedClick = composerImpl.P();
        if (onClickChanged || rememberedClick == empty) {
            rememberedClick = new Step2_ProfileEditorKt$DeviceType$2$1(onClick);
            composerImpl.m0(rememberedClick);
        }
        Function0 onDeviceClick = (Function0) rememberedClick;
        composerImpl.t(false);
        // foundation.e.h takes the interaction source, the Indication from yu1.a, false, null, the
        // click wrapper and 28, so presses on the box are routed through the source from above.
        Modifier boxModifier = androidx.compose.foundation.e.h(modifierCompanion, interactionSource, ripple, false, null,
                onDeviceClick, 28);
        composerImpl.a0(733328855);
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(g6.y, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int boxKeyHash = a20.z(composerImpl);
        CompositionLocalScope boxLocals = composerImpl.p();
        mu.b.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(boxModifier);
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, boxLocals, setLocalMap);
        Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !lr.f(composerImpl.P(), boxKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, boxContent, new f32(composerImpl), composerImpl, 2058660585);
        // Five nodes nest here: the clickable box, a padded column, an inner box with g6.B, the
        // row, then the text column. Each repeats the same node sequence and is matched by one of
        // the closing calls at the end.
        Modifier fullWidth = q.e(modifierCompanion, 1.0F);
        float horizontalPadding = 16;
        float verticalPadding = 8;
        Modifier outerColumnModifier = androidx.compose.foundation.layout.b.t(fullWidth, horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding);
        composerImpl.a0(-483455358);
        Arrangement.Vertical top = androidx.compose.foundation.layout.a.c;
        Alignment.Horizontal start = g6.K;
        MeasurePolicy outerColumnPolicy = os.a(top, start, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int outerColumnKeyHash = a20.z(composerImpl);
        CompositionLocalScope outerColumnLocals = composerImpl.p();
        androidx.compose.runtime.internal.a outerColumnContent = androidx.compose.ui.layout.d.m(outerColumnModifier);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, outerColumnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, outerColumnLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), outerColumnKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(outerColumnKeyHash, composerImpl, outerColumnKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, outerColumnContent, new f32(composerImpl), composerImpl, 2058660585);
        Modifier innerBoxModifier = q.e(modifierCompanion, 1.0F);
        Alignment centerStart = g6.B;
        composerImpl.a0(733328855);
        // This inner box passes 6 instead of 0 to layout.e.c; it is the only box in the file that
        // does.
        MeasurePolicy innerBoxPolicy = androidx.compose.foundation.layout.e.c(centerStart, false, composerImpl, 6);
        composerImpl.a0(-1323940314);
        int innerBoxKeyHash = a20.z(composerImpl);
        CompositionLocalScope innerBoxLocals = composerImpl.p();
        androidx.compose.runtime.internal.a innerBoxContent = androidx.compose.ui.layout.d.m(innerBoxModifier);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, innerBoxPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, innerBoxLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), innerBoxKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(innerBoxKeyHash, composerImpl, innerBoxKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, innerBoxContent, new f32(composerImpl), composerImpl, 2058660585);
        Alignment.Vertical centerVertically = g6.I;
        composerImpl.a0(693286680);
        MeasurePolicy rowPolicy = vv1.a(androidx.compose.foundation.layout.a.a, centerVertically, composerImpl, 48);
        composerImpl.a0(-1323940314);
        int rowKeyHash = a20.z(composerImpl);
        CompositionLocalScope rowLocals = composerImpl.p();
        androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(modifierCompanion);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), rowKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, rowContent, new f32(composerImpl), composerImpl, 2058660585);
        // iconRes starts as the bluetooth icon and is replaced only for 1 (USB), 2 (aux) and 3
        // (speaker); 0 and any other value, such as 7 or -1, keep the bluetooth icon.
        int iconRes = R.drawable.ic_bluetooth_white;
        int deviceType = precisionProfileData.deviceType;
        if (deviceType != 0) {
            if (deviceType == 1) {
                iconRes = R.drawable.ic_usb_settings_m3_24px;
            } else if (deviceType == 2) {
                iconRes = R.drawable.ic_aux_white;
            } else if (deviceType == 3) {
                iconRes = R.drawable.ic_speaker_filled;
            }
        }
        Painter icon = a20.Q(iconRes, composerImpl, 0);
        long iconTint = v35.M(composerImpl).s;
        f0.b(icon, "", q.p(androidx.compose.foundation.layout.b.u(modifierCompanion, 0.0F, 0.0F, horizontalPadding, 0.0F,
                11), 28), iconTint, composerImpl, 440, 0);
        composerImpl.a0(-483455358);
        MeasurePolicy textColumnPolicy = os.a(top, start, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int textColumnKeyHash = a20.z(composerImpl);
        CompositionLocalScope textColumnLocals = composerImpl.p();
        androidx.compose.runtime.internal.a textColumnContent = androidx.compose.ui.layout.d.m(modifierCompanion);
        if (!validApplier) {
            a20.L();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.p0();
        }
        androidx.compose.runtime.d.j(composerImpl, textColumnPolicy, setMeasurePolicy);
        androidx.compose.runtime.d.j(composerImpl, textColumnLocals, setLocalMap);
        if (composerImpl.O || !lr.f(composerImpl.P(), textColumnKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(textColumnKeyHash, composerImpl, textColumnKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, textColumnContent, new f32(composerImpl), composerImpl, 2058660585);
        float spacerHeight = 4;
        androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, spacerHeight), composerImpl, 6);
        String label = gr0.I(R.string.pp_device_type_label, composerImpl);
        FontFamily titleFont = FontFamilies.titleFont;
        long titleSize = v35.T(20);
        g1.b(label, null, v35.M(composerImpl).q, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1575936, 0, 130994);
        // The text follows the same mapping tested in another order (0, 2, 1, 3, then any other
        // value), and each choice goes through stringResourceGroup with its own number, so exactly
        // one of the five calls runs per pass. Example: deviceType 2 picks
        // pp_device_type_headphone_jack, while 9 falls through to pp_device_type_bluetooth.
        String deviceTypeText;
        if (deviceType == 0) {
            deviceTypeText = ComposerHelpers.stringResourceGroup(composerImpl, -899783759,
                    R.string.pp_device_type_bluetooth, composerImpl, false);
        } else {
            deviceTypeText = deviceType == 2
                    ? ComposerHelpers.stringResourceGroup(composerImpl, -899783663,
                            R.string.pp_device_type_headphone_jack, composerImpl, false)
                    : deviceType == 1
                            ? ComposerHelpers.stringResourceGroup(composerImpl, -899783534,
                                    R.string.pp_device_type_usb, composerImpl, false)
                            : deviceType == 3
                                    ? ComposerHelpers.stringResourceGroup(composerImpl, -899783416,
                                            R.string.pp_device_type_internal, composerImpl, false)
                                    : ComposerHelpers.stringResourceGroup(composerImpl, -899783357,
                                            R.string.pp_device_type_bluetooth, composerImpl, false);
        }
        FontFamily bodyFont = FontFamilies.bodyFont;
        // The value text uses bodyFont, size 0L and the scheme's s field, the same field that
        // tints the icon.
        g1.b(deviceTypeText, null, v35.M(composerImpl).s, 0L, null, null, bodyFont, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 1572864, 0, 131002);
        SpacerHelpers.spacerAndEndGroup(modifierCompanion, spacerHeight, composerImpl, 6, false);
        // These closers, with spacerAndEndGroup and endGroupsAndCheckTracing, pair with the nodes
        // opened above; adding or removing a node means changing them together, or later output
        // lands in the wrong parent.
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        ComposeEmitter.endGroups(composerImpl, true, false, false, false);
        if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, true, false, false)) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step2_ProfileEditorKt$DeviceType$4(precisionProfileData, onClick, enabled, changed);
        }
    }

    /**
     * Draws a full-width clickable row with a refresh icon and the action_recalibrate title. It
     * reads the fs color scheme from the local l.a between gv3.I and gv3.H calls instead of
     * calling v35.M.
     */
    public static final void RecalibrateButton(Function0 onClick, ou composer, int changed) {
        lr.q(onClick, "onClick");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-517667996);
        // Example: changed = 0 and composerImpl.i(onClick) false gives dirty 2, and 2 & 0xb = 2,
        // so when G() is also true only U() runs. If i returns true, dirty is 4, 4 & 0xb = 0, and
        // the full body runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.i(onClick) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.RecalibrateButton (Step2_ProfileEditor.kt:719)");
            }
            Modifier modifierCompanion = o71.b;
            Modifier boxModifier = androidx.compose.foundation.e.i(
                    q.e(androidx.compose.foundation.layout.b.s(modifierCompanion, 0.0F, 0.0F, 3), 1.0F), onClick);
            composerImpl.a0(733328855);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.e.c(g6.y, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int boxKeyHash = a20.z(composerImpl);
            CompositionLocalScope boxLocals = composerImpl.p();
            mu.b.getClass();
            Function0 nodeFactory = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a boxContent = androidx.compose.ui.layout.d.m(boxModifier);
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = androidx.compose.ui.node.d.e;
            androidx.compose.runtime.d.j(composerImpl, boxLocals, setLocalMap);
            Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
            if (composerImpl.O || !lr.f(composerImpl.P(), boxKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            ComposeEmitter.emitContent(0, boxContent, new f32(composerImpl), composerImpl, 2058660585);
            float horizontalPadding = 16;
            // The row gets only the 16 horizontal values; vertical spacing comes from the column's
            // textPadding of 12, passed to b.u with 5.
            Modifier rowModifier = androidx.compose.foundation.layout.b.u(modifierCompanion, horizontalPadding, 0.0F,
                    horizontalPadding, 0.0F, 10);
            Alignment.Vertical centerVertically = g6.I;
            composerImpl.a0(693286680);
            MeasurePolicy rowPolicy = vv1.a(androidx.compose.foundation.layout.a.a, centerVertically, composerImpl, 48);
            composerImpl.a0(-1323940314);
            int rowKeyHash = a20.z(composerImpl);
            CompositionLocalScope rowLocals = composerImpl.p();
            androidx.compose.runtime.internal.a rowContent = androidx.compose.ui.layout.d.m(rowModifier);
            if (!validApplier) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocalMap);
            if (composerImpl.O || !lr.f(composerImpl.P(), rowKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeEmitter.emitContent(0, rowContent, new f32(composerImpl), composerImpl, 2058660585);
            Painter icon = a20.Q(R.drawable.ic_refresh_white, composerImpl, 0);
            if (gv3.x()) {
                gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            // colorSchemeLocal is read twice with composerImpl.m, once for the icon tint (field s)
            // and once for the title color (field q), each read bracketed by its own gv3.x()
            // checks.
            ProvidableCompositionLocal colorSchemeLocal = l.a;
            fs colorScheme = (fs) composerImpl.m(colorSchemeLocal);
            if (gv3.x()) {
                gv3.H();
            }
            long iconTint = colorScheme.s;
            f0.b(icon, "", q.p(androidx.compose.foundation.layout.b.u(modifierCompanion, 0.0F, 0.0F, horizontalPadding,
                    0.0F, 11), 28), iconTint, composerImpl, 440, 0);
            float textPadding = 12;
            Modifier columnModifier = androidx.compose.foundation.layout.b.u(modifierCompanion, 0.0F, textPadding, 0.0F,
                    textPadding, 5);
            composerImpl.a0(-483455358);
            MeasurePolicy columnPolicy = os.a(androidx.compose.foundation.layout.a.c, g6.K, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int columnKeyHash = a20.z(composerImpl);
            CompositionLocalScope columnLocals = composerImpl.p();
            androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(columnModifier);
            if (!validApplier) {
                a20.L();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, columnPolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, columnLocals, setLocalMap);
            if (composerImpl.O || !lr.f(composerImpl.P(), columnKeyHash)) {
                ComposeEmitter.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ComposeEmitter.emitContent(0, columnContent, new f32(composerImpl), composerImpl, 2058660585);
            float spacerHeight = 4;
            androidx.compose.foundation.layout.b.b(q.g(modifierCompanion, spacerHeight), composerImpl, 6);
            String title = gr0.I(R.string.action_recalibrate, composerImpl);
            FontFamily titleFont = FontFamilies.titleFont;
            long titleSize = v35.T(20);
            if (gv3.x()) {
                gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            fs titleColorScheme = (fs) composerImpl.m(colorSchemeLocal);
            if (gv3.x()) {
                gv3.H();
            }
            g1.b(title, null, titleColorScheme.q, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 1575936, 0, 130994);
            SpacerHelpers.spacerAndEndGroup(modifierCompanion, spacerHeight, composerImpl, 6, false);
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            ComposeEmitter.endGroups(composerImpl, true, false, false, false);
            if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, true, false, false)) {
                gv3.H();
            }
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step2_ProfileEditorKt$RecalibrateButton$2(onClick, changed);
        }
    }

    /**
     * Collects the profile list screen's flows, sets the system bar colors, registers a back
     * handler and two effects, then hands nearly all collected states to the scaffold's top bar
     * and body lambdas. The remembered dialog state is passed into both lambdas, so they share it.
     */
    public static final void Step1_ProfilesList(SharedFunctionality sharedFunctionality, NavHostController navController,
            PrecisionProfilesViewModel viewModel, Resources resources, Function0 backPressed, ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        lr.q(viewModel, "viewModel");
        lr.q(resources, "resources");
        lr.q(backPressed, "backPressed");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-1745682417);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step1_ProfilesList (Step1_ProfilesList.kt:94)");
        }
        // isProFlow is a static field of SharedFunctionality while settingsFlow belongs to this
        // instance's preferencesManager; the remaining flows come from viewModel fields or static
        // fields of PrecisionProfilesViewModel.
        ObservableState isProState = androidx.lifecycle.compose.a.a(SharedFunctionality.isProFlow, composerImpl);
        ObservableState settingsState = androidx.lifecycle.compose.a.a(sharedFunctionality.preferencesManager.settingsFlow,
                composerImpl);
        androidx.compose.animation.core.b.b(((Boolean) isProState.getValue()).booleanValue() ? 1.0F : 0.0F,
                br1.L0(250, 0, p90.a, 2), composerImpl, 0);
        composerImpl.a0(-492369756);
        // The dialog state starts as Boolean.FALSE from br1.p0 and is stored with m0 only when P()
        // returns g6.P, so later passes cast and reuse the same x91 object that both lambdas below
        // receive.
        Object showDialog = composerImpl.P();
        Object empty = g6.P;
        if (showDialog == empty) {
            showDialog = br1.p0(Boolean.FALSE, j72.a);
            composerImpl.m0(showDialog);
        }
        composerImpl.t(false);
        x91 mutableStateShowDialog = (x91) showDialog;
        ObservableState profileOptions = androidx.lifecycle.compose.a.a(viewModel.profileOptionsFlow, composerImpl);
        ObservableState selectedTypes = androidx.lifecycle.compose.a.a(viewModel.selectedTypesFlow, composerImpl);
        ObservableState volumeFlowState = androidx.lifecycle.compose.a.a(sharedFunctionality.volumeFlow, composerImpl);
        ObservableState loadingState = androidx.lifecycle.compose.a.a(viewModel.loadingFlow, composerImpl);
        ObservableState connectedDeviceState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.connectedDeviceFlow,
                composerImpl);
        ObservableState connectedDeviceTypeState = androidx.lifecycle.compose.a.a(
                PrecisionProfilesViewModel.connectedDeviceTypeFlow, composerImpl);
        ObservableState bluetoothFlagState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.bluetoothFlagFlow,
                composerImpl);
        ObservableState scanningState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.scanningFlow, composerImpl);
        ObservableState playingState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.testPlayingFlow, composerImpl);
        ObservableState resultState = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.resultFlow, composerImpl);
        androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.resultDetailsFlow, composerImpl);
        androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.discoveryFlow, composerImpl);
        ObservableState discoveredDevices = androidx.lifecycle.compose.a.a(PrecisionProfilesViewModel.discoveredDevicesFlow,
                composerImpl);
        ObservableState profileListState = androidx.lifecycle.compose.a.a(viewModel.profileListStateFlow, composerImpl);
        v35.T(28);
        // background is the top bar color from LocalCustomColors, unlike Step3 to Step6, which use
        // colorScheme.n; it goes to the first system UI call and into the top bar lambda.
        long background = ((CustomColors) composerImpl.m(CustomColorsPalette.LocalCustomColors)).topBarBackground;
        // scaffoldState comes from material3.d.y over h.g; its e field is wired into the
        // scaffold's modifier through the nestedscroll package, and the same object is passed to
        // the top bar lambda.
        yc0 scaffoldState = androidx.compose.material3.d.y(h.g(composerImpl), composerImpl, 14);
        // The controller from the accompanist systemuicontroller package gets background through
        // q8.d and the scheme's n field through q8.b, in that order.
        q8 systemUi = com.google.accompanist.systemuicontroller.a.a(composerImpl);
        q8.d(systemUi, background);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        fs colorScheme = (fs) composerImpl.m(l.a);
        if (gv3.x()) {
            gv3.H();
        }
        q8.b(systemUi, colorScheme.n);
        js0.c("", new Step1_ProfilesListKt$Step1_ProfilesList$1(sharedFunctionality, null), composerImpl, 70);
        composerImpl.a0(-2072823550);
        // The wrapper around backPressed is rebuilt only when composerImpl.i reports true for it
        // or the slot reads g6.P, then passed with false as the first argument to the
        // activity-compose call.
        boolean backPressedChanged = composerImpl.i(backPressed);
        Object rememberedBackHandler = composerImpl.P();
        if (backPressedChanged || rememberedBackHandler == empty) {
            rememberedBackHandler = new Step1_ProfilesListKt$Step1_ProfilesList$2$1(backPressed);
            composerImpl.m0(rememberedBackHandler);
        }
        Function0 onBack = (Function0) rememberedBackHandler;
        composerImpl.t(false);
        androidx.activity.compose.a.a(false, onBack, composerImpl, 0, 1);
        js0.c(Unit.INSTANCE, new Step1_ProfilesListKt$Step1_ProfilesList$3(viewModel, null), composerImpl, 70);
        // o0.b gets the nested-scroll modifier, a top bar lambda with background, scaffoldState,
        // backPressed and the dialog state, and a body lambda with nineteen captured values. The
        // states go in as state objects, not as their current values.
        o0.b(androidx.compose.ui.input.nestedscroll.b.a(o71.b, scaffoldState.e, null),
                cy.E(composerImpl, 542911947,
                new Step1_ProfilesListKt$Step1_ProfilesList$4(background, scaffoldState, backPressed,
                mutableStateShowDialog)), null, null, null, 0, 0L, 0L, null,
                cy.E(composerImpl, -1799887904,
                new Step1_ProfilesListKt$Step1_ProfilesList$5(loadingState, viewModel, profileListState,
                discoveredDevices, sharedFunctionality, resources, connectedDeviceState, connectedDeviceTypeState,
                bluetoothFlagState, scanningState, playingState, resultState, mutableStateShowDialog, navController,
                profileOptions, selectedTypes, volumeFlowState, isProState, settingsState)), composerImpl, 805306416,
                508);
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step1_ProfilesListKt$Step1_ProfilesList$6(sharedFunctionality, navController, viewModel,
                    resources, backPressed, changed);
        }
    }

    /**
     * Wraps the profile editor in AppTheme with the flags false, false, true, false; the content
     * lambda receives the view model, sharedFunctionality, the UUID being edited, the Context read
     * from i.b and navController.
     */
    public static final void Step2_ProfileEditor(SharedFunctionality sharedFunctionality, NavHostController navController,
            PrecisionProfilesViewModel viewModel, String currentlyEditingUUID, ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        lr.q(viewModel, "viewModel");
        lr.q(currentlyEditingUUID, "currentlyEditingUUID");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-98615559);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor (Step2_ProfileEditor.kt:110)");
        }
        Context context = (Context) composerImpl.m(i.b);
        ThemeKt.AppTheme(false, false, true, false,
                cy.E(composerImpl, -1859653237,
                new Step2_ProfileEditorKt$Step2_ProfileEditor$1(viewModel, sharedFunctionality, currentlyEditingUUID,
                context, navController)), composerImpl, 24960, 11);
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step2_ProfileEditorKt$Step2_ProfileEditor$2(sharedFunctionality, navController,
                    viewModel, currentlyEditingUUID, changed);
        }
    }

    public static final void Step3_CalibrationQuestions(SharedFunctionality sharedFunctionality, NavHostController navController,
            PrecisionProfilesViewModel viewModel, Resources resources, ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        lr.q(viewModel, "viewModel");
        lr.q(resources, "resources");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(1597443515);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step3_CalibrationQuestions (Step3_CalibrationQuestions.kt:68)");
        }
        // isPro and settings states are collected here and passed only to the body lambda; both
        // system UI calls get the scheme's n field.
        ObservableState isProState = androidx.lifecycle.compose.a.a(SharedFunctionality.isProFlow, composerImpl);
        ObservableState settingsState = androidx.lifecycle.compose.a.a(sharedFunctionality.preferencesManager.settingsFlow,
                composerImpl);
        androidx.lifecycle.compose.a.a(viewModel.questionsFlow, composerImpl);
        ObservableState calibrationState = androidx.lifecycle.compose.a.a(viewModel.currentProfileFlow, composerImpl);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ProvidableCompositionLocal colorSchemeLocal = l.a;
        fs colorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        long background = colorScheme.n;
        yc0 scaffoldState = androidx.compose.material3.d.y(h.g(composerImpl), composerImpl, 14);
        q8 systemUi = com.google.accompanist.systemuicontroller.a.a(composerImpl);
        q8.d(systemUi, background);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        fs navigationColorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        q8.b(systemUi, navigationColorScheme.n);
        ObservableState firstQuestionState = androidx.lifecycle.compose.a.a(viewModel.questionOneFlow, composerImpl);
        ObservableState secondQuestionState = androidx.lifecycle.compose.a.a(viewModel.questionTwoFlow, composerImpl);
        ObservableState thirdQuestionState = androidx.lifecycle.compose.a.a(viewModel.questionThreeFlow, composerImpl);
        ObservableState fourthQuestionState = androidx.lifecycle.compose.a.a(viewModel.questionFourFlow, composerImpl);
        composerImpl.a0(773894976);
        composerImpl.a0(-492369756);
        Object rememberedScope = composerImpl.P();
        // A new scope holder is built only when the slot reads back as g6.P. Later passes reuse
        // the earlier holder, so the same CoroutineScope is handed to the content lambda each time.
        Object scopeHolder = rememberedScope == g6.P
                ? ComposerHelpers.newScopeCanceller(js0.v(EmptyCoroutineContext.c, composerImpl), composerImpl)
                : rememberedScope;
        // The two t(false) calls close the a0(-492369756) and a0(773894976) pair opened above,
        // innermost first, after the scope is taken from the holder's c field.
        composerImpl.t(false);
        CoroutineScope scope = ((androidx.compose.runtime.e) scopeHolder).c;
        composerImpl.t(false);
        // The back handler's wrapper captures only navController and is constructed on every pass;
        // Step1 instead keeps its wrapper through m0.
        androidx.activity.compose.a.a(false,
                new Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$1(navController), composerImpl, 0, 1);
        Modifier modifierCompanion = o71.b;
        Modifier sized = q.e(modifierCompanion, 1.0F);
        composerImpl.a0(-483455358);
        MeasurePolicy columnPolicy = os.a(androidx.compose.foundation.layout.a.c, g6.K, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int columnKeyHash = a20.z(composerImpl);
        CompositionLocalScope columnLocals = composerImpl.p();
        mu.b.getClass();
        Function0 nodeFactory = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a columnContent = androidx.compose.ui.layout.d.m(sized);
        // The applier test is written inline and not stored, since this method emits one node.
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
        androidx.compose.runtime.d.j(composerImpl, columnPolicy, androidx.compose.ui.node.d.f);
        androidx.compose.runtime.d.j(composerImpl, columnLocals, androidx.compose.ui.node.d.e);
        Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !lr.f(composerImpl.P(), columnKeyHash)) {
            ComposeEmitter.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
        }
        ComposeEmitter.emitContent(0, columnContent, new f32(composerImpl), composerImpl, 2058660585);
        ComposeEmitter.endGroups(composerImpl, false, true, false, false);
        // The top bar lambda gets background, scaffoldState, resources and navController; the body
        // lambda gets the four question states, isPro and settings, viewModel, resources,
        // sharedFunctionality, navController, the remembered scope and the current-profile state.
        o0.b(androidx.compose.ui.input.nestedscroll.b.a(modifierCompanion, scaffoldState.e, null),
                cy.E(composerImpl, -2040660361,
                new Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$3(background, scaffoldState, resources,
                navController)), null, null, null, 0, 0L, 0L, null,
                cy.E(composerImpl, 259789004,
                new Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$4(firstQuestionState, secondQuestionState,
                thirdQuestionState, fourthQuestionState, isProState, settingsState, viewModel, resources,
                sharedFunctionality, navController, scope, calibrationState)), composerImpl, 805306416, 508);
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step3_CalibrationQuestionsKt$Step3_CalibrationQuestions$5(sharedFunctionality,
                    navController, viewModel, resources, changed);
        }
    }

    /**
     * Sets up the sound-check step: collects pro and settings state, animates a bottom padding,
     * remembers a CoroutineScope, colors the system bars and hands the sound-check and playing
     * states to the scaffold lambdas.
     */
    public static final void Step4_SoundCheck(SharedFunctionality sharedFunctionality, NavHostController navController,
            PrecisionProfilesViewModel viewModel, Resources resources, ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        lr.q(viewModel, "viewModel");
        lr.q(resources, "resources");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-1612767909);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step4_SoundCheck (Step4_SoundCheck.kt:62)");
        }
        ObservableState isProState = androidx.lifecycle.compose.a.a(SharedFunctionality.isProFlow, composerImpl);
        ObservableState settingsState = androidx.lifecycle.compose.a.a(sharedFunctionality.preferencesManager.settingsFlow,
                composerImpl);
        // The padding target is 0 when isPro is true, otherwise AppSettings.bottomPadding;
        // example: a non-pro user with bottomPadding 56 animates toward 56, and the value drops
        // toward 0 once isPro turns true.
        ObservableState bottomPadding = androidx.compose.animation.core.b.a(((Boolean) isProState.getValue()).booleanValue() ? 0
                : ((AppSettings) settingsState.getValue()).bottomPadding, br1.L0(250, 0, p90.a, 2), composerImpl, 0,
                12);
        // startGroupsAndGetRemembered receives the same two numbers that Step3 passes to a0 before
        // reading P(); the two t(false) calls below close that pair in the same way.
        Object rememberedScope = ComposerHelpers.startGroupsAndGetRemembered(composerImpl, 773894976, -492369756);
        Object scopeHolder = rememberedScope == g6.P
                ? ComposerHelpers.newScopeCanceller(js0.v(EmptyCoroutineContext.c, composerImpl), composerImpl)
                : rememberedScope;
        composerImpl.t(false);
        CoroutineScope scope = ((androidx.compose.runtime.e) scopeHolder).c;
        composerImpl.t(false);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ProvidableCompositionLocal colorSchemeLocal = l.a;
        fs colorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        long background = colorScheme.n;
        yc0 scaffoldState = androidx.compose.material3.d.y(h.g(composerImpl), composerImpl, 14);
        // calibrationState is collected between the scaffold state and the system UI calls and
        // handed only to the body lambda.
        ObservableState calibrationState = androidx.lifecycle.compose.a.a(viewModel.currentProfileFlow, composerImpl);
        q8 systemUi = com.google.accompanist.systemuicontroller.a.a(composerImpl);
        q8.d(systemUi, background);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        fs navigationColorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        q8.b(systemUi, navigationColorScheme.n);
        ObservableState soundCheckState = androidx.lifecycle.compose.a.a(viewModel.soundCheckFlow, composerImpl);
        ObservableState playingState = androidx.lifecycle.compose.a.a(viewModel.playingFlow, composerImpl);
        // The back handler's wrapper gets navController, sharedFunctionality, viewModel and the
        // remembered scope.
        androidx.activity.compose.a.a(false,
                new Step4_SoundCheckKt$Step4_SoundCheck$1(navController, sharedFunctionality, viewModel, scope),
                composerImpl, 0, 1);
        // The top bar lambda gets the scope and sharedFunctionality as well as viewModel and
        // navController; the body lambda gets the padding animation, the playing and sound-check
        // states, resources and the current-profile state.
        o0.b(androidx.compose.ui.input.nestedscroll.b.a(o71.b, scaffoldState.e, null),
                cy.E(composerImpl, -1308572649,
                new Step4_SoundCheckKt$Step4_SoundCheck$2(background, scaffoldState, resources, viewModel,
                navController, scope, sharedFunctionality)), null, null, null, 0, 0L, 0L, null,
                cy.E(composerImpl, -934440212,
                new Step4_SoundCheckKt$Step4_SoundCheck$3(bottomPadding, playingState, viewModel, soundCheckState,
                resources, sharedFunctionality, scope, navController, calibrationState)), composerImpl, 805306416,
                508);
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step4_SoundCheckKt$Step4_SoundCheck$4(sharedFunctionality, navController, viewModel,
                    resources, changed);
        }
    }

    /**
     * Sets up the compatibility step: collects six view-model states plus pro and settings,
     * remembers a scope, picks the louder or quieter text from the profile's calibration mode, and
     * passes all of it into an AppTheme content lambda.
     */
    public static final void Step5_CompatibilityCheck(SharedFunctionality sharedFunctionality, NavHostController navController,
            PrecisionProfilesViewModel viewModel, Resources resources, ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        lr.q(viewModel, "viewModel");
        lr.q(resources, "resources");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(386580457);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step5_CompatibilityCheck (Step5_CombatibilityCheck.kt:84)");
        }
        ObservableState isProState = androidx.lifecycle.compose.a.a(SharedFunctionality.isProFlow, composerImpl);
        ObservableState settingsState = androidx.lifecycle.compose.a.a(sharedFunctionality.preferencesManager.settingsFlow,
                composerImpl);
        ObservableState bottomPadding = androidx.compose.animation.core.b.a(((Boolean) isProState.getValue()).booleanValue() ? 0
                : ((AppSettings) settingsState.getValue()).bottomPadding, br1.L0(250, 0, p90.a, 2), composerImpl, 0,
                12);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ProvidableCompositionLocal colorSchemeLocal = l.a;
        fs colorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        long background = colorScheme.n;
        yc0 scaffoldState = androidx.compose.material3.d.y(h.g(composerImpl), composerImpl, 14);
        q8 systemUi = com.google.accompanist.systemuicontroller.a.a(composerImpl);
        q8.d(systemUi, background);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        fs navigationColorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        q8.b(systemUi, navigationColorScheme.n);
        ObservableState playingState = androidx.lifecycle.compose.a.a(viewModel.playingFlow, composerImpl);
        ObservableState calibrationState = androidx.lifecycle.compose.a.a(viewModel.currentProfileFlow, composerImpl);
        ObservableState stepState = androidx.lifecycle.compose.a.a(viewModel.stepFlow, composerImpl);
        ObservableState countdownState = androidx.lifecycle.compose.a.a(viewModel.countdownFlow, composerImpl);
        ObservableState progressState = androidx.lifecycle.compose.a.a(viewModel.progressFlow, composerImpl);
        ObservableState gainState = androidx.lifecycle.compose.a.a(viewModel.gainFlow, composerImpl);
        composerImpl.a0(773894976);
        composerImpl.a0(-492369756);
        Object rememberedScope = composerImpl.P();
        Object scopeHolder = rememberedScope == g6.P
                ? ComposerHelpers.newScopeCanceller(js0.v(EmptyCoroutineContext.c, composerImpl), composerImpl)
                : rememberedScope;
        composerImpl.t(false);
        CoroutineScope scope = ((androidx.compose.runtime.e) scopeHolder).c;
        composerImpl.t(false);
        // calibrationModeUuid must be non-null, since equals is called on it. Example: a profile
        // whose UUID equals the string literal below gets status_louder; any other UUID gets
        // status_quieter.
        String calibrationMode = ((PrecisionProfileData) calibrationState.getValue()).calibrationModeUuid;
        PrecisionProfilesCompanion companion = PrecisionProfilesViewModel.Companion;
        String directionText = calibrationMode.equals("cd5846a3-fe40-431b-9584-a57919b2f43b")
                ? ComposerHelpers.stringResourceGroup(composerImpl, 520420377, R.string.status_louder, composerImpl,
                        false)
                : ComposerHelpers.stringResourceGroup(composerImpl, 520420440, R.string.status_quieter, composerImpl,
                        false);
        // The back handler's wrapper is built from viewModel and navController on every pass.
        androidx.activity.compose.a.a(false,
                new Step5_CombatibilityCheckKt$Step5_CompatibilityCheck$1(viewModel, navController), composerImpl, 0,
                1);
        // AppTheme uses the same flags as Step2 (false, false, true, false); the lambda receives
        // scaffoldState, background, the chosen directionText and the states, so it sees the text
        // already resolved for this pass.
        ThemeKt.AppTheme(false, false, true, false,
                cy.E(composerImpl, 867191447,
                new Step5_CombatibilityCheckKt$Step5_CompatibilityCheck$2(scaffoldState, gainState, background,
                resources, viewModel, navController, bottomPadding, playingState, stepState, directionText,
                countdownState, progressState, calibrationState, sharedFunctionality, scope)), composerImpl, 24960,
                11);
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step5_CombatibilityCheckKt$Step5_CompatibilityCheck$3(sharedFunctionality,
                    navController, viewModel, resources, changed);
        }
    }

    /**
     * Sets up the calibrator step: derives a slider position from the gain, builds the scaffold,
     * and can show two dialogs whose visibility comes from view-model flows.
     */
    public static final void Step6_Calibrator(SharedFunctionality sharedFunctionality, NavHostController navController,
            PrecisionProfilesViewModel viewModel, Resources resources, ou composer, int changed) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        lr.q(viewModel, "viewModel");
        lr.q(resources, "resources");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(-658736997);
        if (gv3.x()) {
            gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator (Step6_Calibrator.kt:71)");
        }
        ObservableState isProState = androidx.lifecycle.compose.a.a(SharedFunctionality.isProFlow, composerImpl);
        ObservableState settingsState = androidx.lifecycle.compose.a.a(sharedFunctionality.preferencesManager.settingsFlow,
                composerImpl);
        ObservableState bottomPadding = androidx.compose.animation.core.b.a(((Boolean) isProState.getValue()).booleanValue() ? 0
                : ((AppSettings) settingsState.getValue()).bottomPadding, br1.L0(250, 0, p90.a, 2), composerImpl, 0,
                12);
        Object rememberedScope = ComposerHelpers.startGroupsAndGetRemembered(composerImpl, 773894976, -492369756);
        Object scopeHolder = rememberedScope == g6.P
                ? ComposerHelpers.newScopeCanceller(js0.v(EmptyCoroutineContext.c, composerImpl), composerImpl)
                : rememberedScope;
        composerImpl.t(false);
        CoroutineScope scope = ((androidx.compose.runtime.e) scopeHolder).c;
        composerImpl.t(false);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        ProvidableCompositionLocal colorSchemeLocal = l.a;
        fs colorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        long background = colorScheme.n;
        yc0 scaffoldState = androidx.compose.material3.d.y(h.g(composerImpl), composerImpl, 14);
        q8 systemUi = com.google.accompanist.systemuicontroller.a.a(composerImpl);
        q8.d(systemUi, background);
        if (gv3.x()) {
            gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
        }
        fs navigationColorScheme = (fs) composerImpl.m(colorSchemeLocal);
        if (gv3.x()) {
            gv3.H();
        }
        q8.b(systemUi, navigationColorScheme.n);
        ObservableState playingState = androidx.lifecycle.compose.a.a(viewModel.playingFlow, composerImpl);
        ObservableState calibrationState = androidx.lifecycle.compose.a.a(viewModel.currentProfileFlow, composerImpl);
        // gainState comes from the multiplier repo's gainState and is read as a Number below;
        // getMultiplierRepo() is called again and that second result is passed to the body lambda.
        ObservableState gainState = androidx.lifecycle.compose.a.a(viewModel.getMultiplierRepo().gainState, composerImpl);
        VolumeEffectController multiplierRepo = viewModel.getMultiplierRepo();
        ObservableState volumeState = androidx.lifecycle.compose.a.a(viewModel.getPlaybackFlow(), composerImpl);
        ObservableState showConfirmDialog = androidx.lifecycle.compose.a.a(viewModel.showConfirmDialogFlow, composerImpl);
        ObservableState showCustomProfileDialog = androidx.lifecycle.compose.a.a(viewModel.showCustomProfileDialogFlow,
                composerImpl);
        String calibrationMode = ((PrecisionProfileData) calibrationState.getValue()).calibrationModeUuid;
        PrecisionProfilesCompanion companion = PrecisionProfilesViewModel.Companion;
        boolean isOwn = calibrationMode.equals("cd5846a3-fe40-431b-9584-a57919b2f43b");
        // Example: gain 150 gives sliderPosition 150 when isOwn is true and 200 - 150 = 50
        // otherwise; a gain of 0 becomes 200.
        float gain = ((Number) gainState.getValue()).floatValue();
        // The slider runs the other way for modes other than this one
        float sliderPosition = isOwn ? gain : 200.0F - gain;
        // Two separate $1 wrappers are built from the same viewModel and navController, one for
        // the back handler and one passed into the top bar lambda.
        androidx.activity.compose.a.a(false, new Step6_CalibratorKt$Step6_Calibrator$1(viewModel, navController),
                composerImpl, 0, 1);
        o0.b(androidx.compose.ui.input.nestedscroll.b.a(o71.b, scaffoldState.e, null),
                cy.E(composerImpl, -354541737, new Step6_CalibratorKt$Step6_Calibrator$2(background, scaffoldState,
                resources, new Step6_CalibratorKt$Step6_Calibrator$1(viewModel, navController))), null, null, null, 0, 0L,
                0L, null,
                cy.E(composerImpl, 19590700,
                new Step6_CalibratorKt$Step6_Calibrator$3(bottomPadding, playingState, viewModel, isOwn,
                sharedFunctionality, calibrationState, gainState, sliderPosition, multiplierRepo, volumeState,
                resources)), composerImpl, 805306416, 508);
        // The custom-profile dialog sits between a0(-1436174636) and t(false), which run on both
        // paths; the confirm dialog after it has no group of its own. The two checks are
        // independent, so both dialogs are emitted on a pass where both flags are true.
        composerImpl.a0(-1436174636);
        // The cast value is unboxed; a null from showCustomProfileDialog would throw
        // NullPointerException here.
        if ((Boolean) showCustomProfileDialog.getValue()) {
            long dialogColor = ((CustomColors) composerImpl.m(CustomColorsPalette.LocalCustomColors)).dialogBackground;
            // The first argument is built from viewModel; confirm and dismiss buttons, title and
            // text are static CalibratorSingletons fields, and the background is dialogBackground
            // from LocalCustomColors.
            AlertDialogCustomKt.AlertDialogCustom(new Step6_CalibratorKt$Step6_Calibrator$4(viewModel),
                    CalibratorSingletons.dialogConfirmButton, null, CalibratorSingletons.dialogDismissButton, null,
                    CalibratorSingletons.dialogTitle, CalibratorSingletons.dialogText, null, dialogColor, 0L, 0L, 0L,
                    0.0F, null, null, false, null, composerImpl, 1772592, 0, 130708);
        }
        composerImpl.t(false);
        if ((Boolean) showConfirmDialog.getValue()) {
            long dialogColor = ((CustomColors) composerImpl.m(CustomColorsPalette.LocalCustomColors)).dialogBackground;
            // The confirm dialog takes the singleton Step6_CalibratorKt$Step6_Calibrator$5.c first
            // and a cy.E lambda holding sharedFunctionality, the scope, navController and
            // resources second; the fourth argument and the title come from CalibratorSingletons.
            AlertDialogCustomKt.AlertDialogCustom(Step6_CalibratorKt$Step6_Calibrator$5.c,
                    cy.E(composerImpl, -484537251,
                    new Step6_CalibratorKt$Step6_Calibrator$6(sharedFunctionality, scope, navController, resources)),
                    null, CalibratorSingletons.confirmDialogDismissButton, null,
                    CalibratorSingletons.confirmDialogTitle, null, null, dialogColor, 0L, 0L, 0L, 0.0F, null, null,
                    false, null, composerImpl, 199734, 0, 130772);
        }
        if (gv3.x()) {
            gv3.H();
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step6_CalibratorKt$Step6_Calibrator$7(sharedFunctionality, navController, viewModel,
                    resources, changed);
        }
    }

    /**
     * Draws a card holding play/pause content; unlike the other composables, changed and composer
     * come first in its parameter list. The card modifier applies q.e with 1.0F, q.g with 100 and
     * 16 as horizontal values.
     */
    public static final void TestTrackPlayer(int changed, ou composer, Function0 onPlayPausePressed, boolean isPlaying) {
        lr.q(onPlayPausePressed, "onPlayPausePressed");
        androidx.compose.runtime.c composerImpl = (androidx.compose.runtime.c) composer;
        composerImpl.b0(1453540957);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(onPlayPausePressed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // isPlaying fills the 0x70 slot with 32 or 16 via composerImpl.h. Example: both slots
        // clear and both checks false gives 2 | 16 = 18, and 18 & 0x5b = 18, so with G() true only
        // U() runs; isPlaying changing to 32 gives 34 & 0x5b = 2 and the body runs.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.h(isPlaying) ? 32 : 16) : dirty) & 0x5b) == 18
                && composerImpl.G()) {
            composerImpl.U();
        } else {
            if (gv3.x()) {
                gv3.I("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.TestTrackPlayer (Step5_CombatibilityCheck.kt:460)");
            }
            if (gv3.x()) {
                gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            ProvidableCompositionLocal colorSchemeLocal = l.a;
            fs colorScheme = (fs) composerImpl.m(colorSchemeLocal);
            if (gv3.x()) {
                gv3.H();
            }
            // playColor is the scheme's m field, passed into the card content lambda with
            // onPlayPausePressed and isPlaying; the card colors come from gv3.h applied to the
            // scheme's l field.
            long playColor = colorScheme.m;
            if (gv3.x()) {
                gv3.I("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
            }
            fs containerColorScheme = (fs) composerImpl.m(colorSchemeLocal);
            if (gv3.x()) {
                gv3.H();
            }
            // The scheme is read a second time through the same local for the container color,
            // with its own gv3.x() checks around the read.
            CardColors cardColors = gv3.h(containerColorScheme.l, composerImpl, 0, 14);
            Modifier cardModifier = q.g(q.e(o71.b, 1.0F), 100);
            float horizontalPadding = 16;
            androidx.compose.material3.d.e(androidx.compose.foundation.layout.b.u(cardModifier, horizontalPadding, 0.0F,
                    horizontalPadding, 0.0F, 10), null, cardColors, null, null,
                    cy.E(composerImpl, 271419435,
                    new Step5_CombatibilityCheckKt$TestTrackPlayer$1(playColor, onPlayPausePressed, isPlaying)),
                    composerImpl, 196614, 26);
            if (gv3.x()) {
                gv3.H();
            }
        }
        ir1 updateScope = composerImpl.x();
        if (updateScope != null) {
            updateScope.d = new Step5_CombatibilityCheckKt$TestTrackPlayer$2(changed, onPlayPausePressed, isPlaying);
        }
    }

    /**
     * Runs beforeNavigate, records the route and navigates, in that order; unlike the other
     * functions it takes no composer, so it can be called from plain click handlers.
     */
    public static final void openWizard(SharedFunctionality sharedFunctionality, NavHostController navController,
            Function0 beforeNavigate) {
        lr.q(sharedFunctionality, "sharedFunctionality");
        lr.q(navController, "navController");
        // beforeNavigate runs before the route is recorded or navigation starts; a null
        // beforeNavigate throws NullPointerException at invoke().
        beforeNavigate.invoke();
        // The literal wizard is stored on sharedFunctionality and then passed to navigation.d.m;
        // both uses must change together if the route is renamed.
        sharedFunctionality.setCurrentRoute("wizard");
        androidx.navigation.d.m(navController, "wizard");
    }
}
