/*
 * Outermost of these menu lambdas: it composes PresetOverlayContent inside AppTheme.themed and
 * then draws the More icon. All six constructor values are passed down unchanged. The menu flags,
 * preset state, activity and gap therefore reach DropdownMenuContent, the dialog and the click
 * handlers as the same objects.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.material3.f0
import com.zennera.precisevolume.ui.theme.AppTheme
import kotlin.jvm.internal.Lambda
import unnamed.ComposableLambdas
import unnamed.ComposeTrace
import unnamed.Composer
import unnamed.MenuIcons
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState

internal class ThemedMoreMenuContent(
    private val show3DotMenu: MutableBooleanState,
    private val showOverwriteDialog: MutableBooleanState,
    private val presetData: ObservableState,
    private val activity: EditCreatePresetActivityKotlin,
    private val showDeleteDialog: MutableBooleanState,
    private val gap: Float
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // When changedArg masked with 0xb equals 2 and G() returns true, only U() runs: neither
        // the themed overlay nor the icon is emitted.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U()
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:523)")
            }
            AppTheme.themed(false, false, false, true,
                    ComposableLambdas.create(composer, 2007336122,
                    PresetOverlayContent(show3DotMenu, showOverwriteDialog,
                    presetData, activity, showDeleteDialog, gap)), composer, 27648, 7)
            // The icon's description is the fixed string More, not a string resource like the
            // delete label.
            f0.a(MenuIcons.more(), "More", null, 0L, composer, 48, 12)
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd()
            }
        }
        return Unit
    }
}
