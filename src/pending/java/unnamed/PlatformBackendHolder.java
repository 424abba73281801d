/*
 * Chooses a Backend implementation at construction from the runtime: PrimaryBackend when
 * PlatformCheck matches, u1 on a runtime whose java.vendor is "The Android Project", and otherwise
 * FallbackBackend with 28.
 */
package unnamed;

public final class PlatformBackendHolder {
    /**
     * DEFAULT wraps spec 26 and EMPTY a (0, 0) pair; each runs the backend selection once at class
     * load.
     */
    public static final PlatformBackendHolder DEFAULT = new PlatformBackendHolder(new NumberedSpec(26));
    public static final PlatformBackendHolder EMPTY = new PlatformBackendHolder(new PairedSpec(0, 0));
    public final Backend delegate;

    static {
        // These variants are built once and not kept.
        new PlatformBackendHolder(new PairedSpec(2, 0));
        new PlatformBackendHolder(new PairedSpec(1, 0));
        new PlatformBackendHolder(new NumberedSpec(27));
        new PlatformBackendHolder(new NumberedSpec(29));
        new PlatformBackendHolder(new NumberedSpec(28));
    }

    public PlatformBackendHolder(BackendSpec spec) {
        if (PlatformCheck.matches()) {
            this.delegate = new PrimaryBackend(spec);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.delegate = new com.google.android.gms.internal.ads.u1(spec);
        } else {
            this.delegate = new FallbackBackend(spec, 28);
        }
    }
}
