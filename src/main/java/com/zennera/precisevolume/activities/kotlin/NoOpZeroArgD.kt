/*
 * Empty zero-argument callback; invoking it changes nothing and yields Unit.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpZeroArgD : Function0<Any?> {
    override fun invoke(): Any = Unit
}
