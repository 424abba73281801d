package com.zennera.precisevolume.viewmodels

/** The apps automation view model's name for an installed app's entry. */
typealias VolumeLevelManagerAppData = unnamed.AppEntry
