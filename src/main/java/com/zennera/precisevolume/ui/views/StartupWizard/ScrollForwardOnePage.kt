/*
 * Animates the pager from its current page to the next, e.g. 2 to 3.
 */
package com.zennera.precisevolume.ui.views.StartupWizard

import androidx.compose.foundation.pager.PagerState

private suspend fun scrollForwardOnePage(pagerState: PagerState){
    pagerState.animateScrollToPage(page = pagerState.currentPage + 1)
}
