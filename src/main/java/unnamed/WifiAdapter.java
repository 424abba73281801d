package unnamed;

import android.content.Context;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.WifiObject;

import java.util.ArrayList;

/** Saved Wi-Fi networks by SSID, without the quotes Android puts around it, then the add row. */
public class WifiAdapter extends LegacyListAdapter<WifiObject> {
    public int theme = 0;

    public WifiAdapter(Context context, ArrayList<WifiObject> networks) {
        super(context, networks, context.getString(R.string.info_add_wifi_network));
    }

    @Override
    protected CharSequence title(WifiObject item, int position) {
        String name = item.strings == null || item.strings.get("name") == null ? "" : item.strings.get("name");
        if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
            name = name.substring(1, name.length() - 1);
        }
        return name;
    }
}
