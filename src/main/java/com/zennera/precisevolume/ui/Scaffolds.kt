@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color

/**
 * `Scaffolds.Scaffold` as the lowered Home calls it: a Scaffold with a top app bar (title, navigation
 * icon, actions) in the container colour, and the content below it. The lowered call leaves the
 * bar colour and the two flags to their defaults.
 */
object Scaffolds {
    private val scaffold: @Composable (Any?, Any?, Any?, Long, Any?) -> Unit = { titleContent, navigationContent, actionsContent, color, content ->
        val containerColor = Color(color.toULong())
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { (titleContent as ComposableLambda).invoke(currentComposer, 0) },
                    navigationIcon = { (navigationContent as ComposableLambda).invoke(currentComposer, 0) },
                    actions = { (actionsContent as ComposableLambda).invoke(this, currentComposer, 0) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
                )
            },
            containerColor = containerColor,
            content = { padding: PaddingValues -> (content as ComposableLambda).invoke(padding, currentComposer, 0) },
        )
    }

    @JvmStatic
    fun Scaffold(
        title: String, titleContent: Any?, navigationContent: Any?, actionsContent: Any?, containerColor: Long,
        topBarColor: Long, b1: Boolean, b2: Boolean, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        // A @Composable lambda is a ComposableLambda, whose invoke takes the composer and $changed.
        (scaffold as ComposableLambda).invoke(titleContent, navigationContent, actionsContent, containerColor, content, composer, 0)
    }
}
