/*
 * A no-argument callback that does nothing itself. Each invoke just forwards to the
 * onBottomSheetExpanded function it was given.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

internal class BottomSheetExpandedLambda(
    internal val onBottomSheetExpanded: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onBottomSheetExpanded.invoke()
    }
}
