/*
 * Writes a rollout-assignments report for the Firebase encoders library. encode casts the value to
 * AssignmentsList and adds its assignments list under the "assignments" field. INSTANCE is a
 * shared stateless encoder.
 */
package app.crashreport.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ObjectEncoderContext) context).add(ASSIGNMENTS_KEY, ((AssignmentsList) ((AssignmentsReport) value)).assignments);
    }
}
