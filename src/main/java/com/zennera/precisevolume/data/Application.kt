package com.zennera.precisevolume.data

import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.AppEnvironment

/** The app's environment as a composition local (the AutoEq importer reads it). */
@JvmField val LocalAppEnvironment = staticCompositionLocalOf { AppEnvironment() }
