/*
 * Keeps one change listener per preferences file name and attaches it to that file when the name
 * is first registered. Registering the same name again does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreferenceRegistry {
    public final Context context;
    public final ChangeHandler handler;
    public final HashMap listeners = new HashMap<>();
    public final ArrayList callbacks = new ArrayList<>();

    public PreferenceRegistry(Context context, ChangeHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Runs under the instance lock, so two threads cannot both attach a listener for the same
     * name. The name "__default__" selects the default shared preferences; any other name goes to
     * getSharedPreferences with mode 0.
     */
    public final void registerFile(String str) {
        synchronized (this) {
            if (this.listeners.containsKey(str)) {
                return;
            }
            // "__default__" selects the app's default preferences file
            SharedPreferences sharedPreferences = (str != "__default__" && (str == null || !str.equals("__default__"))) ? this.context.getSharedPreferences(str, 0) : PreferenceManager.getDefaultSharedPreferences(this.context);
            PreferenceListener listener = new PreferenceListener(0, this, str);
            // The map also holds the listener. SharedPreferences keeps only a weak reference to
            // its listeners, so this strong reference stops the listener from being collected.
            this.listeners.put(str, listener);
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
