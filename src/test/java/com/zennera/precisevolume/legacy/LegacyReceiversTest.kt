/*
 * Stores automation entries in default shared preferences and hands each receiver its broadcast
 * through onReceive. It then idles the main looper so delayed work runs, and inspects what the
 * shadow application recorded. A prompt shows up as a started ActivatePresetDialog activity, and
 * an activation shows up as the last broadcast sent with the activate-preset action.
 */
package com.zennera.precisevolume.legacy

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.BluetoothObject
import com.zennera.precisevolume.IntentActions
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.WifiObject
import com.zennera.precisevolume.activities.ActivatePresetDialog
import com.zennera.precisevolume.receivers.BluetoothBroadcastReceiver
import com.zennera.precisevolume.receivers.BootBroadcastReceiver
import com.zennera.precisevolume.receivers.HeadsetBroadcastReceiver
import com.zennera.precisevolume.receivers.WifiBroadcastReceiver
import com.zennera.precisevolume.services.EqualizerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

/** The older receivers, each given its broadcast directly. */
@RunWith(AndroidJUnit4::class)
class LegacyReceiversTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Shadow of the application, which records started activities, started services and sent
     * broadcasts for the assertions.
     */
    private val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun assertPrompted() {
        // nextStartedActivity removes the intent it returns, so successive calls check prompts in
        // the order they were started.
        val prompt = app.nextStartedActivity
        assertEquals(ComponentName(context, ActivatePresetDialog::class.java), prompt.component)
        assertEquals(IntentActions.PROMPT_PRESET, prompt.action)
    }

    private fun assertActivated(preset: Int) {
        // Only the newest broadcast is checked. A missing selectedPreset extra reads as -1 and
        // fails the comparison.
        val activate = app.broadcastIntents.last()
        assertEquals(IntentActions.ACTIVATE_PRESET, activate.action)
        assertEquals(preset, activate.getIntExtra("selectedPreset", -1))
    }

    @Test
    fun deviceAndNetworkEventsPromptOrActivateAsEachEntryIsSet() {
        // In this test an entry set to "1" must prompt and an entry set to "2" must activate its
        // selected preset. Both devices have a connection delay of "0".
        val car = BluetoothObject().apply { strings = hashMapOf("address" to "00:11:22:33:44:55", "automaticBluetoothConnected" to "1", "automaticConnectionDelay" to "0") }
        val speaker = BluetoothObject().apply { strings = hashMapOf("address" to "66:77:88:99:AA:BB", "automaticBluetoothConnected" to "2",
            "automaticBluetoothConnectedSelectedPreset" to "1", "automaticConnectionDelay" to "0") }
        // WifiInfo.getSSID returns a UTF-8 name wrapped in double quotes. So the stored name
        // carries the quotes, while the shadow below is given the bare name.
        val home = WifiObject().apply { strings = hashMapOf("name" to "\"Home\"", "automaticWifiConnected" to "1") }
        prefs.edit().putString("automaticBluetoothDevices", ObjectSerializer.serialize(arrayListOf(car, speaker)))
            .putString("automaticWifiNetworks", ObjectSerializer.serialize(arrayListOf(home)))
            .putString("automaticHeadphonesUnplugged", "2").putString("automaticHeadphonesUnpluggedSelectedPreset", "0").commit()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        for (address in listOf("00:11:22:33:44:55", "66:77:88:99:AA:BB")) {
            BluetoothBroadcastReceiver().onReceive(context, Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(address)))
            idle(1)
        }
        // After the two connects, the first device's prompt and the second device's activation of
        // preset 1 are both checked.
        assertPrompted()
        assertActivated(1)

        // A state extra of 0 is an unplug, which matches the unplugged entry that activates preset
        // 0.
        HeadsetBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 0))
        idle(1)
        assertActivated(0)

        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("Home")
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED)
        shadowOf(wifi).setConnectionInfo(info)
        val connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, 1, 0, true, NetworkInfo.State.CONNECTED)
        // The receiver is handed a connected network while WifiManager reports a completed
        // connection to the stored network, and this must prompt.
        WifiBroadcastReceiver().onReceive(context, Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, connected))
        idle(1)
        assertPrompted()
    }

    @Test
    fun bootStartsTheEnabledEqualizerAndActivatesTheBootPreset() {
        prefs.edit().putBoolean("equalizerEnabled", true).putString("automaticBoot", "2")
            .putString("automaticBootSelectedPreset", "0").commit()
        BootBroadcastReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Pulls started services until the queue returns null, stopping at the first one that
        // targets EqualizerService.
        assertTrue(generateSequence { app.nextStartedService }.any { it.component == ComponentName(context, EqualizerService::class.java) })
        idle(1)
        // Boot entry "2" with preset "0" must end in preset 0 being activated after idling.
        assertActivated(0)
    }
}
