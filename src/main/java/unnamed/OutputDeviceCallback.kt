package unnamed

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice

/** An output device added or removed: the profile for the current output is matched again. */
class OutputDeviceCallback(private val sharedFunctionality: SharedFunctionality) : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = sharedFunctionality.routeOutputDevice()

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = sharedFunctionality.routeOutputDevice()
}
