/*
 * Plain mutable record of a table's buffer, position and vtable bounds, with no logic of its own.
 */
package flatbuffer;

import java.nio.ByteBuffer;

/**
 * Where the emoji metadata table sits in its buffer.
 */
public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
