/*
 * Encodes a CacheStats value as a protobuf message with two fields: its a value as
 * currentCacheSizeBytes under tag 1, and its b value as maxCacheSizeBytes under tag 2. The static
 * block builds both field descriptors once. The shared INSTANCE then receives the object and an
 * EncoderContext for each write.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class CacheStatsEncoder implements y21 {
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_DESCRIPTOR;
    public static final FieldDescriptor MAX_CACHE_SIZE_DESCRIPTOR;

    static {
        // Each descriptor carries a Protobuf annotation stored under its own annotation type. The
        // number passed to it is the field tag, and DEFAULT selects the default integer wire
        // encoding.
        Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation currentAnnotation = new com.google.firebase.encoders.proto.a(1, intEncoding);
        HashMap currentProperties = new HashMap<>();
        currentProperties.put(currentAnnotation.annotationType(), currentAnnotation);
        CURRENT_CACHE_SIZE_DESCRIPTOR = new FieldDescriptor("currentCacheSizeBytes", CalendarUtils.z(currentProperties));
        Protobuf.IntEncoding maxIntEncoding = Protobuf.IntEncoding.DEFAULT;
        Annotation maxAnnotation = new com.google.firebase.encoders.proto.a(2, maxIntEncoding);
        HashMap maxProperties = new HashMap<>();
        maxProperties.put(maxAnnotation.annotationType(), maxAnnotation);
        MAX_CACHE_SIZE_DESCRIPTOR = new FieldDescriptor("maxCacheSizeBytes", CalendarUtils.z(maxProperties));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        CacheStats cacheStats = (CacheStats) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.f(CURRENT_CACHE_SIZE_DESCRIPTOR, cacheStats.a);
        encoderContext.f(MAX_CACHE_SIZE_DESCRIPTOR, cacheStats.b);
    }
}
