/*
 * Screen that lists saved Bluetooth devices, lets the user add a paired device, and opens
 * VolumeSettingsActivity for the one chosen. The devices live in the static automaticDevices list.
 * loadPreferences rebuilds that list from a serialized string in the default SharedPreferences and
 * saveDevices writes it back. The RecyclerView adapter is handed the current list after each
 * reload or change. onCreate enables or disables BluetoothBroadcastReceiver depending on whether
 * the list is empty, and adding a device enables it. Each resume refreshes device names from the
 * paired set, reading them on a background thread and applying them on the UI thread.
 */
package com.zennera.precisevolume.activities;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zennera.precisevolume.Analytics;
import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.BluetoothObject;
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.receivers.BluetoothBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.BluetoothDeviceAdapter;
import unnamed.ItemTouchCallback;

// Activity that houses all settings related to the ability to change the volume of a profile according to detected Bluetooth devices
public class AutomaticBluetoothActivity extends AppCompatActivity {
    Toast toast;
    BluetoothAdapter bluetoothAdapter;
    RecyclerView recyclerView;
    BluetoothDeviceAdapter adapter;
    SharedPreferences preferences;
    /**
     * Theme index read from the appTheme preference: 1 and 2 select the two dark styles, and any
     * other value selects the light style.
     */
    int themeMode = 0;
    String proStatus = "";
    AppCompatActivity context = this;
    /**
     * Static, so every instance of this activity shares it. loadPreferences replaces the object
     * rather than clearing it, which is why adapter.items is reassigned after each reload.
     */
    static public ArrayList<BluetoothObject> automaticDevices;
    ItemTouchHelper mItemTouchHelper;
    private GoogleAnalytics sessionHelper;
    boolean analyticsEnabled = true;
    /**
     * Set only by the analytics thread in trackScreen. It stays null when analytics is disabled or
     * that thread fails.
     */
    Tracker tracker;
    Analytics analytics;
    String screenName = "Automatic Bluetooth Screen"; //Screen name for Google Analytics

    @Override
    public void onCreate(Bundle savedInstanceState) {
        toast = Toast.makeText(context,"",Toast.LENGTH_LONG);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        trackScreen();
        // Preferences are read before setTheme and super.onCreate because the theme must be
        // applied before any views are created.
        loadPreferences();

        //Set theme according to what the user has saved in preferences
        if(themeMode == 1) {
            setTheme(R.style.AppTheme_Dark);
            // Colored task descriptions exist only from API 21, so older versions skip them.
            if(android.os.Build.VERSION.SDK_INT >= 21)
            { setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimaryDARKTHEME))); }
            themeMode = 1;
        }
        else if(themeMode == 2) {
            setTheme(R.style.AppTheme_Dark_LED);
            if(android.os.Build.VERSION.SDK_INT >= 21)
            { setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.black))); }
            themeMode = 2;
        }
        else {
            setTheme(R.style.AppTheme);
            if(android.os.Build.VERSION.SDK_INT >= 21)
            { setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimary))); }
        }

        //If user is not pro, bounce them
        if(!proStatus.equals(AppUtils.proKey)) { finish(); }

        // Execution continues past finish(), so the rest of the setup still runs for a user who is
        // sent away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automatic_bluetooth);
        if(themeMode == 0) {
            getWindow().setBackgroundDrawableResource(R.color.white);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //Set OnClickListener which launches the dialog to add a Bluetooth device
        FloatingActionButton addDeviceButton = (FloatingActionButton) findViewById(R.id.fab);
        addDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) { showAddDeviceDialog(); }
        });

        if(themeMode != 0) {
            toolbar.setPopupTheme(R.style.DarkPopupTheme);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The listener fires after the first layout pass, when the RecyclerView has a real size.
        // updateListBackground needs that size because createBitmap rejects a zero width or
        // height.
        waitForLayout();

        //Load up our devices into an ArrayList, update the adapter of our RecyclerView
        adapter = new BluetoothDeviceAdapter(context, automaticDevices);
        // The adapter holds the same list object, so later edits to automaticDevices appear after
        // notifyDataSetChanged until loadPreferences swaps in a new list.
        adapter.themeMode = themeMode;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        //Set OnClickListener for entrees in RecyclerView
        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // With 3 devices, rows 0 to 2 open device settings and row 3 opens the add dialog.
                if (position == automaticDevices.size()) { showAddDeviceDialog(); }
                else {
                    //Our RecyclerView holds a virtual position for add button, check for it
                    Intent intent = new Intent(AutomaticBluetoothActivity.this.context, VolumeSettingsActivity.class);
                    intent.putExtra("requestCode", 89); //Request code identifying this screen
                    intent.putExtra("selectedDevice", position); //Sending position tells us which Bluetooth device is selected
                    // The result comes back to onActivityResult, which reloads the saved list.
                    startActivityForResult(intent, 89);
                }
            }
        });

        //Manage state for receiver, enable if user has one or more Bluetooth detectors
        if(automaticDevices.size() != 0) {
            ComponentName receiver = new ComponentName(context, BluetoothBroadcastReceiver.class);
            PackageManager pm = context.getPackageManager();
            // DONT_KILL_APP changes the receiver's enabled state without stopping the app's
            // process.
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        else {
            ComponentName receiver = new ComponentName(context, BluetoothBroadcastReceiver.class);
            PackageManager pm = context.getPackageManager();
            pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    //Called when we receive a result back from VolumeSettingsActivity - we reload the saved Bluetooth detectors
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the device settings screen trigger a reload, and any result code does,
        // including a cancel.
        if(requestCode == 89) {
            loadPreferences();
            adapter.items = automaticDevices;
            adapter.notifyDataSetChanged();

            // The background depends on the number of devices, so it is redrawn after the reload.
            // The call is posted on the UI thread 200 ms later.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() { updateListBackground(); }
            }, 200);
        }
    }

    //Draws the background color of the list rows into a bitmap and sets it as the background of RecyclerView
    public void updateListBackground() {
        // The bitmap matches the RecyclerView's current size, so this must run after layout. A
        // zero width or height makes createBitmap throw.
        Bitmap bgBitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bgBitmap);
        Paint paint = new Paint();

        if (themeMode == 0) { paint.setColor(Color.parseColor("#F5F5F5")); }
        else {paint.setColor(AppUtils.getAttrColor(context, R.attr.list_order_shadow_background)); }

        // Only the band behind the device rows is filled, and the rest of the new bitmap stays
        // transparent. If dpToPx returns 128 for 64 and 2 for 1, three devices give 128*3+2 = 386
        // px.
        int listHeight = AppUtils.dpToPx(context, 64) * automaticDevices.size() + AppUtils.dpToPx(context, 1);
        int width = recyclerView.getWidth();
        Rect rect = new Rect(0, 0, width, listHeight);

        canvas.drawRect(rect, paint);

        BitmapDrawable bgDrawable = new BitmapDrawable(getResources(), bgBitmap);
        recyclerView.setBackgroundDrawable(bgDrawable);
    }

    //Bluetooth devices names can change, we update our entries if that occurs
    public void refreshDeviceNames() {
        // Runs on a background thread from onResume. Renaming, saving and adapter updates are
        // posted back to the UI thread.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Reading the paired set is the only part done on the calling thread.
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        final ArrayList<String> addressList = new ArrayList<>();
        // Parallel lists: nameList.get(i) is the name of the device at addressList.get(i).
        final ArrayList<String> nameList = new ArrayList<>();

        for (BluetoothDevice bt : pairedDevices) {
            addressList.add(bt.getAddress());
            // getAliasName is looked up by reflection. Any exception, such as the method not
            // existing on this platform, falls back to getName().
            try { nameList.add( (String) bt.getClass().getMethod("getAliasName").invoke(bt)); }
            catch (Exception e) { nameList.add(bt.getName()); }
        }

        // Matching and renaming run on the UI thread, the same thread that adds and reloads
        // devices elsewhere. The loop reads automaticDevices when it runs, not when it was posted.
        runOnUiThread(new Runnable() {
            @Override public void run() {
                boolean changesMade = false;
                //Search list of saved addresses, look for matches. When they are found, we update the name
                for(BluetoothObject wo : automaticDevices ) {
                    // Entries without both a name and an address are left unchanged.
                    if(wo.strings != null && wo.strings.containsKey("name") && wo.strings.containsKey("address")) {
                        for(int i = 0; i < addressList.size(); i++ ) {
                            if(addressList.get(i).equals(wo.strings.get("address")) ) {
                                if(!wo.strings.get("name").equals(nameList.get(i))) {
                                    changesMade = true;
                                    wo.strings.put("name", nameList.get(i));
                                }
                            }
                        }
                    }
                }

                // Runs whether or not anything was renamed, so the preference is rewritten on
                // every resume.
                saveDevices();

                //If we updated any names, we update the adapter
                if(changesMade) {
                    adapter.items = automaticDevices; //Need to reset adapter items
                    adapter.notifyDataSetChanged();
                }
            } });
    }

    //Prompt which lets user add another Bluetooth detector
    public void showAddDeviceDialog() {
        // When the adapter is off a toast is shown instead, since getBondedDevices returns an
        // empty set in that state.
        if(bluetoothAdapter.isEnabled()) {
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

            final List<String> items = new ArrayList<>();
            // items and devices are filled together, so the dialog's index which picks the
            // matching device.
            final ArrayList<BluetoothDevice> devices = new ArrayList<>();

            for (BluetoothDevice bt : pairedDevices) {
                // Paired devices whose address is already saved are left out. For example, with A,
                // B and C paired and A saved, the dialog offers B and C.
                boolean canAdd = true;
                for(BluetoothObject wo : automaticDevices ) {
                    if(wo.strings != null && wo.strings.containsKey("address")) {
                        if(wo.strings.get("address").equals(bt.getAddress()) ) {
                            canAdd = false;
                        }
                    }
                }
                if(canAdd) {
                    String name;
                    try {
                        name = (String) bt.getClass().getMethod("getAliasName").invoke(bt);
                    } catch (Exception e) { name = bt.getName(); }

                    items.add(name);
                    devices.add(bt);
                }
            }

            // The dialog lists our Bluetooth devices
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(R.string.info_add_bluetooth_device)
                    .setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String address = devices.get(which).getAddress();
                            String name;

                            try {
                                name = (String) devices.get(which).getClass().getMethod("getAliasName").invoke(devices.get(which));
                            } catch (Exception e) { name = devices.get(which).getName(); }

                            // The duplicate check runs again against the list as it is at click
                            // time, so an address already saved is not added a second time through
                            // this dialog.
                            boolean canAdd = true;
                            for (BluetoothObject bo : automaticDevices) {
                                if (bo.strings != null && bo.strings.containsKey("address")) {
                                    if (bo.strings.get("address").equals(address)) {
                                        canAdd = false;
                                    }
                                }
                            }

                            if (canAdd) {
                                BluetoothObject newObject = new BluetoothObject();
                                newObject.strings = new HashMap<>();
                                newObject.strings.put("address", address);
                                newObject.strings.put("name", name);
                                // Inserted at index 0, so the newest device is listed first.
                                automaticDevices.add(0, newObject);

                                adapter.items = automaticDevices; //Need to reset adapter items
                                adapter.notifyDataSetChanged();

                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() { updateListBackground(); }
                                }, 200);

                                // Saved right away rather than only when finish() runs.
                                saveDevices();

                                // Adding a device always enables the receiver, because the list
                                // can no longer be empty.
                                ComponentName receiver = new ComponentName(context, BluetoothBroadcastReceiver.class);
                                PackageManager pm = context.getPackageManager();
                                pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

                                // The analytics thread may not have set tracker yet, or may never
                                // set it.
                                if (tracker != null) {
                                    tracker.send(new HitBuilders.EventBuilder().setCategory("Action").setAction("Bluetooth Device Added").build());
                                }
                            }
                        }
                    }).setPositiveButton(R.string.action_cancel, null).create();

            dialog.show();
        }
        else {
            // The single shared Toast is reused, so repeated taps update one toast instead of
            // queuing several.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(R.string.info_turn_on_bluetooth);
            toast.show();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        new Thread(){
            // Paired devices are read off the main thread; renaming, saving and the adapter refresh are posted back to it.
            public void run() { refreshDeviceNames(); } }.start();

        // The reload replaces automaticDevices, so the adapter is pointed at the new list. The
        // rename posted by the thread above works on whichever list is current when it runs.
        loadPreferences();
        adapter.items = automaticDevices;
        adapter.notifyDataSetChanged();
    }

    //Save our Bluetooth devices for the next time user launches app
    public void saveDevices() {
        SharedPreferences.Editor editor = preferences.edit();
        // If serialization fails the exception is ignored and commit writes no change, so the
        // previously saved list remains.
        try { editor.putString("automaticBluetoothDevices", ObjectSerializer.serialize(automaticDevices) ); }
        catch (Exception e) { }
        // commit writes synchronously, so the data is stored when this method returns.
        editor.commit();
    }

    //Loads our current app preferences into memory, including the pro status
    public void loadPreferences() {
        themeMode = preferences.getInt("appTheme", 0);
        proStatus = preferences.getString("isPro", "");
        try {
            // A missing, null or unreadable stored value yields a new empty list, so
            // automaticDevices is never null after this call.
            automaticDevices = ( ArrayList<BluetoothObject> ) ObjectSerializer.deserialize( preferences.getString( "automaticBluetoothDevices", "" ) );
            if(automaticDevices == null) { automaticDevices = new ArrayList<>(); } }
        catch (Exception e) { automaticDevices = new ArrayList<>(); }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit through finish() saves, including the toolbar up button and the non-pro check
        // in onCreate.
        saveDevices();
        // Zero animation resources close the screen without a transition.
        overridePendingTransition(0, 0);
    }

    //Sends a Google Analytics screen view if analytics is enabled
    public void trackScreen() {
        // Analytics is on unless analyticsEnabled has been stored as false.
        analyticsEnabled = preferences.getBoolean( "analyticsEnabled", true );
        if(analyticsEnabled) {
            // Track this screen on a background thread
            new Thread() {
                public void run() {
                    try {
                        if (analytics == null) {
                            // The cast requires the Application to be Analytics. If it is not, the
                            // ClassCastException is caught and no hit is sent.
                            analytics = (Analytics) getApplication();
                        }

                        if (tracker == null) {
                            tracker = analytics.getTracker();
                        }

                        tracker.setScreenName(screenName);

                        // Build and send a screen view hit.
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());

                        // obtain a reference to an instance of our analytics service provider
                        if (sessionHelper == null) {
                            sessionHelper = GoogleAnalytics.getInstance(context);
                        }
                    } catch (Exception e) { }
                }
            }.start();
        }
    }

    /**
     * The toolbar up arrow enabled in onCreate closes the screen through finish(), which also
     * saves the devices.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void waitForLayout() {
        try {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first callback, so the background is drawn once per
                    // registration and not on every later layout.
                    recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    updateListBackground();
                }
            });
        }
        catch (Exception e) { }
    }
}
