/*
 * Wraps a plain click lambda in a named Function0 whose invoke runs it once per call.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

class GridViewTypeChooserDialogItemClickWrapper(
        private val onClick: () -> Unit,
) : Function0<Unit> {

        override fun invoke() {
                onClick()
        }
}
