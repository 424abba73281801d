package unnamed

import android.media.AudioManager
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.util.AccessibilityHelper

/** Volume math for callers outside the engine. */
object VolumeUtils {
    /** The step (of the volume ceiling) whose curve amplitude is [volume]. */
    fun volumeToLevel(audioManager: AudioManager, volume: Float): Float =
        VolumeConversions.volumeToSteps(VolumeSteps.maxLargeIntVolume(), volume).toFloat()

    /**
     * The stream that carries [streamType]: media goes through the accessibility stream (10) when
     * accessibility volume is on and the service is enabled, as the engine does.
     */
    fun getStreamVolume(streamType: Int): Int {
        val accessibilityVolume = PreciseVolumeApplication.diContainer?.preferences?.accessibilityVolumeEnabled?.value == true
        return if (streamType == AudioManager.STREAM_MUSIC && accessibilityVolume &&
            AccessibilityHelper.isEnabled(AppContextHolder.getApplication())
        ) 10 else streamType
    }
}

/** The system services the Tasker runner reaches for. */
object AudioServices {
    fun audioManager(): AudioManager =
        AppContextHolder.getApplication().getSystemService(AudioManager::class.java)!!
}
