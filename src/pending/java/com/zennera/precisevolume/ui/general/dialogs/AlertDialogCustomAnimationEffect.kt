/*
 * Runs alertDialogCustomAnimation inside a block launched by CoroutineDispatchers.launch on
 * ResourceIds.dispatcher, passing all ten arguments unchanged and in the same order.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlin.jvm.internal.Ref
import unnamed.CoroutineDispatchers
import unnamed.MutableBooleanState
import unnamed.ResourceIds
import unnamed.launch

/**
 * Ref.ObjectRef parameters hold their state in a reassignable element, so a replacement made
 * through a holder is visible to all code sharing that holder.
 */
fun alertDialogCustomAnimationEffect(
    animationDuration: Ref.ObjectRef<MutableBooleanState>,
    fraction: MutableBooleanState,
    defaultFraction: Float,
    dialogHeightState: Ref.ObjectRef<MutableBooleanState>,
    fullDialogHeight: MutableBooleanState,
    dialogWidthState: Ref.ObjectRef<MutableBooleanState>,
    fullDialogWidth: MutableBooleanState,
    standardDuration: Int,
    fractionDialogWidthState: MutableBooleanState,
    fractionDialogHeightState: MutableBooleanState
) {

    CoroutineDispatchers.launch(ResourceIds.dispatcher) {
        alertDialogCustomAnimation(
            animationDuration,
            fraction,
            defaultFraction,
            dialogHeightState,
            fullDialogHeight,
            dialogWidthState,
            fullDialogWidth,
            standardDuration,
            fractionDialogWidthState,
            fractionDialogHeightState
        )
    }

}
