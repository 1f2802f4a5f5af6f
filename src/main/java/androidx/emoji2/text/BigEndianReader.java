/*
 * Reads big-endian fields from a ByteBuffer. The constructor switches the passed buffer itself to
 * big-endian, so it keeps that byte order afterwards.
 */
package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a font's big-endian tables from a ByteBuffer (kind 0, the only one in use).
 */
public final class BigEndianReader {
    public final int kind;
    public final ByteBuffer buffer;

    public BigEndianReader(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /** Skips n bytes. */
    public void skip(int n) {
        // Moving past the buffer's limit makes position throw IllegalArgumentException.
        buffer.position(buffer.position() + n);
    }

    /** Reads an unsigned 32-bit value. */
    public long readUnsignedInt() {
        // The mask keeps the value unsigned: bytes FF FF FF FF read as int -1 and come back as
        // 4294967295.
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
