/*
 * Singleton zero-argument callback with no effect; each call returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpZeroArgA : Function0<Any?> {
    override fun invoke(): Any = Unit
}
