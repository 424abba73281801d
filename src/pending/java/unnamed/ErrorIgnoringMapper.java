package unnamed;

public final class ErrorIgnoringMapper implements AsyncTransform {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    public static final ErrorIgnoringMapper INSTANCE = new ErrorIgnoringMapper();

    @Override
    public final AsyncResult apply(Object obj) {
        // the failure is dropped and replaced by an empty result
        Throwable error = (Throwable) obj;
        return com.google.android.gms.internal.ads.c.x0(null);
    }
}
