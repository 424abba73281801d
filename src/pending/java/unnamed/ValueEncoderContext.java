/*
 * Encoder context that accepts exactly one value and passes it to the ObjectEncoder along with the
 * current field descriptor and null flag.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements EncoderContext {
    public final ObjectEncoder objectEncoder;
    public FieldDescriptor objectContext = null;
    public boolean nullValue = false;
    public boolean valueEncoded = false;

    public ValueEncoderContext(ObjectEncoder objectEncoder) {
        this.objectEncoder = objectEncoder;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext addString(String str) throws IOException {
        // Any second add, of either kind, throws EncodingException; the flag is set before
        // encoding, so even an encode that fails uses up the context.
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        this.objectEncoder.encodeString(this.objectContext, str, this.nullValue);
        return this;
    }

    @Override // unnamed.EncoderContext
    public final EncoderContext addBoolean(boolean value) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
        // Booleans are sent as int 1 or 0 through encodeInt.
        this.objectEncoder.encodeInt(this.objectContext, value ? 1 : 0, this.nullValue);
        return this;
    }
}
