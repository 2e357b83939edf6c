/*
 * Writes platform details for the Firebase encoders library. encode casts the value to
 * PlatformInfo and adds four fields in a fixed order: platform, version, buildVersion and
 * jailbroken. INSTANCE is a shared stateless encoder.
 */
package app.crashreport.model;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PlatformEncoder implements ObjectEncoder {
    /**
     * The descriptor names are the keys in the encoded output, so renaming one changes the output
     * format.
     */
    public static final PlatformEncoder INSTANCE = new PlatformEncoder();
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        // The value must be a PlatformInfo; any other PlatformReport fails this cast before any
        // field is written.
        PlatformInfo platformInfo = (PlatformInfo) ((PlatformReport) value);
        context.add(PLATFORM_KEY, platformInfo.platform);
        context.add(VERSION_KEY, platformInfo.version);
        context.add(BUILD_VERSION_KEY, platformInfo.buildVersion);
        context.add(JAILBROKEN_KEY, platformInfo.jailbroken);
    }
}
