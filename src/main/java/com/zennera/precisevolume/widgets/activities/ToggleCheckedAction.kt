/*
 * Inverts the stored checked flag and passes the result to onCheckedChange when invoked.
 */
package com.zennera.precisevolume.widgets.activities

internal class ToggleCheckedAction(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
) : () -> Unit {
    override fun invoke() {
        onCheckedChange(!checked)
    }
}
