// Stand-in for firebase-messaging's ProtoEncoderDoNotUse (not served): writes an object's @Protobuf getters as protobuf bytes.
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.Protobuf;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ProtoEncoderDoNotUse {

    private ProtoEncoderDoNotUse() {
    }

    /** Encodes each non-null @Protobuf getter of value, in tag order; nested objects as messages. */
    public static byte[] encode(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Method> fields = new ArrayList<>();
        for (Method m : value.getClass().getMethods()) {
            if (m.getParameterTypes().length == 0 && m.getAnnotation(Protobuf.class) != null) {
                fields.add(m);
            }
        }
        fields.sort(Comparator.comparingInt(m -> m.getAnnotation(Protobuf.class).tag()));
        for (Method m : fields) {
            Object v;
            try {
                v = m.invoke(value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + m.getName(), e);
            }
            if (v == null) continue;
            int tag = m.getAnnotation(Protobuf.class).tag();
            // Doubles and floats are cut to whole numbers and written as varints here, whereas
            // protobuf writes them as fixed64 and fixed32.
            if (v instanceof Number || v instanceof Boolean || v instanceof Enum) {
                long n = v instanceof Boolean ? (((Boolean) v) ? 1 : 0)
                        : v instanceof Enum ? ((Enum<?>) v).ordinal() : ((Number) v).longValue();
                varint(out, ((long) tag << 3));
                varint(out, n);
            } else {
                byte[] bytes = v instanceof String ? ((String) v).getBytes(StandardCharsets.UTF_8)
                        : v instanceof byte[] ? (byte[]) v : encode(v);
                varint(out, ((long) tag << 3) | 2);
                varint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toByteArray();
    }

    private static void varint(ByteArrayOutputStream out, long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }
}
