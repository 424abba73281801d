/*
 * Composable body used inside an animated-visibility block. It emits a column node that holds one
 * color preview row, titled from a string resource and tinted with the current animated accent
 * color. Tapping the row runs AccentChooserPopupOpen, which sets the shared show-dialog state to
 * true. This opens the chooser that the dialog classes in this package close again.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.foundation.layout.q
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.SettingsItems
import kotlin.Unit
import unnamed.Alignments
import unnamed.AnimatedColorState
import unnamed.AnimatedVisibilityScope
import androidx.compose.ui.graphics.Color
import unnamed.ColumnLayout
import unnamed.ComposeHelpers
import unnamed.ComposeModifier
import unnamed.ComposeTracer
import unnamed.Composer
import unnamed.ComposerEmpty
import unnamed.CompositeKeys
import unnamed.NodeUpdater
import unnamed.ObservableState
import unnamed.StringResolver
import unnamed.ThreeArgCallback

internal class AccentChooserAnimatedContent(
    private val showPopupDialogAccentChooserDialog: ObservableState,
    private val accentColorStateAnimated: AnimatedColorState
) : ThreeArgCallback {
    override operator fun invoke(
        scopeArg: Any,
        composerArg: Any,
        changedArg: Any
    ): Any {
        val scope = scopeArg as AnimatedVisibilityScope
        val composer = composerArg as Composer
        // Tracing starts only when ComposeHelpers.shouldTrace accepts the changed flags and the
        // scope. The matching end call at the bottom is guarded by isTraceInProgress rather than
        // by the same test.
        if (ComposeHelpers.shouldTrace(changedArg as Number, scope, "\$this\$AnimatedVisibility")) {
            ComposeTracer.traceEventStart("com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings.Android15_Beta_DialogStyleOptions.<anonymous> (Android15_Beta_DialogStyleOptions.kt:87)")
        }
        val modifier = q.f(ComposeModifier.base, 1.0f)
        // Emits the column node that holds the accent color row
        val measurePolicy = ColumnLayout.measurePolicy(
            androidx.compose.foundation.layout.b.c,
            Alignments.horizontal,
            composer,
            0
        )
        // The hash is read before the node is emitted so it can be compared below. It is written
        // only when composerImpl.O is set or the stored value differs from it.
        val compositeKeyHash = CompositeKeys.currentHash(composer)
        val composerImpl = composer as androidx.compose.runtime.c
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.b.c(composer, modifier)
        val constructor = androidx.compose.ui.node.d.b
        composerImpl.b0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        NodeUpdater.set(composer, androidx.compose.ui.node.d.f, measurePolicy)
        NodeUpdater.set(composer, androidx.compose.ui.node.d.e, localMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, androidx.compose.ui.node.d.d, materializedModifier)
        val string = StringResolver.resolve(R.string.info_accent_color_title_relaxed, composer)
        // The animated state must hold a Color, or the cast fails. Only its value field, not the
        // Color object, is passed on as the preview tint.
        val accentColor = (accentColorStateAnimated.getValue() as Color).value
        composerImpl.X(473318793)
        var rememberedValue = composerImpl.L()
        // The click callback is built only when the slot read back equals ComposerEmpty.instance.
        // Later recompositions therefore reuse the same AccentChooserPopupOpen instead of creating
        // a new one each time.
        if (rememberedValue == ComposerEmpty.instance) {
            rememberedValue = AccentChooserPopupOpen(showPopupDialogAccentChooserDialog)
            composerImpl.i0(rememberedValue)
        }
        val onClick = rememberedValue as Function0<Any?>
        composerImpl.p(false)
        SettingsItems.colorPreviewItem(
            string,
            null,
            0L,
            accentColor,
            onClick,
            composer,
            24576,
            6
        )
        composerImpl.p(true)
        if (ComposeTracer.isTraceInProgress()) {
            ComposeTracer.traceEventEnd()
        }
        return Unit
    }
}
