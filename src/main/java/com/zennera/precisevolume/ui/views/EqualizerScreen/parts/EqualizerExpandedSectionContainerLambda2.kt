/*
 * Column-scoped composable content that takes a ColumnScope, a Composer and an Int and emits
 * nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3

internal object EqualizerExpandedSectionContainerLambda2 : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
    }
}
