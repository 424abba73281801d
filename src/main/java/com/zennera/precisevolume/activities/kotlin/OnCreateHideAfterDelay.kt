/*
 * Suspend block that sets hidden for half a second, then clears it.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlinx.coroutines.delay
import unnamed.MutableValue

fun onCreateHideAfterDelay(
    hidden: MutableValue
) = suspend {
    hidden.value = true
    delay(500L)
    hidden.value = false
}
