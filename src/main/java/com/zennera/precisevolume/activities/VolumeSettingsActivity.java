/*
 * Reads the default shared preferences, applies the stored theme and then either shows a single
 * upgrade row or loads one automation entry for editing. The entry comes from a serialized list
 * read under listKey, and its string map is edited in place. Each row's click changes one key in
 * that map. save() writes the whole list back under the same key and calls showSettings, which
 * clears settingsList and rebuilds every row through addRow from the current map. onDestroy
 * unbinds the billing connection when the upgrade path created one.
 */
package com.zennera.precisevolume.activities;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.vending.billing.IInAppBillingService;
import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Settings of one entry of the automation screens, opened with the screen's request code: 89 a
 * Bluetooth device and 92 a Wi-Fi network (extra "selectedDevice"), 95 a date/time automation
 * (extra "selectedAutomation"). Each choice is saved at once, in the list the screen reloads when
 * it gets its result. Without pro it shows the upgrade prompt instead, which buys through the
 * Play Store's billing service (VolumeSettingsActivity$2 keeps it bound, $8 buys).
 */
public class VolumeSettingsActivity extends AppCompatActivity {
    static IInAppBillingService billingService;
    Activity activity = this;

    SharedPreferences prefs;
    /**
     * Zero when the intent has no extra, which selects the scheduler list and the
     * connected/disconnected rows.
     */
    int requestCode;
    String listKey;
    /**
     * For 89 this gives keys such as automaticBluetoothConnected and
     * automaticBluetoothConnectedSelectedPreset; showSettings reads it only outside request code
     * 95.
     */
    String prefix;
    /**
     * save serializes this whole list, so edits reach storage only through the entry it contains.
     */
    ArrayList<Serializable> entries = new ArrayList<>();
    /**
     * The entry's own map field, returned without copying, so each put changes the entry inside
     * entries.
     */
    HashMap<String, String> strings;
    ArrayList<PresetObject> presets;
    VolumeSettingsActivity$2 billingConnection;
    LinearLayout settingsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that inflation uses
        // it: 1 is dark, 2 is dark LED, and any other value is the default theme.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int appTheme = prefs.getInt("appTheme", 0);
        setTheme(appTheme == 1 ? R.style.AppTheme_Dark : appTheme == 2 ? R.style.AppTheme_Dark_LED : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        settingsList = findViewById(R.id.settingsList);
        // Set before any branch, so every way out returns RESULT_OK, including finish() after a
        // failed load.
        setResult(RESULT_OK);

        // Without a match, onCreate returns after adding the upgrade row, so requestCode, listKey
        // and strings stay unset.
        if (!prefs.getString("isPro", "").equals(AppUtils.proKey)) {
            billingConnection = new VolumeSettingsActivity$2(this);
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            bindService(serviceIntent, billingConnection, BIND_AUTO_CREATE);
            addRow(getString(R.string.buypro_title), getString(R.string.automation_pro_only),
                    () -> new Handler().post(new VolumeSettingsActivity$8(this)));
            return;
        }

        requestCode = getIntent().getIntExtra("requestCode", 0);
        listKey = requestCode == 89 ? "automaticBluetoothDevices" : requestCode == 92 ? "automaticWifiNetworks" : "schedulerObjects";
        prefix = requestCode == 89 ? "automaticBluetooth" : "automaticWifi";
        // A missing extra gives -1, which makes entries.get throw below, so the screen closes.
        int index = getIntent().getIntExtra(requestCode == 95 ? "selectedAutomation" : "selectedDevice", -1);
        try {
            presets = (ArrayList<PresetObject>) ObjectSerializer.deserialize(prefs.getString("presetObjects", ""));
        } catch (Exception e) {
        }
        // A failed read leaves presets null, so the defaults are used instead.
        if (presets == null) presets = AppUtils.getDefaultPresets(this);
        try {
            // Any exception here closes the screen before anything is drawn: unreadable data, an
            // index out of range, or an entry type that stringsOf cannot cast.
            entries = (ArrayList<Serializable>) ObjectSerializer.deserialize(prefs.getString(listKey, ""));
            strings = stringsOf(entries.get(index));
        } catch (Exception e) {
            finish();
            return;
        }
        if (strings.get("name") != null) setTitle(strings.get("name"));
        showSettings();
    }

    /**
     * Checks two types and casts anything else to SchedulerObject, so an unknown type throws
     * ClassCastException.
     */
    static HashMap<String, String> stringsOf(Serializable entry) {
        if (entry instanceof com.zennera.precisevolume.BluetoothObject) return ((com.zennera.precisevolume.BluetoothObject) entry).strings;
        if (entry instanceof com.zennera.precisevolume.WifiObject) return ((com.zennera.precisevolume.WifiObject) entry).strings;
        return ((com.zennera.precisevolume.SchedulerObject) entry).strings;
    }

    void showSettings() {
        settingsList.removeAllViews();
        if (requestCode == 95) {
            // Toggling turns "true" into "false", and turns anything else, including a missing
            // value, into "true".
            addRow(getString(R.string.automation_enabled), "true".equals(strings.get("enabled"))
                    ? getString(R.string.preset_setting_status_enabled) : getString(R.string.preset_setting_status_disabled), () -> {
                strings.put("enabled", "" + !"true".equals(strings.get("enabled")));
                save();
            });
            // A missing or unparseable value defaults to 12:00; for example, hour 9 and minute 5
            // are shown as "09:05".
            int hour = intSetting("startTimeHour", 12);
            int minute = intSetting("startTimeMinute", 0);
            addRow(getString(R.string.automation_start_time), String.format(Locale.getDefault(), "%02d:%02d", hour, minute),
                    () -> new TimePickerDialog(this, (picker, h, m) -> {
                        strings.put("startTimeHour", "" + h);
                        strings.put("startTimeMinute", "" + m);
                        save();
                    }, hour, minute, true).show());
            addActionRows(getString(R.string.automation_at_start_time), "startTimeDateReachedMode", "selectedPreset");
        } else {
            addActionRows(getString(R.string.automation_when_connected), prefix + "Connected", prefix + "ConnectedSelectedPreset");
            addActionRows(getString(R.string.automation_when_disconnected), prefix + "Disconnected", prefix + "DisconnectedSelectedPreset");
        }
    }

    /** The action (0 nothing, 1 ask, 2 activate a preset) and, for 2, which preset. */
    void addActionRows(String title, String actionKey, String presetKey) {
        final String[] actions = getResources().getStringArray(R.array.automation_actions);
        int action = intSetting(actionKey, 0);
        // Clamped for display only: a stored 7 with three labels shows label 2, and -1 shows label
        // 0.
        addRow(title, actions[Math.max(0, Math.min(action, actions.length - 1))], () ->
                new AlertDialog.Builder(this).setTitle(title).setItems(actions, (dialog, which) -> {
                    strings.put(actionKey, "" + which);
                    save();
                }).show());
        // Compared with the raw stored value, so a stored 5 shows the last label but no preset
        // row.
        if (action == 2) {
            addRow(getString(R.string.automation_preset), AppUtils.getPresetName(presets, intSetting(presetKey, -1)), () -> {
                // Names are built from presets when the row is clicked, so which is an index into
                // that same list.
                String[] names = new String[presets.size()];
                for (int i = 0; i < names.length; i++) names[i] = AppUtils.getPresetName(presets, i);
                new AlertDialog.Builder(this).setTitle(R.string.automation_preset).setItems(names, (dialog, which) -> {
                    strings.put(presetKey, "" + which);
                    save();
                }).show();
            });
        }
    }

    /**
     * parseInt throws on null or on non-digits, and both cases return the fallback; "07" gives 7.
     */
    int intSetting(String key, int fallback) {
        try {
            return Integer.parseInt(strings.get(key));
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * commit() writes synchronously; the rows are rebuilt whether or not serialization succeeded.
     */
    void save() {
        try {
            prefs.edit().putString(listKey, ObjectSerializer.serialize(entries)).commit();
        } catch (Exception e) {
        }
        showSettings();
    }

    void addRow(String title, String summary, Runnable onClick) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = AppUtils.dpToPx(this, 16);
        row.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(16);
        TextView summaryView = new TextView(this);
        summaryView.setText(summary);
        row.addView(titleView);
        row.addView(summaryView);
        row.setOnClickListener(v -> onClick.run());
        settingsList.addView(row);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Only the upgrade path sets this field; an exception from unbinding is ignored.
        if (billingConnection != null) {
            try {
                unbindService(billingConnection);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }
}
