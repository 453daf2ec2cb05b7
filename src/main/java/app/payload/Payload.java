package app.payload;

/**
 * The event a MessageEnvelope carries. It declares no fields of its own, so it encodes as an empty
 * message.
 */
public final class Payload {
}
