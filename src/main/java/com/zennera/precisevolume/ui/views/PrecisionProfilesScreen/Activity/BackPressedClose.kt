package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

// Local helper to trigger backPressed
internal class BackPressedClose(
    private val backPressed: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to backPressed each time the click fires.
     */
    override fun invoke() {
        backPressed()
    }
}
