/*
 * Lists the saved Bluetooth devices through LegacyListAdapter, passing it the add-device label as
 * the extra row. Each device row reads its name and address from the device's strings map.
 */
package unnamed;

import android.content.Context;

import com.zennera.precisevolume.BluetoothObject;
import com.zennera.precisevolume.R;

import java.util.ArrayList;

/** Saved Bluetooth devices by name and address, then the add row. */
public class BluetoothDeviceAdapter extends LegacyListAdapter<BluetoothObject> {
    public int themeMode = 0;

    public BluetoothDeviceAdapter(Context context, ArrayList<BluetoothObject> devices) {
        super(context, devices, context.getString(R.string.info_add_bluetooth_device));
    }

    @Override
    protected CharSequence title(BluetoothObject item, int position) {
        // A device whose strings map is null gets an empty title here and a null subtitle below,
        // instead of throwing.
        return item.strings == null ? "" : item.strings.get("name");
    }

    @Override
    protected CharSequence subtitle(BluetoothObject item, int position) {
        return item.strings == null ? null : item.strings.get("address");
    }
}
