/*
 * Writes a content report for the Firebase encoders library. encode casts the value to
 * ContentRecord and adds its content under the "content" field. INSTANCE is a single shared
 * encoder that holds no state.
 */
package app.crashreport.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ContentEncoder implements ObjectEncoder {
    public static final ContentEncoder INSTANCE = new ContentEncoder();
    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(CONTENT_KEY, ((ContentRecord) ((ContentReport) value)).content);
    }
}
