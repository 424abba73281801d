/*
 * Holds three collaborators. The constructor takes the concrete implementations but exposes them
 * through their interface types.
 */
package unnamed;

public final class Dependencies {
    public final PrimarySource primary;
    public final SecondarySource secondary;
    public final SettingsBundle settings;

    public Dependencies(PrimarySourceImpl primary, SecondarySourceImpl secondary, SettingsBundle settings) {
        this.primary = primary;
        this.secondary = secondary;
        this.settings = settings;
    }
}
