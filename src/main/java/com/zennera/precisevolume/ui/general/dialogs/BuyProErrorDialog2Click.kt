/*
 * On click, starts a delayed handoff of a dismiss callback to content, then calls
 * AppUtils.onBuyProClicked.
 */
package com.zennera.precisevolume.ui.general.dialogs

import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BuyProErrorDialog2Click(
    private val content: (() -> Unit) -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        // launch returns at once, so onBuyProClicked runs before the 500 ms delay ends.
        GlobalScope.launch(Dispatchers.Main) {
            buyProErrorDialog2Delay(content, onDismissRequest)
        }
        AppUtils.onBuyProClicked()
    }
}
