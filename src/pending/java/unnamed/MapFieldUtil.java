/*
 * Static helpers over zzkd map fields: merging a source map into a target, creating an empty map,
 * marking a map immutable and testing for that. throwUnsupported always ends in NoSuchMethodError
 * once ComposerHelpers.check returns, and checkEntries does the same for any non-empty map.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkd;

import java.util.Map;

public final class MapFieldUtil {
    /**
     * Returns the map to keep, which is a different object from target when a copy was made, so
     * callers must store the result; an empty source returns target unchanged.
     */
    public static zzkd mergeMaps(Object target, Object source) {
        zzkd map = (zzkd) target;
        zzkd other = (zzkd) source;
        if (!other.isEmpty()) {
            // Copy an immutable target before writing into it.
            if (!map.e()) {
                map = map.b();
            }
            map.f();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }

    public static void throwUnsupported(Object obj) {
        ComposerHelpers.check(obj);
        throw new NoSuchMethodError();
    }

    public static void checkEntries(Object mapObject, Object metadata) {
        zzkd map = (zzkd) mapObject;
        ComposerHelpers.check(metadata);
        if (map.isEmpty()) {
            return;
        }
        // Throws on the very first entry, so the loop never gets past one iteration.
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            entry.getKey();
            entry.getValue();
            throw new NoSuchMethodError();
        }
    }

    public static zzkd emptyMap() {
        return zzkd.c.b();
    }

    public static void makeImmutable(Object obj) {
        ((zzkd) obj).d();
    }

    public static zzkd castMap(Object obj) {
        return (zzkd) obj;
    }

    /**
     * True exactly when e() returns false, the same test mergeMaps uses to decide whether to copy.
     */
    public static boolean isImmutable(Object obj) {
        return !((zzkd) obj).e();
    }
}
