/*
 * Two-argument callback that ignores both of its arguments and just returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpTwoArg : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any = Unit
}
