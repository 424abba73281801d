/*
 * Opens the module overlay for the graphic EQ, starting from the section's recorded screen
 * position. A call does nothing while anyVisible holds true. Because the state sits inside a Ref,
 * the caller can replace it after this object is built, and invoke reads whichever state is
 * current. Otherwise the call stores the offset on the view model and builds an item from the
 * title, module, icon and enabled flag. It hands that item to the overlay as both the pending and
 * the displayed item, then makes the overlay visible and expanded and starts its animation.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import android.content.Context
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.ApplicationHolder
import unnamed.DpOffsetValue
import androidx.compose.ui.unit.Dp
import unnamed.EqualizerComponentItem
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.ObservableState
import unnamed.OffsetMath

internal class GraphicEqAddLambda(private val anyVisible: Ref.ObjectRef<ObservableState<Boolean>>, private val mainViewModel: MainViewModel, private val offsetX: MutableBooleanState<Dp>, private val offsetY: MutableBooleanState<Dp>, private val graphicEQEnabled: ObservableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (!anyVisible.element.value) {
            mainViewModel.updateModuleOffset(offsetX.value.value, offsetY.value.value)
            val application = PreciseVolumeApplication.currentApplication
            val applicationContext: Context = ApplicationHolder.getApplication().applicationContext
            val item = EqualizerComponentItem(
                title = applicationContext.getString(R.string.eq_section_graphic_eq_title),
                module = EqualizerModule.GRAPHIC_EQ,
                backgroundDrawable = R.drawable.ic_graphic_eq,
                visibility = graphicEQEnabled.value
            )
            // Both dp offsets are packed into one value on the item, which is the same x and y
            // that were passed to updateModuleOffset.
            item.pixelValue = DpOffsetValue(OffsetMath.pack(offsetX.value.value, offsetY.value.value))
            // The item becomes pending and displayed before the overlay is shown, so the overlay
            // already holds it when it becomes visible.
            mainViewModel.sharedFunctionality.moduleOverlay.pendingItem.update(item)
            mainViewModel.sharedFunctionality.moduleOverlay.displayedItem.update(item)
            mainViewModel.sharedFunctionality.moduleOverlay.setVisible(true)
            mainViewModel.sharedFunctionality.moduleOverlay.setExpanded(true)
            mainViewModel.sharedFunctionality.moduleOverlay.setIconRes(R.drawable.ic_graphic_eq)
            mainViewModel.sharedFunctionality.moduleOverlay.animate()
        }
    }
}
