package np;

/**
 * Stand-in for the NPFog resource-id obfuscator (np.NPFog), which no package registry serves.
 * It hands the value on undecoded.
 */
public final class NPFog {
    private NPFog() {
    }

    public static int d(int value) {
        return value;
    }
}
