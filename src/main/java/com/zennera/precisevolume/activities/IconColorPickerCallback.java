/*
 * Applies a color picked in the custom picker to the icons. It stores the color in
 * config.iconColor, redraws the swatch and closes picker. It then reloads and retints the six
 * stream icons through itemListener.listener.
 */
package com.zennera.precisevolume.activities;

import android.graphics.drawable.BitmapDrawable;

import com.zennera.precisevolume.R;

import unnamed.ColorPickerCallback;
import unnamed.ColorPickerDialog;
import unnamed.ImageUtils;

class IconColorPickerCallback implements ColorPickerCallback {
    final IconColorItemClickListener itemListener;
    final ColorPickerDialog picker;
    IconColorPickerCallback(IconColorItemClickListener itemClickListener, ColorPickerDialog picker) {
        this.itemListener = itemClickListener;
        this.picker = picker;
    }
    @Override
    public void onColorChosen(int selectedColor) {
        try {
            // Written first, because the swatch and all six retints read the field back.
            itemListener.listener.config.iconColor = selectedColor;
            itemListener.listener.iconColorPreview.setImageDrawable(new BitmapDrawable(itemListener.listener.config.getResources(), ImageUtils.toBitmap(itemListener.listener.config.activity, ImageUtils.createColorSwatch(itemListener.listener.config.activity, itemListener.listener.config.iconColor, 32))));
            picker.dismiss();
        } catch (Exception e) {

        }
        // Closes the picker even when the swatch redraw threw.
        picker.dismiss();

        // These lines are outside the try, so a failure here propagates from onColorChosen. As in
        // the item listener, each icon is rebuilt from its resource so tints don't compound.
        itemListener.listener.mediaImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(itemListener.listener.config.activity, R.drawable.ic_media_stream), itemListener.listener.config.iconColor));
        itemListener.listener.ringerImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(itemListener.listener.config.activity, R.drawable.ic_ringer_white), itemListener.listener.config.iconColor));
        itemListener.listener.notificationImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(itemListener.listener.config.activity, R.drawable.ic_notifications_white), itemListener.listener.config.iconColor));
        itemListener.listener.systemImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(itemListener.listener.config.activity, R.drawable.ic_android_white), itemListener.listener.config.iconColor));
        itemListener.listener.callImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(itemListener.listener.config.activity, R.drawable.ic_call_white), itemListener.listener.config.iconColor));
        itemListener.listener.alarmImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(itemListener.listener.config.activity, R.drawable.ic_alarm_white), itemListener.listener.config.iconColor));
    }
}
