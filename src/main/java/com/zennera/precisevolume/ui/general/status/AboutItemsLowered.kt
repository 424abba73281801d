package com.zennera.precisevolume.ui.general.status

import androidx.compose.runtime.Composer
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered
import com.zennera.precisevolume.viewmodels.MainViewModel

/** AboutItems as lowered callers call it (AboutStatusContent), with their composer and flag words. */
fun AboutItems(mainViewModel: MainViewModel, standalone: Boolean, composer: Composer, changed: Int, default: Int) =
    composeLowered(composer) { AboutItems(mainViewModel, standalone) }
