/*
 * Lets the user keep a list of paired Bluetooth audio devices. The list lives in the static
 * devices field and is stored as one serialized string under the preference key
 * "setupBluetoothDevices". onCreate reads preferences, picks the theme and wires a RecyclerView
 * whose rows open SetupBluetoothDeviceActivity with request code 1337. The floating button and the
 * row past the last device open a chooser of bonded audio/video devices not yet listed. A new
 * entry is saved before the detail screen opens, because that screen reads the list from
 * preferences. onActivityResult and onResume reload from there, and onResume also refreshes stored
 * names from the bonded set on a worker thread.
 */
package com.zennera.precisevolume.activities;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.BluetoothObject;
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import unnamed.BluetoothDeviceAdapter;
import unnamed.ItemTouchCallback;

public class SetupBluetoothActivity extends AppCompatActivity {
    /**
     * Static list shared with the adapter; loadDevices replaces the object, so adapter.items is
     * reassigned after each reload.
     */
    public static ArrayList<BluetoothObject> devices;

    SharedPreferences prefs;
    Toast toast;
    BluetoothAdapter bluetoothAdapter;
    RecyclerView recyclerView;
    BluetoothDeviceAdapter adapter;
    ItemTouchHelper itemTouchHelper;
    private FirebaseAnalytics analytics;
    boolean analyticsEnabled = true;
    String screenName = "Bluetooth Setup Screen";
    AppCompatActivity context = this;
    /**
     * Theme index read in loadDevices: 1 selects the dark style, 2 the dark LED style, and any
     * other value the default style.
     */
    int appTheme = 0;
    /**
     * Compared against AppUtils.proKey in onCreate; stays empty when the preference is unset.
     */
    String isPro = "";

    /**
     * Also reads appTheme and isPro, so onCreate must call it before choosing a theme. Whether the
     * stored string is absent, yields null or fails to deserialize, devices ends up a non-null
     * list, so later loops need no null check.
     */
    public void loadDevices() {
        appTheme = prefs.getInt("appTheme", 0);
        isPro = prefs.getString("isPro", "");
        try {
            devices = (ArrayList<BluetoothObject>) ObjectSerializer.deserialize(prefs.getString("setupBluetoothDevices", ""));
            if (devices==null)
                devices = new ArrayList<BluetoothObject>();
        }
        catch (Exception e) {
            devices = new ArrayList<BluetoothObject>();
        }
    }

    /**
     * Serializes the whole list into one string; if serialization throws, the stored string is
     * left unchanged and apply() commits nothing new.
     */
    public void saveDevices() {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        try {
            prefsEditor.putString("setupBluetoothDevices", ObjectSerializer.serialize(devices));
        } catch (Exception e) {

        }
        prefsEditor.apply();
    }

    /**
     * Fetches the analytics instance on a background thread only when the "analyticsEnabled"
     * preference allows it; any failure is swallowed and leaves analytics null.
     */
    public void initAnalytics() {
        analyticsEnabled = prefs.getBoolean("analyticsEnabled", true);
        if (analyticsEnabled) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        if (analytics == null) {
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

    /**
     * Paints a bitmap the size of the RecyclerView with a colored strip covering only the rows,
     * devices.size() × 64 dp plus 1 dp tall. For example, if dpToPx gives 128 px for 64 dp and 2
     * px for 1 dp, three devices give a 386 px strip, and the bitmap below it stays transparent.
     * The view must already be laid out with a nonzero size, since Bitmap.createBitmap rejects
     * zero dimensions. That is why callers run this from a layout listener or from posted
     * runnables.
     */
    public void drawListBackground() {
        // List background color
        Bitmap b = Bitmap.createBitmap(recyclerView.getWidth(),recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Paint p = new Paint();
        // The light theme uses a fixed light gray; the other themes take the color from the
        // list_order_shadow_background theme attribute.
        if (appTheme == 0) {
            p.setColor(Color.parseColor("#F5F5F5"));
        }
        else {
            p.setColor(AppUtils.getAttrColor(context, R.attr.list_order_shadow_background));
        }
        int listSize = devices.size() * AppUtils.dpToPx(context, 64);
        listSize = listSize + AppUtils.dpToPx(context, 1);
        int ySize = listSize;
        Rect r1 = new Rect(0,0,recyclerView.getWidth(),ySize);
        c.drawRect(r1, p);
        recyclerView.setBackgroundDrawable(new BitmapDrawable(getResources(), b));
    }

    /**
     * Offers only bonded devices that are not yet listed, and only when Bluetooth is on; otherwise
     * it shows a toast instead.
     */
    public void showDeviceChooser() {
        if (bluetoothAdapter.isEnabled()) {
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            final List<String> s = new ArrayList<String>();
            final ArrayList<BluetoothDevice> matchingDevices = new ArrayList<BluetoothDevice>();
            // A bonded device is skipped if its address already appears under "address" in any
            // entry, or if its major class is not AUDIO_VIDEO.
            for ( BluetoothDevice bt: pairedDevices){
                boolean canAdd = true;
                for (BluetoothObject o : devices) {
                    if (o.strings!=null) {
                        if (o.strings.containsKey("address")) {
                            if (o.strings.get("address").equals(bt.getAddress())) {
                                canAdd = false;
                            }
                        }
                    }
                }
                if (!(bt.getBluetoothClass().getMajorDeviceClass()==BluetoothClass.Device.Major.AUDIO_VIDEO)) {
                    canAdd = false;
                }
                if (canAdd) {
                    String deviceName = "";
                    // Prefers the value returned by calling getAliasName through reflection; if
                    // the lookup or the call throws, it falls back to getName(). The same pattern
                    // is used in the click handler and in refreshDeviceNames.
                    try {
                        Method method = bt.getClass().getMethod("getAliasName");
                        if (method != null) {
                            deviceName = (String) method.invoke(bt);
                        }
                    } catch (Exception e) {
                        deviceName = bt.getName();
                    }
                    s.add( deviceName );
                    matchingDevices.add(bt);
                }
            }

            // s and matchingDevices are filled in step, so a dialog position picks the same device
            // from both.
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(R.string.info_setup_bluetooth_device)
                    .setItems(s.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            String mac = matchingDevices.get(position).getAddress();
                            String deviceName = "";
                            try {
                                Method method = matchingDevices.get(position).getClass().getMethod("getAliasName");
                                if (method != null) {
                                    deviceName = (String) method.invoke(matchingDevices.get(position));
                                }
                            } catch (Exception e) {
                                deviceName = matchingDevices.get(position).getName();
                            }
                            // The address is checked again at click time, so an address already in
                            // devices is never added a second time.
                            boolean canAdd = true;
                            for (BluetoothObject o : devices) {
                                if (o.strings!=null) {
                                    if (o.strings.containsKey("address")) {
                                        if (o.strings.get("address").equals(mac)) {
                                            canAdd = false;
                                        }
                                    }
                                }
                            }
                            if (canAdd) {
                                BluetoothObject newOne = new BluetoothObject();
                                newOne.strings = new HashMap<String, String>();
                                newOne.strings.put("address", mac);
                                newOne.strings.put("name", deviceName);
                                // The new entry goes to index 0, which is why the detail screen is
                                // launched with selectedDevice 0.
                                devices.add(0, newOne);
                                adapter.items = devices;
                                adapter.notifyDataSetChanged();
                                // The background is redrawn twice, once almost at once and again
                                // after 200 ms, so the strip height follows the new row count once
                                // layout has run.
                                recyclerView.postDelayed(new Runnable() {
                                    public void run() {
                                        drawListBackground();
                                    }
                                }, 200);
                                recyclerView.postDelayed(new Runnable() {
                                    public void run() {
                                        drawListBackground();
                                    }
                                }, 1);
                                // Saving has to come before the launch, because
                                // SetupBluetoothDeviceActivity loads the list from preferences and
                                // looks up index 0 there.
                                saveDevices();

                                // Open up device settings
                                Intent intent = new Intent(context, SetupBluetoothDeviceActivity.class);
                                intent.putExtra("requestCode", 1337);
                                intent.putExtra("selectedDevice", 0);
                                startActivityForResult(intent, 1337);
                            }
                        }
                    })
                    .setPositiveButton(R.string.action_cancel, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
        else {
            // Reuses the single toast created in onCreate rather than making a new one.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(R.string.info_turn_on_bluetooth);
            toast.show();
        }
    }

    /**
     * Called from onResume on a background thread. The in-place changes to devices and any
     * adapter update are posted back to the UI thread.
     */
    public void refreshDeviceNames() {
        BluetoothAdapter.getDefaultAdapter();
        // Builds parallel lists here, so names.get(i) is the display name of the device at
        // addresses.get(i).
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        final ArrayList<String> addresses = new ArrayList<String>();
        final ArrayList<String> names = new ArrayList<String>();

        for ( BluetoothDevice device : pairedDevices)
        {
            addresses.add(device.getAddress());
            String deviceName = "";
            try {
                Method method = device.getClass().getMethod("getAliasName");
                if (method != null) {
                    deviceName = (String) method.invoke(device);
                }
            } catch (Exception e) {
                deviceName = device.getName();
            }
            names.add(deviceName);
        }

        // For each stored entry that has both "name" and "address", any bonded device with the
        // same address overwrites the name when it differs. The list is saved on every run, but
        // the adapter is notified only when a name actually changed.
        runOnUiThread(new Runnable() {
            public void run() {
                boolean changed = false;
                for (BluetoothObject o : devices) {
                    if (o.strings!=null) {
                        if (o.strings.containsKey("name") && o.strings.containsKey("address")) {
                            for (int i=0;i<addresses.size();i++) {
                                if (addresses.get(i).equals(o.strings.get("address"))) {
                                    if (!o.strings.get("name").equals(names.get(i))) {
                                        changed = true;
                                        o.strings.put("name", names.get(i));
                                    }
                                }
                            }
                        }
                    }
                }
                saveDevices();
                if (changed) {
                    adapter.items = devices;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Registers a one-shot listener that removes itself on the first global layout and then draws
     * the background, since the RecyclerView only has its measured size at that point.
     */
    public void addLayoutListener() {
        try {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            drawListBackground();
                        }
                    }
            );
        } catch (Exception e) {
        }
    }

    /**
     * Persists the list whenever this activity finishes, which includes the Up button path in
     * onOptionsItemSelected.
     */
    @Override
    public void finish() {
        super.finish();
        saveDevices();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from the detail screen are handled, and the result code is not checked. The
        // list is reloaded from preferences because that screen edits and saves its own copy. The
        // adapter and background are then refreshed the same way as after an add.
        if (requestCode == 1337) {
            loadDevices();
            adapter.items = devices;
            adapter.notifyDataSetChanged();
            recyclerView.postDelayed(new Runnable() {
                public void run() {
                    drawListBackground();
                }
            }, 200);
            recyclerView.postDelayed(new Runnable() {
                public void run() {
                    drawListBackground();
                }
            }, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created once and reused by showDeviceChooser, which changes its text and duration before
        // showing it.
        toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        initAnalytics();
        // loadDevices runs before the theme branch because it sets appTheme and isPro; setTheme
        // must happen before super.onCreate and setContentView to take effect.
        loadDevices();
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
            setTheme(R.style.AppTheme);
            setTaskDescription(new ActivityManager.TaskDescription(null,
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher), getResources().getColor(R.color.colorPrimary)));
        }
        // finish() only asks for the activity to close; the rest of onCreate below still runs.
        if (!isPro.equals(AppUtils.proKey)) {
            this.finish();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automatic_bluetooth);
        if (appTheme==0) {
            getWindow().setBackgroundDrawableResource(R.color.white);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeviceChooser();
            }
        });

        if (appTheme!=0) {
            // Popup Menu Theming
            toolbar.setPopupTheme(R.style.DarkPopupTheme);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Registered as soon as the view is found, so the first layout pass draws the list
        // background.
        addLayoutListener();

        // The adapter receives the same static list, and themeMode passes the theme index on to
        // it.
        adapter = new BluetoothDeviceAdapter(context, devices);
        adapter.themeMode = appTheme;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Attaches the ItemTouchCallback built on the same adapter, so touch gestures act on the
        // rows this adapter shows.
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Detect on Click of items in list
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // A position equal to the list size is the row past the last device and
                        // opens the chooser. Any other position opens the detail screen for that
                        // index in devices.
                        if (position==devices.size()) {
                            // Last item
                            showDeviceChooser();
                        }
                        else {
                            Intent intent = new Intent(context, SetupBluetoothDeviceActivity.class);
                            intent.putExtra("requestCode", 1337);
                            intent.putExtra("selectedDevice", position);
                            startActivityForResult(intent, 1337);
                        }
                    }
                });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_setup_bluetooth, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The Up arrow goes through finish(), which also saves the list.
            case android.R.id.home:
                finish();
                return true;
            case R.id.help:
                new AlertDialog.Builder(context)
                        .setTitle(R.string.action_help)
                        .setMessage(R.string.setup_bluetooth_help)
                        .setPositiveButton(R.string.action_ok, null)
                        .show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadDevices replaces the list on this thread first. The name refresh reads bonded
        // devices off the UI thread and applies its changes back on this one.
        loadDevices();
        // Reassigned because loadDevices has just created a new list object that the adapter would
        // not otherwise see.
        adapter.items = devices;
        adapter.notifyDataSetChanged();
        new Thread() {
            public void run() {
                refreshDeviceNames();
            }
        }.start();
    }
}
