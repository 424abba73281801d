package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.lowered.Jvm

/**
 * `EqualizerPartsKt.EqualizerSections(...)` as the main activity's lowered content calls it (composer,
 * $changed, $default): Kotlin can't name the file class EqualizerPartsKt, so the name is this facade,
 * which forwards to the @Composable by its JVM name, placed at the bottom start above the bottom bar.
 */
object EqualizerPartsFacade {
    @JvmStatic fun EqualizerSections(
        mainViewModel: MainViewModel, anyVisible: Boolean, equalizerEnabled: Boolean, lastEqualizerSectionLeftSide: Boolean,
        onDisableAllEffects: () -> Any?, onSectionToggled: (Boolean) -> Any?, onSyncEffects: () -> Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(bottom = 80.dp)
            .wrapContentSize(Alignment.BottomStart).padding(16.dp)
        Jvm.call("com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerPartsKt", "EqualizerSections",
            mainViewModel, anyVisible, equalizerEnabled, lastEqualizerSectionLeftSide, onDisableAllEffects, onSectionToggled,
            onSyncEffects, modifier, composer, changed, default)
    }
}
typealias EqualizerPartsKt = EqualizerPartsFacade
