/*
 * Turns the suspending sheet expansion into a plain callback: each call launches a fresh coroutine
 * in scope that runs updateBottomSheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState as r0
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders

fun bottomSheetLauncher(scope: AnimationScope2, bottomSheetState: r0): () -> Unit = {
CoroutineBuilders.launch(scope, null, null,
          ({ updateBottomSheet(bottomSheetState) }), 3) }
