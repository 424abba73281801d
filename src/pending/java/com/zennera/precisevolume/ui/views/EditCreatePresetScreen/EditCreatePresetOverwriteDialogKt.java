/*
 * Shows an overwrite confirmation through AlertDialogCustom only while isVisible is true;
 * otherwise it emits nothing beyond trace calls and restart registration. When visible, one
 * remembered androidx.compose.runtime.snapshots.e object is shared by the content lambda given
 * onDismissRequest and onConfirmed and the lambda built from it alone. A third lambda gets
 * onDismissRequest and a fourth gets currentlySelectedVolumePresetData. The dialog's container
 * color is the dialogColor of the CustomColors value read from
 * CustomColorsPalette.localCustomColorsPalette. No change bits are computed, so the body runs on
 * every call, and changed is forwarded untouched to the restart lambda.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen;

import androidx.compose.runtime.c;
import androidx.compose.runtime.snapshots.e;

import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustomKt;

import unnamed.ComposeConstants;
import unnamed.ComposeTraceKt;
import unnamed.CustomColors;
import unnamed.EmptyMarker;
import unnamed.JsonUtil;
import unnamed.OneArgFunction;
import unnamed.RestartScope;
import unnamed.VolumePresetData;
import unnamed.ZeroArgFunction;
import unnamed.lr;
import unnamed.ou;

public abstract class EditCreatePresetOverwriteDialogKt {
    public static final void EditCreatePresetOverwriteDialog(boolean isVisible, ZeroArgFunction onDismissRequest, VolumePresetData currentlySelectedVolumePresetData, OneArgFunction onConfirmed, ou composer, int changed) {
        lr.q(onDismissRequest, "onDismissRequest");
        lr.q(currentlySelectedVolumePresetData, "currentlySelectedVolumePresetData");
        lr.q(onConfirmed, "onConfirmed");
        c composerImpl = (c) composer;
        composerImpl.b0(497100003);
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventStart("com.zennera.precisevolume.ui.views.EditCreatePresetScreen.EditCreatePresetOverwriteDialog (EditCreatePresetOverwriteDialog.kt:41)");
        }
        // The remembered object and the dismiss wrapper are requested only inside this branch, so
        // passes with isVisible false touch neither.
        if (isVisible) {
            composerImpl.a0(-492369756);
            Object rememberedState = composerImpl.P();
            EmptyMarker empty = ComposeConstants.EMPTY;
            // dialogState is created only when composerImpl.P() returns EMPTY and is then passed
            // to m0, so later passes reuse the same object along with whatever it holds.
            if (rememberedState == empty) {
                rememberedState = new e();
                composerImpl.m0(rememberedState);
            }
            composerImpl.t(false);
            e dialogState = (e) rememberedState;
            long containerColor = ((CustomColors) composerImpl.m(CustomColorsPalette.localCustomColorsPalette)).dialogColor;
            composerImpl.a0(-595537347);
            boolean dismissChanged = composerImpl.i(onDismissRequest);
            Object rememberedDismiss = composerImpl.P();
            // A new dismiss wrapper around onDismissRequest is built only when
            // composerImpl.i(onDismissRequest) returns true or nothing was stored yet.
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new EditCreatePresetOverwriteDialogKt$EditCreatePresetOverwriteDialog$1$1(onDismissRequest);
                composerImpl.m0(rememberedDismiss);
            }
            ZeroArgFunction onDismiss = (ZeroArgFunction) rememberedDismiss;
            composerImpl.t(false);
            // The same onDismissRequest reaches the outer dismiss wrapper and both the $2 and $3
            // lambdas. dialogState is the one object shared by $2 and $5, and the positional
            // nulls, zeros and false are passed as given.
            AlertDialogCustomKt.AlertDialogCustom(onDismiss, JsonUtil.composableLambda(composerImpl, 1970427836, new EditCreatePresetOverwriteDialogKt$EditCreatePresetOverwriteDialog$2(onDismissRequest, onConfirmed, dialogState)), null, JsonUtil.composableLambda(composerImpl, 1306435518, new EditCreatePresetOverwriteDialogKt$EditCreatePresetOverwriteDialog$3(onDismissRequest)), null, JsonUtil.composableLambda(composerImpl, 700081155, new EditCreatePresetOverwriteDialogKt$EditCreatePresetOverwriteDialog$4(currentlySelectedVolumePresetData)), JsonUtil.composableLambda(composerImpl, -1837036607, new EditCreatePresetOverwriteDialogKt$EditCreatePresetOverwriteDialog$5(dialogState)), null, containerColor, 0, 0, 0, 0.0f, null, null, false, null, composerImpl, 1772592, 0, 130708);
        }
        if (ComposeTraceKt.isTraceInProgress()) {
            ComposeTraceKt.traceEventEnd();
        }
        // This is registered even when isVisible is false, so the restart lambda runs the function
        // again with the same visibility flag and arguments.
        RestartScope restartScope = composerImpl.x();
        if (restartScope != null) {
            restartScope.updateBlock = new EditCreatePresetOverwriteDialogKt$EditCreatePresetOverwriteDialog$6(isVisible, onDismissRequest, currentlySelectedVolumePresetData, onConfirmed, changed);
        }
    }

}
