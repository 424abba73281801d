/*
 * Singleton one-argument callback that does nothing; any argument, including null, yields Unit.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpOneArgB : Function1<Any?, Any?> {
    override fun invoke(maxPostGainDb: Any?): Any = Unit
}
