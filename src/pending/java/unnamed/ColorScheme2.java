/*
 * Value class holding twelve colors, with equality and hashing both defined over all twelve
 * fields. A field added to one of the two methods must also be added to the other, or equal
 * schemes could hash differently.
 */
package unnamed;

public final class ColorScheme2 {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long background;
    public final long outline;
    public final long accent;
    public final long highlight;
    public final long disabled;
    public final long hint;
    public final long error;
    public final long shadow;

    /**
     * Stores each argument unchanged, in the same order as the fields.
     */
    public ColorScheme2(long primary, long secondary, long tertiary, long surface, long background, long outline, long accent, long highlight, long disabled, long hint, long error, long shadow) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.background = background;
        this.outline = outline;
        this.accent = accent;
        this.highlight = highlight;
        this.disabled = disabled;
        this.hint = hint;
        this.error = error;
        this.shadow = shadow;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof ColorScheme2)) {
            return false;
        }
        ColorScheme2 other = (ColorScheme2) object;
        // Compares each of the twelve fields with ColorValue.equalsValue, in order from primary to
        // shadow, and returns false at the first mismatch.
        if (!ColorValue.equalsValue(this.primary, other.primary) || !ColorValue.equalsValue(this.secondary, other.secondary) || !ColorValue.equalsValue(this.tertiary, other.tertiary) || !ColorValue.equalsValue(this.surface, other.surface) || !ColorValue.equalsValue(this.background, other.background) || !ColorValue.equalsValue(this.outline, other.outline) || !ColorValue.equalsValue(this.accent, other.accent) || !ColorValue.equalsValue(this.highlight, other.highlight) || !ColorValue.equalsValue(this.disabled, other.disabled) || !ColorValue.equalsValue(this.hint, other.hint) || !ColorValue.equalsValue(this.error, other.error) || !ColorValue.equalsValue(this.shadow, other.shadow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.STABLE;
        // Starts from Long.hashCode(primary) * 31, then passes the running value through
        // HashHelper.mix with each next field, from secondary to error, and 31.
        // Long.hashCode(shadow) is added at the end. Because the fields are folded in order,
        // swapping two colors generally changes the hash.
        return Long.hashCode(this.shadow) + HashHelper.mix(this.error, HashHelper.mix(this.hint, HashHelper.mix(this.disabled, HashHelper.mix(this.highlight, HashHelper.mix(this.accent, HashHelper.mix(this.outline, HashHelper.mix(this.background, HashHelper.mix(this.surface, HashHelper.mix(this.tertiary, HashHelper.mix(this.secondary, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
