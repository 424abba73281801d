/*
 * Watches Wi-Fi and Bluetooth connection broadcasts for the networks and devices saved in the
 * default shared preferences. Each start resets static state shared with the two receivers
 * (handled flags, SSID, MAC address and device lists) and stores the current Wi-Fi name in it. It
 * then registers each receiver only if its saved list is non-empty. onDestroy unregisters the
 * receivers, leaves the foreground state and clears the device lists.
 */
package com.zennera.precisevolume.services;

import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.zennera.precisevolume.receivers.BluetoothBroadcastReceiver;
import com.zennera.precisevolume.receivers.WiFiBroadcastReceiver;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ObjectStorage;

public class WiFiBluetoothService extends Service {

    static NotificationManager notificationManager;
    /**
     * Set on each start and read in onDestroy, so onDestroy relies on onStartCommand having run at
     * least once.
     */
    static Service service;

    WiFiBroadcastReceiver wifiReceiver;
    BluetoothBroadcastReceiver bluetoothReceiver;

    SharedPreferences prefs;

    boolean screenOffOverrideEnabled = false;
    boolean screenOnOverrideEnabled = false;

    String notificationChannelId = "background_notif";

    protected void loadPreferences() {
        screenOffOverrideEnabled = prefs.getBoolean("screenOffOverrideEnabled", screenOffOverrideEnabled);

        screenOnOverrideEnabled = prefs.getBoolean("screenOnOverrideEnabled", screenOnOverrideEnabled);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if(wifiReceiver != null)
            unregisterReceiver(wifiReceiver);
        if(bluetoothReceiver != null)
            unregisterReceiver(bluetoothReceiver);

        if(AppUtils.supportsNotificationChannels())
            stopForeground(!AppUtils.isAppInForeground(service));

        // Fresh lists mean a later start does not see devices tracked by this run.
        BluetoothBroadcastReceiver.connectedDevices = new ArrayList<>();
        BluetoothBroadcastReceiver.pendingDevices = new ArrayList<>();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        service = this;
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Cleared on each start so the receiver treats the next connect and disconnect as not yet
        // handled, and compares later events against the MAC address read now.
        WiFiBroadcastReceiver.wifiConnectHandled = false;
        WiFiBroadcastReceiver.wifiDisconnectHandled = false;
        WiFiBroadcastReceiver.currentSsid = null;
        WiFiBroadcastReceiver.connectedMacAddress = WiFiBroadcastReceiver.getConnectedMacAddress(service);

        // Reset before the receiver is registered, so the first broadcasts it gets find empty
        // lists.
        BluetoothBroadcastReceiver.connectedDevices = new ArrayList<>();
        BluetoothBroadcastReceiver.pendingDevices = new ArrayList<>();

        loadPreferences();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppUtils.startForegroundNotification(service, notificationManager);
        }

        String currentConnectedWifiName = AppUtils.getCurrentWifiState(this);
        // A name ending in a quote has its first and last characters dropped, for example
        // "\"Home\"" becomes Home; this assumes a matching leading quote.
        if(currentConnectedWifiName.endsWith("\""))
            currentConnectedWifiName = currentConnectedWifiName.substring(1, currentConnectedWifiName.length()-1);

        android.util.Log.d("Precise Volume", "Current state of things: "+currentConnectedWifiName);
        // Seeds the receiver with the network already connected, which may have joined before the
        // receiver existed.
        WiFiBroadcastReceiver.currentSsid = currentConnectedWifiName;

        ArrayList bluetoothDevices;
        try {
            // An empty stored string, a null result or any exception from deserializing all yield
            // an empty list, so no Bluetooth receiver is registered.
            bluetoothDevices = (ArrayList) ObjectStorage.deserialize(prefs.getString("automaticBluetoothDevices", ""));
            if(bluetoothDevices == null)
                bluetoothDevices = new ArrayList<>();
        } catch(Exception e) {
            bluetoothDevices = new ArrayList<>();
        }

        // The old receiver is removed first because repeated starts reuse this instance and would
        // otherwise register it twice.
        if(bluetoothDevices.size() != 0) {
            if (bluetoothReceiver != null) {
                unregisterReceiver(bluetoothReceiver);
                bluetoothReceiver = null;
            }
            bluetoothReceiver = new BluetoothBroadcastReceiver();
            // ACL broadcasts report each device's link coming up or going down, while the adapter
            // action reports profile connection-state changes.
            IntentFilter bluetoothIntentFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
            bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            bluetoothIntentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            registerReceiver(bluetoothReceiver, bluetoothIntentFilter);
        }

        ArrayList w;
        try {
            // Same fallback as the Bluetooth list: missing, null or unreadable data leaves Wi-Fi
            // unwatched.
            w = (ArrayList) ObjectStorage.deserialize(prefs.getString("automaticWifiNetworks", ""));
            if(w == null)
                w = new ArrayList<>();
        } catch(Exception e) {
            w = new ArrayList<>();
        }

        // As with Bluetooth, any earlier receiver is dropped before a new one is registered.
        if(w.size() != 0) {
            if (wifiReceiver != null) {
                unregisterReceiver(wifiReceiver);
                wifiReceiver = null;
            }
            wifiReceiver = new WiFiBroadcastReceiver();
            IntentFilter wifiIntentFilter = new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            wifiIntentFilter.addAction("android.net.ConnectivityManager.CONNECTIVITY_ACTION");
            wifiIntentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            wifiIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(wifiReceiver, wifiIntentFilter);
        }

        // The system recreates the service after it is killed, and the next onStartCommand
        // rebuilds all the receiver state above.
        return Service.START_STICKY;
    }
}
