package com.zennera.precisevolume.ui.views.SettingsScreen.parts

// Yields three quarters of the screen width, whatever offset is given
internal class ScreenWidthThreeQuarters(
    private val screenWidth: Float,
) : Function1<Int, Int> {
    /**
     * The result is truncated, not rounded: a width of 1081 gives 810.75, returned as 810.
     */
    override fun invoke(initialOffset: Int) = (screenWidth * 0.75).toInt()
}
