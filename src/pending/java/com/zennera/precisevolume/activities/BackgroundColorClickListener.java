package com.zennera.precisevolume.activities;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zennera.precisevolume.R;

import unnamed.ColorListAdapter;
import unnamed.ItemClickSupport;

/**
 * Opens the background colour list. It keeps the swatch view and the preview background image so
 * the dialog callbacks can update both.
 */
class BackgroundColorClickListener implements View.OnClickListener {
    final VolumeControlsAppWidgetConfig config;
    final ImageView backgroundColorPreview;
    final ImageView backgroundColorImage;
    final String[] colorNames;
    final String[] colorValues;

    BackgroundColorClickListener(VolumeControlsAppWidgetConfig config, ImageView backgroundColorPreview, ImageView backgroundColorImage, String[] colorNames, String[] colorValues) {
        this.config = config;
        this.backgroundColorPreview = backgroundColorPreview;
        this.backgroundColorImage = backgroundColorImage;
        this.colorNames = colorNames;
        this.colorValues = colorValues;
    }

    @Override
    public void onClick(View v) {
        final MaterialDialog dialog = new MaterialDialog.Builder(config.activity)
                .Q(R.string.info_background_color_title)
                .customView(R.layout.basic_dialog_layout, false)
                .F(R.string.action_default)
                .I(new BackgroundColorResetCallback(this))
                .c();
        // The list view comes from the dialog's custom layout, not from the activity.
        final RecyclerView recyclerView = (RecyclerView) dialog.l().findViewById(R.id.md_list);

        ColorListAdapter adapter = new ColorListAdapter(config.activity, colorNames, colorValues);
        adapter.selectable = true;
        adapter.selectedColor = Color.parseColor("#595959");
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(config.activity));
        // A fresh adapter and listener are attached per opening, tied to this dialog instance so
        // item clicks can dismiss it.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new BackgroundColorItemClickListener(this, dialog));
        dialog.show();
    }
}
