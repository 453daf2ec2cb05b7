/*
 * An immutable message that holds one Payload. It is built through Builder and turned into
 * protobuf bytes by the Firebase proto encoder, which reads the annotated getter.
 */
package app.payload;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import com.google.firebase.encoders.proto.Protobuf;

public final class MessageEnvelope
{
    public static final class Builder
    {
        private Payload payload = null;

        Builder() {
        }

        public Builder setPayload(Payload payload) {
            this.payload = payload;
            return this;
        }

        public MessageEnvelope build() {
            return new MessageEnvelope(payload);
        }
    }

    private final Payload payload;
    /**
     * An envelope with a null payload, built once when the class loads.
     */
    private static final MessageEnvelope defaultInstance
            = new Builder().build();

    MessageEnvelope(Payload payload)
    {
        this.payload = payload;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Tells the proto encoder to write the payload as field number 1.
     */
    @Protobuf(tag = 1)
    public Payload getPayload() {
        return payload;
    }

    public byte[] toByteArray() {
        return ProtoEncoderDoNotUse.encode(this);
    }
}
