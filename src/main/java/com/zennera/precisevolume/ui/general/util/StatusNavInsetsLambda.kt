package com.zennera.precisevolume.ui.general.util

import androidx.compose.runtime.Composer
import unnamed.k31

/**
 * Calls getStatusNavInsets again with the stored changed flags, the lowest bit set.
 */
internal class StatusNavInsetsLambda(private val tmp0Rcvr: NavAndStatusManagerCompanion, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Incoming flags are ignored; every call reuses the value captured at construction.
     */
    override fun invoke(composer: Composer, unusedFlags: Int) {
        // For example, stored 4 becomes 5, and 5 stays 5.
        tmp0Rcvr.getStatusNavInsets(composer, k31.D(changed or 1))
    }
}
