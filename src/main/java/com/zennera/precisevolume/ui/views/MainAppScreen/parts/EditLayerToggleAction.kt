/*
 * Toggles the edit layer open or closed, and its visibility flag decides which way. Both paths
 * change some flags at once and leave the rest to a coroutine on animationScope, so each call
 * returns before the animation ends.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.AnimationScope2
import unnamed.MutableBooleanState
import unnamed.launch

// Alterna la visibilidad del layer de edición con animación
internal class EditLayerToggleAction(
    private val editLayerVisible: MutableBooleanState,
    private val editLayerEnlarged: MutableBooleanState,
    private val borderVisible: MutableBooleanState,
    private val animationScope: AnimationScope2,
    private val normalDuration: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (editLayerVisible.value as Boolean) {
            // Cerrando: primero encoger, luego ocultar
            editLayerEnlarged.value = false
            borderVisible.value = false

            launch(animationScope) {
                hideEditLayerAfterDelay(normalDuration, editLayerVisible)
            }
        } else {
            // Abriendo: primero mostrar, luego agrandar
            editLayerVisible.value = !(editLayerVisible.value as Boolean)

            // Visibility is already true when this runs, so after its short wait the sync sets
            // enlargement and border to true.
            launch(animationScope) {
                syncEditLayerState(
                    editLayerEnlarged,
                    editLayerVisible,
                    borderVisible
                )
            }
        }
        return Unit
    }
}
