/*
 * Lets the user pick from the device's configured Wi-Fi networks and keeps the picks as a list of
 * WifiObject entries. The list is serialized under automaticWifiNetworks in default
 * SharedPreferences, shown in a RecyclerView, and each entry opens VolumeSettingsActivity. The
 * static wifiNetworks list is shared by reference with WifiAdapter, and every reload replaces the
 * object and reassigns adapter.items. Whether the list is empty decides whether the
 * WifiBroadcastReceiver component is enabled. When it is enabled, the receiver's static lastSsid
 * is seeded with the SSID connected at that moment. Theme and status are read before the view is
 * inflated, because they pick the style and whether finish() is requested.
 */
package com.zennera.precisevolume.activities;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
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
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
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
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.WifiObject;
import com.zennera.precisevolume.receivers.WifiBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.WifiAdapter;
import unnamed.ItemTouchCallback;

public class AutomaticWifiActivity extends AppCompatActivity {
  //Preferences
  SharedPreferences preferences;

  //Analytics
  Tracker tracker;
  /**
   * Starts true but is replaced by the stored analyticsEnabled preference in initAnalytics.
   */
  boolean analyticsEnabled = true;
  String screenName = "Automatic Wifi Screen";
  Analytics analytics;

  //Misc
  int theme = 0;
  /**
   * Compared with AppUtils.proKey in onCreate. A mismatch requests finish().
   */
  String isPro = "";

  //Wifi device list
  AppCompatActivity activity = this;
  /**
   * Obtained from the application context, not the activity.
   */
  WifiManager wifiManager;
  WifiAdapter adapter;
  /**
   * Static, so every instance in the process shares one list. Each entry's strings map holds the
   * raw SSID under name, exactly as WifiConfiguration.SSID returns it.
   */
  public static ArrayList<WifiObject> wifiNetworks;
  RecyclerView recyclerView;
  Toast toast;

  //Analytics
  private GoogleAnalytics analyticsHelper;

  ItemTouchHelper itemTouchHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    toast = Toast.makeText(activity, "", Toast.LENGTH_LONG);
    wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    preferences = PreferenceManager.getDefaultSharedPreferences(this);

    // Needs preferences, which is assigned just above.
    initAnalytics();
    // Must precede the theme branch, because it sets theme, isPro and wifiNetworks.
    loadPreferences();

    // setTheme runs before super.onCreate and setContentView so inflated views use the chosen
    // style. 1 and 2 select the dark styles, and any other value gets the default.
    if (theme == 1) {
      setTheme(R.style.AppTheme_Dark);
      if (Build.VERSION.SDK_INT >= 21) {
        setTaskDescription(new ActivityManager.TaskDescription(
          null,
          null,
          getResources().getColor(R.color.colorPrimaryDARKTHEME)));
      }
      theme = 1;
    } else if (theme == 2) {
      setTheme(R.style.AppTheme_Dark_LED);
      if (Build.VERSION.SDK_INT >= 21) {
        setTaskDescription(new ActivityManager.TaskDescription(
          null,
          null,
          getResources().getColor(R.color.black)));
      }
      theme = 2;
    } else {
      setTheme(R.style.AppTheme);
      if (Build.VERSION.SDK_INT >= 21) {
        setTaskDescription(new ActivityManager.TaskDescription(
          null,
          null,
          getResources().getColor(R.color.colorPrimary)));
      }
    }

    if(!isPro.equals(AppUtils.proKey))
    {
      finish();
    }

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_automatic_wifi);

    // Only the default theme forces a plain window background.
    if (theme == 0) {
      getWindow().setBackgroundDrawableResource(R.color.white);
    }

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);

    FloatingActionButton addFab = (FloatingActionButton) findViewById(R.id.fab);
    addFab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          showAddNetworkDialog();
      }
    });

    if (theme != 0) {
      toolbar.setPopupTheme(R.style.DarkPopupTheme);
    }

    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

    // Fires once after the first layout pass, when recyclerView has a nonzero size.
    addLayoutListener();

    // The adapter gets the same list object that loadPreferences produced.
    adapter = new WifiAdapter(activity, wifiNetworks);
    adapter.theme = theme;
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    ItemTouchCallback callback = new ItemTouchCallback(adapter);
    itemTouchHelper = new ItemTouchHelper(callback);
    itemTouchHelper.attachToRecyclerView(recyclerView);

    ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
      @Override
      public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // A position equal to the list size is past the last stored network, so it opens the add
        // dialog instead of the edit screen.
        if(position == wifiNetworks.size()) {
          showAddNetworkDialog();
        } else {
          Intent i = new Intent(activity, VolumeSettingsActivity.class);
          // Request code 92 matches the check in onActivityResult. The tapped position is passed
          // as selectedDevice.
          i.putExtra("requestCode", 92);
          i.putExtra("selectedDevice", position);
          startActivityForResult(i, 92);
        }
      }
    });

    // Enables the receiver component only when at least one network is stored, and disables it and
    // clears lastSsid otherwise. DONT_KILL_APP keeps the running process alive through the change.
    if(wifiNetworks.size() != 0) {
      ComponentName componentName = new ComponentName(activity, WifiBroadcastReceiver.class);
      activity.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

      String currentSsid = getConnectedSsid(activity);
      if(currentSsid != "") {
        WifiBroadcastReceiver.lastSsid = currentSsid;
      }
    } else {
      ComponentName componentName = new ComponentName(activity, WifiBroadcastReceiver.class);
      activity.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

      WifiBroadcastReceiver.lastSsid = null;
    }

  }

    /**
     * Returns an SSID only while the supplicant state maps to CONNECTED or OBTAINING_IPADDR. It
     * returns an empty string when Wi-Fi is off, no connection info is available, or the state is
     * anything else.
     */
    public String getConnectedSsid(Context context) {
      WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

      /*
             * WifiManager manages over all state of Wifi connectivity. Get the
             * current state.
             */
      if (wm.isWifiEnabled()) {

        WifiInfo info = wm.getConnectionInfo();
        if (info != null) {
          SupplicantState supState = info.getSupplicantState();
          NetworkInfo.DetailedState netState = WifiInfo.getDetailedStateOf(supState);
          if ((netState == NetworkInfo.DetailedState.CONNECTED)
              || (netState == NetworkInfo.DetailedState.OBTAINING_IPADDR)) {
            // The SSID comes back as WifiInfo reports it, which may include surrounding quotes.
            return info.getSSID();
          }
        }
      }

      return "";
    }





  /**
   * Dialog listing configured Wifi networks that can be added
   */
  public void showAddNetworkDialog() {
    // With Wi-Fi off, the dialog is not shown and a toast asks the user to turn it on.
    if(wifiManager.isWifiEnabled()) {
      List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
      final List<String> ssids = new ArrayList<>();
      final List<String> names = new ArrayList<>();
      final ArrayList<WifiConfiguration> valid = new ArrayList<>();

      // Builds three parallel lists in the same order, so a dialog index maps to the same network
      // in each.
      for(WifiConfiguration wifiConfiguration : configuredNetworks) {
        boolean add = true;
        for(WifiObject wifiObject : wifiNetworks) {
          // As grouped, an entry is skipped if its raw SSID equals a stored name. A configuration
          // with a null SSID is also skipped whenever any stored entry has a name. With an empty
          // stored list, nothing is skipped.
          if(wifiObject.strings != null && wifiObject.strings.containsKey("name") && wifiConfiguration.SSID == null || wifiObject.strings != null && wifiObject.strings.containsKey("name") && wifiObject.strings.get("name").equals(wifiConfiguration.SSID)) {
            add = false;
          }
        }
        if(add) {
          String name = "";
          if(wifiConfiguration.SSID != null) {
            name = wifiConfiguration.SSID;
          }
          // Removes the first and last characters for display only. For example, "Home" with its
          // quotes becomes Home, while ssids keeps the quoted form.
          if (name.startsWith("\"")) {
            name = name.substring(1, name.length() - 1);
          }
          ssids.add(wifiConfiguration.SSID);
          names.add(name);
          valid.add(wifiConfiguration);
        }
      }

      new AlertDialog.Builder(activity).setTitle(R.string.info_add_wifi_network).setItems(names.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // The raw SSID, not the display name, is what gets stored and compared.
          String ssid = ssids.get(which);
          boolean add = true;

          // Checks for duplicates again at click time against the current list.
          for(WifiObject wifiObject : wifiNetworks) {
            if(wifiObject.strings != null && wifiObject.strings.containsKey("name")) {
              if (wifiObject.strings.get("name").equals(ssid)) {
                add = false;
              }
            }
          }

          if(add) {
            WifiObject wifiObjectToAdd = new WifiObject();
            wifiObjectToAdd.strings = new HashMap<String, String>();
            wifiObjectToAdd.strings.put("name", ssid);
            // Inserted at index 0, so the newest network is listed first.
            wifiNetworks.add(0, wifiObjectToAdd);

            adapter.items = wifiNetworks;
            adapter.notifyDataSetChanged();

            // Redraws 200 ms later so the background height reflects the updated list size.
            recyclerView.postDelayed(new Runnable() {
              @Override
              public void run() {
                updateBackground();
              }
            }, 200);

            // Saved before the receiver is enabled.
            savePreferences();

            ComponentName componentName = new ComponentName(activity, WifiBroadcastReceiver.class);
            // Adding any network turns the receiver on, matching onCreate's rule for a non-empty
            // list.
            activity.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            /*
            Set the receiver's last SSID to the currently connected one
            */
            try {
              // Uses AppUtils.getConnectedSsid rather than this class's method. Any exception
              // leaves lastSsid unchanged.
              WifiBroadcastReceiver.lastSsid = AppUtils.getConnectedSsid(activity);
            } catch (Exception e) {}

            // tracker is set on the analytics thread and may still be null here, in which case no
            // event is sent.
            if (tracker != null) {
              tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Action")
                .setAction("Wifi Network Added")
                .build());
            }
          }
        }
      }).setPositiveButton(R.string.action_cancel, null).create().show();
    } else {
      toast.setDuration(Toast.LENGTH_LONG);
      toast.setText(R.string.info_turn_on_wifi);
      toast.show();
    }
  }

  /**
   * Runs on a new thread and fills analytics, tracker and analyticsHelper only when they are null.
   * Any exception is caught and the screen-view hit is skipped.
   */
  public void initAnalytics() {
    analyticsEnabled = preferences.getBoolean("analyticsEnabled", true);

    if (analyticsEnabled) {
      new Thread() {
        @Override
        public void run() {
          try {
            if (analytics == null) {
              analytics = (Analytics) getApplication();
            }

            if (tracker == null) {
              tracker = analytics.getTracker();
            }

            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());

            if (analyticsHelper == null) {
              analyticsHelper = GoogleAnalytics.getInstance(activity);
            }

          } catch (Exception e) {
          }
        }
      }.start();
    }
  }


  /**
   * Updates the background of the rounded shadow view
   */
  public void addLayoutListener() {
    try {
      ViewTreeObserver observer = recyclerView.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override
          public void onGlobalLayout() {
            // The listener removes itself so updateBackground runs once, not on every layout.
            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(
              this);
            updateBackground();
          }
        });
    } catch (Exception e) {

    }
  }

  public void updateBackground() {
    // Bitmap.createBitmap rejects a zero width or height, so this must run after layout. New
    // ARGB_8888 pixels start transparent.
    Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();

    if (theme == 0) {
      int color = Color.parseColor("#F5F5F5");
      paint.setColor(color);
    } else {
      int color = AppUtils.getAttrColor(activity, R.attr.list_order_shadow_background);
      paint.setColor(color);
    }

    // One 64dp row per network plus 1dp. For example, 2 networks with 64dp converting to 168px and
    // 1dp to 3px gives 2 × 168 + 3 = 339px of painted height.
    int pixels = ((AppUtils.dpToPx(activity, 64) * (wifiNetworks.size())) + AppUtils.dpToPx(activity, 1));

    Rect backgroundRect = new Rect(0, 0, recyclerView.getWidth(), pixels);

    canvas.drawRect(backgroundRect, paint);
    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
    recyclerView.setBackgroundDrawable(drawable);
  }

  public void loadPreferences() {
    theme = preferences.getInt("appTheme", 0);
    isPro = preferences.getString("isPro", "");

    try {
      wifiNetworks = (ArrayList<WifiObject>) ObjectSerializer.deserialize(preferences.getString("automaticWifiNetworks", ""));
      // Both a null result and any exception leave wifiNetworks as an empty list, never null.
      if (wifiNetworks == null) {
        wifiNetworks = new ArrayList<>();
      }
    } catch (Exception e) {
      wifiNetworks = new ArrayList<>();
    }
  }

  public void savePreferences() {

    SharedPreferences.Editor editor = preferences.edit();

    // If serialization throws, nothing is put, and the previously stored value remains. commit
    // writes synchronously.
    try {
      editor.putString("automaticWifiNetworks", ObjectSerializer.serialize(wifiNetworks));
    } catch (Exception e) {

    }

    editor.commit();
  }

  @Override
  public void finish() {
    // Every close path, including the toolbar home button, saves the current list and suppresses
    // the exit animation.
    super.finish();
    savePreferences();
    overridePendingTransition(0, 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Handles only the edit screen opened with 92 and ignores resultCode. The list is reloaded
    // from preferences so stored changes show up.
    if (requestCode == 92) {

      loadPreferences();
      adapter.items = wifiNetworks;
      adapter.notifyDataSetChanged();

      recyclerView.postDelayed(new Runnable() {
        @Override
        public void run() {
          updateBackground();
        }
      }, 200);

    }

  }

    /*
    Options menu to return home
     */

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    new Thread() {
      public void run() {

      }
    }.start();

    // Reloads on every return to the foreground and points the adapter at the new list object
    // before refreshing it.
    loadPreferences();
    adapter.items = wifiNetworks;
    adapter.notifyDataSetChanged();

  }

}
