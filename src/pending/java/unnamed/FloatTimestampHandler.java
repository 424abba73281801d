/*
 * Abstract base class; subclasses implement handle, which receives a float, a long and a
 * TimestampListener.
 */
package unnamed;

public abstract class FloatTimestampHandler {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public FloatTimestampHandler() {
        int mode = TimestampDefaults.MODE;
    }

    public abstract void handle(float oldValue, long newValue, TimestampListener dateFormatter);
}
