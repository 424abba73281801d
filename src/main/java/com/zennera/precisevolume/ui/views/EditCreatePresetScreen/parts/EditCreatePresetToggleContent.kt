/*
 * Renders a toggle setting row inside AnimatedVisibility: a clickable full-width box holding a
 * padded box with a title-and-status column and an end-aligned switch. Tapping the row goes
 * through EditCreatePresetToggleOnClick, and moving the switch goes through
 * EditCreatePresetToggleOnCheckedChange. Both write the shared checked state first and then report
 * the new value to onClick. The description and the switch read checked.element while composing,
 * so they show the value current at that run. The column is ended before the switch is emitted,
 * which places the switch beside the column in the padded box.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import android.content.res.Resources
import androidx.compose.foundation.e
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.l
import androidx.compose.material3.z0
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.AppFonts
import unnamed.ColumnPolicies
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTraceKt
import unnamed.ComposerHelpers
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.RippleFactory
import unnamed.TextUnits
import unnamed.j.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * checked is a Ref.ObjectRef, so the handlers built here read checked.element when they run, not
 * when they are built.
 */
internal class EditCreatePresetToggleContent(
    private val checked: Ref.ObjectRef<MutableBooleanState>,
    private val onClick: Function1<Any?, Any?>,
    private val resources: Resources,
    private val settingName: String,
    private val prefix: String
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The third argument reaches checkScopeAndTracing as a Number. A true result opens a trace
     * section that the last end call may close.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val `$this$AnimatedVisibility` = o1 as AnimatedVisibilityScope
        val `$composer` = o2 as Composer
        if (ComposeEmitter.checkScopeAndTracing(o3 as Number, `$this$AnimatedVisibility`, "\$this\$AnimatedVisibility")) {
            ComposeTraceKt.traceStart("com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.EditCreatePresetToggle.<anonymous> (EditCreatePresetToggle.kt:62)")
        }

        val outerBaseModifier = ModifierCompanion.INSTANCE
        val composer = `$composer` as c
        // Remembered interaction source for the clickable
        composer.a0(-492369756)
        val rememberedSource = composer.P()
        // On the first run the value read back is ComposeConstants.EMPTY and a source is created.
        // Later runs use the value read back.
        val source = (if (rememberedSource === ComposeConstants.EMPTY) ComposerHelpers.createInteractionSource(composer) else rememberedSource) as MutableInteractionSource
        composer.t(false)
        val ripple = RippleFactory.createRipple(true, 0.0f, composer, 6, 6)
        // Unlike the clickable row, this handler is not remembered: a new
        // EditCreatePresetToggleOnClick is built on every run. Each one wraps the same onClick and
        // the same checked reference.
        val effectiveOuterBase = e.h(
            outerBaseModifier,
            source,
            ripple,
            false,
            null,
            EditCreatePresetToggleOnClick(
                onClick = onClick as (Boolean) -> Unit,
                checked = checked as Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>
            ),
            28
        )
        val checked = checked
        val resources = resources
        val settingName = settingName
        val prefix = prefix
        val onClick = onClick

        // Outer box
        composer.a0(733328855)
        val topStart = ComposeConstants.TOP_START
        val outerPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0)
        composer.a0(-1323940314)
        val outerKeyHash = ComposeRuntimeHelpers.currentKeyHash(composer)
        val outerLocals = composer.p()
        val nodeConstructor = d.b
        // outerContent comes from effectiveOuterBase, so only this outer node carries the
        // clickable modifier.
        val outerContent = androidx.compose.ui.layout.d.m(effectiveOuterBase)
        // Checked once and reused for all three nodes; invalidApplier runs before each node when
        // the applier is not a Applier<*>.
        val hasNodeApplier = composer.a_2 is Applier<*>
        if (!hasNodeApplier) {
            ComposeRuntimeHelpers.invalidApplier()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = d.f
        androidx.compose.runtime.d.j(composer, outerPolicy, setMeasurePolicy)
        val setLocals = d.e
        androidx.compose.runtime.d.j(composer, outerLocals, setLocals)
        val setKeyHash = d.i_2
        // The key hash is written on the composer.O path or when the value read back no longer
        // equals outerKeyHash.
        if (composer.O || composer.P() != outerKeyHash) {
            ComposeEmitter.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        ComposeEmitter.emitContent(0, outerContent, NodeUpdater(composer), composer, 2058660585)

        // Padded full-width box
        val fillWidth = q.e(outerBaseModifier, 1.0f)
        val horizontalPadding = 16f
        val verticalPadding = 8f
        // 16 fills the first and third positions and 8 the second and fourth, so each value drives
        // two sides.
        val padded = b.t(fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        composer.a0(733328855)
        val innerPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0)
        composer.a0(-1323940314)
        val innerKeyHash = ComposeRuntimeHelpers.currentKeyHash(composer)
        val innerLocals = composer.p()
        val innerContent = androidx.compose.ui.layout.d.m(padded)
        if (!hasNodeApplier) {
            ComposeRuntimeHelpers.invalidApplier()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.p0()
        }
        androidx.compose.runtime.d.j(composer, innerPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer, innerLocals, setLocals)
        if (composer.O || composer.P() != innerKeyHash) {
            ComposeEmitter.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeEmitter.emitContent(0, innerContent, NodeUpdater(composer), composer, 2058660585)

        // Column with the label and the description
        val boxScope = g.a
        // boxScope is used twice on the bare base modifier: once with CENTER_START for the column
        // and once with CENTER_END for the switch.
        val columnModifier = boxScope.a(outerBaseModifier, ComposeConstants.CENTER_START)
        composer.a0(-483455358)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.a.c, ComposeConstants.START, composer, 0)
        composer.a0(-1323940314)
        val columnKeyHash = ComposeRuntimeHelpers.currentKeyHash(composer)
        val columnLocals = composer.p()
        val columnContent = androidx.compose.ui.layout.d.m(columnModifier)
        if (!hasNodeApplier) {
            ComposeRuntimeHelpers.invalidApplier()
        }
        composer.d0()
        if (composer.O) {
            composer.o(nodeConstructor)
        } else {
            composer.p0()
        }
        androidx.compose.runtime.d.j(composer, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer, columnLocals, setLocals)
        if (composer.O || composer.P() != columnKeyHash) {
            ComposeEmitter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeEmitter.emitContent(0, columnContent, NodeUpdater(composer), composer, 2058660585)
        // The title is the R.string.toggle_label text, a space, then settingName, drawn at
        // TextUnits.sp(20) in AppFonts.titleFont.
        g1.b(
            resources.getString(R.string.toggle_label) + " " + settingName, null, 0L, TextUnits.sp(20),
            null, null, AppFonts.titleFont
            , 0L, null, null, 0L,
            0, false, 0, 0, null
            , null, composer, 1575936, 0, 130998
        )
        // False gives "OFF" and true gives "ON". For prefix "Wi-Fi" with checked true, the text is
        // "Wi-Fi will be turned: ON". The string is built once per run, so a change to checked
        // shows only after invoke runs again.
        val description = prefix + " will be turned: " + if (!(checked.element.getValue() as Boolean)) {
            "OFF"
        } else { "ON" }
        val descriptionFont = AppFonts.bodyFont
        // The color scheme read is traced separately, only while isTracing() is true.
        if (ComposeTraceKt.isTracing()) {
            ComposeTraceKt.traceStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
        }
        val colors = ThemeColors.of(composer.m(l.a))
        if (ComposeTraceKt.isTracing()) {
            ComposeTraceKt.traceEnd()
        }
        g1.b(
            description
            , null, colors.subtleText
            , 0L, null, null
            , descriptionFont, 0L
            , null, null, 0L,
            0, false, 0, 0, null, null, composer
            , 1572864, 0, 131002
        )
        // This ends only the column. The padded box stays open, so the switch that follows is
        // emitted alongside the column rather than inside it.
        ComposeEmitter.endNode(composer, false, true, false, false)

        // Switch at the end of the padded box
        val switchModifier = boxScope.a(outerBaseModifier, ComposeConstants.CENTER_END)
        // The switch shows checked.element as read at this run. Its change handler stores the new
        // value in checked.element before passing it to onClick.
        z0.a(
            checked.element.getValue() as Boolean,
            EditCreatePresetToggleOnCheckedChange(onClick as (Boolean) -> Unit, checked as Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>),
            switchModifier,
            null,
            false,
            null,
            null,
            composer,
            0,
            120
        )
        // The last two end calls close the padded box and then the outer box. The outer close also
        // decides whether the opening trace section is ended.
        ComposeEmitter.endNode(composer, false, true, false, false)
        if (ComposeEmitter.endNodeAndCheckTracing(composer, false, true, false, false)) {
            ComposeTraceKt.traceEnd()
        }
        return Unit
    }
}
