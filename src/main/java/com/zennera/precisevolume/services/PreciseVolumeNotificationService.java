/*
 * Keeps up to two ongoing notifications: a row of shortcut buttons that each open
 * VolumeDialogActivity for one audio stream, and a preset notification that either opens the
 * preset list or applies one saved preset. onStartCommand stores the context, the default shared
 * preferences and the notification manager in static fields, then refreshNotifications posts or
 * cancels each notification. Every update method reloads preferences before building, so the
 * static settings fields reflect the latest saved values. The public static methods depend on
 * those static fields, so onStartCommand must have run first; before that, preferences and
 * notificationManager are still null.
 */
package com.zennera.precisevolume.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.activities.IntentHandlerActivity;
import com.zennera.precisevolume.activities.VolumeDialogActivity;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.AppUtils;

import java.util.ArrayList;

public class PreciseVolumeNotificationService extends Service {

    /**
     * Static state shared by every static method. It is filled by onStartCommand and
     * loadPreferences, and stays null until the service has started.
     */
    static Context context;
    static SharedPreferences preferences;
    static ArrayList<PresetObject> presets;
    static PresetObject currentPreset;
    static NotificationManager notificationManager;

    /**
     * Fixed ids, so each notify call replaces the earlier notification with the same id and cancel
     * can remove it.
     */
    public static int presetNotificationId = 2;
    public static int volumeNotificationId = 1;

    /**
     * 0 shows the preset chooser; any other value shows the preset at selectedPresetIndex.
     * loadPreferences forces 0 when that preset cannot be found.
     */
    static int presetNotificationMode = 0;
    /**
     * -1 means no preset is selected.
     */
    static int selectedPresetIndex = -1;
    static boolean showPresetIcon = true;

    static boolean showVolumeNotification = false;
    static boolean showPresetNotification = false;
    /**
     * Priority codes: 0 maps to PRIORITY_MAX, 1 to PRIORITY_MIN, and any other value leaves the
     * builder's default priority.
     */
    static int volumeNotificationPriority = 0;
    static int presetNotificationPriority = 1;

    static boolean enableCallVolume = false;
    static boolean splitRinger = false;

    /**
     * When the preset notification has priority code 0, it is posted before the volume
     * notification; otherwise the volume notification is posted first.
     */
    public static void refreshNotifications(){
        if (presetNotificationPriority == 0) {
            updatePresetNotification();
            updateVolumeNotification();
        } else {
            updateVolumeNotification();
            updatePresetNotification();
        }
    }


    /**
     * Any exception in this method, including a null context or manager before the service starts,
     * is caught and printed. When that happens, the notification is neither posted nor cancelled.
     */
    public static void updatePresetNotification(){
        try {
            loadPreferences();

            if (showPresetNotification){
                Intent editIntent = new Intent(context, IntentHandlerActivity.class);
                editIntent.setAction(IntentActions.OPEN_PRESETS);
                // The edit and click PendingIntents share request code 0. In chooser mode both
                // carry OPEN_PRESETS and resolve to the same PendingIntent. In apply mode the
                // actions differ, so they stay separate, and FLAG_UPDATE_CURRENT refreshes the
                // preset index extra.
                PendingIntent editPendingIntent = PendingIntent.getActivity(context, 0, editIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Intent clickActionIntent = new Intent(context, IntentHandlerActivity.class);
                // Chooser mode opens the preset list. Any other mode applies the preset whose
                // index is passed in the "selectedPreset" extra.
                if(presetNotificationMode == 0){
                    clickActionIntent.setAction(IntentActions.OPEN_PRESETS);
                }else{
                    clickActionIntent.setAction(IntentActions.APPLY_PRESET);
                    clickActionIntent.putExtra("selectedPreset", selectedPresetIndex);
                }
                PendingIntent clickActionPendingIntent = PendingIntent.getActivity(context, 0, clickActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                RemoteViews remoteView = new RemoteViews(context.getPackageName(),R.layout.notification_presets);


                NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context, "preset_notif")
                        .setCustomContentView(remoteView)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setSmallIcon(R.drawable.ic_volume_up_white_24px)
                        .setContentIntent(clickActionPendingIntent)
                        .setOngoing(true);

                // Maps the priority code as for the volume notification: 0 gives max, 1 gives min,
                // and other values get the default.
                if (presetNotificationPriority == 0) {
                    //max priority
                    notifBuilder.setPriority(Notification.PRIORITY_MAX);
                }else if (presetNotificationPriority == 1) {
                    //min priority
                    notifBuilder.setPriority(Notification.PRIORITY_MIN);
                }

                // Chooser mode shows only the prompt text, with neither the edit button nor the
                // preset icon.
                if(presetNotificationMode == 0) {
                    // set as chooser. don't show the edit icon, no remoteView buttons
                    remoteView.setTextViewText(R.id.content, context.getResources().getString(R.string.info_choose_which_preset_to_activate));
                    remoteView.setViewVisibility(R.id.more, View.GONE);
                    remoteView.setViewVisibility(R.id.icon, View.GONE);
                }else{
                    // else set as selected preset. show the edit icon. remoteView buttons
                    remoteView.setTextViewText(R.id.content, AppUtils.getPresetDescription(currentPreset));

                    // Only apply mode wires the edit button, so tapping it opens the preset list
                    // while tapping the body applies the preset.
                    remoteView.setOnClickPendingIntent(R.id.more, editPendingIntent);
                    remoteView.setViewVisibility(R.id.more, View.VISIBLE);
                    remoteView.setViewVisibility(R.id.icon, View.VISIBLE);

                    if (showPresetIcon) {
                        // currentPreset is non-null here, because loadPreferences resets the mode
                        // to 0 whenever it is null. The drawable name is the preset's "icon"
                        // string plus "_gray", so an icon named "star" looks up "star_gray".
                        int iconId = AppUtils.getDrawableIdentifier(context, (String) currentPreset.strings.get("icon") + "_gray");
                        // A zero identifier hides the icon instead of showing an empty image.
                        if (iconId == 0) {
                            remoteView.setViewVisibility(R.id.icon, View.GONE);
                        } else {
                            try {
                                remoteView.setImageViewResource(R.id.icon, iconId);
                            } catch (Exception ex) {
                                remoteView.setViewVisibility(R.id.icon, View.GONE);
                            }
                        }
                    } else {
                        remoteView.setViewVisibility(R.id.icon, View.GONE);
                    }
                }
                Notification notification = notifBuilder.build();
                notificationManager.notify(presetNotificationId, notification);
            }else{
                // With the preset notification turned off, any earlier one with this id is
                // removed.
                notificationManager.cancel(presetNotificationId);
            }
        }catch(Exception ex){
            System.out.println(ex);
        }
    }

    /**
     * Unlike the preset update, this method has no try/catch, so any exception here propagates to
     * the caller.
     */
    public static void updateVolumeNotification(){
            loadPreferences();

            if (showVolumeNotification){
                // Media
                Intent mediaVolumeIntent = new Intent(context, VolumeDialogActivity.class);
                // SINGLE_TOP with CLEAR_TOP reuses an existing VolumeDialogActivity on top of the
                // task, so the new stream is delivered to it rather than stacking a second dialog.
                mediaVolumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mediaVolumeIntent.putExtra("stream", AudioManager.STREAM_MUSIC);
                // Each stream uses its own request code, 1 to 6. Without distinct codes, intents
                // that differ only in their extras would match one PendingIntent.
                // FLAG_UPDATE_CURRENT would then overwrite the stream extra, and every button
                // would open the same stream.
                PendingIntent mediaVolumePendingIntent = PendingIntent.getActivity(context, 1, mediaVolumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Ringer
                Intent ringerVolumeIntent = new Intent(context, VolumeDialogActivity.class);
                ringerVolumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ringerVolumeIntent.putExtra("stream", AudioManager.STREAM_RING);
                PendingIntent ringerVolumePendingIntent = PendingIntent.getActivity(context, 2, ringerVolumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Notification
                Intent notifVolumeIntent = new Intent(context, VolumeDialogActivity.class);
                notifVolumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The action is the current time in milliseconds followed by a fixed digit, so it
                // changes on every rebuild and differs between streams.
                notifVolumeIntent.setAction(Long.toString(System.currentTimeMillis()) + "2");
                notifVolumeIntent.putExtra("stream", AudioManager.STREAM_NOTIFICATION);
                PendingIntent notifVolumePendingIntent = PendingIntent.getActivity(context, 3, notifVolumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // System
                Intent systemVolumeIntent = new Intent(context, VolumeDialogActivity.class);
                systemVolumeIntent.setAction(Long.toString(System.currentTimeMillis()) + "3");
                systemVolumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                systemVolumeIntent.putExtra("stream", AudioManager.STREAM_SYSTEM);
                PendingIntent systemVolumePendingIntent = PendingIntent.getActivity(context, 4, systemVolumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // In-Call (shown only if enabled)
                Intent inCallVolumeIntent = new Intent(context, VolumeDialogActivity.class);
                inCallVolumeIntent.setAction(Long.toString(System.currentTimeMillis()) + "4");
                inCallVolumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                inCallVolumeIntent.putExtra("stream", AudioManager.STREAM_VOICE_CALL);
                PendingIntent inCallVolumePendingIntent = PendingIntent.getActivity(context, 5, inCallVolumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Alarm
                Intent alarmVolumeIntent = new Intent(context, VolumeDialogActivity.class);
                alarmVolumeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                alarmVolumeIntent.setAction(Long.toString(System.currentTimeMillis()) + "5");
                alarmVolumeIntent.putExtra("stream", AudioManager.STREAM_ALARM);
                PendingIntent alarmVolumePendingIntent = PendingIntent.getActivity(context, 6, alarmVolumeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                RemoteViews remoteView = new RemoteViews(context.getPackageName(),R.layout.notification_volume_controls);


                // All six buttons are wired first; the visibility flags below then hide the
                // optional ones.
                remoteView.setOnClickPendingIntent(R.id.media, mediaVolumePendingIntent);
                remoteView.setOnClickPendingIntent(R.id.ringer, ringerVolumePendingIntent);
                remoteView.setOnClickPendingIntent(R.id.notification, notifVolumePendingIntent);
                remoteView.setOnClickPendingIntent(R.id.system, systemVolumePendingIntent);
                remoteView.setOnClickPendingIntent(R.id.call, inCallVolumePendingIntent);
                remoteView.setOnClickPendingIntent(R.id.alarm, alarmVolumePendingIntent);

                // The in-call volume button appears only when call volume is enabled.
                if(enableCallVolume){
                    remoteView.setViewVisibility(R.id.call, View.VISIBLE);
                }else{
                    remoteView.setViewVisibility(R.id.call, View.GONE);
                }

                // The notification and system buttons appear only when the ringer is split;
                // otherwise only the media, ringer, alarm and optional call buttons remain.
                if(splitRinger){
                    remoteView.setViewVisibility(R.id.notification, View.VISIBLE);
                    remoteView.setViewVisibility(R.id.system, View.VISIBLE);
                }else{
                    remoteView.setViewVisibility(R.id.notification, View.GONE);
                    remoteView.setViewVisibility(R.id.system, View.GONE);
                }

                // Unlike the preset notification, this one is marked VISIBILITY_PRIVATE, so its
                // content can be hidden on a secure lock screen.
                NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context, "volume_control_notif")
                        .setContent(remoteView)
                        .setVisibility(Notification.VISIBILITY_PRIVATE)
                        .setSmallIcon(R.drawable.ic_tune)
                        .setOngoing(true);

                if (volumeNotificationPriority == 0) {
                    //max priority
                    notifBuilder.setPriority(Notification.PRIORITY_MAX);
                }else if (volumeNotificationPriority == 1) {
                    //min priority
                    notifBuilder.setPriority(Notification.PRIORITY_MIN);

                }

                Notification notification = notifBuilder.build();
                notificationManager.notify(volumeNotificationId, notification);
            }else{
                notificationManager.cancel(volumeNotificationId);
            }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only as a started service.
        return null;
    }

    @Override
    public void onDestroy() {
        // Stopping the service removes both notifications, whatever the current settings.
        notificationManager.cancel(presetNotificationId);
        notificationManager.cancel(volumeNotificationId);
    }
    
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The static fields must be assigned before loadPreferences, which reads preferences and
        // passes context to the default-preset loader.
        context = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this); 
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        loadPreferences();

        // This calls the static refreshNotifications; each update it triggers reloads preferences
        // again.
        PreciseVolumeNotificationService.this.refreshNotifications();
        // START_STICKY makes the system restart the service after it is killed. The restart calls
        // this method again, possibly with a null intent, which is never read here.
        return START_STICKY;
    }


    /**
     * For boolean settings, the fallback is the field's current value, so a missing key keeps the
     * last loaded value.
     */
    static void loadPreferences(){

        showVolumeNotification = preferences.getBoolean("volumeControlNotification", showVolumeNotification);
        showPresetNotification = preferences.getBoolean("volumePresetNotification", showPresetNotification);
        // Integer settings are stored as strings and parsed with Integer.valueOf. Non-numeric text
        // throws NumberFormatException, which is not caught here.
        presetNotificationMode = Integer.valueOf(preferences.getString("volumePresetNotificationMode", presetNotificationMode+""));
        selectedPresetIndex = Integer.valueOf(preferences.getString("volumePresetNotificationSelectedPreset", selectedPresetIndex+""));
        showPresetIcon = preferences.getBoolean("volumePresetNotificationShowIcon", showPresetIcon);

        // Both priority keys fall back to "0", meaning max priority, instead of the current field
        // values.
        volumeNotificationPriority = Integer.valueOf(preferences.getString("volumeControlNotificationPriority", "0"));
        presetNotificationPriority = Integer.valueOf(preferences.getString("volumePresetNotificationPriority", "0"));

        splitRinger = preferences.getBoolean("volumeControlNotificationSplitRinger", splitRinger);
        enableCallVolume = preferences.getBoolean("volumeControlNotificationEnableCallVolume", enableCallVolume);

        // get presets from preferences
        try {
            // The presets are deserialized from a string with "-1" as the missing-key default. A
            // null result or any exception falls back to the default presets.
            presets = (ArrayList<PresetObject>) ObjectSerializer.deserialize(preferences.getString("presetObjects", "-1"));
            if (presets == null) {
                presets = AppUtils.getDefaultPresets(context);
            }
        } catch (Exception e) {
            presets = AppUtils.getDefaultPresets(context);
        }

        try {
            // An out-of-range index, including -1, throws here and leaves currentPreset null.
            currentPreset = presets.get(selectedPresetIndex);
        }catch(Exception ex){
            currentPreset = null;
        }

        // if all presets have been erased OR no preset is selected OR the selected preset was not found, revert to preset selector mode.
        if((presets.size() == 0) || (selectedPresetIndex == -1) || (currentPreset == null)){
            // This reset is what lets updatePresetNotification read currentPreset without a null
            // check in any mode other than 0.
            presetNotificationMode = 0;
        }
    }

}
