/*
 * Animates the pager to pageIndex and suspends until that scroll call returns.
 */
package com.zennera.precisevolume.ui.views.StartupWizard

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollToPage(pagerState: PagerState, pageIndex: Int){
    pagerState.animateScrollToPage(pageIndex)
}
