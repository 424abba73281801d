/*
 * Moves the pager back one page with animation, and does nothing when already on the first page.
 */
package com.zennera.precisevolume.ui.views.StartupWizard

import androidx.compose.foundation.pager.PagerState
import kotlin.math.max

private suspend fun scrollBackOnePage(pagerState: PagerState){
    if(pagerState.currentPage != 0){
        // The max keeps the target at zero or above; for example, page 3 goes to page 2.
        pagerState.animateScrollToPage(page = max(pagerState.currentPage - 1, 0))
    }
}
