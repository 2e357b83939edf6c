/*
 * Writes one rollout assignment for the Firebase encoders library. encode casts the value to
 * RolloutAssignment and adds rolloutVariant, parameterKey, parameterValue and templateVersion, in
 * that order. INSTANCE is a shared stateless encoder.
 */
package app.crashreport.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutVariantEncoder implements ObjectEncoder {
    public static final RolloutVariantEncoder INSTANCE = new RolloutVariantEncoder();
    public static final FieldDescriptor ROLLOUT_VARIANT_KEY = FieldDescriptor.of("rolloutVariant");
    public static final FieldDescriptor PARAMETER_KEY_KEY = FieldDescriptor.of("parameterKey");
    public static final FieldDescriptor PARAMETER_VALUE_KEY = FieldDescriptor.of("parameterValue");
    public static final FieldDescriptor TEMPLATE_VERSION_KEY = FieldDescriptor.of("templateVersion");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // The value must be a RolloutAssignment, or the cast fails before anything is written.
        RolloutAssignment rolloutAssignment = (RolloutAssignment) ((RolloutAssignmentReport) value);
        // rolloutVariant is a nested value, so the context encodes it with the encoder registered
        // for its type rather than as a plain field.
        context.add(ROLLOUT_VARIANT_KEY, rolloutAssignment.rolloutVariant);
        context.add(PARAMETER_KEY_KEY, rolloutAssignment.parameterKey);
        context.add(PARAMETER_VALUE_KEY, rolloutAssignment.parameterValue);
        context.add(TEMPLATE_VERSION_KEY, rolloutAssignment.templateVersion);
    }
}
