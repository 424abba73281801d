package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer

/** The block MainActivityKotlin.onCreate hands setContent: the first commit's content (OnCreateContentLambda) on the runtime's composer. */
fun mainContent(mainActivity: MainActivityKotlin): @Composable () -> Unit = {
    OnCreateContentLambda(mainActivity).invoke(c.wrap(currentComposer), 0)
}
