/*
 * Handles a tap in the icon color list. A preset row sets config.iconColor from its color string,
 * redraws the swatch, closes the list and retints the six stream icons. The extra last row closes
 * the list and opens a ColorPickerDialog seeded with the current icon color; its result goes to
 * IconColorPickerCallback.
 */
package com.zennera.precisevolume.activities;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.R;

import unnamed.ColorPickerDialog;
import unnamed.ImageUtils;

class IconColorItemClickListener implements ItemClickSupport.OnItemClickListener {
    final IconColorClickListener listener;
    final AlertDialog dialog;
    IconColorItemClickListener(IconColorClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override
    public void onItemClicked(RecyclerView recyclerView, int index, View view) {
        // The position after the last color opens the custom color picker
        if (index != listener.colorValues.length) {
            try {
                // An unparseable string throws before the field is written, and the exception is
                // swallowed, so the icons below are retinted with the previous color.
                listener.config.iconColor = Color.parseColor(listener.colorValues[index]);
                listener.iconColorPreview.setImageDrawable(new BitmapDrawable(listener.config.getResources(), ImageUtils.toBitmap(listener.config.activity, ImageUtils.createColorSwatch(listener.config.activity, listener.config.iconColor, 32))));
            } catch (Exception e) {

            }
            // The dismissal sits before the retint and outside the try, so the list closes even if
            // the swatch redraw failed.
            dialog.dismiss();

            // Each icon is reloaded from its resource rather than retinting the current image.
            // Tinting multiplies channels, so a second pass would compound: a 0x59 channel would
            // become 0x59 × 0x59 / 255 ≈ 0x1F.
            listener.mediaImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_media_stream), listener.config.iconColor));
            listener.ringerImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_ringer_white), listener.config.iconColor));
            listener.notificationImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_notifications_white), listener.config.iconColor));
            listener.systemImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_android_white), listener.config.iconColor));
            listener.callImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_call_white), listener.config.iconColor));
            listener.alarmImage.setImageBitmap(VolumeControlsAppWidgetConfig.tintBitmap(VolumeControlsAppWidgetConfig.loadDrawableBitmap(listener.config.activity, R.drawable.ic_alarm_white), listener.config.iconColor));
        } else {
            // Channels come from the ARGB int with alpha dropped; 0xFF595959 gives 89, 89, 89 as
            // the picker's start.
            int color = listener.config.iconColor;
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;
            ColorPickerDialog colorPicker = new ColorPickerDialog(listener.config.activity, r, g, b);
            colorPicker.setCallback(new IconColorPickerCallback(this, colorPicker));
            colorPicker.show();
            dialog.dismiss();
        }
    }
}
