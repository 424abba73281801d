/*
 * Keeps two ongoing notifications in step with the user's settings: a row of buttons that each
 * open VolumeDialogActivity for one audio stream, and a preset notification that either opens a
 * preset chooser or broadcasts a request to activate a preset. All state lives in static fields,
 * so onStartCommand must run first to set the context, preferences and NotificationManager that
 * every other static method uses. Each update method calls loadPreferences to refresh the fields
 * from SharedPreferences, builds a RemoteViews layout colored and tinted from stored hex strings,
 * then posts or cancels its notification under a fixed ID.
 */
package com.zennera.precisevolume.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;
import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.graphics.drawable.DrawableCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.activities.IntentHandlerActivity;
import com.zennera.precisevolume.activities.VolumeDialogActivity;

import java.util.ArrayList;


/**
 * Runs as a started service only; the static update methods can also be called from elsewhere once
 * onStartCommand has filled in serviceContext, preferences and notificationManager, and would hit
 * a null reference before then.
 */
public class NotificationService extends Service {

    /**
     * Fixed IDs, so each notify call replaces the earlier notification of the same kind and cancel
     * removes it.
     */
    public static int presetNotificationId = 2;
    public static int volumeControlNotificationId = 1;
    /**
     * 0 opens the preset chooser; 1, 2 and 3 activate the preset picked in settings, the last
     * activated one or the last manually activated one. Both loadPreferences and
     * updatePresetNotification drop it back to 0 when the needed preset cannot be found.
     */
    public static int presetNotificationMode = 0;
    /**
     * Index into presets read from settings; -1 means none chosen, which loadPreferences treats as
     * a reason to fall back to mode 0.
     */
    static int presetNotificationSelectedPreset = -1;
    static boolean presetNotificationShowIcon = true;
    public static boolean volumeControlEnabled = false;
    public static boolean presetNotificationEnabled = false;
    /**
     * Settings store these as strings; 0 maps to the highest notification priority, 1 to the
     * lowest, and any other value keeps the builder's default.
     */
    static int volumeControlPriority = 0;
    static int presetNotificationPriority = 1;
    static boolean callVolumeEnabled = false;
    static boolean splitRingerEnabled = false;
    static boolean volumeControlShowOnLockScreen = true;
    static boolean presetNotificationShowOnLockScreen = true;

    /**
     * Hex strings fed to Color.parseColor; an unparsable value is replaced by the matching fixed
     * default when the notification is built.
     */
    static String volumeControlBackgroundColor = "#FFFFFF";
    static String volumeControlIconColor = "#595959";

    static String presetNotificationBackgroundColor = "#FFFFFF";
    static String presetNotificationIconColor = "#757575";
    static String presetNotificationTextColor = "#212121";

    /**
     * Indexes into presets kept in preferences as strings; -1 means nothing has been activated
     * yet.
     */
    static int lastActivatedPreset = -1;
    static int lastManuallyActivatedPreset = -1;

    /**
     * Rebuilt on every loadPreferences call, either from the serialized list in preferences or
     * from AppUtils.getDefaultPresets.
     */
    static ArrayList<PresetObject> presets;

    static Context serviceContext;
    static SharedPreferences preferences;
    static NotificationManager notificationManager;

    /**
     * Preset shown by the notification in modes 1 to 3; in mode 0 loadPreferences does not
     * reassign it, so it keeps its earlier value.
     */
    static PresetObject currentPreset;


    /**
     * Builds a 1x1 bitmap filled with the given color, which the update methods place in the
     * layout's background image view.
     */
    public static Bitmap createSolidColorBitmap(int color) {
        Bitmap icon;
        Rect rect = new Rect(0, 0, 1, 1);
        icon = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(rect, paint);
        return icon;
    }

    /**
     * Renders a drawable resource into a new ARGB bitmap at the drawable's intrinsic size; a
     * drawable with no intrinsic size reports -1, and createBitmap then throws, which is why
     * callers wrap icon loading in try blocks.
     */
    public static Bitmap loadIconBitmap(Context context, int drawableResource) {
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableResource);
        // Below API 21 the drawable is wrapped and mutated, so drawing it works on a copy of its
        // state rather than state shared with other users of the same resource.
        if (Build.VERSION.SDK_INT < 21) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a tinted copy; the source bitmap is left as it was, and the copy is made mutable
     * because a Canvas can only draw into a mutable bitmap.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap bmpMutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        // LightingColorFilter multiplies each RGB channel by the matching channel of color/255. A
        // white pixel becomes the tint, a black pixel stays black, and alpha is kept, so the
        // icon's shape survives.
        paint.setColorFilter(new LightingColorFilter(color, 0));
        Canvas canvas = new Canvas(bmpMutable);
        // Draws the copy onto itself through the filter, replacing each pixel with its tinted
        // value in one pass.
        canvas.drawBitmap(bmpMutable, 0, 0, paint);
        return bmpMutable;
    }

    /**
     * Posts the preset notification first when its priority setting is 0, and the volume-control
     * notification first otherwise.
     */
    public static void updateNotifications() {
        if (presetNotificationPriority == 0) {
            updatePresetNotification();
            updateVolumeControlNotification();
        } else {
            updateVolumeControlNotification();
            updatePresetNotification();
        }
    }

    /**
     * Any exception in here, including a bad number string met in loadPreferences, is caught and
     * printed, so a failure leaves the previous preset notification in place instead of crashing
     * the caller.
     */
    public static void updatePresetNotification() {
        try {
            loadPreferences();

            if (!presetNotificationEnabled) {
                notificationManager.cancel(presetNotificationId);
                return;
            }

            PendingIntent applicationActivatePendingIntent;
            PendingIntent presetActivatePendingIntent;
            Intent intent;
            Intent activePresetIntent;
            Notification notification;
            // Opens IntentHandlerActivity with the chooser action; used as the whole
            // notification's tap target in mode 0 and as the target of the "more" button in other
            // modes.
            activePresetIntent = new Intent(serviceContext, IntentHandlerActivity.class);
            activePresetIntent.setAction(IntentActions.CHOOSE_PRESET);
            presetActivatePendingIntent = PendingIntent.getActivity(serviceContext, 0, activePresetIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Targets the receiver by class name; in mode 0 it gets no action and no extras, and
            // the notification's tap then goes to the chooser instead.
            intent = new Intent().setClassName(serviceContext, "com.zennera.precisevolume.receivers.IntentHandlerReceiver");

            if (presetNotificationMode == 0) {

            } else if (presetNotificationMode == 1) {
                intent.setAction(IntentActions.ACTIVATE_PRESET);
                intent.putExtra("manuallyActivated", true);
                intent.putExtra("selectedPreset", presetNotificationSelectedPreset);
            } else if (presetNotificationMode == 2) {
                // The index must also be inside the list: with lastActivatedPreset 3 and three
                // presets, 3 < 3 fails, so the mode drops to 0 and a tap opens the chooser.
                if (lastActivatedPreset != -1 && lastActivatedPreset < presets.size()) {
                    intent.setAction(IntentActions.ACTIVATE_PRESET);
                    intent.putExtra("manuallyActivated", true);
                    intent.putExtra("selectedPreset", lastActivatedPreset);
                } else {
                    presetNotificationMode = 0;
                }
            } else if (presetNotificationMode == 3) {
                // Unlike modes 1 and 2, this branch adds no "manuallyActivated" extra.
                if (lastManuallyActivatedPreset != -1 && lastManuallyActivatedPreset < presets.size()) {
                    intent.setAction(IntentActions.ACTIVATE_PRESET);
                    intent.putExtra("selectedPreset", lastManuallyActivatedPreset);
                } else {
                    presetNotificationMode = 0;
                }
            }

            // Request code 0 matches the chooser's, but one is an activity PendingIntent and the
            // other a broadcast, so they do not replace each other; FLAG_UPDATE_CURRENT swaps in
            // the newest extras on each update.
            applicationActivatePendingIntent = PendingIntent.getBroadcast(serviceContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            RemoteViews remoteViews = new RemoteViews(serviceContext.getPackageName(), R.layout.notification_presets);

            // -90000 marks a color that failed to parse, so the checks below can swap in the fixed
            // default for that color only.
            int notificationBackgroundColor = -90000;
            int notificationIconColor = -90000;
            int notificationTextColor = -90000;

            try {
                notificationBackgroundColor = Color.parseColor(presetNotificationBackgroundColor);
            } catch (Exception e) {

            }

            try {
                notificationIconColor = Color.parseColor(presetNotificationIconColor);
            } catch (Exception e) {
            }

            try {
                notificationTextColor = Color.parseColor(presetNotificationTextColor);
            } catch (Exception e) {

            }

            if (notificationBackgroundColor == -90000) {
                notificationBackgroundColor = Color.parseColor("#FFFFFF");
            }

            if (notificationIconColor == -90000) {
                notificationIconColor = Color.parseColor("#595959");
            }

            if (notificationTextColor == -90000) {
                notificationTextColor = Color.parseColor("#212121");
            }

            remoteViews.setImageViewBitmap(R.id.backgroundColorImage, createSolidColorBitmap(notificationBackgroundColor));
            // The "more" icon is tinted with the same icon color as the preset icon, so both
            // follow the user's icon color setting.
            remoteViews.setImageViewBitmap(R.id.moreImage, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_more_horiz_gray_24px), notificationIconColor));

            remoteViews.setTextColor(R.id.title, notificationTextColor);
            // The secondary line uses the text color passed through AppUtils.applyAlpha with a
            // factor of 0.62, setting it apart from the title.
            remoteViews.setTextColor(R.id.content, AppUtils.applyAlpha(notificationTextColor, 0.62f));

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(serviceContext, "preset_notif")
                    .setCustomContentView(remoteViews)
                    .setVisibility(Notification.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_volume_up_white_24px)
                    .setOngoing(true);


            // Mode is read again here because the branches above may have changed it to 0 when the
            // remembered preset index was out of range.
            if (presetNotificationMode == 0) {
                notificationBuilder.setContentIntent(presetActivatePendingIntent);
            } else {
                notificationBuilder.setContentIntent(applicationActivatePendingIntent);
            }

            // 2 and -2 are the highest and lowest NotificationCompat priorities.
            if (presetNotificationPriority == 0) { //High
                notificationBuilder.setPriority(2);
            } else if (presetNotificationPriority == 1) { //Low
                notificationBuilder.setPriority(-2);
            }

            // Mode 0 shows only the prompt text, hiding the "more" button and the icon, since a
            // tap on the notification already opens the chooser.
            if (presetNotificationMode == 0) {
                remoteViews.setTextViewText(R.id.content, serviceContext.getResources().getString(R.string.info_choose_which_preset_to_activate));
                remoteViews.setViewVisibility(R.id.more, View.GONE);
                remoteViews.setViewVisibility(R.id.icon, View.GONE);
            } else {
                remoteViews.setTextViewText(R.id.content, AppUtils.getPresetDescription(currentPreset));
                remoteViews.setOnClickPendingIntent(R.id.more, presetActivatePendingIntent);
                remoteViews.setViewVisibility(R.id.more, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.icon, View.VISIBLE);
                if (presetNotificationShowIcon) {
                    // The preset's "icon" string plus "_white" is looked up as a drawable name; a
                    // result of 0 is treated as no such icon and the view is hidden.
                    int iconResource = AppUtils.getDrawableIdentifier(serviceContext, (String) currentPreset.strings.get("icon") + "_white");
                    if (iconResource == 0) {
                        remoteViews.setViewVisibility(R.id.icon, View.GONE);
                    } else {
                        try {
                            remoteViews.setImageViewBitmap(R.id.icon, tintBitmap(loadIconBitmap(serviceContext, iconResource), notificationIconColor));
                        } catch (Exception e) {
                            remoteViews.setViewVisibility(R.id.icon, View.GONE);
                        }
                    }
                } else {
                    remoteViews.setViewVisibility(R.id.icon, View.GONE);
                }
            }

            // This choice overrides the VISIBILITY_PUBLIC set when the builder was created.
            if (!presetNotificationShowOnLockScreen) {
                notificationBuilder.setVisibility(Notification.VISIBILITY_SECRET);
            } else {
                notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
            }
            notification = notificationBuilder.build();
            notificationManager.notify(presetNotificationId, notification);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Unlike the preset update, this method has no outer try, so a parse failure in
     * loadPreferences or a null static field propagates to the caller.
     */
    public static void updateVolumeControlNotification() {
        loadPreferences();
        if (!volumeControlEnabled) {
            notificationManager.cancel(volumeControlNotificationId);
            return;
        }

        // CLEAR_TOP with SINGLE_TOP sends a tap to an existing VolumeDialogActivity on top of the
        // stack rather than stacking a new one.
        Intent mediaIntent = new Intent(serviceContext, VolumeDialogActivity.class);
        mediaIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mediaIntent.putExtra("stream", AudioManager.STREAM_MUSIC);
        // Each stream uses its own request code, 1 to 6, so the six PendingIntents stay separate
        // and FLAG_UPDATE_CURRENT does not overwrite one stream's extra with another's.
        PendingIntent mintent = PendingIntent.getActivity(serviceContext, 1, mediaIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent ringerIntent = new Intent(serviceContext, VolumeDialogActivity.class);
        ringerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ringerIntent.putExtra("stream", AudioManager.STREAM_RING);
        PendingIntent rintent = PendingIntent.getActivity(serviceContext, 2, ringerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent nintentI = new Intent(serviceContext, VolumeDialogActivity.class);
        nintentI.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The action is the current time in milliseconds plus a digit, so at time 123456 it
        // becomes "1234562"; the system, music and ringer intents differ in request code, and
        // these three also differ in action.
        String notificationUniqueString = Long.toString(System.currentTimeMillis()) + "2";
        nintentI.setAction(notificationUniqueString);
        nintentI.putExtra("stream", AudioManager.STREAM_NOTIFICATION);
        PendingIntent nintent = PendingIntent.getActivity(serviceContext, 3, nintentI, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent systemIntent = new Intent(serviceContext, VolumeDialogActivity.class);
        String systemIntentUniqueString = Long.toString(System.currentTimeMillis()) + "3";
        systemIntent.setAction(systemIntentUniqueString);
        systemIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        systemIntent.putExtra("stream", AudioManager.STREAM_SYSTEM);
        PendingIntent systemPendingIntent = PendingIntent.getActivity(serviceContext, 4, systemIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent callIntent = new Intent(serviceContext, VolumeDialogActivity.class);
        String callIntentUniqueString = Long.toString(System.currentTimeMillis()) + "4";
        callIntent.setAction(callIntentUniqueString);
        callIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        callIntent.putExtra("stream", AudioManager.STREAM_VOICE_CALL);
        PendingIntent callPendingIntent = PendingIntent.getActivity(serviceContext, 5, callIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Intent alarmIntent = new Intent(serviceContext, VolumeDialogActivity.class);
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String alarmUniqueString = Long.toString(System.currentTimeMillis()) + "5";
        alarmIntent.setAction(alarmUniqueString);
        alarmIntent.putExtra("stream", AudioManager.STREAM_ALARM);
        PendingIntent alarmPendingIntent = PendingIntent.getActivity(serviceContext, 6, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        Notification volumeNotification;
        RemoteViews remoteViews = new RemoteViews(serviceContext.getPackageName(), R.layout.notification_volume_controls);
        remoteViews.setOnClickPendingIntent(R.id.media, mintent);
        remoteViews.setOnClickPendingIntent(R.id.ringer, rintent);
        remoteViews.setOnClickPendingIntent(R.id.notification, nintent);
        remoteViews.setOnClickPendingIntent(R.id.system, systemPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.call, callPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.alarm, alarmPendingIntent);

        int notificationBackgroundColor = -90000;
        int notificationIconColor = -90000;

        try {
            notificationBackgroundColor = Color.parseColor(volumeControlBackgroundColor);
        } catch (Exception e) {

        }

        try {
            notificationIconColor = Color.parseColor(volumeControlIconColor);
        } catch (Exception e) {

        }

        if (notificationBackgroundColor == -90000) {
            notificationBackgroundColor = Color.parseColor("#FFFFFF");
        }

        if (notificationIconColor == -90000) {
            notificationIconColor = Color.parseColor("#595959");
        }

        remoteViews.setImageViewBitmap(R.id.backgroundColorImage, createSolidColorBitmap(notificationBackgroundColor));

        // If any icon fails to load, the rest of the icons in the block are skipped, but the
        // notification is still posted with whatever was set.
        try {
            remoteViews.setImageViewBitmap(R.id.mediaImageView, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_media_stream), notificationIconColor));
            remoteViews.setImageViewBitmap(R.id.ringerImageView, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_ringer), notificationIconColor));
            remoteViews.setImageViewBitmap(R.id.notificationImageView, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_notifications), notificationIconColor));
            remoteViews.setImageViewBitmap(R.id.systemImageView, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_android), notificationIconColor));
            remoteViews.setImageViewBitmap(R.id.callImageView, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_call), notificationIconColor));
            remoteViews.setImageViewBitmap(R.id.alarmImageView, tintBitmap(loadIconBitmap(serviceContext, R.drawable.ic_alarm), notificationIconColor));
        } catch (Exception e) {

        }

        // The call button is shown only when the call-volume setting is on.
        if (!callVolumeEnabled) {
            remoteViews.setViewVisibility(R.id.call, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.call, View.VISIBLE);
        }

        // Notification and system buttons appear together only when the ringer is split into
        // separate streams; otherwise just the ringer button is shown.
        if (splitRingerEnabled) {
            remoteViews.setViewVisibility(R.id.notification, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.system, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.notification, View.GONE);
            remoteViews.setViewVisibility(R.id.system, View.GONE);
        }

        // Starts as VISIBILITY_PRIVATE, but the lock-screen check below always replaces it with
        // SECRET or PUBLIC.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(serviceContext, "volume_control_notif")
                .setContent(remoteViews)
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                .setSmallIcon(R.drawable.ic_tune_white)
                .setOngoing(true);

        if (volumeControlPriority == 0) { //High
            mBuilder.setPriority(2);
        } else if (volumeControlPriority == 1) { //Low
            mBuilder.setPriority(-2);
        }

        if (!volumeControlShowOnLockScreen) {
            mBuilder.setVisibility(Notification.VISIBILITY_SECRET);
        } else {
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }

        volumeNotification = mBuilder.build();

        notificationManager.notify(volumeControlNotificationId, volumeNotification);
    }

    /**
     * Copies every setting into the static fields, then rebuilds the preset list and picks
     * currentPreset for the current mode. Toggles default to the field's current value, while
     * priorities, colors and preset indexes default to fixed values.
     */
    static void loadPreferences() {
        volumeControlEnabled = preferences.getBoolean("volumeControlNotification", volumeControlEnabled);
        presetNotificationEnabled = preferences.getBoolean("volumePresetNotification", presetNotificationEnabled);
        volumeControlShowOnLockScreen = preferences.getBoolean("volumeControlNotificationShowOnLockScreen", volumeControlShowOnLockScreen);
        presetNotificationShowOnLockScreen = preferences.getBoolean("volumePresetNotificationShowOnLockScreen", presetNotificationShowOnLockScreen);
        // Integer.valueOf throws NumberFormatException on a stored string that is not a whole
        // number, so the whole load stops there.
        presetNotificationMode = Integer.valueOf(preferences.getString("volumePresetNotificationMode", presetNotificationMode + ""));
        presetNotificationSelectedPreset = Integer.valueOf(preferences.getString("volumePresetNotificationSelectedPreset", presetNotificationSelectedPreset + ""));
        presetNotificationShowIcon = preferences.getBoolean("volumePresetNotificationShowIcon", presetNotificationShowIcon);
        volumeControlPriority = Integer.valueOf(preferences.getString("volumeControlNotificationPriority", "0"));
        presetNotificationPriority = Integer.valueOf(preferences.getString("volumePresetNotificationPriority", "0"));
        splitRingerEnabled = preferences.getBoolean("volumeControlNotificationSplitRinger", splitRingerEnabled);
        callVolumeEnabled = preferences.getBoolean("volumeControlNotificationEnableCallVolume", callVolumeEnabled);

        volumeControlBackgroundColor = preferences.getString("volumeControlNotificationBackgroundColor", "#FFFFFF");
        volumeControlIconColor = preferences.getString("volumeControlNotificationIconColor", "#595959");
        presetNotificationBackgroundColor = preferences.getString("volumePresetNotificationBackgroundColor", "#FFFFFF");
        presetNotificationIconColor = preferences.getString("volumePresetNotificationIconColor", "#757575");
        presetNotificationTextColor = preferences.getString("volumePresetNotificationTextColor", "#212121");



        lastActivatedPreset = Integer.parseInt(preferences.getString("lastActivatedPreset", "-1"));
        lastManuallyActivatedPreset = Integer.parseInt(preferences.getString("lastManuallyActivatedPreset", "-1"));

        try {
            // A missing entry passes "-1" to the deserializer; a null result or any exception
            // during deserialization falls back to the default preset list.
            presets = (ArrayList<PresetObject>) ObjectSerializer.deserialize(preferences.getString("presetObjects", "-1"));
            if (presets == null) {
                presets = AppUtils.getDefaultPresets(serviceContext);
            }
        } catch (Exception e) {
            presets = AppUtils.getDefaultPresets(serviceContext);
        }

        // presets.get throws on an index of -1 or past the end, and the catch turns that into a
        // null currentPreset instead of failing the load.
        try {
            if (presetNotificationMode == 1) {
                currentPreset = presets.get(presetNotificationSelectedPreset);
            } else if (presetNotificationMode == 2) {
                currentPreset = presets.get(lastActivatedPreset);
            } else if (presetNotificationMode == 3) {
                currentPreset = presets.get(lastManuallyActivatedPreset);
            }
        } catch (Exception e) {
            currentPreset = null;
        }


        // Falls back to chooser mode when there are no presets, no preset is selected in settings,
        // or the lookup above found nothing; the selected-preset check applies in modes 2 and 3 as
        // well.
        if (presets.size() == 0 || presetNotificationSelectedPreset == -1 || currentPreset == null) {
            presetNotificationMode = 0;
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Binding is not supported; the service is controlled only through start commands and the
        // static methods.
        return null;
    }

    @Override
    public void onDestroy() {
        // Removes both notifications when the service stops, so they do not outlive it.
        notificationManager.cancel(presetNotificationId);
        notificationManager.cancel(volumeControlNotificationId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sets the shared statics before anything else, because loadPreferences and both update
        // methods read them without null checks.
        serviceContext = this;
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        loadPreferences();
        updateNotifications();
        // START_STICKY asks the system to restart the service after killing it; the intent
        // argument is never read, so a null one on restart is harmless.
        return START_STICKY;
    }
}
