/*
 * Stateless zero-argument object whose invocation has no side effect and returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpZeroArgC : Function0<Any?> {
    override fun invoke(): Any = Unit
}
