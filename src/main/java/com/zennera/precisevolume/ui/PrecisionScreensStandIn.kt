@file:JvmName("PrecisionScreensKt")
@file:Suppress("UNUSED_PARAMETER")
@file:OptIn(ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/**
 * Stand-in for the first commit's basicToolbar (PrecisionScreensKt.java, part "prec", not built yet),
 * which the lowered equalizer settings call: a column holding the top bar (title, navigation icon and
 * actions on containerColor) and the content below it. It goes when PrecisionScreensKt.java is built.
 */
fun basicToolbar(
    title: String, titleContent: Any?, navigationIcons: Any, actionIcons: Any, containerColor: Long, contentColor: Long,
    scrollable: Boolean, applyStatusBar: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int,
) = composeLowered(composer) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { (titleContent as ComposableLambda?)?.invoke(currentComposer, 0) },
            navigationIcon = { (navigationIcons as ComposableLambda).invoke(currentComposer, 0) },
            actions = { (actionIcons as ComposableLambda).invoke(currentComposer, 0) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())),
        )
        (content as ComposableLambda).invoke(currentComposer, 0)
    }
}
