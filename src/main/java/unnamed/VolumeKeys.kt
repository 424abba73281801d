package unnamed

import android.media.AudioManager
import android.view.KeyEvent
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.VolumeDirection
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The volume keys while one of the app's own screens is in front: a press moves the media volume
 * by the app's increments through the engine and shows the in-app popup. Returns whether the key
 * was handled; only the two volume keys are.
 */
fun SharedFunctionality.handleVolumeKeyEvent(
    event: KeyEvent?,
    mainViewModel: MainViewModel? = null,
    overlayManager: OverlayManager
): Boolean {
    val direction = when (event?.keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP -> VolumeDirection.UP
        KeyEvent.KEYCODE_VOLUME_DOWN -> VolumeDirection.DOWN
        else -> return false
    }
    // Key-up is consumed too, so the system never takes its own step.
    if (event.action == KeyEvent.ACTION_DOWN) {
        volumePrecisionManager.adjustVolume(direction, AudioManager.STREAM_MUSIC, true, mainViewModel != null)
        overlayManager.cancelJobs()
        overlayManager.changeVisibility(false)
    }
    return true
}

@JvmName("handleVolumeKeyEventOf")
fun handleVolumeKeyEvent(
    sharedFunctionality: SharedFunctionality,
    event: KeyEvent?,
    mainViewModel: MainViewModel? = null,
    overlayManager: OverlayManager
): Boolean = sharedFunctionality.handleVolumeKeyEvent(event, mainViewModel, overlayManager)

fun dispatchKeyEventFunc(
    sharedFunctionality: SharedFunctionality,
    event: KeyEvent?,
    mainViewModel: MainViewModel?,
    overlayManager: OverlayManager
): Boolean = sharedFunctionality.handleVolumeKeyEvent(event, mainViewModel, overlayManager)

/** The volume keys on an open dialog of the app, under the name the FAB dialog calls them. */
fun showVolumeKeyOverlay(
    sharedFunctionality: SharedFunctionality,
    event: KeyEvent?,
    mainViewModel: MainViewModel? = null,
    overlayManager: OverlayManager
): Boolean = sharedFunctionality.handleVolumeKeyEvent(event, mainViewModel, overlayManager)
