/*
 * Handles a tap on a row of the background color list. A preset row parses its color string into
 * config.backgroundColor and redraws both background images. The extra last row opens a
 * ColorPickerDialog seeded with the current color's red, green and blue, and its result arrives in
 * BackgroundColorPickerCallback.
 */
package com.zennera.precisevolume.activities;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.precisevolume.ItemClickSupport;

import unnamed.ColorPickerDialog;
import unnamed.ImageUtils;

class BackgroundColorItemClickListener implements ItemClickSupport.OnItemClickListener {
    final BackgroundColorClickListener listener;
    final AlertDialog dialog;
    BackgroundColorItemClickListener(BackgroundColorClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override
    public void onItemClicked(RecyclerView recyclerView, int index, View view) {
        // The position after the last color opens the custom color picker
        if (index != listener.colorValues.length) {
            try {
                // Parsing comes first, so an unparseable string throws before the field changes;
                // the exception is swallowed and the list still closes below.
                listener.config.backgroundColor = Color.parseColor(listener.colorValues[index]);
                listener.backgroundColorPreview.setImageDrawable(new BitmapDrawable(listener.config.getResources(), ImageUtils.toBitmap(listener.config.activity, ImageUtils.createColorSwatch(listener.config.activity, listener.config.backgroundColor, 32))));
                listener.backgroundColorImage.setImageBitmap(VolumeControlsAppWidgetConfig.createColorBitmap(listener.config.backgroundColor));
            } catch (Exception e) {

            }
        } else {
            int color = listener.config.backgroundColor;
            // Split the ARGB int into channels and drop alpha: 0xFF595959 gives r = g = b = 0x59
            // (89) as the picker's starting color.
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = (color >> 0) & 0xFF;
            ColorPickerDialog colorPicker = new ColorPickerDialog(listener.config.activity, r, g, b);
            colorPicker.setCallback(new BackgroundColorPickerCallback(this, colorPicker));
            colorPicker.show();
        }
        // Runs on both branches, so after a custom-color tap only the picker stays open.
        dialog.dismiss();

    }
}
