package com.zennera.precisevolume;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stores Java-serializable objects in string preferences: the serialized bytes are written as
 * letters, two per byte ('a' plus each half byte).
 */
public final class ObjectSerializer {
    private ObjectSerializer() {
    }

    public static String serialize(Object obj) throws IOException {
        if (obj == null) return "";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(obj);
        out.close();
        return encodeBytes(bytes.toByteArray());
    }

    /** Null for a null or empty string. */
    public static Object deserialize(String str) throws IOException, ClassNotFoundException {
        if (str == null || str.length() == 0) return null;
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(decodeBytes(str)));
        return in.readObject();
    }

    static String encodeBytes(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append((char) (((b >> 4) & 0xF) + 'a'));
            builder.append((char) ((b & 0xF) + 'a'));
        }
        return builder.toString();
    }

    static byte[] decodeBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (((str.charAt(2 * i) - 'a') << 4) + (str.charAt(2 * i + 1) - 'a'));
        }
        return bytes;
    }
}
