/*
 * Edits one entry of the stored Bluetooth device list, chosen by the "selectedDevice" index in the
 * launching intent. It loads its own copy of the list from the preference key
 * "setupBluetoothDevices" and shows the entry's numeric mode with a title from a string array.
 * From there the user can pick a mode from a dialog list, delete the entry, or check over A2DP
 * whether the device is connected. Each change is written straight back under the same key, and
 * the list screen picks it up by reloading when this activity returns. If the index does not
 * resolve to an entry, the activity finishes.
 */
package com.zennera.precisevolume.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennera.precisevolume.BluetoothObject;
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BluetoothModeAdapter;

public class SetupBluetoothDeviceActivity extends AppCompatActivity {
    private FirebaseAnalytics analytics;
    boolean analyticsEnabled = true;
    String screenName = "About Screen";
    Activity context = this;
    SharedPreferences prefs;
    int appTheme = 0;
    /**
     * Taken from the intent on first creation and from the saved state after recreation, and
     * written back in onSaveInstanceState.
     */
    int requestCode = 0;
    String unusedKey = "YOUR_API_KEY";
    String isPro = "";

    /**
     * Mode number, used as an index into the title, short description and long description arrays,
     * and stored on the entry as a decimal string under "mode".
     */
    int mode = 0;

    ArrayList<BluetoothObject> devices;
    BluetoothObject selectedDevice;
    /**
     * Stays -1 when the intent lacks the extra; devices.get(-1) then throws, which leaves
     * selectedDevice null.
     */
    int selectedIndex = -1;

    RelativeLayout modeInfoLayout;
    CardView calibrationButton;
    BluetoothAdapter bluetoothAdapter;
    boolean connected = false;
    TextView manualSelectionButton;

    String[] modeTitles = {};
    String[] modeDescriptions = {};

    TextView modeTextView;
    TextView modeDescriptionView;

    /**
     * Works asynchronously: getProfileProxy returns at once, and the listener later receives the
     * A2DP proxy. The listener compares each connected device's address with the entry's "address"
     * and closes the proxy. It shows a dialog only when no match is found; a connected device
     * produces no visible response here.
     */
    public void checkConnection() {
        BluetoothProfile.ServiceListener mProfileListener = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {

                if (profile == BluetoothProfile.A2DP) {
                    // Reset on each callback, so a result from an earlier check never carries
                    // over.
                    connected = false;
                    BluetoothA2dp a2dp = (BluetoothA2dp) proxy;

                    List<BluetoothDevice> devicesA2DP = new ArrayList<>();
                    List<BluetoothDevice> connectedDevices = a2dp.getConnectedDevices();

                    for (BluetoothDevice bt : connectedDevices) {
                        if (bt.getAddress().equals(selectedDevice.strings.get("address"))) {
                            connected = true;
                            break;
                        }
                    }
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, a2dp);

                    if (!connected) {
                        // Show dialog
                        new AlertDialog.Builder(context)
                                .setTitle("Please Connect to This Bluetooth Device")
                                .setMessage("This bluetooth device does not appear to be connected to your phone, OR this device doesn't have media audio enabled. Please make sure this Bluetooth device is connected before trying to automatically detect its Bluetooth mode.")
                                .setPositiveButton(R.string.action_ok, null)
                                .show();
                    }
                }

            }
            public void onServiceDisconnected(int profile) {

            }
        };
        bluetoothAdapter.getProfileProxy(context, mProfileListener, BluetoothProfile.A2DP);

    }

    /**
     * Same loader as the list screen: appTheme and isPro are read here too, and devices is
     * non-null afterwards whatever the stored string holds.
     */
    public void loadDevices() {
        appTheme = prefs.getInt("appTheme", 0);
        isPro = prefs.getString("isPro", "");
        try {
            devices = (ArrayList<BluetoothObject>) ObjectSerializer.deserialize(prefs.getString("setupBluetoothDevices", ""));
            if (devices==null) {
                devices = new ArrayList<BluetoothObject>();
            }
        }
        catch (Exception e) {
            devices = new ArrayList<BluetoothObject>();
        }

    }

    /**
     * Writes the whole list, including the edited entry; if serialization throws, nothing is
     * written.
     */
    public void saveDevices() {
        try {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putString("setupBluetoothDevices", ObjectSerializer.serialize(devices));
            prefsEditor.apply();
        }
        catch (Exception e) {

        }
    }

    public void initAnalytics() {
        analyticsEnabled = prefs.getBoolean("analyticsEnabled", true);
        if (analyticsEnabled) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        if (analytics==null) {
                            analytics = FirebaseAnalytics.getInstance(context);
                        }
                    } catch (Exception e) {
                        ;
                    }
                }
            };
            thread.start();

        }

    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        initAnalytics();
        loadDevices();
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        Intent i = getIntent();
        selectedIndex = i.getIntExtra("selectedDevice", -1);

        // A missing entry, or a missing or non-numeric "mode" value, leaves mode at 0. For
        // example, an entry whose strings hold "mode" → "3" gives mode 3.
        try {
            selectedDevice = devices.get(selectedIndex);
            mode = Integer.parseInt(selectedDevice.strings.get("mode"));
        }
        catch (Exception e) {
            ;
        }
        // finish() only asks for the activity to close; the setup below still runs.
        if (selectedDevice==null)
        {
            finish();
        }

        modeTitles = getResources().getStringArray(R.array.bluetooth_mode_titles);
        modeDescriptions = getResources().getStringArray(R.array.bluetooth_mode_short_description);

        // The theme has to be set before super.onCreate and setContentView to take effect.
        if (appTheme==1) {
            setTheme(R.style.AppTheme_Dark);
            setTaskDescription(new ActivityManager.TaskDescription(null,
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher), getResources().getColor(R.color.colorPrimaryDARKTHEME)));
        }
        else if (appTheme==2) {
            setTheme(R.style.AppTheme_Dark_LED);
            setTaskDescription(new ActivityManager.TaskDescription(null,
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher), getResources().getColor(R.color.black)));
        }
        else {
            // Any theme value other than 1 or 2 is normalized to 0.
            appTheme = 0;
            setTheme(R.style.AppTheme);
            setTaskDescription(new ActivityManager.TaskDescription(null,
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher), getResources().getColor(R.color.colorPrimary)));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_bluetooth);

        // On first creation the intent extra is read; after recreation the bundle is read. In both
        // cases the default is the current value, 0.
        requestCode = savedInstanceState == null ? requestCode = i.getIntExtra("requestCode", requestCode) : (int) savedInstanceState.getInt("requestCode", requestCode);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        try {
            // The title is the entry's stored name; if the lookup throws, the default title stays.
            setTitle(devices.get(selectedIndex).strings.get("name"));
        }
        catch (Exception e) {
        }

        modeInfoLayout = (RelativeLayout) findViewById(R.id.modeInfo);
        calibrationButton = (CardView) findViewById(R.id.automaticCalibrationButton);
        manualSelectionButton = (TextView) findViewById(R.id.manualSelectionButton);
        modeDescriptionView = (TextView) findViewById(R.id.modeDescription);

        modeTextView = (TextView) findViewById(R.id.modeText);
        modeTextView.setText(""+mode);
        // mode indexes modeTitles directly, so the list position of a title is also its mode
        // number.
        modeDescriptionView.setText("("+modeTitles[mode]+")");

        modeInfoLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setPositiveButton(R.string.action_ok, null);
                builder.setTitle("Bluetooth Mode: "+mode);
                builder.setMessage(getResources().getStringArray(R.array.bluetooth_mode_long_description)[mode]);
                builder.show();
            }
        });

        // Opens a picker whose row positions map directly to mode numbers; tapping the third row,
        // for example, sets mode 2.
        manualSelectionButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                View customView = getLayoutInflater().inflate(R.layout.basic_dialog_layout, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle("Choose Mode")
                        .setView(customView);
                AlertDialog dialog = builder.create();
                RecyclerView modeList = (RecyclerView) customView.findViewById(R.id.md_list);
                modeList.setLayoutManager(new LinearLayoutManager(context));
                BluetoothModeAdapter modeListAdapter = new BluetoothModeAdapter(context, modeTitles, modeDescriptions);
                modeList.setAdapter(modeListAdapter);
                ItemClickSupport.addTo(modeList)
                        .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                            @Override
                            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                                modeTextView.setText(""+position);
                                modeDescriptionView.setText("("+modeTitles[position]+")");
                                mode = position;
                                // selectedDevice is an element of devices, so changing its map
                                // changes what saveDevices serializes.
                                selectedDevice.strings.put("mode", mode+"");
                                saveDevices();
                                dialog.dismiss();
                            }});

                dialog.show();
            }
        });


        // The calibration button only runs the A2DP connection check.
        calibrationButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkConnection();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setup_bluetooth_device, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            // After confirmation, removes the entry by index from this copy, stores the shortened
            // list and finishes. If removal or serialization throws, nothing is written but the
            // activity still finishes.
            case R.id.delete:
                new AlertDialog.Builder(context)
                        .setTitle(R.string.info_delete_bluetooth_automation_title)
                        .setMessage(R.string.info_delete_bluetooth_automation_content)
                        .setNegativeButton(R.string.action_cancel, null)
                        .setPositiveButton(R.string.action_delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface materialDialog, int dialogAction) {
                                try {
                                    devices.remove(selectedIndex);
                                    SharedPreferences.Editor prefsEditor = prefs.edit();
                                    prefsEditor.putString("setupBluetoothDevices", ObjectSerializer.serialize(devices));
                                    prefsEditor.apply();

                                } catch (Exception e) {

                                }
                                finish();

                            }
                        })
                        .show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores requestCode so that onCreate can restore it from the bundle after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("requestCode", requestCode);
    }
}
