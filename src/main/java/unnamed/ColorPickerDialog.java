/*
 * Builds the picker's view in code: a preview strip, three SeekBars for red, green and blue, then
 * an OK button. The rgb array is the only state. Each slider writes its channel into rgb and
 * repaints the preview from getColor, and OK passes getColor to the callback. The OK handler does
 * not dismiss the dialog itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.zennera.precisevolume.R;

/**
 * Picks a colour with red, green and blue sliders over a preview; OK hands it to the callback.
 */
public class ColorPickerDialog extends Dialog {
    private ColorPickerCallback callback;
    private final int[] rgb;
    private final View preview;

    public ColorPickerDialog(Context context, int red, int green, int blue) {
        super(context);
        // Callers pass each channel in the sliders' range of 0 to 255.
        rgb = new int[]{red, green, blue};
        setTitle(R.string.action_custom_color);
        // Padding and preview height are given in dp and multiplied by density to get pixels, so
        // 16 dp at density 2.0 becomes 32 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * density);
        layout.setPadding(padding, padding, padding, padding);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        for (int i = 0; i < 3; i++) {
            // A final copy of the index lets each listener write its own slot of rgb.
            final int channel = i;
            SeekBar slider = new SeekBar(context);
            slider.setMax(255);
            slider.setProgress(rgb[i]);
            // The listener is attached after setProgress, so the starting position fires no
            // callback.
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    rgb[channel] = progress;
                    preview.setBackgroundColor(getColor());
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(slider);
        }
        Button ok = new Button(context);
        ok.setText(R.string.action_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, OK does nothing.
                if (callback != null) callback.onColorChosen(getColor());
            }
        });
        layout.addView(ok);
        // Paints the starting colour, since no slider callback has run yet.
        preview.setBackgroundColor(getColor());
        setContentView(layout);
    }

    public int getColor() {
        // Color.rgb packs the channels with alpha 0xFF, so the chosen colour is always opaque.
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }
}
