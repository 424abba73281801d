package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

/** Fires the label handler, honoring the labelClickable flag. */
internal class VolumeSliderOnLabelClick(
    private val onLabelClicked: () -> Unit,
    private val labelClickable: Boolean,
) : () -> Unit {
    /**
     * The flag is fixed at construction, so changing it needs a new instance.
     */
    override fun invoke() {
        if (labelClickable) {
            onLabelClicked()
        }
    }
}
