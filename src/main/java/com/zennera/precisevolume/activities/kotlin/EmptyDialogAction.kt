/*
 * A click action that does nothing when invoked, for dialog callbacks.
 */
package com.zennera.precisevolume.activities.kotlin

internal object EmptyDialogAction : () -> Unit {
    override fun invoke() {
    }
}
