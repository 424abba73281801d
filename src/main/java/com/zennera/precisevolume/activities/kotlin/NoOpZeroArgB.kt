/*
 * Zero-argument callback that does nothing; it fits wherever an empty action is needed.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpZeroArgB : Function0<Any?> {
    override fun invoke(): Any = Unit
}
