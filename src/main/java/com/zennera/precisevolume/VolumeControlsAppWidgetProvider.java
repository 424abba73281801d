/*
 * Builds the home-screen widget that shows up to six stream buttons, each opening
 * IntentHandlerActivity with its own stream code. onUpdate redraws every requested widget id from
 * scratch. It picks default colors from the system accent palette on Android S and later,
 * depending on night mode, or from fixed gray and black before that. It then reads per-widget
 * preferences, whose keys end with the widget id, to override colors and hide buttons.
 * createVolumeIntent supplies the click targets, and updateAllWidgets lets other code trigger the
 * same redraw for every placed widget.
 */
package com.zennera.precisevolume;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.zennera.precisevolume.activities.IntentHandlerActivity;

import unnamed.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeControlsAppWidgetProvider extends AppWidgetProvider {

    /**
     * Last provider constructed, whether by the system or by updateAllWidgets; onUpdate reads no
     * instance state, so any instance redraws the same way.
     */
    public static VolumeControlsAppWidgetProvider instance;
    
    public VolumeControlsAppWidgetProvider() {
        super();
        instance = this;
    }

    /**
     * Returns an activity PendingIntent whose extras carry the caller's forEvent as "stream" and
     * mark it as coming from the widget. The branch chain then reuses forEvent as the request
     * code: 0→5, 1→4, 2→2, 3→1, 4→6, 5→3, and any other value →1. Values 0 to 5 thus get six
     * distinct request codes, which keeps their PendingIntents apart, since Android treats intents
     * that differ only in extras as the same PendingIntent; an out-of-range value shares code 1
     * with value 3.
     */
    public static PendingIntent createVolumeIntent(final Context context, int forEvent) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        final Intent intent = new Intent(context, (Class)IntentHandlerActivity.class);
        intent.addFlags(872480768);
        // Stored before the remapping below, so the receiver sees the caller's value, not the
        // request code.
        intent.putExtra("stream", forEvent);
        intent.putExtra("fromVolumeWidget", true);
        if (forEvent != 0) {
            if (forEvent != 1) {
                if (forEvent != 2) {
                    if (forEvent != 3) {
                        if (forEvent != 4) {
                            if (forEvent == 5) {
                                forEvent = 3;
                            }
                            else {
                                forEvent = 1;
                            }
                        }
                        else {
                            forEvent = 6;
                        }
                    }
                    else {
                        forEvent = 1;
                    }
                }
            }
            else {
                forEvent = 4;
            }
        }
        else {
            forEvent = 5;
        }
        final PendingIntent activity = PendingIntent.getActivity(context, forEvent, intent, 201326592);
        Intrinsics.checkNotNull((Object)activity);
        return activity;
    }
    
    /** Redraws every placed widget of this provider, e.g. after the configurator saved its choices. */
    public static void updateAllWidgets(final Context context) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Looks up every widget id placed for this provider; an empty array means none are placed,
        // and onUpdate then does nothing.
        final int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, VolumeControlsAppWidgetProvider.class));
        // Falls back to a fresh provider when none has been constructed yet in this process; that
        // constructor also sets instance.
        final VolumeControlsAppWidgetProvider provider = instance != null ? instance : new VolumeControlsAppWidgetProvider();
        provider.onUpdate(context, appWidgetManager, ids);
    }

    /**
     * Each id is handled on its own, reading only preference keys suffixed with that id, so one
     * widget's settings do not reach another's views.
     */
    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] array) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        Intrinsics.checkNotNullParameter((Object)appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter((Object)array, "appWidgetIds");
        for (int length = array.length, i = 0; i < length; ++i) {
            final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Every pass builds a fresh RemoteViews and pushes it whole, so each setter below must
            // run on every update for its effect to persist.
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.volume_controls_appwidget);
            final TypedValue typedValue = new TypedValue();
            // The system_accent colors exist only from Android S, so older versions start from the
            // fixed colors: backgroundColor as gray, iconColor as black.
            final boolean hasSystemAccents = PreciseVolumeApplication.Companion.isAndroidSOrLater();
            int backgroundColor = hasSystemAccents ? context.getResources().getColor(android.R.color.system_accent1_100) : Color.parseColor("#595959");
            int iconColor = hasSystemAccents ? context.getResources().getColor(android.R.color.system_accent2_800) : Color.parseColor("#000000");
            final PreciseVolumeApplication currentApplication = PreciseVolumeApplication.currentApplication;
            final Context applicationContext = (Context)AppContextHolder.getApplication().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue((Object)applicationContext, "getApplicationContext(...)");
            final Resources resources = applicationContext.getResources();
            Integer n;
            if (resources != null) {
                final Configuration configuration = resources.getConfiguration();
                if (configuration != null) {
                    // Keeps only the night-mode bits of uiMode, where 32 means night mode is on
                    // and 16 means off. A missing Resources or Configuration leaves n null, which
                    // takes the same path as day mode.
                    n = (configuration.uiMode & 0x30);
                }
                else {
                    n = null;
                }
            }
            else {
                n = null;
            }
            // Outside night mode the lighter/darker accent pair is used instead
            if (n == null || n != 32) {
                if ((n == null || n != 16) && n != null) {
                    n.intValue();
                }
                // Example on Android S or later in day mode: backgroundColor becomes accent1_600
                // and iconColor accent2_50. In night mode (n == 32), the accent1_100 and
                // accent2_800 pair from above stays.
                if (hasSystemAccents) {
                    backgroundColor = context.getResources().getColor(android.R.color.system_accent1_600);
                    iconColor = context.getResources().getColor(android.R.color.system_accent2_50);
                }
            }
            // The values passed here are remapped by createVolumeIntent to request codes media→1,
            // ringer→2, notification→3, system→4, call→5, alarm→6, so no two buttons share a
            // PendingIntent.
            remoteViews.setOnClickPendingIntent(R.id.media, createVolumeIntent(context, 3));
            remoteViews.setOnClickPendingIntent(R.id.ringer, createVolumeIntent(context, 2));
            remoteViews.setOnClickPendingIntent(R.id.notification, createVolumeIntent(context, 5));
            remoteViews.setOnClickPendingIntent(R.id.system, createVolumeIntent(context, 1));
            remoteViews.setOnClickPendingIntent(R.id.call, createVolumeIntent(context, 0));
            remoteViews.setOnClickPendingIntent(R.id.alarm, createVolumeIntent(context, 4));
            // Keys end with the widget id; for example, widget 42 reads
            // volumeControlsWidgetIconsColor42. An unset key, a null result, or any text that
            // Color.parseColor rejects falls back to the current backgroundColor.
            final String string = defaultSharedPreferences.getString("volumeControlsWidgetIconsColor" + array[i], "");
            long iconsColorValue;
            if (string != null) {
                Long colorOrNull;
                try {
                    // Color.parseColor throws on text it cannot read, such as "#12"; the catch
                    // turns that into null so a bad stored value only triggers the fallback.
                    colorOrNull = Color.pack(Color.parseColor(string));
                } catch (Exception e) {
                    colorOrNull = null;
                }
                if (colorOrNull != null) {
                    iconsColorValue = colorOrNull;
                }
                else {
                    iconsColorValue = Color.pack(backgroundColor);
                }
            }
            else {
                iconsColorValue = Color.pack(backgroundColor);
            }
            // Same parse-and-fallback as the icons color, except that this value falls back to
            // iconColor.
            final String string2 = defaultSharedPreferences.getString("volumeControlsWidgetBackgroundColor" + array[i], "");
            long backgroundColorValue;
            if (string2 != null) {
                Long colorOrNull2;
                try {
                    colorOrNull2 = Color.pack(Color.parseColor(string2));
                } catch (Exception e) {
                    colorOrNull2 = null;
                }
                if (colorOrNull2 != null) {
                    backgroundColorValue = colorOrNull2;
                }
                else {
                    backgroundColorValue = Color.pack(iconColor);
                }
            }
            else {
                backgroundColorValue = Color.pack(iconColor);
            }
            // With no stored keys, media, ringer, notification and alarms are shown, while system
            // and calls are hidden.
            final boolean boolean1 = defaultSharedPreferences.getBoolean("volumeControlsWidgetMediaEnabled" + array[i], true);
            final boolean boolean2 = defaultSharedPreferences.getBoolean("volumeControlsWidgetRingerEnabled" + array[i], true);
            final boolean boolean3 = defaultSharedPreferences.getBoolean("volumeControlsWidgetNotificationEnabled" + array[i], true);
            final boolean boolean4 = defaultSharedPreferences.getBoolean("volumeControlsWidgetSystemEnabled" + array[i], false);
            final boolean boolean5 = defaultSharedPreferences.getBoolean("volumeControlsWidgetCallsEnabled" + array[i], false);
            final boolean boolean6 = defaultSharedPreferences.getBoolean("volumeControlsWidgetAlarmsEnabled" + array[i], true);
            // Defaults to true, so on Android S and later an unconfigured widget keeps the accent
            // colors.
            final boolean boolean7 = defaultSharedPreferences.getBoolean("volumeControlsWidgetUseSystemColors" + array[i], true);
            final boolean isAndroidSOrLater = PreciseVolumeApplication.Companion.isAndroidSOrLater();
            Color.parseColor("#000000");
            Color.parseColor("#595959");
            // The stored or fallback colors replace the defaults below Android S, or when system
            // colors are turned off. The assignment crosses over: backgroundColor takes the icons
            // color and iconColor the background color. The tinting below then uses
            // backgroundColor for the six icons and iconColor for the background image, so each
            // stored color reaches the view its key names. With nothing stored, both values
            // round-trip unchanged, because each falls back to the variable it is written back
            // into.
            if (!isAndroidSOrLater || !boolean7) {
                backgroundColor = Color.toArgb(iconsColorValue);
                iconColor = Color.toArgb(backgroundColorValue);
            }
            // A failure while tinting is swallowed, leaving the remaining icons without their
            // image or tint, while button visibility and the final push still run.
            try {
                final ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(1.0f);
                final ColorMatrix colorMatrix2 = new ColorMatrix();
                colorMatrix2.setScale(Color.red(-16776961) / 255.0f, Color.green(-16776961) / 255.0f, Color.blue(-16776961) / 255.0f, 1.0f);
                colorMatrix.postConcat(colorMatrix2);
                new ColorMatrixColorFilter(colorMatrix);
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_bg);
                new BitmapDrawable(context.getResources(), bitmap);
                remoteViews.setInt(R.id.backgroundColorImage, "setColorFilter", iconColor);
                remoteViews.setImageViewResource(R.id.mediaImageView, R.drawable.ic_media_stream);
                remoteViews.setInt(R.id.mediaImageView, "setColorFilter", backgroundColor);
                remoteViews.setImageViewResource(R.id.ringerImageView, R.drawable.ic_ring_volume_vc_notif_m3_48px);
                remoteViews.setInt(R.id.ringerImageView, "setColorFilter", backgroundColor);
                remoteViews.setImageViewResource(R.id.notificationImageView, R.drawable.ic_notifications_vc_notif_m3_48px);
                remoteViews.setInt(R.id.notificationImageView, "setColorFilter", backgroundColor);
                remoteViews.setImageViewResource(R.id.systemImageView, R.drawable.ic_android_vc_notif_m3_48px);
                remoteViews.setInt(R.id.systemImageView, "setColorFilter", backgroundColor);
                remoteViews.setImageViewResource(R.id.callImageView, R.drawable.ic_call_vc_notif_m3_48px);
                remoteViews.setInt(R.id.callImageView, "setColorFilter", backgroundColor);
                remoteViews.setImageViewResource(R.id.alarmImageView, R.drawable.ic_alarm_vc_notif_m3_48px);
                remoteViews.setInt(R.id.alarmImageView, "setColorFilter", backgroundColor);
            }
            catch (Exception ex) {
            }
            defaultSharedPreferences.getBoolean("volumeControlsAppWidgetSplitRinger" + array[i], false);
            defaultSharedPreferences.getBoolean("volumeControlsAppWidgetEnableCallVolume" + array[i], false);
            int visibility;
            // 0 shows a button and 8 removes it from the layout (View.VISIBLE and View.GONE), so
            // hidden buttons take no space.
            if (boolean1) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            remoteViews.setViewVisibility(R.id.media, visibility);
            int visibility2;
            if (boolean2) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            remoteViews.setViewVisibility(R.id.ringer, visibility2);
            int visibility3;
            if (boolean3) {
                visibility3 = 0;
            }
            else {
                visibility3 = 8;
            }
            remoteViews.setViewVisibility(R.id.notification, visibility3);
            int visibility4;
            if (boolean4) {
                visibility4 = 0;
            }
            else {
                visibility4 = 8;
            }
            remoteViews.setViewVisibility(R.id.system, visibility4);
            int visibility5;
            if (boolean5) {
                visibility5 = 0;
            }
            else {
                visibility5 = 8;
            }
            remoteViews.setViewVisibility(R.id.call, visibility5);
            int visibility6;
            if (boolean6) {
                visibility6 = 0;
            }
            else {
                visibility6 = 8;
            }
            remoteViews.setViewVisibility(R.id.alarm, visibility6);
            // Pushes the finished views for this id only; it must come after every setter above,
            // because later changes to remoteViews would not reach the widget without another
            // push.
            appWidgetManager.updateAppWidget(array[i], remoteViews);
        }
    }
}
