/*
 * Neutral-button handler of the background list dialog: puts config.backgroundColor back to the
 * default and redraws both background images with it.
 */
package com.zennera.precisevolume.activities;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import android.content.DialogInterface;

import unnamed.ImageUtils;

class BackgroundColorResetCallback implements DialogInterface.OnClickListener {
    final BackgroundColorClickListener listener;
    BackgroundColorResetCallback(BackgroundColorClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // #FFFFFF is the same default that onCreate and updateWidget use when no background color
        // has been set.
        listener.config.backgroundColor = Color.parseColor("#FFFFFF");
        listener.backgroundColorPreview.setImageDrawable(new BitmapDrawable(listener.config.getResources(), ImageUtils.toBitmap(listener.config.activity, ImageUtils.createColorSwatch(listener.config.activity, listener.config.backgroundColor, 32))));
        listener.backgroundColorImage.setImageBitmap(VolumeControlsAppWidgetConfig.createColorBitmap(listener.config.backgroundColor));
        // dialog is the list dialog itself, handed in by the button callback.
        dialog.dismiss();
    }
}
