package com.zennera.precisevolume.ui.util

import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/** Lowered code's entry to LifeCycleEventHandler: the handler gets each lifecycle event of the screen. */
object ComposeUtils {
    @JvmStatic fun lifecycleEffect(onEvent: Function2<LifecycleOwner, Lifecycle.Event, Any?>, composer: Composer, changed: Int) =
        composeLowered(composer) { LifeCycleEventHandler { owner, event -> onEvent(owner, event) } }
}
