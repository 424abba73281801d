/*
 * Neutral-button handler of the icon color list: resets config.iconColor to the default, redraws
 * the swatch, closes the list and rebuilds the six stream icons with that color.
 */
package com.zennera.precisevolume.activities;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import android.content.DialogInterface;
import com.zennera.precisevolume.R;

import unnamed.ImageUtils;

class IconColorResetCallback implements DialogInterface.OnClickListener {
    final IconColorClickListener listener;
    IconColorResetCallback(IconColorClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // #595959 matches the icon default used by onCreate and updateWidget.
        listener.config.iconColor = Color.parseColor("#595959");
        listener.iconColorPreview.setImageDrawable(new BitmapDrawable(listener.config.getResources(), ImageUtils.toBitmap(listener.config.activity, ImageUtils.createColorSwatch(listener.config.activity, listener.config.iconColor, 32))));
        // dialog is the list dialog passed in by the button callback; the views updated below
        // belong to the config activity, so closing it first does not affect them.
        dialog.dismiss();

        // Each icon is reloaded from its resource and tinted once. There is no try here, so any
        // failure propagates from onClick.
        listener.mediaImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_media_stream), listener.config.iconColor));
        listener.ringerImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_ringer_white), listener.config.iconColor));
        listener.notificationImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_notifications_white), listener.config.iconColor));
        listener.systemImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_android_white), listener.config.iconColor));
        listener.callImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_call_white), listener.config.iconColor));
        listener.alarmImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_alarm_white), listener.config.iconColor));
    }
}
