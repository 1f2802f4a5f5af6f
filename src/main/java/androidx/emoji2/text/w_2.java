package androidx.emoji2.text;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a font's big-endian tables from a ByteBuffer (kind 0, the only one in use).
 */
public final class w_2 {
    public final int kind;
    public final ByteBuffer a;

    public w_2(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.a = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /** Skips n bytes. */
    public void i(int n) {
        a.position(a.position() + n);
    }

    /** Reads an unsigned 32-bit value. */
    public long h() {
        return a.getInt() & 0xFFFFFFFFL;
    }
}
