/*
 * Matches the leading bytes of an okio Buffer against the integer trie of an Options set, without
 * consuming them, and returns the index of the deepest option reached. It walks the buffer's
 * circular segment list in step with the trie nodes. Scan nodes compare a fixed run of bytes, and
 * select nodes pick one of several next bytes. Each node yields either a final option index or the
 * negated trie offset of the next node.
 */
package app.okio;

import org.jetbrains.annotations.NotNull;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BufferSelectUtil {
    static {
        // Encodes the hex digit table once at class load
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
    }

    // Walks the options trie along the buffer's bytes; returns the matched index,
    // -1 when nothing matches, or -2 for a truncated match when selectTruncated is set
    public static final int select(@NotNull Buffer buffer, @NotNull Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment s_head = buffer.head;
        // An empty buffer has no head segment, so nothing can match and the truncated flag alone
        // decides the answer.
        if (s_head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = s_head.data;
        int bufferPos = s_head.pos;
        int bufferLimit = s_head.limit;
        int[] trie = options.getTrie$okio();
        Segment s_segment = s_head;
        int result = -1;
        int pos = 0;
        navigate:
        while (true) {
            int pos2 = pos + 1;
            // Each node starts with two ints: a negative scan length or a positive choice count,
            // then the option index that ends at this node, or -1.
            int trieIndex = trie[pos];
            int pos3 = pos2 + 1;
            int possibleResult = trie[pos2];
            // Remembering the last prefix that was itself an option lets a later mismatch still
            // return it.
            if (possibleResult != -1) {
                result = possibleResult;
            }
            // A null segment means every buffered byte has been used, so the trie walk is cut
            // short.
            if (s_segment == null) {
                break;
            }
            int nextStep;
            int nextBufferPos;
            if (trieIndex < 0) {
                // Scan node: a run of bytes that must all match
                int trieLimit = pos3 + (trieIndex * (-1));
                int triePos = pos3;
                while (true) {
                    nextBufferPos = bufferPos + 1;
                    int currentByte = data[bufferPos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (currentByte != trie[triePos]) {
                        return result;
                    }
                    boolean lastByteMatch = nextTriePos == trieLimit;
                    if (nextBufferPos == bufferLimit) {
                        Intrinsics.checkNotNull(s_segment);
                        s_segment = s_segment.next;
                        Intrinsics.checkNotNull(s_segment);
                        nextBufferPos = s_segment.pos;
                        data = s_segment.data;
                        bufferLimit = s_segment.limit;
                        // Segments form a ring, so coming back to head means the data ran out; if
                        // that happens partway through the run, the match is truncated.
                        if (s_segment == s_head) {
                            if (!lastByteMatch) {
                                break navigate;
                            }
                            s_segment = null;
                        }
                    }
                    if (lastByteMatch) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    bufferPos = nextBufferPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select node: one byte chosen among several alternatives
                nextBufferPos = bufferPos + 1;
                int currentByte = data[bufferPos] & 0xff;
                // The node lists trieIndex candidate bytes followed by the same number of next
                // steps, so a match at trieIndex2 reads its step trieIndex slots later.
                int trieLimit2 = pos3 + trieIndex;
                int trieIndex2 = pos3;
                while (true) {
                    if (trieIndex2 == trieLimit2) {
                        return result;
                    }
                    if (currentByte == trie[trieIndex2]) {
                        nextStep = trie[trieIndex2 + trieIndex];
                        if (nextBufferPos == bufferLimit) {
                            s_segment = s_segment.next;
                            Intrinsics.checkNotNull(s_segment);
                            nextBufferPos = s_segment.pos;
                            data = s_segment.data;
                            bufferLimit = s_segment.limit;
                            if (s_segment == s_head) {
                                s_segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex2++;
                }
            }
            // A non-negative step is the matched option's index; a negative one is the negated
            // trie offset of the next node.
            if (nextStep >= 0) {
                return nextStep;
            }
            pos = -nextStep;
            bufferPos = nextBufferPos;
        }
        // The buffer ended before the trie did, so a longer option could still match if more bytes
        // followed.
        if (selectTruncated) {
            return -2;
        }
        return result;
    }
}
