package com.zennera.precisevolume.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp

/** The first commit's lowered growingDivider (GeneralComposablesKt), under the Kotlin name and edgePadding parameter its source-form callers use. */
@Composable
fun growingDivider(visible: Boolean, edgePadding: Dp) =
    GeneralComposablesKt.growingDivider(visible, edgePadding.value, c.wrap(currentComposer), 0, 0)
