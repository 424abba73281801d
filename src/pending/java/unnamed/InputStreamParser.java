package unnamed;

import java.io.InputStream;

public final class InputStreamParser implements AsyncTransform {
    public static final InputStreamParser INSTANCE = new InputStreamParser();

    @Override
    public final PendingResult parse(Object input) {
        // The cast rejects anything that is not a stream.
        InputStream stream = (InputStream) input;
        // The stream is not read. Every call returns a result built from null.
        return com.google.android.gms.internal.ads.c.x0(null);
    }
}
