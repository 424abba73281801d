package unnamed

import android.media.AudioManager
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice

/** A change of audio mode (a call starting or ending) moves the output: the profile is matched again. */
class SharedFunctionalityListener(private val sharedFunctionality: SharedFunctionality, val code: Int) : AudioManager.OnModeChangedListener {
    override fun onModeChanged(mode: Int) = sharedFunctionality.routeOutputDevice()
}
