/*
 * Writes a rollout's identity for the Firebase encoders library. encode casts the value to
 * RolloutId and adds its rolloutId and variantId, in that order. INSTANCE is a shared stateless
 * encoder.
 */
package app.crashreport.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutIdEncoder implements ObjectEncoder {
    public static final RolloutIdEncoder INSTANCE = new RolloutIdEncoder();
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // The value must be a RolloutId, or the cast fails before either field is written to the
        // context.
        RolloutId rolloutId = (RolloutId) ((RolloutVariant) value);
        context.add(ROLLOUT_ID_KEY, rolloutId.rolloutId);
        context.add(VARIANT_ID_KEY, rolloutId.variantId);
    }
}
