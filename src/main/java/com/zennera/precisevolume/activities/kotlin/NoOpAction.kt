/*
 * Returns a callback that does nothing when invoked.
 */
package com.zennera.precisevolume.activities.kotlin

internal fun NoOpAction(): () -> Unit = {}
