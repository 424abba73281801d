/*
 * Turns animateValueChanges on for 250 milliseconds, then off, suspending the caller throughout.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import kotlinx.coroutines.delay
import unnamed.StateDelegate

suspend fun volumeLockSliderAreaReset(animateValueChanges: StateDelegate<Any?>) {
    animateValueChanges.value = true
    delay(250)
    animateValueChanges.value = false
}
