/*
 * Receives the color chosen in the custom picker opened from the background list. It stores the
 * color in config.backgroundColor, redraws the preview swatch and background image reached through
 * itemListener.listener, then closes picker.
 */
package com.zennera.precisevolume.activities;

import android.graphics.drawable.BitmapDrawable;

import unnamed.ColorPickerCallback;
import unnamed.ColorPickerDialog;
import unnamed.ImageUtils;

class BackgroundColorPickerCallback implements ColorPickerCallback {
    final BackgroundColorItemClickListener itemListener;
    final ColorPickerDialog picker;
    BackgroundColorPickerCallback(BackgroundColorItemClickListener itemClickListener, ColorPickerDialog picker) {
        this.itemListener = itemClickListener;
        this.picker = picker;
    }
    @Override
    public void onColorChosen(int selectedColor) {
        try {
            // Set before the redraws because both of them read the field back.
            itemListener.listener.config.backgroundColor = selectedColor;
            itemListener.listener.backgroundColorPreview.setImageDrawable(new BitmapDrawable(itemListener.listener.config.getResources(), ImageUtils.toBitmap(itemListener.listener.config.activity, ImageUtils.createColorSwatch(itemListener.listener.config.activity, itemListener.listener.config.backgroundColor, 32))));
            itemListener.listener.backgroundColorImage.setImageBitmap(VolumeControlsAppWidgetConfig.createColorBitmap(itemListener.listener.config.backgroundColor));
            picker.dismiss();
        } catch (Exception e) {

        }
        // Runs even when a redraw threw, so the picker closes either way.
        picker.dismiss();
    }
}
