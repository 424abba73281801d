/*
 * Renders a clickable setting row for use inside AnimatedVisibility. The outer box carries a
 * remembered interaction source, a ripple and a remembered click handler. Inside it sits a padded
 * full-width box holding a column with a 20 sp title and a description line. invoke casts its
 * three arguments to the visibility scope, the Composer and a number, then emits the three nested
 * nodes in order and ends them innermost first. A tap reaches the supplied onClick through
 * EditCreatePresetClickableOnClick.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.l
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.ColumnPolicies
import unnamed.ComposeConstants
import unnamed.ComposeEmitter
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTraceKt
import unnamed.ComposerHelpers
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.ModifierCompanion
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.RippleFactory
import unnamed.TextUnits
import unnamed.j.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope

/**
 * Each instance fixes the callback and the three strings the row shows, and arity 3 matches the
 * three arguments invoke receives.
 */
internal class EditCreatePresetClickableContent(
    private val onClick: Function0<Any?>,
    private val settingLabel: String,
    private val currentValue: String,
    private val prefix: String
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * o3 goes to checkScopeAndTracing as a Number together with the scope. When that returns true,
     * a trace section opens here, and the final endNodeAndCheckTracing call decides whether it is
     * ended.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val `$this$AnimatedVisibility` = o1 as AnimatedVisibilityScope
        val `$composer` = o2 as Composer
        if (ComposeEmitter.checkScopeAndTracing(o3 as Number, `$this$AnimatedVisibility`, "\$this\$AnimatedVisibility")) {
            ComposeTraceKt.traceStart("com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.EditCreatePresetClickable.<anonymous> (EditCreatePresetClickable.kt:49)")
        }

        // The bare ModifierCompanion.INSTANCE is the base of every modifier chain below. This
        // keeps the click chain, the width and padding chain and the column alignment separate
        // from one another.
        val outerBaseModifier = ModifierCompanion.INSTANCE
        val composer = `$composer` as c
        // Remembered interaction source for the clickable
        composer.a0(-492369756)
        val rememberedSource = composer.P()
        val empty = ComposeConstants.EMPTY
        // On the first run the value read back equals ComposeConstants.EMPTY, so
        // createInteractionSource makes a new MutableInteractionSource. On later runs the value
        // read back is used as the source.
        val source = (if (rememberedSource === empty) ComposerHelpers.createInteractionSource(composer) else rememberedSource) as MutableInteractionSource
        composer.t(false)
        val ripple = RippleFactory.createRipple(true, 0.0f, composer, 6, 6)
        // Click handler is only recreated when onClick changes
        composer.a0(-141700097)
        val onClickChanged = composer.i(onClick)
        var rememberedOnClick = composer.P()
        // The EMPTY test also covers the first run, when nothing has been stored yet. In every
        // other case the earlier EditCreatePresetClickableOnClick wrapper is reused.
        if (onClickChanged || rememberedOnClick === empty) {
            rememberedOnClick = EditCreatePresetClickableOnClick(onClick as () -> Unit)
            composer.m0(rememberedOnClick)
        }
        val clickHandler = rememberedOnClick as Function0<Any?>
        composer.t(false)
        // Only this chain gets source, ripple and clickHandler. The padded box and the column
        // start again from outerBaseModifier, so the click modifier belongs to the outermost node
        // alone.
        val effectiveOuterBase = e.h(
            outerBaseModifier,
            source,
            ripple,
            false,
            null,
            clickHandler,
            28
        )
        val settingLabel = settingLabel
        val currentValue = currentValue
        val prefix = prefix

        // Outer box
        composer.a0(733328855)
        // topStart is shared by the outer and padded box policies, which are both built with false
        // as the second argument.
        val topStart = ComposeConstants.TOP_START
        val outerPolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer, 0)
        composer.a0(-1323940314)
        val outerKeyHash = ComposeRuntimeHelpers.currentKeyHash(composer)
        val outerLocals = composer.p()
        val nodeConstructor = d.b
        val outerContent = androidx.compose.ui.layout.d.m(effectiveOuterBase)
        // Checked once and reused for all three nodes; when the applier is not a Applier<*>,
        // invalidApplier runs before each node starts.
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
        // applyKeyHash runs only when composer.O is set or the value read back differs from
        // outerKeyHash. An unchanged hash therefore leads to no call.
        if (composer.O || composer.P() != outerKeyHash) {
            ComposeEmitter.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        // outerContent was derived from effectiveOuterBase, which ties the click modifier to this
        // node. The padded box emitted next is nested inside it.
        ComposeEmitter.emitContent(0, outerContent, NodeUpdater(composer), composer, 2058660585)

        // Padded full-width box
        val fillWidth = q.e(outerBaseModifier, 1.0f)
        // The same 16 goes in the first and third positions and 8 in the second and fourth, so
        // editing one value changes both positions it feeds.
        val horizontalPadding = 16f
        val verticalPadding = 8f
        val padded = b.t(fillWidth, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        composer.a0(733328855)
        // This repeats the outer box setup and reuses nodeConstructor, setMeasurePolicy, setLocals
        // and setKeyHash from that block. The column does the same.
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
        val columnModifier = g.a.a(outerBaseModifier, ComposeConstants.CENTER_START)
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
        // settingLabel is drawn at TextUnits.sp(20) in AppFonts.titleFont. Where the description
        // passes colors.subtleText, this call passes 0L.
        g1.b(
            settingLabel.toString(), null, 0L, TextUnits.sp(20),
            null, null, AppFonts.titleFont
            , 0L, null, null, 0L,
            0, false, 0, 0, null
            , null, composer, 1575936, 0, 130998
        )
        // For prefix "Media volume" and currentValue "50%" the text reads "Media volume will be
        // changed to: 50%". An empty currentValue leaves it ending in the colon and a space.
        val description = prefix + " will be changed to: " + currentValue
        val descriptionFont = AppFonts.bodyFont
        // The color scheme read gets its own trace section, opened and closed only while
        // isTracing() holds, separate from the section opened at the top.
        if (ComposeTraceKt.isTracing()) {
            ComposeTraceKt.traceStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
        }
        val colors = ThemeColors.of(composer.m(l.a))
        if (ComposeTraceKt.isTracing()) {
            ComposeTraceKt.traceEnd()
        }
        // The description uses colors.subtleText and AppFonts.bodyFont and passes no TextUnits.sp
        // size.
        g1.b(
            description
            , null, colors.subtleText
            , 0L, null, null
            , descriptionFont, 0L
            , null, null, 0L,
            0, false, 0, 0, null, null, composer
            , 1572864, 0, 131002
        )
        // These three end calls mirror the three node setups above, innermost first: column, then
        // padded box, then outer box. The result of the last call decides whether the top trace
        // section is ended.
        ComposeEmitter.endNode(composer, false, true, false, false)
        ComposeEmitter.endNode(composer, false, true, false, false)
        if (ComposeEmitter.endNodeAndCheckTracing(composer, false, true, false, false)) {
            ComposeTraceKt.traceEnd()
        }
        return Unit
    }
}
