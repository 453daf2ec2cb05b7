package app.payload;

import com.google.firebase.messaging.g0_2;

import encoding.ProtoTag;

/**
 * Immutable holder for a single Payload, built through Builder; the payload is set only at
 * construction.
 */
public final class MessageEnvelope
{
    public static final class Builder
    {
        private Payload payload = null;

        /**
         * Package-private, so callers outside the package start from newBuilder().
         */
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
     * Built with no payload set, so its getPayload() returns null.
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
     * The tag number assigns this field its position in the encoded form.
     */
    @ProtoTag(tag = 1)
    public Payload getPayload() {
        return payload;
    }

    public byte[] toByteArray() {
        return g0_2.a(this);
    }
}
