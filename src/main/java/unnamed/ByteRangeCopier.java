package unnamed;

/** Copies length bytes of an array starting at from. */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] bs, int from, int length);
}
