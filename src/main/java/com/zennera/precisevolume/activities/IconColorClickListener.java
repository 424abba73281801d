/*
 * Opens the dialog of preset icon colors. Row taps go to IconColorItemClickListener, and the
 * neutral button goes to IconColorResetCallback. These handlers and the picker callback write
 * config.iconColor, redraw the swatch in iconColorPreview and retint all six stream icons held
 * here. It follows the background color flow, except that a change touches six icon views instead
 * of one background image.
 */
package com.zennera.precisevolume.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.R;

import unnamed.ColorListAdapter;

class IconColorClickListener implements View.OnClickListener {
    final VolumeControlsAppWidgetConfig config;
    final ImageView iconColorPreview;
    /**
     * The six preview stream icons; every icon color change reloads and retints all of them.
     */
    final ImageView mediaImage;
    final ImageView ringerImage;
    final ImageView notificationImage;
    final ImageView systemImage;
    final ImageView callImage;
    final ImageView alarmImage;
    /**
     * Parallel to colorValues by index, since the item listener reads colorValues with the tapped
     * row position.
     */
    final String[] colorNames;
    final String[] colorValues;

    IconColorClickListener(VolumeControlsAppWidgetConfig config, ImageView iconColorPreview, ImageView mediaImage, ImageView ringerImage, ImageView notificationImage, ImageView systemImage, ImageView callImage, ImageView alarmImage, String[] colorNames, String[] colorValues) {
        this.config = config;
        this.iconColorPreview = iconColorPreview;
        this.mediaImage = mediaImage;
        this.ringerImage = ringerImage;
        this.notificationImage = notificationImage;
        this.systemImage = systemImage;
        this.callImage = callImage;
        this.alarmImage = alarmImage;
        this.colorNames = colorNames;
        this.colorValues = colorValues;
    }

    @Override
    public void onClick(View v) {
        // Inflated without a parent since the dialog hosts it; the list inside is found by
        // R.id.md_list.
        final View customView = config.getLayoutInflater().inflate(R.layout.basic_dialog_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(config.activity)
                .setTitle(R.string.info_icon_color_title)
                .setView(customView)
                .setNeutralButton(R.string.action_default, new IconColorResetCallback(this))
                .create();
        final RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.md_list);

        ColorListAdapter adapter = new ColorListAdapter(config.activity, colorNames, colorValues);
        adapter.selectable = true;
        // Highlight value fixed at #595959, which is also the default icon color, rather than the
        // current iconColor.
        adapter.selectedColor = Color.parseColor("#595959");
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(config.activity));
        // The dialog is created but not shown yet, so the item listener can keep it and close it
        // after a choice.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new IconColorItemClickListener(this, dialog));
        dialog.show();
    }
}
