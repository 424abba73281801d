package com.zennera.precisevolume.presets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.precision.VolumePrecisionManager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import unnamed.SingletonComponent
import unnamed.VolumePresetData

/** The engine of the test's process, with the given presets stored through it. */
fun engineWith(vararg presets: VolumePresetData): VolumePrecisionManager {
    val engine = SingletonComponent.instance.sharedFunctionalityProvider.get().volumePrecisionManager
    shadowOf(Looper.getMainLooper()).idle()
    presets.forEach { engine.savePreset(it) }
    return engine
}

/** A preset that sets all six streams to the given fraction of their range. */
fun preset(name: String, uuid: String, volume: Float = 1f) = VolumePresetData(
    name, uuid, "", "", true, true, false, false, "", false, 1f, 1f, 100f,
    volume, volume, volume, volume, volume, volume, null, null, "ic_tune", null, false, true, HashMap(), Color(0xFF3366CC), false,
)

/** The presets as stored, read back from the preference. */
fun VolumePrecisionManager.stored(): List<VolumePresetData> {
    loadPresets()
    return presets.value
}

/** A tap through the node's click action (touch input does not reach Robolectric's windows). */
fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

fun SemanticsNodeInteraction.press() = performSemanticsAction(SemanticsActions.OnLongClick)

/** Opens screens as the system does and closes them after the test, so none keeps composing. */
class Screens {
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    fun close() {
        // Pending exits (a chosen preset, a save) run to their end first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        opened.forEach {
            // Robolectric keeps a destroyed activity's window attached, so its composition is ended here.
            (it.get().findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView)?.disposeComposition()
            if (!it.get().isDestroyed) it.pause().stop().destroy()
        }
        opened.clear()
    }
}
