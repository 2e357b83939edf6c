/*
 * Writes an identifier report for the Firebase encoders library. encode casts the value to
 * IdentifierInfo and adds its identifier under the "identifier" field. INSTANCE is a shared
 * encoder that holds no state.
 */
package app.crashreport.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(IDENTIFIER_KEY, ((IdentifierInfo) ((IdentifierReport) value)).identifier);
    }
}
