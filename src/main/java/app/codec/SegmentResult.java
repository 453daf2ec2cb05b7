/*
 * Immutable pair returned after each mode pass; the one-argument constructor leaves the segment
 * null, so test getSegment for null before reading it.
 */
package app.codec;

/**
 * What one pass of a mode gave: the decoded segment (null while the chunk goes on) and whether
 * the chunk ended.
 */
final class SegmentResult {

    private final DecodedSegment segment;
    private final boolean end;

    SegmentResult(boolean end) {
        this(null, end);
    }

    SegmentResult(DecodedSegment segment, boolean end) {
        this.segment = segment;
        this.end = end;
    }

    DecodedSegment getSegment() {
        return segment;
    }

    boolean isEnd() {
        return end;
    }
}
