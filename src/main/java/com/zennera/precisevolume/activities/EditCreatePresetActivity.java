/*
 * Edits or creates one volume preset, a map of string keys for stream volumes and optional
 * settings, shown as rows the user can add, remove and adjust. onCreate loads the preset list, the
 * per-app map and the preferences, then picks or builds the preset according to the intent's mode.
 * collectSelectedItems and refreshSettingRows turn the preset's keys into visible rows and slider
 * positions, and savePreset copies the widgets back into the map. A finishing save inserts or
 * replaces the preset in the list and shifts stored preset indices on insert. finish persists the
 * list only when presetSaved is set, and pro status gates extra settings, ads and a purchase flow.
 */
package com.zennera.precisevolume.activities;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdView;
import com.zennera.precisevolume.Analytics;
import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.BluetoothObject;
import com.zennera.precisevolume.EqualizerPresetObject;
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.SchedulerObject;
import com.zennera.precisevolume.VolumeCurve;
import com.zennera.precisevolume.WifiObject;
import com.zennera.precisevolume.services.NotificationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import unnamed.EqualizerPresetAdapter;
import unnamed.IconListAdapter;

/**
 * The activity is both the click listener and the checked-change listener for its widgets, so
 * onClick and onCheckedChanged tell widgets apart by comparing the view with the fields below. A
 * widget therefore has to be stored in its field before it is registered.
 */
public class EditCreatePresetActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    EditText presetNameInput;
    SeekBar mediaSeekBar, ringerSeekBar, notificationSeekBar, systemSeekBar, alarmSeekBar, callSeekBar;
    Switch splitRingerSwitch;
    RelativeLayout splitRingerHolder;
    Switch enableCallVolumeSwitch;
    RelativeLayout enableCallVolumeHolder;
    Switch headphoneLimitSwitch;
    RelativeLayout headphoneLimitHolder;
    Switch combineAllVolumesSwitch;
    RelativeLayout combineAllVolumesHolder;

    RelativeLayout headphoneLimitValueHolder;
    TextView headphoneLimitValueStatus;

    RelativeLayout volumeIncrementsHolder;
    TextView volumeIncrementsStatus;

    RelativeLayout activateEqualizerPresetHolder;
    TextView activateEqualizerPresetStatus;

    RelativeLayout doNotDisturbToggleHolder;
    TextView doNotDisturbToggleStatus;

    RelativeLayout volumeCeilingHolder;
    TextView volumeCeilingStatus;
    Switch equalizerSwitch;

    /**
     * Each delete icon removes its index from volumeSelections or settingSelections in onClick and
     * then calls refreshSettingRows(true). That call drops the matching key from the preset and
     * hides the row.
     */
    ImageView alarmSeekBarDelete, callSeekBarDelete, systemSeekBarDelete, splitRingerDelete, enableCallVolumeDelete, headphoneLimitDelete, combineAllVolumesDelete,
            headphoneLimitValueDelete, volumeCeilingDelete, volumeIncrementsDelete, activateEqualizerPresetDelete,
            doNotDisturbToggleDelete, equalizerSwitchDelete, ringerModeToggleDelete;

    ImageView presetIcon;

    TextView addVolumesButton, addSettingsButton;


    RelativeLayout equalizerSwitchHolder, ringerModeToggleHolder;
    TextView ringerModeToggleStatus;
    CheckBox hideFromActivatePresetCheckBox, hideFromMainListCheckBox;

    RelativeLayout mediaSeekBarHolder, ringerSeekBarHolder, notificationSeekBarHolder, systemSeekBarHolder, alarmSeekBarHolder, callSeekBarHolder;
    TextView  mediaSeekBarProgress, ringerSeekBarProgress, notificationSeekBarProgress, systemSeekBarProgress, alarmSeekBarProgress, callSeekBarProgress, mediaSeekBarTitle, ringerSeekBarTitle, notificationSeekBarTitle, systemSeekBarTitle, alarmSeekBarTitle, callSeekBarTitle;

    ImageView mediaSeekBarDelete;
    ImageView ringerSeekBarDelete;
    ImageView notificationSeekBarDelete;

    /**
     * Read from the analyticsEnabled preference in startAnalytics. When it is false no tracker is
     * ever created, so tracker stays null and every event send in this class is skipped by its
     * null check.
     */
    boolean analyticsEnabled = true;
    /**
     * Set on a background thread by startAnalytics, so it can still be null when an event is sent;
     * each send checks for null first.
     */
    Tracker tracker;
    Analytics analytics;
    /**
     * Set when the purchase flow starts and cleared at the end of every checkOwnedPurchases run.
     * While it is set, regaining window focus triggers another check of owned purchases.
     */
    boolean purchaseInProgress = false;
    String screenName = "EditCreatePreset Screen";

    private GoogleAnalytics billingHelper;
    /**
     * Bound only for users who are not pro. It stays null until onServiceConnected runs and
     * becomes null again after onServiceDisconnected; billing calls made while it is null throw,
     * and those exceptions are caught and ignored.
     */
    IInAppBillingService billingService;
    ServiceConnection billingConnection;

    /**
     * The full preset list, deserialized from presetObjects in onCreate. List positions are the
     * preset indices stored in preferences and in the Bluetooth, Wi-Fi, scheduler and app entries,
     * so any insert or removal here must shift those references to match.
     */
    ArrayList<PresetObject> presets;
    /**
     * Per-app settings keyed by an app key. Each entry may hold selectedPreset and
     * selectedPresetClosed indices into presets, and the map is written back to preferences by
     * savePresetsToPrefs.
     */
    HashMap<String, HashMap<String, String>> automaticApps;

    /**
     * The preset being edited. When it is loaded with presets.get it is the same object held in
     * the list, so changes made by savePreset(false) appear in the list before the finishing save
     * replaces that entry.
     */
    PresetObject preset;

    SharedPreferences prefs;

    AppCompatActivity activity = this;

    /**
     * Amount a single hardware volume key press moves the active slider. Pro users get the
     * volumeIncrements preference here; everyone else keeps 1. It is also the starting value for a
     * newly added volumeIncrementsValue row.
     */
    int volumeStep = 1;
    /**
     * Which slider the volume keys step: 0 media, 1 ringer, 2 notification, 3 system, 4 call, 5
     * alarm. It stays -1 until a slider, its title or its value text is touched, and while it is
     * -1 dispatchKeyEvent passes every key on unchanged.
     */
    int activeVolumeIndex = -1;
    /**
     * The headphone limit in slider units, from 0 to volumeCeiling. The preset stores it as a
     * volume value converted by VolumeCurve, and refreshSettingRows converts it back into slider
     * units.
     */
    int headphoneLimit = 0;
    /**
     * The per-preset increment shown in the volumeIncrementsValue row, capped at volumeCeilingTemp
     * when loaded. Key stepping does not use it; stepping uses volumeStep.
     */
    int volumeIncrements = 1;
    /**
     * Set by any click, by any slider move the user makes and by any focus change on the name
     * field. It decides whether back shows the exit dialog or closes the screen at once.
     */
    boolean modified = false;
    /**
     * Only when this is true does finish write presets and automaticApps to preferences and
     * refresh notifications. It is set by a finishing save and by a delete.
     */
    boolean presetSaved = false;

    /**
     * Either 0, 1 or 2, selecting AppTheme, AppTheme_Dark or AppTheme_Dark_LED in onCreate. It is
     * read from preferences only for pro users, and it also picks the tint for the preset icon.
     */
    int appTheme = 0;

    /**
     * Taken from the mode extra. Mode 1 edits the preset at selectedPresetIndex, mode 3 does the
     * same and overwrites the volumes passed as extras, mode 2 creates a preset from volume
     * extras, and other cases create a preset with only media volume. On a finishing save, modes 0
     * and 2 insert at the top of the list and the other modes replace the entry at
     * selectedPresetIndex.
     */
    int editMode = 0;
    /**
     * Position of the edited preset in presets, read from the selectedPreset extra. It stays -1
     * when no such extra was passed.
     */
    int selectedPresetIndex = -1;
    /**
     * Read from the requestCode extra on a fresh start, or restored from saved state. A value of
     * 15 makes finish return result code 15; any other value returns 1337.
     */
    int requestCode;

    /**
     * Loaded from the isPro preference in loadPreferences. Stored theme and volume preferences,
     * the settings dialog, the billing connection and the ads all depend on whether it equals
     * proVerificationToken.
     */
    String proStatus = "";
    String proVerificationToken = "So8b0a5IX96CqWEUxrWK6DAjjQcA6C521PCD4Dvf";
    boolean adsDisabled = false;

    /**
     * Maximum slider progress for every volume row, 100 by default. Pro users get the
     * volumeCeiling preference, and a preset's own volumeCeilingValue replaces it. Every
     * VolumeCurve conversion takes it as an argument.
     */
    int volumeCeiling = 100;
    /**
     * The ceiling held in the preset's volumeCeilingValue entry. refreshSettingRows and the
     * ceiling dialog copy it into volumeCeiling, and savePreset writes it back into the preset.
     */
    int volumeCeilingTemp = 100;

    /**
     * Indices of the volume rows shown: 0 media, 1 ringer, 2 notification, 3 system, 4 call, 5
     * alarm. collectSelectedItems builds this list from the preset's keys and refreshSettingRows
     * turns it back into keys, so those two methods and the delete handlers in onClick must all
     * use the same index-to-key mapping.
     */
    ArrayList<Integer> volumeSelections = new ArrayList<>();
    /**
     * Setting indices are 0 splitRinger, 1 enableCallVolume, 2 headphoneLimitEnabled, 3
     * headphoneLimitValue, 4 volumeCeilingValue, 5 volumeIncrementsValue, 6 combineAllVolumes, 7
     * equalizerEnabled, 8 activateEqualizerPreset, 9 ringerMode and 10 toggleDoNotDisturbMode.
     */
    ArrayList<Integer> settingSelections = new ArrayList<>();

    /**
     * Read from the enableCallVolume preference. When it is false, modes 2 and 3 ignore any
     * callVolume extra, so no call volume row is created from the intent.
     */
    boolean callVolumeEnabled = false;
    /**
     * Passed to every VolumeCurve conversion in both directions. It holds the AppUtils default
     * unless a pro user has stored a dBPerStep preference.
     */
    float dBPerStep = AppUtils.defaultDbPerStep;

    boolean dialogShowing = false;

    /**
     * UUID of the equalizer preset chosen for the activateEqualizerPreset row; savePreset writes
     * it into the preset. When no stored equalizer preset carries this UUID, the row shows the
     * no-preset text.
     */
    String selectedEqualizerUuid = "";

    /**
     * Selected positions in the do-not-disturb and ringer mode label arrays, written back to the
     * preset by savePreset. Each stays -1 until it is loaded from the preset or chosen in a
     * dialog.
     */
    int dndModeIndex = -1;
    int ringerModeIndex = -1;

    /**
     * Returns -1 when the map is null or lacks the key, so a stored value of -1 cannot be told
     * apart from a missing one. A non-numeric value makes Float.parseFloat throw, and that
     * exception reaches the caller.
     */
    public float readFloatSetting(PresetObject preset, String stringKey) {
        if(preset.strings != null && preset.strings.containsKey(stringKey)) {
            Float loaded = Float.parseFloat(preset.strings.get(stringKey));
            if(loaded != null) {
                return loaded;
            }
        }
        return -1;
    }

    /**
     * Positions each slider from the preset's stored volume values using the current volumeCeiling
     * and dBPerStep. Rows without a key keep their current position. Nothing runs when the preset
     * has no map.
     */
    public void applyVolumeProgress() {
        if(preset.strings != null) {
            // Every max is set before any progress, so a position above the old max is not cut
            // down. For example, with a max of 100 and a new ceiling of 200, a progress of 150 set
            // first would land at 100.
            mediaSeekBar.setMax(volumeCeiling);
            ringerSeekBar.setMax(volumeCeiling);
            notificationSeekBar.setMax(volumeCeiling);
            systemSeekBar.setMax(volumeCeiling);
            callSeekBar.setMax(volumeCeiling);
            alarmSeekBar.setMax(volumeCeiling);

            // A result of -1 marks a missing key, and the checks below skip that slider.
            float mediaVolumeLoaded = readFloatSetting(preset, "mediaVolume");
            float ringerVolumeLoaded = readFloatSetting(preset, "ringerVolume");
            float notificationVolumeLoaded = readFloatSetting(preset, "notificationVolume");
            float systemVolumeLoaded = readFloatSetting(preset, "systemVolume");
            float callVolumeLoaded = readFloatSetting(preset, "callVolume");
            float alarmVolumeLoaded = readFloatSetting(preset, "alarmVolume");

            if(mediaVolumeLoaded != -1) {
                mediaSeekBar.setProgress(VolumeCurve.volumeToProgress(mediaVolumeLoaded, volumeCeiling, dBPerStep));
            }
            if(ringerVolumeLoaded != -1) {
                ringerSeekBar.setProgress(VolumeCurve.volumeToProgress(ringerVolumeLoaded, volumeCeiling, dBPerStep));
            }
            if(notificationVolumeLoaded != -1) {
                notificationSeekBar.setProgress(VolumeCurve.volumeToProgress(notificationVolumeLoaded, volumeCeiling, dBPerStep));
            }
            if(systemVolumeLoaded != -1) {
                systemSeekBar.setProgress(VolumeCurve.volumeToProgress(systemVolumeLoaded, volumeCeiling, dBPerStep));
            }
            if(callVolumeLoaded != -1) {
                callSeekBar.setProgress(VolumeCurve.volumeToProgress(callVolumeLoaded, volumeCeiling, dBPerStep));
            }
            if(alarmVolumeLoaded != -1) {
                alarmSeekBar.setProgress(VolumeCurve.volumeToProgress(alarmVolumeLoaded, volumeCeiling, dBPerStep));
            }
        }
    }

    /**
     * Moves the active slider by volumeStep: volume down subtracts and any other key code adds. If
     * activeVolumeIndex is -1, or the preset lacks that row's key, no slider is chosen; the null
     * use then throws, and the catch leaves the press with no effect other than setting modified.
     */
    public void stepActiveVolume(int keyCode) {
        try {
            modified = true;

            SeekBar steppedSeekBar = null;
            if(activeVolumeIndex == 0) {
                if(preset.strings.containsKey("mediaVolume")) {
                    steppedSeekBar = mediaSeekBar;
                }
            }else if(activeVolumeIndex == 1) {
                if(preset.strings.containsKey("ringerVolume")) {
                    steppedSeekBar = ringerSeekBar;
                }
            }else if(activeVolumeIndex == 2) {
                if(preset.strings.containsKey("notificationVolume")) {
                    steppedSeekBar = notificationSeekBar;
                }
            }else if(activeVolumeIndex == 3) {
                if(preset.strings.containsKey("systemVolume")) {
                    steppedSeekBar = systemSeekBar;
                }
            }else if(activeVolumeIndex == 4) {
                if(preset.strings.containsKey("callVolume")) {
                    steppedSeekBar = callSeekBar;
                }
            }else if(activeVolumeIndex == 5) {
                if(preset.strings.containsKey("alarmVolume")) {
                    steppedSeekBar = alarmSeekBar;
                }
            }

            if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                // setProgress keeps the result between 0 and the slider's max. For example,
                // progress 2 with a step of 5 ends at 0.
                steppedSeekBar.setProgress(steppedSeekBar.getProgress() - volumeStep);
            }else {
                steppedSeekBar.setProgress(steppedSeekBar.getProgress() + volumeStep);
            }
        }catch (Exception e) {

        }
    }

    /**
     * Lets the user type an exact slider position, starting from the current progress. The value
     * is applied only when the field is not empty and the number is at most volumeCeiling; for
     * example, 120 against a ceiling of 100 is ignored.
     */
    public void showVolumeInputDialog(final SeekBar seekBar, String volumeType) {
        final EditText inputText = new EditText(activity);
        inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputText.setText("" + seekBar.getProgress());
        AlertDialog dialog = new AlertDialog.Builder(activity).
                setTitle(volumeType).
                setView(inputText).
                setPositiveButton(R.string.action_set, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CharSequence input = inputText.getText();
                        // Both conditions sit in one expression, and the length test runs first,
                        // so an empty field never reaches Integer.parseInt.
                        if (input.length() != 0 && Integer.parseInt(input.toString()) <= volumeCeiling) {
                            seekBar.setProgress(Integer.parseInt(input.toString()));
                        }
                    }
                }).setNegativeButton(R.string.action_cancel, null).
                create();
        dialog.show();
    }

    /**
     * Makes the preset's keys match volumeSelections and settingSelections, then loads each
     * present key into its widget. With save set, savePreset first copies the widgets into the
     * preset so their values survive the reconciling below. A selected row whose key is missing
     * gets a default; an unselected row's key is removed, which is how a deleted row leaves the
     * saved preset.
     */
    public void refreshSettingRows(boolean save) {
        if(save) {
            savePreset(false);
        }

        // Index 0 of settingSelections is split ringer. The full mapping is listed at
        // settingSelections, and the delete handlers in onClick follow it too.
        if(settingSelections.contains(0)) {
            splitRingerHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("splitRinger")) {
                preset.strings.put("splitRinger", "false");
            }
        }else {
            if(preset.strings.containsKey("splitRinger")) {
                preset.strings.remove("splitRinger");
            }
            splitRingerHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(1)) {
            enableCallVolumeHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("enableCallVolume")) {
                preset.strings.put("enableCallVolume", "false");
            }
        }else {
            if(preset.strings.containsKey("enableCallVolume")) {
                preset.strings.remove("enableCallVolume");
            }
            enableCallVolumeHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(2)) {
            headphoneLimitHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("headphoneLimitEnabled")) {
                preset.strings.put("headphoneLimitEnabled", "false");
            }
        }else {
            if(preset.strings.containsKey("headphoneLimitEnabled")) {
                preset.strings.remove("headphoneLimitEnabled");
            }
            headphoneLimitHolder.setVisibility(View.GONE);
        }

        // Index 6 is handled before 3 here. The order does not matter, because each block touches
        // only its own key and row.
        if(settingSelections.contains(6)) {
            combineAllVolumesHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("combineAllVolumes")) {
                preset.strings.put("combineAllVolumes", "false");
            }
        }else {
            if(preset.strings.containsKey("combineAllVolumes")) {
                preset.strings.remove("combineAllVolumes");
            }
            combineAllVolumesHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(3)) {
            headphoneLimitValueHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("headphoneLimitValue")) {
                preset.strings.put("headphoneLimitValue", "0");
            }
        }else {
            if(preset.strings.containsKey("headphoneLimitValue")) {
                preset.strings.remove("headphoneLimitValue");
            }
            headphoneLimitValueHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(4)) {
            volumeCeilingHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("volumeCeilingValue")) {
                // A new ceiling entry starts at the current volumeCeiling, and a new increments
                // entry starts at volumeStep. Adding either row therefore begins from the global
                // values.
                preset.strings.put("volumeCeilingValue", "" + volumeCeiling);
            }
        }else {
            if(preset.strings.containsKey("volumeCeilingValue")) {
                preset.strings.remove("volumeCeilingValue");
            }
            volumeCeilingHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(5)) {
            volumeIncrementsHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("volumeIncrementsValue")) {
                preset.strings.put("volumeIncrementsValue", "" + volumeStep);
            }

        }else {
            if(preset.strings.containsKey("volumeIncrementsValue")) {
                preset.strings.remove("volumeIncrementsValue");
            }
            volumeIncrementsHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(7)) {
            equalizerSwitchHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("equalizerEnabled")) {
                preset.strings.put("equalizerEnabled", "false");
            }
        }else {
            if(preset.strings.containsKey("equalizerEnabled")) {
                preset.strings.remove("equalizerEnabled");
            }
            equalizerSwitchHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(8)) {
            activateEqualizerPresetHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("activateEqualizerPreset")) {
                preset.strings.put("activateEqualizerPreset", "");
            }
        }else {
            if(preset.strings.containsKey("activateEqualizerPreset")) {
                preset.strings.remove("activateEqualizerPreset");
            }
            activateEqualizerPresetHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(9)) {
            ringerModeToggleHolder.setVisibility(View.VISIBLE);
            // A new ringerMode entry holds the text false. Integer.parseInt rejects that text
            // further down, so the caught exception leaves index 0.
            if(!preset.strings.containsKey("ringerMode")) {
                preset.strings.put("ringerMode", "false");
            }
        }else {
            if(preset.strings.containsKey("ringerMode")) {
                preset.strings.remove("ringerMode");
            }
            ringerModeToggleHolder.setVisibility(View.GONE);
        }

        if(settingSelections.contains(10)) {
            doNotDisturbToggleHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("toggleDoNotDisturbMode")) {
                preset.strings.put("toggleDoNotDisturbMode", "0");
            }
        }else {
            if(preset.strings.containsKey("toggleDoNotDisturbMode")) {
                preset.strings.remove("toggleDoNotDisturbMode");
            }
            doNotDisturbToggleHolder.setVisibility(View.GONE);
        }

        // A newly added volume row starts with the stored value 0. applyVolumeProgress then
        // converts that value into a slider position.
        if(volumeSelections.contains(0)) {
            mediaSeekBarHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("mediaVolume")) {
                preset.strings.put("mediaVolume", "0");
            }
        }else {
            if(preset.strings.containsKey("mediaVolume")) {
                preset.strings.remove("mediaVolume");
            }
            mediaSeekBarHolder.setVisibility(View.GONE);
        }

        if(volumeSelections.contains(1)) {
            ringerSeekBarHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("ringerVolume")) {
                preset.strings.put("ringerVolume", "0");
            }
        }else {
            if(preset.strings.containsKey("ringerVolume")) {
                preset.strings.remove("ringerVolume");
            }
            ringerSeekBarHolder.setVisibility(View.GONE);
        }

        if(volumeSelections.contains(2)) {
            notificationSeekBarHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("notificationVolume")) {
                preset.strings.put("notificationVolume", "0");
            }
        }else {
            if(preset.strings.containsKey("notificationVolume")) {
                preset.strings.remove("notificationVolume");
            }
            notificationSeekBarHolder.setVisibility(View.GONE);
        }

        if(volumeSelections.contains(3)) {
            systemSeekBarHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("systemVolume")) {
                preset.strings.put("systemVolume", "0");
            }
        }else {
            if(preset.strings.containsKey("systemVolume")) {
                preset.strings.remove("systemVolume");
            }
            systemSeekBarHolder.setVisibility(View.GONE);
        }

        if(volumeSelections.contains(4)) {
            callSeekBarHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("callVolume")) {
                preset.strings.put("callVolume", "0");
            }
        }else {
            if(preset.strings.containsKey("callVolume")) {
                preset.strings.remove("callVolume");
            }
            callSeekBarHolder.setVisibility(View.GONE);
        }

        if(volumeSelections.contains(5)) {
            alarmSeekBarHolder.setVisibility(View.VISIBLE);
            if(!preset.strings.containsKey("alarmVolume")) {
                preset.strings.put("alarmVolume", "0");
            }
        }else {
            if(preset.strings.containsKey("alarmVolume")) {
                preset.strings.remove("alarmVolume");
            }
            alarmSeekBarHolder.setVisibility(View.GONE);
        }

        // From here on, each present key is read back into its widget. Each status text follows
        // its switch's checked state after setChecked.
        if(preset.strings.containsKey("splitRinger")) {
            splitRingerSwitch.setChecked(Boolean.valueOf(preset.strings.get("splitRinger")));
            TextView statusTextView = (TextView) activity.findViewById(R.id.splitRingerSwitchStatus);
            if(splitRingerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!splitRingerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(preset.strings.containsKey("enableCallVolume")) {
            enableCallVolumeSwitch.setChecked(Boolean.valueOf(preset.strings.get("enableCallVolume")));
            TextView statusTextView = (TextView) activity.findViewById(R.id.enableCallVolumeSwitchStatus);
            if(enableCallVolumeSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!enableCallVolumeSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(preset.strings.containsKey("headphoneLimitEnabled")) {
            headphoneLimitSwitch.setChecked(Boolean.valueOf(preset.strings.get("headphoneLimitEnabled")));
            TextView statusTextView = (TextView) activity.findViewById(R.id.headphoneLimitSwitchStatus);
            if(headphoneLimitSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!headphoneLimitSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(preset.strings.containsKey("equalizerEnabled")) {
            boolean check = Boolean.valueOf(preset.strings.get("equalizerEnabled"));
            equalizerSwitch.setChecked(check);
            TextView statusTextView = (TextView) activity.findViewById(R.id.equalizerSwitchStatus);
            if(equalizerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!equalizerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(preset.strings.containsKey("combineAllVolumes")) {
            combineAllVolumesSwitch.setChecked(Boolean.valueOf(preset.strings.get("combineAllVolumes")));
            TextView statusTextView = (TextView) activity.findViewById(R.id.combineAllVolumesSwitchStatus);
            if(combineAllVolumesSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!combineAllVolumesSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }



        // The preset's own ceiling replaces volumeCeiling before the headphone limit and the
        // sliders are converted below, so both use this preset's scale. An unparsable value keeps
        // the current ceiling.
        if(preset.strings.containsKey("volumeCeilingValue")) {
            int ceilingResult = volumeCeiling;
            try {
                ceilingResult = Integer.parseInt(preset.strings.get("volumeCeilingValue"));
            }catch (Exception e) {

            }

            volumeCeilingTemp = ceilingResult;
            volumeCeiling = volumeCeilingTemp;
            volumeCeilingStatus.setText(getResources().getString(R.string.preset_setting_status_generic).replace("{0}", "" + volumeCeilingTemp));
        }

        // The stored volume is converted back into slider units with the ceiling just loaded. A
        // parse failure leaves 0.
        if(preset.strings.containsKey("headphoneLimitValue")) {
            int headphoneLimitResult = 0;
            try {
                headphoneLimitResult = VolumeCurve.volumeToProgress(Float.parseFloat(preset.strings.get("headphoneLimitValue")), volumeCeiling, dBPerStep);
            }catch (Exception e) {

            }
            headphoneLimit = headphoneLimitResult;
            headphoneLimitValueStatus.setText(getResources().getString(R.string.preset_setting_status_generic).replace("{0}", "" + headphoneLimit));
        }

        // Increments above the ceiling are cut to it; for example, 150 with a ceiling of 100 shows
        // as 100. An unparsable value keeps volumeStep.
        if(preset.strings.containsKey("volumeIncrementsValue")) {
            int result = volumeStep;
            try {
                result = Integer.parseInt(preset.strings.get("volumeIncrementsValue"));
                if(result > volumeCeilingTemp) {
                    result = volumeCeilingTemp;
                }
            }catch (Exception e) {

            }

            volumeIncrements = result;
            volumeIncrementsStatus.setText(getResources().getString(R.string.preset_setting_status_generic).replace("{0}", "" + volumeIncrements));
        }

        // The status first shows the no-preset text and is replaced only if a stored equalizer
        // preset carries the saved UUID. A missing or unreadable equalizerPresetObjects list is
        // treated as an empty list.
        if(preset.strings.containsKey("activateEqualizerPreset")) {
            String result = "";
            try {
                result = preset.strings.get("activateEqualizerPreset");
            }catch (Exception e) {

            }

            ArrayList <EqualizerPresetObject> equalizerPresets = null;
            try {
                equalizerPresets = (ArrayList) ObjectSerializer.deserialize(prefs.getString("equalizerPresetObjects", ""));
                if(equalizerPresets == null) {
                    equalizerPresets = new ArrayList<>();
                }
            }catch (Exception e) {
                equalizerPresets = new ArrayList<>();
            }

            activateEqualizerPresetStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", getResources().getString(R.string.info_no_preset_selected)));
            selectedEqualizerUuid = result;
            for(EqualizerPresetObject presetObject : equalizerPresets) {
                if(presetObject.strings != null && presetObject.strings.containsKey("uuid")) {
                    if(presetObject.strings.get("uuid").equals(result)) {
                        activateEqualizerPresetStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", presetObject.strings.get("name")));
                    }
                }
            }
        }

        if(preset.strings.containsKey("ringerMode")) {
            int result = 0;
            try {
                result = Integer.parseInt(preset.strings.get("ringerMode"));
            }catch (Exception e) {

            }

            // The stored index picks the label from setting_ringer_modes. The same index is kept
            // in ringerModeIndex so savePreset writes back the same value.
            ringerModeToggleStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", getResources().getStringArray(R.array.setting_ringer_modes)[result]));
            ringerModeIndex = result;
        }

        if(preset.strings.containsKey("toggleDoNotDisturbMode")) {
            int result = 0;
            try {
                result = Integer.parseInt(preset.strings.get("toggleDoNotDisturbMode"));
            }catch (Exception e) {

            }

            // The do-not-disturb choice works the same way: the index picks a label from
            // setting_do_not_disturb_modes and is kept in dndModeIndex for savePreset.
            doNotDisturbToggleStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", getResources().getStringArray(R.array.setting_do_not_disturb_modes)[result]));
            dndModeIndex = result;
        }

        if(preset.strings.containsKey("hideFromActivatePresetDialog")) {
            hideFromActivatePresetCheckBox.setChecked(false);
        }

        if(preset.strings.containsKey("hideFromMainList")) {
            hideFromMainListCheckBox.setChecked(false);
        }

        // The icon key names a drawable, looked up as the key plus _white and then tinted by
        // theme: one color for theme 0 and another for both dark themes.
        if(preset.strings.containsKey("icon")) {
            int colorIntMain = 0;
            int iconResId = 0;

            try {
                //Color adjustments
                if (appTheme == 0) {
                    colorIntMain = Color.parseColor("#757575");
                } else {
                    colorIntMain = Color.parseColor("#BDBDBD");
                }

                //Icon
                iconResId = AppUtils.getDrawableIdentifier(activity, preset.strings.get("icon") + "_white");
            }catch (Exception e) {
                presetIcon.setImageResource(0);
                applyVolumeProgress();
                // A failed lookup clears the image. Because this path returns early,
                // applyVolumeProgress is called here so the sliders are still loaded.
                return;
            }

            try {
                Bitmap bitmap = AppUtils.getBitmap(activity, iconResId);
                bitmap = AppUtils.tintBitmap(bitmap, colorIntMain);

                //Set Icon
                presetIcon.setImageBitmap(bitmap);
            }catch (Exception e) {

            }
        }else {
            presetIcon.setImageResource(0);
        }

        // Sliders are loaded last, after the preset's ceiling has been read into volumeCeiling
        // above.
        applyVolumeProgress();
    }

    /**
     * Reads the global preferences; onCreate calls it before choosing a theme. The stored
     * dBPerStep, theme, ceiling and step are used only when proStatus matches. Otherwise the field
     * defaults stay, so a free user always gets theme 0, a ceiling of 100 and a step of 1. An
     * unparsable volumeIncrements value falls back to AppUtils.defaultVolumeIncrements.
     */
    public void loadPreferences() {
        callVolumeEnabled = prefs.getBoolean("enableCallVolume", callVolumeEnabled);

        if(volumeCeilingTemp == 100) {
            proStatus = prefs.getString("isPro", "");
        }
        if(proStatus.equals(proVerificationToken)) {
            dBPerStep = Float.parseFloat(prefs.getString("dBPerStep", "" + AppUtils.defaultDbPerStep));
            appTheme = prefs.getInt("appTheme", 0);
            volumeCeiling = Integer.parseInt(prefs.getString("volumeCeiling", "" + volumeCeiling));
            try {
                volumeStep = Integer.parseInt(prefs.getString("volumeIncrements", "" + volumeStep));
            }catch (Exception e) {
                volumeStep = AppUtils.defaultVolumeIncrements;
            }
        }
    }

    /**
     * Copies the name and each present row's widget value into preset.strings. Keys absent from
     * the map stay absent, so this method never adds a row. Without doFinish it only updates the
     * in-memory preset; that is used before dialogs, before row changes and when state is saved.
     * With doFinish it also places the preset in the list, sets presetSaved and calls finish,
     * which persists everything.
     */
    public void savePreset(boolean doFinish) {
        // needsSetup is removed only when an existing preset is saved in mode 1 with a valid
        // index.
        if(editMode == 1) {
            if(selectedPresetIndex != -1) {
                if(preset.strings != null) {
                    if (preset.strings.containsKey("needsSetup")) {
                        preset.strings.remove("needsSetup");
                    }
                }
            }
        }

        AppUtils.setPresetName(preset, presetNameInput.getText().toString());
        // Slider positions are converted to volume values with the current ceiling and dBPerStep.
        // This is the reverse of applyVolumeProgress, so both directions must use the same pair of
        // arguments.
        try {
            if(preset.strings.containsKey("mediaVolume")) {
                preset.strings.put("mediaVolume", "" + VolumeCurve.progressToVolume(mediaSeekBar.getProgress(), volumeCeiling, dBPerStep));
            }
            if(preset.strings.containsKey("ringerVolume")) {
                preset.strings.put("ringerVolume", "" + VolumeCurve.progressToVolume(ringerSeekBar.getProgress(), volumeCeiling, dBPerStep));
            }
            if(preset.strings.containsKey("notificationVolume")) {
                preset.strings.put("notificationVolume", "" + VolumeCurve.progressToVolume(notificationSeekBar.getProgress(), volumeCeiling, dBPerStep));
            }
            if(preset.strings.containsKey("systemVolume")) {
                preset.strings.put("systemVolume", "" + VolumeCurve.progressToVolume(systemSeekBar.getProgress(), volumeCeiling, dBPerStep));
            }
            if(preset.strings.containsKey("callVolume")) {
                preset.strings.put("callVolume", "" + VolumeCurve.progressToVolume(callSeekBar.getProgress(), volumeCeiling, dBPerStep));
            }
            if(preset.strings.containsKey("alarmVolume")) {
                preset.strings.put("alarmVolume", "" + VolumeCurve.progressToVolume(alarmSeekBar.getProgress(), volumeCeiling, dBPerStep));
            }

            // Switch rows store the switch's checked state as the text true or false, which
            // refreshSettingRows reads back with Boolean.valueOf.
            if(preset.strings.containsKey("splitRinger")) {
                preset.strings.put("splitRinger", "" + splitRingerSwitch.isChecked());
            }
            if(preset.strings.containsKey("enableCallVolume")) {
                preset.strings.put("enableCallVolume", "" + enableCallVolumeSwitch.isChecked());
            }
            if(preset.strings.containsKey("headphoneLimitEnabled")) {
                preset.strings.put("headphoneLimitEnabled", "" + headphoneLimitSwitch.isChecked());
            }
            if(preset.strings.containsKey("combineAllVolumes")) {
                preset.strings.put("combineAllVolumes", "" + combineAllVolumesSwitch.isChecked());
            }
            if(preset.strings.containsKey("equalizerEnabled")) {
                preset.strings.put("equalizerEnabled", "" + equalizerSwitch.isChecked());
            }

            // The limit is first capped at the ceiling. For example, 120 with a ceiling of 100 is
            // saved as the volume for slider position 100.
            if(preset.strings.containsKey("headphoneLimitValue")) {
                try {
                    if(headphoneLimit > volumeCeiling) {
                        headphoneLimit = volumeCeiling;
                    }
                    preset.strings.put("headphoneLimitValue", "" + VolumeCurve.progressToVolume(headphoneLimit, volumeCeiling, dBPerStep));
                }catch (Exception e) {
                    preset.strings.put("headphoneLimitValue", "0");
                }
            }
            if(preset.strings.containsKey("volumeCeilingValue")) {
                try {
                    preset.strings.put("volumeCeilingValue", "" + volumeCeilingTemp);
                }catch (Exception e) {
                    preset.strings.put("volumeCeilingValue", "" + volumeCeiling);
                }
            }
            if(preset.strings.containsKey("volumeIncrementsValue")) {
                try {
                    preset.strings.put("volumeIncrementsValue", "" + volumeIncrements);
                }catch (Exception e) {
                    preset.strings.put("volumeIncrementsValue", "" + volumeStep);
                }
            }
            if(preset.strings.containsKey("activateEqualizerPreset")) {
                try {
                    preset.strings.put("activateEqualizerPreset", selectedEqualizerUuid);
                }catch (Exception e) {
                    preset.strings.put("activateEqualizerPreset", selectedEqualizerUuid);
                }
            }
            if(preset.strings.containsKey("toggleDoNotDisturbMode")) {
                try {
                    preset.strings.put("toggleDoNotDisturbMode", "" + dndModeIndex);
                }catch (Exception e) {
                    preset.strings.put("toggleDoNotDisturbMode", "" + dndModeIndex);
                }
            }
            if(preset.strings.containsKey("ringerMode")) {
                try {
                    preset.strings.put("ringerMode", "" + ringerModeIndex);
                }catch (Exception e) {
                    preset.strings.put("ringerMode", "" + ringerModeIndex);
                }
            }

            if(!hideFromActivatePresetCheckBox.isChecked()) {
                preset.strings.put("hideFromActivatePresetDialog", "");
            }else {
                preset.strings.remove("hideFromActivatePresetDialog");
            }

            if(!hideFromMainListCheckBox.isChecked()) {
                preset.strings.put("hideFromMainList", "");
            }else {
                preset.strings.remove("hideFromMainList");
            }
        }catch (Exception ex) {

        }


        // In modes 0 and 2 a new preset goes in at index 0, and every stored reference is raised
        // by one to keep pointing at the same preset. For example, a scheduler entry pointing at
        // index 2 becomes 3. In the other modes the preset is replaced where it stands, and no
        // reference changes.
        if(doFinish) {
            if (editMode == 0 || editMode == 2) {
                if(tracker != null) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Action")
                            .setAction("New Preset Created")
                            .build());
                }
                presets.add(0, preset);

                //The new preset goes to the top of the list, so every stored preset index moves up by 1
                String[] presetSelectedPresetKeys = AppUtils.presetSelectionKeys;
                SharedPreferences.Editor editor = prefs.edit();
                // A stored -1 means nothing is selected under that key, and it stays -1.
                for(int i = 0; i < presetSelectedPresetKeys.length; i++) {
                    int selectedPresetKeyNumber = Integer.valueOf(prefs.getString(presetSelectedPresetKeys[i], "-1"));
                    if(selectedPresetKeyNumber != -1) {
                        editor.putString(presetSelectedPresetKeys[i], "" + (selectedPresetKeyNumber + 1));
                    }
                }

                // A missing or unreadable stored list becomes an empty one, so the shift has
                // nothing to change for that kind of entry.
                ArrayList<BluetoothObject> automaticBluetoothDevices = null;
                try {
                    automaticBluetoothDevices = (ArrayList) ObjectSerializer.deserialize(prefs.getString("automaticBluetoothDevices", ""));
                    if(automaticBluetoothDevices == null) {
                        automaticBluetoothDevices = new ArrayList<>();
                    }
                }catch (Exception e) {
                    automaticBluetoothDevices = new ArrayList<>();
                }
                for(BluetoothObject object : automaticBluetoothDevices) {
                    if(object.strings != null) {
                        int connectedPresetSelect = AppUtils.getBluetoothIntSetting(object, "automaticBluetoothConnectedSelectedPreset");
                        int disconnectedPresetSelect = AppUtils.getBluetoothIntSetting(object, "automaticBluetoothDisconnectedSelectedPreset");
                        if(connectedPresetSelect != -1) {
                            object.strings.put("automaticBluetoothConnectedSelectedPreset", "" + (connectedPresetSelect + 1));
                        }
                        if(disconnectedPresetSelect != -1) {
                            object.strings.put("automaticBluetoothDisconnectedSelectedPreset", "" + (disconnectedPresetSelect + 1));
                        }
                    }
                }
                try {
                    editor.putString("automaticBluetoothDevices", ObjectSerializer.serialize(automaticBluetoothDevices));
                }catch (Exception e) {

                }

                ArrayList<WifiObject> automaticWifiNetworks = null;
                try {
                    automaticWifiNetworks = (ArrayList) ObjectSerializer.deserialize(prefs.getString("automaticWifiNetworks", ""));
                    if(automaticWifiNetworks == null) {
                        automaticWifiNetworks = new ArrayList<>();
                    }
                }catch (Exception e) {
                    automaticWifiNetworks = new ArrayList<>();
                }
                for(WifiObject object : automaticWifiNetworks) {
                    if(object.strings != null) {
                        int connectedPresetSelect = AppUtils.getWifiIntSetting(object, "automaticWifiConnectedSelectedPreset");
                        int disconnectedPresetSelect = AppUtils.getWifiIntSetting(object, "automaticWifiDisconnectedSelectedPreset");
                        if(connectedPresetSelect != -1) {
                            object.strings.put("automaticWifiConnectedSelectedPreset", "" + (connectedPresetSelect + 1));
                        }
                        if(disconnectedPresetSelect != -1) {
                            object.strings.put("automaticWifiDisconnectedSelectedPreset", "" + (disconnectedPresetSelect + 1));
                        }
                    }
                }
                try {
                    editor.putString("automaticWifiNetworks", ObjectSerializer.serialize(automaticWifiNetworks));
                }catch (Exception e) {

                }

                ArrayList<SchedulerObject> schedulerObjects = null;
                try {
                    schedulerObjects = (ArrayList) ObjectSerializer.deserialize(prefs.getString("schedulerObjects", ""));
                    if(schedulerObjects == null) {
                        schedulerObjects = new ArrayList<>();
                    }
                }catch (Exception e) {
                    schedulerObjects = new ArrayList<>();
                }
                for(SchedulerObject object : schedulerObjects) {
                    if(object.strings != null) {
                        // This local shadows the field of the same name, but only inside the loop.
                        int selectedPresetIndex = AppUtils.getSchedulerIntSetting(object, "selectedPreset");
                        if(selectedPresetIndex != -1) {
                            object.strings.put("selectedPreset", "" + (selectedPresetIndex + 1));
                        }
                    }
                }
                try {
                    editor.putString("schedulerObjects", ObjectSerializer.serialize(schedulerObjects));
                }catch (Exception e) {

                }

                // automaticApps is changed in memory here. It is written with this editor, and
                // written again later by savePresetsToPrefs in finish.
                for(Map.Entry<String, HashMap<String, String>> entry : automaticApps.entrySet()) {
                    String key = entry.getKey();
                    int selectedPresetIndex = AppUtils.getAppIntSetting(automaticApps, key, "selectedPreset");
                    if(selectedPresetIndex != -1) {
                        AppUtils.putAppSetting(automaticApps, key, "selectedPreset", "" + (selectedPresetIndex + 1));
                    }

                    selectedPresetIndex = AppUtils.getAppIntSetting(automaticApps, key, "selectedPresetClosed");
                    if(selectedPresetIndex != -1) {
                        AppUtils.putAppSetting(automaticApps, key, "selectedPresetClosed", "" + (selectedPresetIndex + 1));
                    }
                }
                try {
                    editor.putString("automaticApps", ObjectSerializer.serialize(automaticApps));
                }catch (Exception e) {

                }

                // commit writes the shifted references at once, before finish stores the preset
                // list itself.
                editor.commit();
            } else {
                // Replacing the entry at the same position keeps every stored index valid, so no
                // references need to change.
                presets.remove(selectedPresetIndex);
                presets.add(selectedPresetIndex, preset);
            }

            presetSaved = true;

            MainActivity.presetsUpdated = true;

            finish();
        }
    }

    /**
     * Runs the tracker setup and the screen-view hit on a background thread, so tracker may still
     * be null when later events are sent. Any failure is caught, and the tracker stays unset for
     * this screen.
     */
    public void startAnalytics() {
        analyticsEnabled = prefs.getBoolean("analyticsEnabled", true);
        if(analyticsEnabled) {
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        if(analytics == null) {
                            // The application object is cast to Analytics, which supplies the
                            // tracker.
                            analytics = (Analytics) getApplication();
                        }
                        if(tracker == null) {
                            tracker = analytics.getTracker();
                        }
                        tracker.setScreenName(screenName);
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());

                        if(billingHelper == null) {
                            billingHelper = GoogleAnalytics.getInstance(activity);
                        }
                    }catch (Exception e) {

                    }
                }
            };
            thread.start();
        }
    }

    // The checked rows of a multi-choice list from the selected positions, and back.
    static boolean[] checkedItems(int count, ArrayList<Integer> selections) {
        // Selections at or past count are skipped. For example, count 6 with selections 0, 3 and 7
        // gives true only at positions 0 and 3, so a shortened label list never indexes out of
        // range.
        boolean[] checked = new boolean[count];
        for (Integer selection : selections) {
            if (selection < count) checked[selection] = true;
        }
        return checked;
    }

    /**
     * The inverse of checkedItems, in ascending order; for example, true, false, false, true gives
     * 0 and 3. The apply buttons store the result as the new selections.
     */
    static Integer[] checkedIndices(boolean[] checked) {
        ArrayList<Integer> indices = new ArrayList<>();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) indices.add(i);
        }
        return indices.toArray(new Integer[0]);
    }

    /**
     * Rebuilds both selection lists from the keys present in preset.strings. The index used for
     * each key must match refreshSettingRows, or a row would be shown for one key and saved under
     * another. It is called before each selection dialog opens and once at the end of onCreate.
     */
    public void collectSelectedItems() {
        volumeSelections.clear();
        settingSelections.clear();
        if(preset.strings.containsKey("mediaVolume")) {
            volumeSelections.add(0);
        }
        if(preset.strings.containsKey("ringerVolume")) {
            volumeSelections.add(1);
        }
        if(preset.strings.containsKey("notificationVolume")) {
            volumeSelections.add(2);
        }
        if(preset.strings.containsKey("systemVolume")) {
            volumeSelections.add(3);
        }
        if(preset.strings.containsKey("callVolume")) {
            volumeSelections.add(4);
        }
        if(preset.strings.containsKey("alarmVolume")) {
            volumeSelections.add(5);
        }

        if(preset.strings.containsKey("splitRinger")) {
            settingSelections.add(0);
        }
        if(preset.strings.containsKey("enableCallVolume")) {
            settingSelections.add(1);
        }
        if(preset.strings.containsKey("headphoneLimitEnabled")) {
            settingSelections.add(2);
        }
        if(preset.strings.containsKey("headphoneLimitValue")) {
            settingSelections.add(3);
        }
        if(preset.strings.containsKey("volumeCeilingValue")) {
            settingSelections.add(4);
        }
        if(preset.strings.containsKey("volumeIncrementsValue")) {
            settingSelections.add(5);
        }
        if(preset.strings.containsKey("combineAllVolumes")) {
            settingSelections.add(6);
        }
        if(preset.strings.containsKey("equalizerEnabled")) {
            settingSelections.add(7);
        }
        if(preset.strings.containsKey("activateEqualizerPreset")) {
            settingSelections.add(8);
        }
        if(preset.strings.containsKey("ringerMode")) {
            settingSelections.add(9);
        }
        if(preset.strings.containsKey("toggleDoNotDisturbMode")) {
            settingSelections.add(10);
        }
    }

    /**
     * While a slider is active, volume key down events step that slider and are consumed, so they
     * never reach the system volume. Key up events and all other keys go through normal dispatch.
     * With no active slider, every key goes through unchanged.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = false;
        if (activeVolumeIndex == -1) {
            handled = super.dispatchKeyEvent(event);
        } else {
            int action = event.getAction();
            int keyCode = event.getKeyCode();
            // Only ACTION_DOWN steps the slider, so a press and release moves it once.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && action == KeyEvent.ACTION_DOWN) {

                stepActiveVolume(keyCode);
                handled = true;

            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP && action == KeyEvent.ACTION_DOWN) {

                stepActiveVolume(keyCode);
                handled = true;

            } else {
                handled = super.dispatchKeyEvent(event);
            }
        }
        return handled;
    }

    /**
     * Asks for confirmation, then deletes the preset at selectedPresetIndex and fixes every stored
     * reference to the list. For example, deleting index 2 turns a stored 5 into 4, clears a
     * stored 2 and leaves a stored 1 unchanged.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).
                setTitle(R.string.info_delete_preset_title).
                setMessage(R.string.info_delete_preset_content).
                setNegativeButton(R.string.action_cancel, null).
                setPositiveButton(R.string.action_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presets.remove(selectedPresetIndex);

                        MainActivity.presetsUpdated = true;

                        //Stored preset indices above the deleted one move down by 1, references to it are cleared
                        String[] presetSelectedPresetKeys = AppUtils.presetSelectionKeys;
                        String[] presetSelectedPresetValueKeys = AppUtils.presetSelectionModeKeys;
                        SharedPreferences.Editor editor = prefs.edit();

                        ArrayList<BluetoothObject> automaticBluetoothDevices = null;
                        try {
                            automaticBluetoothDevices = (ArrayList) ObjectSerializer.deserialize(prefs.getString("automaticBluetoothDevices", ""));
                            if(automaticBluetoothDevices == null) {
                                automaticBluetoothDevices = new ArrayList<>();
                            }
                        }catch (Exception e) {
                            automaticBluetoothDevices = new ArrayList<>();
                        }
                        for(BluetoothObject object : automaticBluetoothDevices) {
                            if(object.strings != null) {
                                int connectedPresetSelect = AppUtils.getBluetoothIntSetting(object, "automaticBluetoothConnectedSelectedPreset");
                                int disconnectedPresetSelect = AppUtils.getBluetoothIntSetting(object, "automaticBluetoothDisconnectedSelectedPreset");
                                // A connect trigger that pointed at the deleted preset loses its
                                // preset key and has automaticBluetoothConnected set to 0. Other
                                // references above the deleted position drop by one.
                                if(connectedPresetSelect == selectedPresetIndex) {
                                    object.strings.remove("automaticBluetoothConnectedSelectedPreset");
                                    object.strings.put("automaticBluetoothConnected", "0");
                                }else {
                                    if(connectedPresetSelect != -1) {
                                        if(connectedPresetSelect > selectedPresetIndex) {
                                            object.strings.put("automaticBluetoothConnectedSelectedPreset", "" + (connectedPresetSelect - 1));
                                        }
                                    }
                                }
                                // Disconnect triggers get the same treatment through their own
                                // keys. The Wi-Fi loop below repeats this pattern with the Wi-Fi
                                // keys.
                                if(disconnectedPresetSelect == selectedPresetIndex) {
                                    object.strings.remove("automaticBluetoothDisconnectedSelectedPreset");
                                    object.strings.put("automaticBluetoothDisconnected", "0");
                                }else {
                                    if(disconnectedPresetSelect != -1) {
                                        if(disconnectedPresetSelect > selectedPresetIndex) {
                                            object.strings.put("automaticBluetoothDisconnectedSelectedPreset", "" + (disconnectedPresetSelect - 1));
                                        }
                                    }
                                }
                            }
                        }
                        try {
                            editor.putString("automaticBluetoothDevices", ObjectSerializer.serialize(automaticBluetoothDevices));
                        }catch (Exception e) {

                        }

                        ArrayList<WifiObject> automaticWifiNetworks = null;
                        try {
                            automaticWifiNetworks = (ArrayList) ObjectSerializer.deserialize(prefs.getString("automaticWifiNetworks", ""));
                            if(automaticWifiNetworks == null) {
                                automaticWifiNetworks = new ArrayList<>();
                            }
                        }catch (Exception e) {
                            automaticWifiNetworks = new ArrayList<>();
                        }
                        for(WifiObject object : automaticWifiNetworks) {
                            if(object.strings != null) {
                                int connectedPresetSelect = AppUtils.getWifiIntSetting(object, "automaticWifiConnectedSelectedPreset");
                                int disconnectedPresetSelect = AppUtils.getWifiIntSetting(object, "automaticWifiDisconnectedSelectedPreset");
                                if(connectedPresetSelect == selectedPresetIndex) {
                                    object.strings.remove("automaticWifiConnectedSelectedPreset");
                                    object.strings.put("automaticWifiConnected", "0");
                                }else {
                                    if(connectedPresetSelect != -1) {
                                        if(connectedPresetSelect > selectedPresetIndex) {
                                            object.strings.put("automaticWifiConnectedSelectedPreset", "" + (connectedPresetSelect - 1));
                                        }
                                    }
                                }
                                if(disconnectedPresetSelect == selectedPresetIndex) {
                                    object.strings.remove("automaticWifiDisconnectedSelectedPreset");
                                    object.strings.put("automaticWifiDisconnected", "0");
                                }else {
                                    if(disconnectedPresetSelect != -1) {
                                        if(disconnectedPresetSelect > selectedPresetIndex) {
                                            object.strings.put("automaticWifiDisconnectedSelectedPreset", "" + (disconnectedPresetSelect - 1));
                                        }
                                    }
                                }
                            }
                        }
                        try {
                            editor.putString("automaticWifiNetworks", ObjectSerializer.serialize(automaticWifiNetworks));
                        }catch (Exception e) {

                        }

                        ArrayList<SchedulerObject> schedulerObjects = null;
                        try {
                            schedulerObjects = (ArrayList) ObjectSerializer.deserialize(prefs.getString("schedulerObjects", ""));
                            if(schedulerObjects == null) {
                                schedulerObjects = new ArrayList<>();
                            }
                        }catch (Exception e) {
                            schedulerObjects = new ArrayList<>();
                        }
                        for(SchedulerObject object : schedulerObjects) {
                            if(object.strings != null) {
                                int selectedPresetIndex = AppUtils.getSchedulerIntSetting(object, "selectedPreset");
                                // Here the local selectedPresetIndex shadows the field, so the
                                // deleted position is read through EditCreatePresetActivity.this.
                                // The Bluetooth and Wi-Fi loops above declare no such local and
                                // use the field directly.
                                if(selectedPresetIndex == EditCreatePresetActivity.this.selectedPresetIndex) {
                                    object.strings.remove("selectedPreset");
                                    // A schedule that used the deleted preset loses selectedPreset
                                    // and gets startTimeDateReachedMode set to 0.
                                    object.strings.put("startTimeDateReachedMode", "0");
                                }else {
                                    if(selectedPresetIndex != -1) {
                                        if(selectedPresetIndex > EditCreatePresetActivity.this.selectedPresetIndex) {
                                            object.strings.put("selectedPreset", "" + (selectedPresetIndex - 1));
                                        }
                                    }
                                }
                            }
                        }
                        try {
                            editor.putString("schedulerObjects", ObjectSerializer.serialize(schedulerObjects));
                        }catch (Exception e) {

                        }

                        // presetSelectionKeys and presetSelectionModeKeys are read as parallel
                        // arrays. When a selection that pointed at the deleted preset is reset to
                        // -1, the mode key at the same position is set to 0, provided that mode
                        // key is not empty.
                        for(int i = 0; i < presetSelectedPresetKeys.length; i++) {
                            int selectedPreset = Integer.valueOf(prefs.getString(presetSelectedPresetKeys[i], "-1"));
                            if(selectedPreset == selectedPresetIndex) {
                                editor.putString(presetSelectedPresetKeys[i], "-1");
                                if(!presetSelectedPresetValueKeys[i].equals("")) {
                                    editor.putString(presetSelectedPresetValueKeys[i], "0");
                                }
                            }else {
                                if(selectedPreset != -1) {
                                    if(selectedPreset > selectedPresetIndex) {
                                        editor.putString(presetSelectedPresetKeys[i], "" + (selectedPreset - 1));
                                    }
                                }
                            }
                        }

                        // This commit covers the Bluetooth, Wi-Fi, scheduler and selection keys.
                        // automaticApps is changed after it and reaches storage through
                        // savePresetsToPrefs in finish, which runs because presetSaved is set
                        // below.
                        editor.commit();

                        // An explicit iterator is used so that entries can be removed during the
                        // loop without a ConcurrentModificationException.
                        Iterator<Map.Entry<String, HashMap<String, String>>> iterator = automaticApps.entrySet().iterator();
                        while(iterator.hasNext()) {
                            Map.Entry<String, HashMap<String, String>> entry = iterator.next();
                            String key = entry.getKey();
                            int selectedPresetIndex = AppUtils.getAppIntSetting(automaticApps, key, "selectedPreset");
                            if(selectedPresetIndex != -1) {
                                if(selectedPresetIndex == EditCreatePresetActivity.this.selectedPresetIndex) {
                                    AppUtils.removeAppSetting(automaticApps, key, "selectedPreset");
                                }else if(selectedPresetIndex > EditCreatePresetActivity.this.selectedPresetIndex) {
                                    AppUtils.putAppSetting(automaticApps, key, "selectedPreset", "" + (selectedPresetIndex - 1));
                                }
                            }

                            int closedPresetIndex = AppUtils.getAppIntSetting(automaticApps, entry.getKey(), "selectedPresetClosed");
                            if(closedPresetIndex != -1) {
                                if(closedPresetIndex == EditCreatePresetActivity.this.selectedPresetIndex) {
                                    AppUtils.removeAppSetting(automaticApps, key, "selectedPresetClosed");
                                }else if(closedPresetIndex > EditCreatePresetActivity.this.selectedPresetIndex) {
                                    AppUtils.putAppSetting(automaticApps, key, "selectedPresetClosed", "" + (closedPresetIndex - 1));
                                }
                            }

                            // The test uses the values read at the start of this pass, so an entry
                            // is dropped only when both of those values were -1.
                            if (selectedPresetIndex == -1 && closedPresetIndex == -1) {
                                iterator.remove();
                            }
                        }

                        // savePreset(false) updates only the removed object. Setting presetSaved
                        // afterwards makes finish persist the shortened list.
                        savePreset(false);
                        presetSaved = true;
                        if(tracker != null) {
                            tracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("Action")
                                    .setAction("Deleted Preset")
                                    .build());
                        }
                        finish();
                    }
                });
        dialog.show();
    }

    /**
     * Shown by back when modified is set. Save and exit needs a non-empty name, just as the save
     * menu item does. Exit finishes with presetSaved still false, so finish stores nothing and
     * in-memory edits go away with the activity.
     */
    public void showExitDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity).
                setMessage(R.string.info_exit_without_saving_title).
                setNeutralButton(R.string.action_cancel, null).
                setPositiveButton(R.string.action_save_and_exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(presetNameInput.length() != 0) {
                            savePreset(true);
                        }else {
                            presetNameInput.setError(getResources().getString(R.string.error_edit_create_preset_name_invalid));
                            presetNameInput.requestFocus();
                        }
                    }
                }).setNegativeButton(R.string.action_exit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
        dialog.show();
    }

    /**
     * Every exit from the screen passes through here. The result always carries presetsUpdated
     * true, with result code 15 when launched with requestCode 15 and 1337 otherwise. Persisting
     * and the notification refresh happen only after a finishing save or a delete, because only
     * those set presetSaved.
     */
    @Override
    public void finish() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("presetsUpdated", true);
        if(requestCode != 15) {
            setResult(1337, returnIntent);
        }else {
            setResult(15, returnIntent);
        }

        if(presetSaved) {
            savePresetsToPrefs();

            restartNotificationService();
        }
        super.finish();
    }

    /**
     * Serializes the whole preset list and automaticApps into preferences and commits once. If one
     * value fails to serialize, that key is skipped and the other is still committed.
     */
    public void savePresetsToPrefs() {
        SharedPreferences.Editor editor = prefs.edit();

        try {
            editor.putString("presetObjects", ObjectSerializer.serialize(presets));
        }catch (Exception e) {

        }

        try {
            editor.putString("automaticApps", ObjectSerializer.serialize(automaticApps));
        }catch (Exception e) {

        }

        editor.commit();
    }

    /**
     * Only asks a NotificationService that is already running to update; it never starts the
     * service, and any failure is caught and ignored.
     */
    public void restartNotificationService() {
        try {
            if(AppUtils.isServiceRunning(activity, NotificationService.class)) {
                NotificationService.updateNotifications();
            }
        }catch (Exception e) {

        }
    }

    /**
     * Explains the need in a toast, then opens the system screen for notification policy access,
     * which changing do-not-disturb needs from API 23.
     */
    public void openDndAccessSettings() {
        Toast.makeText(activity, R.string.info_dnd_permission, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        startActivity(intent);
    }

    /**
     * Shown to users who are not pro instead of the settings dialog; the buy button starts
     * launchProPurchase. The icon comes from the store app's package. If that lookup fails, the
     * exception text appears in a toast and the dialog shows without an icon.
     */
    public void showBuyProDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setTitle(R.string.buypro_title)
                .setMessage(R.string.alert_free_preset_settings_deny)
                .setNegativeButton(R.string.action_cancel, null)
                .setPositiveButton(R.string.action_buy, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                launchProPurchase();
            }
        });
        try {
            dialogBuilder.setIcon(getPackageManager().getApplicationIcon("com.android.vending"));
        }catch (Exception e) {
            Toast.makeText(activity, "" + e, Toast.LENGTH_LONG).show();
        }
        AlertDialog dialog = dialogBuilder.show();
    }

    /**
     * Marks a purchase as in progress, then, on the main thread, queries the pro product with
     * billing API version 3 and starts the returned buy intent. When the user comes back,
     * onWindowFocusChanged sees purchaseInProgress and checks owned purchases. Any failure is
     * caught and leaves purchaseInProgress set, including a null billingService when nothing is
     * bound.
     */
    public void launchProPurchase() {
        purchaseInProgress = true;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<String> skuList = new ArrayList<String>();
                    skuList.add("precise_volume_pro");
                    Bundle querySkus = new Bundle();
                    querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

                    Bundle skuDetails = billingService.getSkuDetails(3, getPackageName(), "inapp", querySkus);

                    int response = skuDetails.getInt("RESPONSE_CODE");

                    String sku = "precise_volume_pro";
                    String devPayload = "So8b0a5IX96CqWEUxrWK6DAjjQcA6C521PCD4Dvf";
                    Bundle buyIntentBundle = billingService.getBuyIntent(3, getPackageName(),
                            sku, "inapp", devPayload);
                    PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");

                    // The RESPONSE_CODE from the details query is passed as the request code of
                    // the purchase activity.
                    activity.startIntentSenderForResult((pendingIntent).getIntentSender(), response,
                            new Intent(), Integer.valueOf(0), Integer.valueOf(0),
                            Integer.valueOf(0));
                }catch (Exception e) {

                }
            }
        });
    }

    /**
     * After 1500 ms, queries the owned in-app items. If the pro product is owned and proStatus
     * does not already match, it sends an analytics event, sets proStatus in memory, stores the
     * presets, shows a toast, saves the edited preset and recreates the activity.
     * purchaseInProgress is cleared at the end of every run, so the next focus change does not
     * check again.
     */
    public void checkOwnedPurchases() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle ownedItems = billingService.
                                getPurchases(3, getPackageName(), "inapp", null);
                        int response = ownedItems.getInt("RESPONSE_CODE");
                        // 0 is the billing API's OK response; any other code skips the ownership
                        // check.
                        if (response == 0) {
                            ArrayList<String> ownedSkus =
                                    ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String>  purchaseDataList =
                                    ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String>  signatureList =
                                    ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            String continuationToken =
                                    ownedItems.getString("INAPP_CONTINUATION_TOKEN");

                            if (ownedSkus.contains("precise_volume_pro")) {
                                if(!proStatus.equals(proVerificationToken)) {

                                    if(tracker != null) {
                                        tracker.send(new HitBuilders.EventBuilder()
                                                .setCategory("Action")
                                                .setAction("PRO Purchased")
                                                .build());
                                    }

                                    proStatus = proVerificationToken;
                                    savePresetsToPrefs();
                                    Toast.makeText(activity, R.string.info_pro_features_activated, Toast.LENGTH_LONG).show();

                                    savePreset(false);
                                    recreate();
                                }
                            }else {
                                proStatus.equals(proVerificationToken);
                            }
                        }
                    } catch (Exception ex) {

                    }
                    purchaseInProgress = false;
                }
            }, 1500);
        }catch (Exception e) {

        }
    }

    /**
     * An unmodified screen closes directly; otherwise the exit dialog decides between saving and
     * discarding.
     */
    @Override
    public void onBackPressed() {
        if(modified) {
            showExitDialog();
        }else {
            finish();
        }
    }

    /**
     * Keeps each switch's status text in line with its checked state. The value itself reaches the
     * preset only when savePreset reads the switch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView == splitRingerSwitch) {
            TextView statusTextView = (TextView) activity.findViewById(R.id.splitRingerSwitchStatus);
            if(splitRingerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!splitRingerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(buttonView == headphoneLimitSwitch) {
            TextView statusTextView = (TextView) activity.findViewById(R.id.headphoneLimitSwitchStatus);
            if(headphoneLimitSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!headphoneLimitSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(buttonView == equalizerSwitch) {
            TextView statusTextView = (TextView) activity.findViewById(R.id.equalizerSwitchStatus);
            if(equalizerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!equalizerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(buttonView == enableCallVolumeSwitch) {
            TextView statusTextView = (TextView) activity.findViewById(R.id.enableCallVolumeSwitchStatus);
            if(enableCallVolumeSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!enableCallVolumeSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(buttonView == combineAllVolumesSwitch) {
            TextView statusTextView = (TextView) activity.findViewById(R.id.combineAllVolumesSwitchStatus);
            if(combineAllVolumesSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!combineAllVolumesSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }

        if(buttonView == equalizerSwitch) {
            TextView statusTextView = (TextView) activity.findViewById(R.id.equalizerSwitchStatus);
            if(equalizerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_enabled);
            }
            if(!equalizerSwitch.isChecked()) {
                statusTextView.setText(R.string.preset_setting_status_disabled);
            }
        }
    }

    /**
     * Every click sets modified first, including clicks on switches and checkboxes, which are
     * registered here for that alone. Value texts open the exact-input dialog, and titles only
     * make their slider the target of the volume keys. Delete icons drop their index and call
     * refreshSettingRows(true). Holders open value or choice dialogs that write straight into
     * preset.strings.
     */
    @Override
    public void onClick(View view) {
        modified = true;
        // The active index set here matches the order used by stepActiveVolume and the seek bar
        // listeners.
        if(view == mediaSeekBarProgress) {
            activeVolumeIndex = 0;
            showVolumeInputDialog(mediaSeekBar, getResources().getString(R.string.media_volume));
        }
        else if(view == ringerSeekBarProgress) {
            activeVolumeIndex = 1;
            String typeText = getResources().getString(R.string.ringer_split_volume);
            showVolumeInputDialog(ringerSeekBar, typeText);
        }
        else if(view == notificationSeekBarProgress) {
            activeVolumeIndex = 2;
            String typeText = getResources().getString(R.string.notification_volume);
            showVolumeInputDialog(notificationSeekBar, typeText);
        }
        else if(view == systemSeekBarProgress) {
            activeVolumeIndex = 3;
            String typeText = getResources().getString(R.string.system_volume);
            showVolumeInputDialog(systemSeekBar, typeText);
        }
        else if(view == callSeekBarProgress) {
            activeVolumeIndex = 4;
            String typeText = getResources().getString(R.string.call_volume);
            showVolumeInputDialog(callSeekBar, typeText);
        }
        else if(view == alarmSeekBarProgress) {
            activeVolumeIndex = 5;
            String typeText = getResources().getString(R.string.alarm_volume);
            showVolumeInputDialog(alarmSeekBar, typeText);
        }


        else if(view == mediaSeekBarTitle) {
            // A title tap only chooses which slider the volume keys step; it changes no value.
            activeVolumeIndex = 0;
        }
        else if(view == ringerSeekBarTitle) {
            activeVolumeIndex = 1;
        }
        else if(view == notificationSeekBarTitle) {
            activeVolumeIndex = 2;
        }
        else if(view == systemSeekBarTitle) {
            activeVolumeIndex = 3;
        }
        else if(view == callSeekBarTitle) {
            activeVolumeIndex = 4;
        }
        else if(view == alarmSeekBarTitle) {
            activeVolumeIndex = 5;
        }
        else if(view == mediaSeekBarDelete) {
            // new Integer(0) makes remove delete the element equal to 0 rather than the element at
            // position 0, because an Integer argument selects the remove(Object) overload.
            volumeSelections.remove(new Integer(0));
            refreshSettingRows(true);
        }
        else if(view == ringerSeekBarDelete) {
            volumeSelections.remove(new Integer(1));
            refreshSettingRows(true);
        }
        else if(view == notificationSeekBarDelete) {
            volumeSelections.remove(new Integer(2));
            refreshSettingRows(true);
        }
        else if(view == systemSeekBarDelete) {
            volumeSelections.remove(new Integer(3));
            refreshSettingRows(true);
        }
        else if(view == callSeekBarDelete) {
            volumeSelections.remove(new Integer(4));
            refreshSettingRows(true);
        }
        else if(view == alarmSeekBarDelete) {
            volumeSelections.remove(new Integer(5));
            refreshSettingRows(true);
        }
        else if(view == splitRingerDelete) {
            settingSelections.remove(new Integer(0));
            refreshSettingRows(true);
        }
        else if(view == enableCallVolumeDelete) {
            settingSelections.remove(new Integer(1));
            refreshSettingRows(true);
        }
        else if(view == headphoneLimitDelete) {
            settingSelections.remove(new Integer(2));
            refreshSettingRows(true);
        }
        else if(view == combineAllVolumesDelete) {
            settingSelections.remove(new Integer(6));
            refreshSettingRows(true);
        }
        else if(view == headphoneLimitValueDelete) {
            settingSelections.remove(new Integer(3));
            refreshSettingRows(true);
        }
        else if(view == equalizerSwitchDelete) {
            settingSelections.remove(new Integer(7));
            refreshSettingRows(true);
        }

        else if(view == headphoneLimitValueHolder) {
            // The field is filled with the current limit in slider units and configured after
            // show. An empty field changes nothing. The typed value is stored as a volume through
            // VolumeCurve with the current ceiling, and the status shows the slider value.
            final EditText inputText = new EditText(activity);
            AlertDialog dialog = new AlertDialog.Builder(activity).
                    setTitle(R.string.headphoneVolumeLimit_title).
                    setNegativeButton(R.string.action_cancel, null).
                    setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Returning early on an empty field keeps Integer.parseInt from seeing
                            // an empty string.
                            if(inputText.length() == 0) {
                                return;
                            }
                            int result = Integer.parseInt(inputText.getText().toString());

                            headphoneLimit = result;
                            try {
                                preset.strings.put("headphoneLimitValue", "" + VolumeCurve.progressToVolume(headphoneLimit, volumeCeiling, dBPerStep));
                            }catch (Exception e) {

                            }
                            headphoneLimitValueStatus.setText(getResources().getString(R.string.preset_setting_status_generic).replace("{0}", "" + result));
                        }
                    }).
                setView(inputText).
                show();
            inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputText.setText("" + headphoneLimit);
            inputText.setFilters(new InputFilter[]{ new AppUtils.MinMaxInputFilter(0, volumeCeiling)});
        }
        else if(view == volumeIncrementsDelete) {
            settingSelections.remove(new Integer(5));
            refreshSettingRows(true);
        }
        else if(view == volumeIncrementsHolder) {
            // The increments value follows the same pattern, but it is stored as the typed number
            // with no conversion. The filter bounds are 0 and volumeCeiling.
            final EditText inputText = new EditText(activity);
            AlertDialog dialog = new AlertDialog.Builder(activity).
                    setTitle(R.string.volumeIncrements_title).
                    setNegativeButton(R.string.action_cancel, null).
                    setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(inputText.length() == 0) {
                                return;
                            }
                            int result = Integer.parseInt(inputText.getText().toString());

                            volumeIncrements = result;
                            try {
                                preset.strings.put("volumeIncrementsValue", "" + volumeIncrements);
                            }catch (Exception e) {

                            }
                            volumeIncrementsStatus.setText(getResources().getString(R.string.preset_setting_status_generic).replace("{0}", "" + result));
                        }
                    }).
                    setView(inputText).
                    show();
            inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputText.setText("" + volumeIncrements);
            inputText.setFilters(new InputFilter[]{ new AppUtils.MinMaxInputFilter(0, volumeCeiling)});
        }
        else if(view == activateEqualizerPresetHolder) {
            // Lists the stored equalizer presets in a recycler view. A missing or unreadable list
            // shows an empty dialog that has only the cancel button.
            View customView = getLayoutInflater().inflate(R.layout.basic_dialog_layout, null);
            final AlertDialog dialog = new AlertDialog.Builder(activity).
                    setTitle(R.string.info_select_eq_preset).
                    setView(customView).
                    setPositiveButton(R.string.action_cancel, null).show();
            RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.md_list);

            ArrayList<EqualizerPresetObject> equalizerPresets;
            try {
                equalizerPresets = (ArrayList) ObjectSerializer.deserialize(prefs.getString("equalizerPresetObjects", ""));
                if(equalizerPresets == null) {
                    equalizerPresets = new ArrayList<>();
                }
            }catch (Exception e) {
                 equalizerPresets = new ArrayList<>();
            }
            EqualizerPresetAdapter equalizerPresetAdapter = new EqualizerPresetAdapter(activity, equalizerPresets);
            recyclerView.setAdapter(equalizerPresetAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            final ArrayList<EqualizerPresetObject> presetChoices = equalizerPresets;
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                @Override
                public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    String uuid = "";
                    // A preset without a UUID gets a random one, and the whole equalizer list is
                    // written back at once. The reference saved in this preset then still matches
                    // when the list is read later.
                    if(!presetChoices.get(position).strings.containsKey("uuid")) {
                        SharedPreferences.Editor editor = prefs.edit();

                        uuid = UUID.randomUUID().toString();
                        presetChoices.get(position).strings.put("uuid", uuid);

                        try {
                            editor.putString("equalizerPresetObjects", ObjectSerializer.serialize(presetChoices));
                        }catch (Exception e) {

                        }

                        editor.commit();
                    }else {
                        uuid = presetChoices.get(position).strings.get("uuid");
                    }
                    // The UUID goes into both the preset and selectedEqualizerUuid, because
                    // savePreset overwrites the preset entry from the field.
                    preset.strings.put("activateEqualizerPreset", uuid);
                    selectedEqualizerUuid = uuid;
                    activateEqualizerPresetStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", presetChoices.get(position).strings.get("name")));
                    dialog.dismiss();
                }
            });
        }
        else if(view == ringerModeToggleHolder) {
            // The chosen position in setting_ringer_modes becomes ringerMode, both in the preset
            // and in ringerModeIndex, so savePreset writes back the same value.
            new AlertDialog.Builder(activity).
                    setTitle(R.string.change_ringer_mode).
                    setItems(R.array.setting_ringer_modes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            preset.strings.put("ringerMode", "" + which);
                            ringerModeIndex = which;
                            ringerModeToggleStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", getResources().getStringArray(R.array.setting_ringer_modes)[which]));
                        }
                    }).setPositiveButton(R.string.action_cancel, null).show();
        }
        else if(view == doNotDisturbToggleHolder) {
            try {
                NotificationManager n = (NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                // From API 23, changing do-not-disturb needs notification policy access; without
                // it, the settings screen opens instead of the choice list. Below API 23 the list
                // opens directly, and any exception also leads to the settings screen.
                if (Build.VERSION.SDK_INT >= 23 && !n.isNotificationPolicyAccessGranted()) {
                    openDndAccessSettings();
                } else {
                    new AlertDialog.Builder(activity).
                            setTitle(R.string.toggle_do_not_disturb).
                            setItems(R.array.setting_do_not_disturb_modes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    preset.strings.put("toggleDoNotDisturbMode", "" + which);
                                    dndModeIndex = which;
                                    doNotDisturbToggleStatus.setText(getResources().getString(R.string.preset_setting_status_eq).replace("{0}", getResources().getStringArray(R.array.setting_do_not_disturb_modes)[which]));
                                }
                            }).setPositiveButton(R.string.action_cancel, null).show();
                }
            }catch (Exception e) {
                openDndAccessSettings();
            }
        }
        else if(view == volumeCeilingDelete) {
            settingSelections.remove(new Integer(4));
            refreshSettingRows(true);
        }
        else if(view == volumeCeilingHolder) {
            // A new ceiling is stored in the preset and in volumeCeiling. The sliders are then
            // re-derived on the new scale, the headphone limit and increments are capped to the
            // ceiling, and the preset is saved and its rows reloaded. For example, a ceiling of 50
            // with a headphone limit of 80 and increments of 60 leaves both at 50.
            final EditText inputText = new EditText(activity);
            AlertDialog dialog = new AlertDialog.Builder(activity).
                    setTitle(R.string.volumeCeiling_title).
                    setNegativeButton(R.string.action_cancel, null).
                    setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(inputText.length() == 0) {
                                return;
                            }
                            int result = Integer.parseInt(inputText.getText().toString());

                            volumeCeilingTemp = result;
                            try {
                                preset.strings.put("volumeCeilingValue", "" + volumeCeilingTemp);
                            }catch (Exception e) {

                            }

                            volumeCeiling = volumeCeilingTemp;
                            // applyVolumeProgress reads the volume values already held in the
                            // preset, so the slider positions follow those values on the new
                            // 0-to-ceiling range.
                            applyVolumeProgress();

                            //Bounds checking
                            if(headphoneLimit > volumeCeilingTemp) {
                                headphoneLimit = volumeCeilingTemp;
                            }
                            if(volumeIncrements > volumeCeilingTemp) {
                                volumeIncrements = volumeCeilingTemp;
                            }
                            savePreset(false);
                            refreshSettingRows(true);

                            volumeCeilingStatus.setText(getResources().getString(R.string.preset_setting_status_generic).replace("{0}", "" + result));
                        }
                    }).
                    setView(inputText).
                    show();
            inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
            inputText.setText("" + volumeCeilingTemp);
            // The ceiling dialog is bounded by 0 and 1000000. The other value dialogs are bounded
            // by the current ceiling instead.
            inputText.setFilters(new InputFilter[]{ new AppUtils.MinMaxInputFilter((0), 1000000)});
        }
        else if(view == activateEqualizerPresetDelete) {
            settingSelections.remove(new Integer(8));
            refreshSettingRows(true);
        }
        else if(view == ringerModeToggleDelete) {
            settingSelections.remove(new Integer(9));
            refreshSettingRows(true);
        }
        else if(view == doNotDisturbToggleDelete) {
            settingSelections.remove(new Integer(10));
            refreshSettingRows(true);
        }
    }

    /**
     * The order matters: preferences and theme are set before super.onCreate and setContentView so
     * the theme applies. Next the lists are loaded, billing is bound for users who are not pro,
     * and views are found and wired. The preset is then chosen by mode, and finally
     * collectSelectedItems and refreshSettingRows build the rows.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prefs must exist before startAnalytics and loadPreferences, since both read from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        startAnalytics();

        //Load and set Preferences
        loadPreferences();

        // setTaskDescription colors the recents entry to match the theme; the method exists only
        // from API 21.
        if (appTheme == 1) {
            setTheme(R.style.AppTheme_Dark);
            appTheme = 1;
            if(Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimaryDARKTHEME)));
            }
        } else if (appTheme == 2) {
            setTheme(R.style.AppTheme_Dark_LED);
            appTheme = 2;
            if(Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.black)));
            }
        } else {
            setTheme(R.style.AppTheme);
            appTheme = 0;
            if(Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimary)));
            }
        }

        // The theme is set above this call, because it must be in place before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_create_preset);

        // A missing or unreadable stored list falls back to AppUtils.getDefaultPresets, so presets
        // is never null below.
        try {
            presets = (ArrayList) ObjectSerializer.deserialize(prefs.getString("presetObjects", ""));
            if(presets == null) {
                presets = AppUtils.getDefaultPresets(activity);
            }
        }catch (Exception e) {
            presets = AppUtils.getDefaultPresets(activity);
        }

        // A missing or unreadable automaticApps map becomes empty, so the index shifts in save and
        // delete always have a map to iterate.
        try {
            automaticApps = (HashMap<String, HashMap<String, String>>) ObjectSerializer.deserialize(prefs.getString("automaticApps", ""));
            if(automaticApps == null) {
                automaticApps = new HashMap<>();
            }
        }catch (Exception e) {
            automaticApps = new HashMap<>();
        }

        //Billing Service Connection
        if(!proStatus.equals(proVerificationToken)) {
            // Bound only for users who are not pro. Once connected, owned purchases are checked,
            // so a pro purchase the account already owns unlocks pro on this screen.
            billingConnection = new ServiceConnection() {
                @Override
                public void onServiceDisconnected(ComponentName name) {
                    billingService = null;
                }

                @Override
                public void onServiceConnected(ComponentName name,
                                               IBinder service) {
                    billingService = IInAppBillingService.Stub.asInterface(service);

                    checkOwnedPurchases();
                }
            };

            //Connect to billing
            Intent serviceIntent =
                    new Intent("com.android.vending.billing.InAppBillingService.BIND");
            serviceIntent.setPackage("com.android.vending");
            bindService(serviceIntent, billingConnection, BIND_AUTO_CREATE);
        }

        mediaSeekBar = (SeekBar) findViewById(R.id.mediaSeekBar);
        ringerSeekBar = (SeekBar) findViewById(R.id.ringerSeekBar);
        notificationSeekBar = (SeekBar) findViewById(R.id.notificationSeekBar);
        systemSeekBar = (SeekBar) findViewById(R.id.systemSeekBar);
        alarmSeekBar = (SeekBar) findViewById(R.id.alarmSeekBar);
        callSeekBar = (SeekBar) findViewById(R.id.callSeekBar);

        mediaSeekBarHolder = (RelativeLayout) findViewById(R.id.mediaSeekBarHolder);
        ringerSeekBarHolder = (RelativeLayout) findViewById(R.id.ringerSeekBarHolder);
        notificationSeekBarHolder = (RelativeLayout) findViewById(R.id.notificationSeekBarHolder);
        systemSeekBarHolder = (RelativeLayout) findViewById(R.id.systemSeekBarHolder);
        alarmSeekBarHolder = (RelativeLayout) findViewById(R.id.alarmSeekBarHolder);
        callSeekBarHolder = (RelativeLayout) findViewById(R.id.callSeekBarHolder);

        mediaSeekBarProgress = (TextView) findViewById(R.id.mediaSeekBarProgress);
        ringerSeekBarProgress = (TextView) findViewById(R.id.ringerSeekBarProgress);
        notificationSeekBarProgress = (TextView) findViewById(R.id.notificationSeekBarProgress);
        systemSeekBarProgress = (TextView) findViewById(R.id.systemSeekBarProgress);
        alarmSeekBarProgress = (TextView) findViewById(R.id.alarmSeekBarProgress);
        callSeekBarProgress = (TextView) findViewById(R.id.callSeekBarProgress);

        mediaSeekBarTitle = (TextView) findViewById(R.id.mediaSeekBarTitle);
        ringerSeekBarTitle = (TextView) findViewById(R.id.ringerSeekBarTitle);
        notificationSeekBarTitle = (TextView) findViewById(R.id.notificationSeekBarTitle);
        systemSeekBarTitle = (TextView) findViewById(R.id.systemSeekBarTitle);
        alarmSeekBarTitle = (TextView) findViewById(R.id.alarmSeekBarTitle);
        callSeekBarTitle = (TextView) findViewById(R.id.callSeekBarTitle);

        addVolumesButton = (TextView) findViewById(R.id.addVolumesButton);
        addSettingsButton = (TextView) findViewById(R.id.addSettingsButton);

        mediaSeekBarDelete = (ImageView) findViewById(R.id.mediaSeekBarDelete);
        ringerSeekBarDelete = (ImageView) findViewById(R.id.ringerSeekBarDelete);
        notificationSeekBarDelete = (ImageView) findViewById(R.id.notificationSeekBarDelete);
        systemSeekBarDelete = (ImageView) findViewById(R.id.systemSeekBarDelete);
        callSeekBarDelete = (ImageView) findViewById(R.id.callSeekBarDelete);
        alarmSeekBarDelete = (ImageView) findViewById(R.id.alarmSeekBarDelete);

        splitRingerDelete = (ImageView) findViewById(R.id.splitRingerSwitchDelete);
        enableCallVolumeDelete = (ImageView) findViewById(R.id.enableCallVolumeSwitchDelete);
        headphoneLimitDelete = (ImageView) findViewById(R.id.headphoneLimitSwitchDelete);
        equalizerSwitchDelete = (ImageView) findViewById(R.id.equalizerSwitchDelete);
        ringerModeToggleDelete = (ImageView) findViewById(R.id.ringerModeToggleDelete);
        combineAllVolumesDelete = (ImageView) findViewById(R.id.combineAllVolumesSwitchDelete);
        headphoneLimitValueDelete = (ImageView) findViewById(R.id.headphoneLimitValueDelete);
        volumeCeilingDelete = (ImageView) findViewById(R.id.volumeCeilingValueDelete);
        volumeIncrementsDelete = (ImageView) findViewById(R.id.volumeIncrementsValueDelete);
        activateEqualizerPresetDelete = (ImageView) findViewById(R.id.activateEqualizerPresetValueDelete);
        doNotDisturbToggleDelete = (ImageView) findViewById(R.id.doNotDisturbToggleDelete);

        presetIcon = (ImageView) findViewById(R.id.preset_icon);

        splitRingerSwitch = (Switch) findViewById(R.id.splitRingerSwitch);
        splitRingerHolder = (RelativeLayout) findViewById(R.id.splitRingerSwitchHolder);
        enableCallVolumeSwitch = (Switch) findViewById(R.id.enableCallVolumeSwitch);
        enableCallVolumeHolder = (RelativeLayout) findViewById(R.id.enableCallVolumeSwitchHolder);
        headphoneLimitSwitch = (Switch) findViewById(R.id.headphoneLimitSwitch);
        headphoneLimitHolder = (RelativeLayout) findViewById(R.id.headphoneLimitSwitchHolder);
        equalizerSwitch = (Switch) findViewById(R.id.equalizerSwitch);
        equalizerSwitchHolder = (RelativeLayout) findViewById(R.id.equalizerSwitchHolder);
        ringerModeToggleHolder = (RelativeLayout) findViewById(R.id.ringerModeToggleHolder);
        combineAllVolumesSwitch = (Switch) findViewById(R.id.combineAllVolumesSwitch);
        combineAllVolumesHolder = (RelativeLayout) findViewById(R.id.combineAllVolumesSwitchHolder);
        headphoneLimitValueHolder = (RelativeLayout) findViewById(R.id.headphoneLimitValueHolder);
        headphoneLimitValueStatus = (TextView) findViewById(R.id.headphoneLimitValueStatus);


        volumeCeilingHolder = (RelativeLayout) findViewById(R.id.volumeCeilingValueHolder);
        volumeCeilingStatus = (TextView) findViewById(R.id.volumeCeilingValueStatus);

        volumeIncrementsHolder = (RelativeLayout) findViewById(R.id.volumeIncrementsValueHolder);
        activateEqualizerPresetHolder = (RelativeLayout) findViewById(R.id.activateEqualizerPresetValueHolder);
        doNotDisturbToggleHolder = (RelativeLayout) findViewById(R.id.doNotDisturbToggleHolder);
        volumeIncrementsStatus = (TextView) findViewById(R.id.volumeIncrementsValueStatus);
        activateEqualizerPresetStatus = (TextView) findViewById(R.id.activateEqualizerPresetValueStatus);
        doNotDisturbToggleStatus = (TextView) findViewById(R.id.doNotDisturbToggleStatus);
        ringerModeToggleStatus = (TextView) findViewById(R.id.ringerModeToggleStatus);

        hideFromActivatePresetCheckBox = (CheckBox) findViewById(R.id.hideFromActivatePresetDialogCheckBox);
        hideFromMainListCheckBox = (CheckBox) findViewById(R.id.hideFromMainListCheckBox);

        splitRingerSwitch.setOnCheckedChangeListener(this);
        headphoneLimitSwitch.setOnCheckedChangeListener(this);
        equalizerSwitch.setOnClickListener(this);
        equalizerSwitch.setOnCheckedChangeListener(this);
        enableCallVolumeSwitch.setOnCheckedChangeListener(this);
        combineAllVolumesSwitch.setOnCheckedChangeListener(this);

        // Value texts, titles, delete icons and holders all route to onClick, which tells them
        // apart by identity.
        mediaSeekBarProgress.setOnClickListener(this);
        ringerSeekBarProgress.setOnClickListener(this);
        notificationSeekBarProgress.setOnClickListener(this);
        systemSeekBarProgress.setOnClickListener(this);
        callSeekBarProgress.setOnClickListener(this);
        alarmSeekBarProgress.setOnClickListener(this);

        mediaSeekBarTitle.setOnClickListener(this);
        ringerSeekBarTitle.setOnClickListener(this);
        notificationSeekBarTitle.setOnClickListener(this);
        systemSeekBarTitle.setOnClickListener(this);
        alarmSeekBarTitle.setOnClickListener(this);
        callSeekBarTitle.setOnClickListener(this);

        mediaSeekBarDelete.setOnClickListener(this);
        ringerSeekBarDelete.setOnClickListener(this);
        notificationSeekBarDelete.setOnClickListener(this);
        systemSeekBarDelete.setOnClickListener(this);
        callSeekBarDelete.setOnClickListener(this);
        alarmSeekBarDelete.setOnClickListener(this);

        splitRingerDelete.setOnClickListener(this);
        enableCallVolumeDelete.setOnClickListener(this);
        headphoneLimitDelete.setOnClickListener(this);
        equalizerSwitchDelete.setOnClickListener(this);
        ringerModeToggleDelete.setOnClickListener(this);
        combineAllVolumesDelete.setOnClickListener(this);
        headphoneLimitValueDelete.setOnClickListener(this);
        volumeIncrementsDelete.setOnClickListener(this);
        activateEqualizerPresetDelete.setOnClickListener(this);
        doNotDisturbToggleDelete.setOnClickListener(this);
        volumeCeilingDelete.setOnClickListener(this);

        headphoneLimitValueHolder.setOnClickListener(this);
        volumeIncrementsHolder.setOnClickListener(this);
        activateEqualizerPresetHolder.setOnClickListener(this);
        doNotDisturbToggleHolder.setOnClickListener(this);
        ringerModeToggleHolder.setOnClickListener(this);
        volumeCeilingHolder.setOnClickListener(this);

        // Switches and checkboxes are routed to onClick only so that toggling them sets modified.
        enableCallVolumeSwitch.setOnClickListener(this);
        splitRingerSwitch.setOnClickListener(this);
        headphoneLimitSwitch.setOnClickListener(this);
        equalizerSwitch.setOnClickListener(this);
        combineAllVolumesSwitch.setOnClickListener(this);
        hideFromActivatePresetCheckBox.setOnClickListener(this);
        hideFromMainListCheckBox.setOnClickListener(this);


        // Opens the icon picker. Choosing an entry stores its value under icon, saves the widgets
        // into the preset and shows the tinted drawable. Reset removes the key and clears the
        // image.
        presetIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View customView = getLayoutInflater().inflate(R.layout.list_dialog_layout, null);
                final AlertDialog dialog = new AlertDialog.Builder(activity).
                        setTitle(R.string.info_choose_preset_icon).
                        setView(customView).
                        setNegativeButton(R.string.action_cancel, null).
                        setNeutralButton(R.string.action_reset, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                preset.strings.remove("icon");
                                savePreset(false);
                                modified = true;
                                presetIcon.setImageResource(0);
                            }
                        }).
                        create();
                RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.md_list);

                // The keys array supplies the labels and the values array the stored names. Both
                // are read by the clicked position, so they must keep the same length and order.
                String[] volumeList = getResources().getStringArray(R.array.icons_list_keys);
                final String[] volumeValues = getResources().getStringArray(R.array.icons_list_values);
                IconListAdapter iconListAdapter = new IconListAdapter(activity, volumeList, volumeValues);
                iconListAdapter.appTheme = appTheme;
                recyclerView.setAdapter(iconListAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                        // The stored value, plus _white, is the drawable name that
                        // refreshSettingRows looks up when the screen is rebuilt.
                        preset.strings.put("icon", volumeValues[position]);
                        int colorIntMain = 0;
                        if(appTheme == 0) {
                            colorIntMain = Color.parseColor("#757575");
                        }else {
                            colorIntMain = Color.parseColor("#BDBDBD");
                        }

                        int iconResId = AppUtils.getDrawableIdentifier(activity, volumeValues[position] + "_white");
                        savePreset(false);
                        modified = true;
                        try {
                            Bitmap bitmap = AppUtils.getBitmap(activity, iconResId);
                            bitmap = AppUtils.tintBitmap(bitmap, colorIntMain);

                            presetIcon.setImageBitmap(bitmap);
                        }catch (Exception e) {

                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24px);

        //Edit mode logic
        editMode = getIntent().getIntExtra("mode", editMode);
        // Free users who already have 3 or more presets cannot create another in mode 0 or 2.
        // finish returns without saving, but the rest of onCreate still runs before the activity
        // closes.
        if(!proStatus.equals(proVerificationToken)) {
            if(presets.size() >= 3) {
                if(editMode == 0 || editMode == 2) {
                    //The free version allows at most 3 presets
                    Toast.makeText(activity, getResources().getString(R.string.alert_free_preset_limit_deny), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
        // The index is read after the limit check but before any branch below uses it.
        selectedPresetIndex = getIntent().getIntExtra("selectedPreset", selectedPresetIndex);
        if(editMode == 0) {
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_create_preset_name_create));
        }

        presetNameInput = (EditText) findViewById(R.id.presetName);
        presetNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                modified = true;
            }
        });

        // On a fresh start, the cursor moves to the end of the name once the field has been laid
        // out. On a restore, modified and requestCode come from the saved state instead.
        if(savedInstanceState == null) {
            requestCode = getIntent().getIntExtra("requestCode", 0);
            presetNameInput.post(new Runnable() {
                @Override
                public void run() {
                    presetNameInput.setSelection(presetNameInput.getText().length());
                }
            });
        }else {
            modified = savedInstanceState.getBoolean("modified", modified);
            requestCode = savedInstanceState.getInt("requestCode", 0);
        }

        // Mode 1 edits the stored preset. After a restore, the copy serialized in
        // onSaveInstanceState is used instead, falling back to the list entry if that copy cannot
        // be read.
        if(editMode == 1 && selectedPresetIndex != -1) {
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_create_preset_name_edit));
            if (savedInstanceState == null) {
                preset = presets.get(selectedPresetIndex);
            } else {
                try {
                    preset = (PresetObject) ObjectSerializer.deserialize(savedInstanceState.getString("presetObject"));
                    if(preset == null) {
                        preset = presets.get(selectedPresetIndex);
                    }
                } catch (Exception e) {
                    preset = presets.get(selectedPresetIndex);
                }
            }

            // A preset stored without a map gets an empty one, so every later containsKey call has
            // a map to work on.
            if(preset.strings == null) {
                preset.strings = new HashMap<>();
            }
            presetNameInput.setText(AppUtils.getPresetName(preset));
        }else if(editMode == 2) {
            // Mode 2 builds a new preset from the volume extras, reading each missing extra as 0.
            // callVolume is added only when call volume is enabled in preferences.
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_create_preset_name_create));
            if (savedInstanceState == null) {
                preset = new PresetObject();
                preset.strings = new HashMap<>();
                for(String key : AppUtils.volumeKeys) {
                    if(key.equals("callVolume")) {
                        if(callVolumeEnabled) {
                            preset.strings.put(key, "" + getIntent().getFloatExtra(key, 0));
                        }
                    }else {
                        preset.strings.put(key, "" + getIntent().getFloatExtra(key, 0));
                    }
                }
            } else {
                try {
                    preset = (PresetObject) ObjectSerializer.deserialize(savedInstanceState.getString("presetObject"));
                    if(preset == null) {
                        preset = new PresetObject();
                        preset.strings = new HashMap<>();
                    }
                } catch (Exception e) {
                    preset = new PresetObject();
                    preset.strings = new HashMap<>();
                }
            }
        }else if(editMode == 3 && selectedPresetIndex != -1) {
            // Mode 3 loads the stored preset like mode 1, then overwrites only the volume keys
            // passed as extras; a key that was absent gains a row this way.
            getSupportActionBar().setTitle(getResources().getString(R.string.edit_create_preset_name_edit));

            if(savedInstanceState == null) {
                preset = presets.get(selectedPresetIndex);
            }else {
                try {
                    preset = (PresetObject) ObjectSerializer.deserialize(savedInstanceState.getString("presetObject"));
                    if(preset == null) {
                        preset = presets.get(selectedPresetIndex);
                    }
                }catch (Exception e) {
                    preset = presets.get(selectedPresetIndex);
                }
            }

            if(preset.strings == null) {
                preset.strings = new HashMap<>();
            }
            for(String key : AppUtils.volumeKeys) {
                if(key.equals("callVolume")) {
                    if(callVolumeEnabled) {
                        if(getIntent().hasExtra(key)) {
                            preset.strings.put(key, "" + getIntent().getFloatExtra(key, 0));
                        }
                    }
                }else {
                    if(getIntent().hasExtra(key)) {
                        preset.strings.put(key, "" + getIntent().getFloatExtra(key, 0));
                    }
                }
            }
            presetNameInput.setText(AppUtils.getPresetName(preset));
        }else {
            // Every other case builds a new preset whose only row is media volume at 0.
            if(savedInstanceState == null) {
                preset = new PresetObject();
                preset.strings = new HashMap<>();
                preset.strings.put("mediaVolume", "0");
            }else {
                try {
                    preset = (PresetObject) ObjectSerializer.deserialize(savedInstanceState.getString("presetObject"));
                    if(preset == null) {
                        preset = new PresetObject();
                        preset.strings = new HashMap<>();
                    }
                }catch (Exception e) {
                    preset = new PresetObject();
                    preset.strings = new HashMap<>();
                }
            }
            presetNameInput.setText(AppUtils.getPresetName(preset));
        }


        // Ads are requested only for users who are not pro, and the ad view is made visible once
        // an ad has loaded.
        if(!proStatus.equals(proVerificationToken)) {
            final AdView adView = (AdView) findViewById(R.id.advertisement);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().
                    addTestDevice(getResources().getString(R.string.test_device)).
                    build();
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adView.setVisibility(View.VISIBLE);
                }
            });
        }


        // A user move marks the screen modified and makes this the slider the volume keys step.
        // Programmatic changes only update the label, which reads, for example, 42% with a ceiling
        // of 100 and 42/250 with a ceiling of 250.
        mediaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // b is true only for changes the user makes. setProgress calls from
                // applyVolumeProgress, stepActiveVolume or the input dialog leave
                // activeVolumeIndex as it is.
                if(b) {
                    modified = true;
                    activeVolumeIndex = 0;
                }
                String suffix = "%";
                if(volumeCeiling != 100) {
                    suffix = "/" + volumeCeiling;
                }

                mediaSeekBarProgress.setText(i + suffix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same behavior as the media listener, for the ringer slider with index 1.
        ringerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if(b) {
                    modified = true;
                    activeVolumeIndex = 1;
                }
                String suffix = "%";
                if(volumeCeiling != 100) {
                    suffix = "/" + volumeCeiling;
                }
                ringerSeekBarProgress.setText(i + suffix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same behavior as the media listener, for the notification slider with index 2.
        notificationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if(b) {
                    modified = true;
                    activeVolumeIndex = 2;
                }
                String suffix = "%";
                if(volumeCeiling != 100) {
                    suffix = "/" + volumeCeiling;
                }
                notificationSeekBarProgress.setText(i + suffix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same behavior as the media listener, for the system slider with index 3.
        systemSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if(b) {
                    modified = true;
                    activeVolumeIndex = 3;
                }
                String suffix = "%";
                if(volumeCeiling != 100) {
                    suffix = "/" + volumeCeiling;
                }
                systemSeekBarProgress.setText(i + suffix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same behavior as the media listener, for the call slider with index 4.
        callSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if(b) {
                    modified = true;
                    activeVolumeIndex = 4;
                }
                String suffix = "%";
                if(volumeCeiling != 100) {
                    suffix = "/" + volumeCeiling;
                }
                callSeekBarProgress.setText(i + suffix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same behavior as the media listener, for the alarm slider with index 5.
        alarmSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if(b) {
                    modified = true;
                    activeVolumeIndex = 5;
                }
                String suffix = "%";
                if(volumeCeiling != 100) {
                    suffix = "/" + volumeCeiling;
                }
                alarmSeekBarProgress.setText(i + suffix);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // savePreset runs before the dialog opens so the current slider values are kept. Apply
        // then calls refreshSettingRows(false), since the widgets were already saved. Cancel
        // leaves the selections untouched, because the dialog only changes its own checked array.
        addVolumesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePreset(false);

                collectSelectedItems();
                // The checked array is sized from the volume label array, so volume indices beyond
                // it are skipped.
                final boolean[] checked = checkedItems(getResources().getStringArray(R.array.volume_preset_names).length, volumeSelections);
                new AlertDialog.Builder(activity).
                        setTitle(R.string.add_more_volumes).
                        setMultiChoiceItems(R.array.volume_preset_names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                checked[which] = isChecked;
                            }
                        }).
                        setPositiveButton(R.string.action_apply, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                modified = true;
                                // The whole selection list is replaced by the checked positions.
                                // Rows unticked here lose their keys in refreshSettingRows.
                                volumeSelections = new ArrayList<Integer>(Arrays.asList(checkedIndices(checked)));

                                refreshSettingRows(false);
                            }
                        }).
                        setNegativeButton(R.string.action_cancel, null).show();
            }
        });

        // The settings labels are read once. The same array backs every later opening of the
        // dialog.
        String[] settingList = getResources().getStringArray(R.array.setting_preset_names);

        // Below API 23, the list is passed through AppUtils.removeIndex with 10, the
        // do-not-disturb index, and checkedItems then skips any selection at or past the list's
        // length.
        if(Build.VERSION.SDK_INT < 23) {
            settingList = AppUtils.removeIndex(settingList, 10);
        }
        final String[] finalSettingList = settingList;

        // Only pro users can change setting rows; everyone else gets the buy dialog. Selecting
        // do-not-disturb, index 10, also checks policy access right away and opens the settings
        // screen if access is missing.
        addSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (proStatus.equals(proVerificationToken)) {
                    savePreset(false);

                    collectSelectedItems();
                    final boolean[] checked = checkedItems(finalSettingList.length, settingSelections);
                    new AlertDialog.Builder(activity).
                            setTitle(R.string.add_more_settings).
                            setMultiChoiceItems(finalSettingList, checked, new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                    checked[which] = isChecked;
                                }
                            }).
                            setNegativeButton(R.string.action_cancel, null).
                            setPositiveButton(R.string.action_apply, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    modified = true;
                                    settingSelections = new ArrayList<Integer>(Arrays.asList(checkedIndices(checked)));
                                    refreshSettingRows(false);

                                    //Handle Do Not Disturb Preset Setting
                                    if (settingSelections.contains(new Integer(10))) {
                                        try {
                                            NotificationManager n = (NotificationManager) activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                                            if (Build.VERSION.SDK_INT >= 23 && !n.isNotificationPolicyAccessGranted()) {
                                                openDndAccessSettings();
                                            }
                                        } catch (Exception e) {
                                            openDndAccessSettings();
                                        }
                                    }
                                }
                            }).show();
                }else {
                    showBuyProDialog();
                }
            }
        });

        // The first build of the rows from the chosen preset passes false, because the widgets
        // hold nothing to save yet.
        collectSelectedItems();
        refreshSettingRows(false);
    }

    /**
     * The delete item stays only in mode 1, where an existing preset is being edited.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit_create_preset, menu);

        // Any exception from removing the item is caught and ignored.
        if(editMode != 1) {
            try {
                menu.removeItem(R.id.delete);
            }catch (Exception e) {

            }
        }

        return true;
    }

    /**
     * Unbinds from billing if a service was connected; errors from unbinding are caught and
     * ignored.
     */
    @Override
    public void onDestroy() {
        try {
            if (billingService != null) {
                unbindService(billingConnection);
            }
        }catch (Exception e) {

        }
        super.onDestroy();

    }

    /**
     * Home behaves like back. Save needs a non-empty name; otherwise the error shows on the name
     * field and it takes focus.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);

        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }else if(item.getItemId() == R.id.delete) {
            showDeleteDialog();
        }else if(item.getItemId() == R.id.save) {
            if (presetNameInput.getText().length() != 0) {
                savePreset(true);
            } else {
                presetNameInput.setError(getResources().getString(R.string.error_edit_create_preset_name_invalid));
                presetNameInput.requestFocus();
            }
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The widgets are saved into the preset, which is then serialized so onCreate can restore it
     * in every mode. requestCode and modified are kept as well.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("requestCode", requestCode);

        try {
            savePreset(false);
            savedInstanceState.putString("presetObject", ObjectSerializer.serialize(preset));
            savedInstanceState.putBoolean("modified", modified);
        }catch (Exception e) {

        }
    }

    /**
     * Unbinds from billing whenever the activity stops and a service was connected; errors are
     * caught and ignored.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            if (billingService != null) {
                unbindService(billingConnection);
            }
        }catch (Exception e) {

        }
    }

    /**
     * The window regains focus when the user returns from the purchase screen. If a purchase was
     * started, owned purchases are checked again.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus && purchaseInProgress) {
            checkOwnedPurchases();
        }
    }
}
