package unnamed;

import java.nio.ByteBuffer;

/**
 * The flatbuffer table that UiUtils.readTableDirectory finds in a font's 'meta' table: the buffer
 * it reads from, the table's position, and where its vtable starts and how long it is.
 */
public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
