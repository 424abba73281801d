/*
 * Supplies schema info for classes assignable to i5. isSupported tests the same condition that
 * getMessageInfo requires.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageSchemaInfo getMessageInfo(Class type) {
        // Unsupported classes fail with IllegalArgumentException naming the class.
        if(!com.google.android.gms.internal.ads.i5.class.isAssignableFrom(type)) {
            String name = type.getName();
            throw new IllegalArgumentException((name.length() == 0 ? new String("Unsupported message type: ") : "Unsupported message type: " + name));
        }
        try {
            // The result of s is cast to MessageSchemaInfo. Any exception, including a failed
            // cast, is wrapped in a RuntimeException that keeps the cause.
            return (MessageSchemaInfo)com.google.android.gms.internal.ads.i5.g(type.asSubclass(com.google.android.gms.internal.ads.i5.class)).s(null, 3);
        }
        catch(Exception e) {
            String name = type.getName();
            StringBuilder message = new StringBuilder("Unable to get message info for ");
            throw new RuntimeException((name.length() == 0 ? new String(message.toString()) : "Unable to get message info for " + name), e);
        }
    }

    @Override
    public final boolean isSupported(Class type) {
        return com.google.android.gms.internal.ads.i5.class.isAssignableFrom(type);
    }
}
