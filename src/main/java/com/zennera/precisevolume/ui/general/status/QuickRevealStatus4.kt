/*
 * Stores the arguments of a QuickRevealStatus call and repeats that call with the composer passed
 * to invoke. The stored changed value gets bit 0 set before k31.D, so 4 becomes 5 and 5 stays 5;
 * default is forwarded unchanged.
 */
package com.zennera.precisevolume.ui.general.status

import kotlinx.coroutines.CoroutineScope
import unnamed.k31
import unnamed.kk0
import androidx.compose.runtime.Composer

class QuickRevealStatus4(
    private val onCopyHEXRequest: () -> Unit,
    private val onRevealChanged: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val statusLayer: kk0,
    private val delayBetween: Int,
    private val content: kk0,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        QuickRevealStatus(onCopyHEXRequest,
            onRevealChanged,
            coroutineScope,
            statusLayer,
            delayBetween,
            content,
            composer,
            k31.D(changed or 1),
            default)
    }
}
