/*
 * Lists the Bluetooth mode titles with the descriptions that share their index, and gives
 * LegacyListAdapter no extra row text.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

/** The Bluetooth modes with their short descriptions; a row's position is its mode. */
public class BluetoothModeAdapter extends LegacyListAdapter<String> {
    private final String[] descriptions;

    public BluetoothModeAdapter(Context context, String[] titles, String[] descriptions) {
        super(context, Arrays.asList(titles), null);
        this.descriptions = descriptions;
    }

    @Override
    protected CharSequence title(String item, int position) {
        return item;
    }

    @Override
    protected CharSequence subtitle(String item, int position) {
        // A title past the end of descriptions gets no subtitle. With three titles and two
        // descriptions, position 2 shows its title alone.
        return position < descriptions.length ? descriptions[position] : null;
    }
}
