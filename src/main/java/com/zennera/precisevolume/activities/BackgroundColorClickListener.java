/*
 * Lets the user pick the widget's background color from a dialog of preset colors. A row tap goes
 * to BackgroundColorItemClickListener, which applies a preset or opens a ColorPickerDialog whose
 * BackgroundColorPickerCallback applies the picked color; the neutral button goes to
 * BackgroundColorResetCallback. Each of these writes config.backgroundColor and redraws the two
 * image views held here, so the choice lives only in the config activity's field until its save
 * button stores it.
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

class BackgroundColorClickListener implements View.OnClickListener {
    final VolumeControlsAppWidgetConfig config;
    final ImageView backgroundColorPreview;
    final ImageView backgroundColorImage;
    /**
     * Parallel to colorValues: the item listener indexes colorValues with the tapped row position,
     * so entry i of both arrays must describe the same color.
     */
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
        // Inflated with no parent because the dialog hosts the view; the list inside it is found
        // below by R.id.md_list.
        final View customView = config.getLayoutInflater().inflate(R.layout.basic_dialog_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(config.activity)
                .setTitle(R.string.info_background_color_title)
                .setView(customView)
                .setNeutralButton(R.string.action_default, new BackgroundColorResetCallback(this))
                .create();
        final RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.md_list);

        ColorListAdapter adapter = new ColorListAdapter(config.activity, colorNames, colorValues);
        adapter.selectable = true;
        // The highlight value is fixed at #595959 rather than read from config.backgroundColor.
        adapter.selectedColor = Color.parseColor("#595959");
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(config.activity));
        // The dialog is created but not yet shown, so the item listener can keep it and close it
        // after a choice.
        ItemClickSupport.addTo(recyclerView)
                .setOnItemClickListener(new BackgroundColorItemClickListener(this, dialog));
        dialog.show();
    }
}
