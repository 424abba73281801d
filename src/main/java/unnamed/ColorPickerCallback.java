/*
 * Receives the packed colour that the picker hands over when OK is pressed.
 */
package unnamed;

public interface ColorPickerCallback {
    void onColorChosen(int color);
}
