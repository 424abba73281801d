/*
 * Opens the preset editor for one preset and animates that card's edit layer. Invoking it first
 * records the preset's name and uuid in shared editing state. It then builds an intent for
 * EditCreatePresetActivityKotlin that carries that uuid and hands it to the result launcher. Last,
 * it starts presetCardEditLayerAnimation through CoroutineBuilders.launch on the given scope.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import android.content.Intent
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import kotlin.jvm.internal.Lambda
import unnamed.ActivityLauncher
import unnamed.AnimationScope2
import unnamed.AppContextHolder
import unnamed.CoroutineBuilders
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal class LaunchEditPresetAction(
    private val currentlyEditingPresetName: MutableBooleanState,
    private val current: VolumePresetData?,
    private val currentlyEditingPresetUUID: MutableBooleanState,
    private val uuid: String,
    private val manageActivityResultLauncher: ActivityLauncher,
    private val animationScope: AnimationScope2,
    private val editLayerEnlarged: MutableBooleanState,
    private val borderVisible: MutableBooleanState,
    private val normalDuration: Int,
    private val editLayerVisible: MutableBooleanState,
) : Lambda<Any>(0), Function0<Any?> {
    override fun invoke(): Any {
        currentlyEditingPresetName.value = current?.name ?: ""
        // This must run before the intent is built, because the uuid extra is read back from this
        // state rather than from current.
        currentlyEditingPresetUUID.value = current?.uuid ?: ""
        val app = PreciseVolumeApplication.currentApplication
        val context = AppContextHolder.getContext()

        val editActivityIntent = Intent(context, EditCreatePresetActivityKotlin::class.java)
        editActivityIntent.putExtra("requestCode", 1337)
        editActivityIntent.putExtra("mode", 2)
        // If current was null, the state holds an empty string, so the editor receives an empty
        // uuid.
        editActivityIntent.putExtra("uuid", (currentlyEditingPresetUUID.value as String?) ?: "")
        manageActivityResultLauncher.launch(editActivityIntent)

        CoroutineBuilders.launch(animationScope) {
            presetCardEditLayerAnimation(editLayerEnlarged = editLayerEnlarged, borderVisible = borderVisible, normalDuration = normalDuration, editLayerVisible = editLayerVisible)
        }
        return Unit
    }
}
