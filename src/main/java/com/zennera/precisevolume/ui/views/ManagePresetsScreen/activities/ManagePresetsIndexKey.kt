/*
 * Identity key function: every index is returned unchanged as its own key.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

internal object ManagePresetsIndexKey : kotlin.jvm.functions.Function1<Int, Int> {
    override fun invoke(index: Int): Int {
        return index
    }
}
