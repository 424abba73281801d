/*
 * Activates a preset only while the edit layer is hidden; when it is shown, a call changes
 * nothing. It resets the layer flags at once, starts runPresetActivationAnimation on
 * animationScope without waiting for it, then reports the activation. The two enlarged flags are
 * reached through Ref.ObjectRef, so each use acts on whichever state object the ref holds at that
 * moment.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Ref
import unnamed.AnimationScope2
import unnamed.MutableBooleanState
import unnamed.VolumePresetData
import unnamed.launch

// Activa el preset con animación si el layer de edición no está visible
internal class PresetActivationAction(
    private val editLayerVisible: MutableBooleanState,
    private val topLayerVisible: MutableBooleanState,
    private val topLayerEnlarged: Ref.ObjectRef<MutableBooleanState>,
    private val borderVisible: MutableBooleanState,
    private val middleLayerEnlarged: Ref.ObjectRef<MutableBooleanState>,
    private val animationScope: AnimationScope2,
    private val current: VolumePresetData?,
    private val onPresetActivated: Function1<Any?, Any?>,
    private val uuid: String,
    private val normalDuration: Int,
    private val middleLayerVisible: MutableBooleanState,
    private val delayBetween: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (!(editLayerVisible.value as Boolean)) {
            topLayerVisible.value = false
            topLayerEnlarged.element.value = false
            borderVisible.value = true
            middleLayerEnlarged.element.value = false

            launch(animationScope) {
                runPresetActivationAnimation(
                    normalDuration,
                    middleLayerVisible,
                    middleLayerEnlarged,
                    topLayerEnlarged,
                    delayBetween,
                    topLayerVisible,
                    borderVisible
                )
            }

            // The callback runs only when current is non-null, gets uuid rather than the preset
            // itself, and fires before the animation has finished.
            current?.let { onPresetActivated.invoke(uuid) }
        }
        return Unit
    }
}
