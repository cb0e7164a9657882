/*
 * Searches, compares, hashes and prints an int-keyed open-addressing table. Array a packs one
 * metadata byte per slot into longs. Arrays b and c hold a slot's key and value at the same index,
 * d masks probe positions, and e is used as the entry count. a(int) and b(int) share one probe
 * sequence that scans eight metadata bytes at a time. b(int) yields null both for a missing key
 * and for a stored null, so equals calls a(int) to tell these apart. equals, hashCode and toString
 * walk every full slot group by group.
 */
package unnamed;

/** Open-addressing map from int keys; {@code a} holds one metadata byte per slot, full slots are below 0x80. */
public abstract class gh1 {
    /**
     * Slot i's byte sits at bit offset (i & 7)·8 of word i >> 3. The probe reads one word past the
     * current one, so the array needs at least one spare word after the last group.
     */
    public long[] a;
    public int[] b;
    public Object[] c;
    /**
     * Used as a mask on every probe position, so positions stay between 0 and d.
     */
    public int d;
    public int e;

    public final boolean a(final int key) {
        // The key is mixed by a multiply and an XOR with itself shifted left 16. The low 7 bits
        // become the tag matched against metadata bytes, and the bits above, masked by d, choose
        // the first probe position.
        final int hash = Integer.hashCode(key) * -862048943;
        final int spread = hash ^ hash << 16;
        final int tag = spread & 0x7f;
        final int mask = this.d;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            final long[] metadata = this.a;
            final int word = probe >> 3;
            final int shift = (probe & 7) << 3;
            final long low = metadata[word] >>> shift;
            // This stitches eight bytes starting at byte probe across two words. For probe 11:
            // word 1, shift 24, low supplies 5 bytes and the next word shifted left 40 supplies 3.
            // When shift is 0, Java would treat a shift by 64 as a shift by 0, so the -(long)shift
            // >> 63 mask zeroes that term.
            final long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            final long match = tag * 72340172838076673L ^ group;
            // XOR with the tag repeated in every byte turns matching bytes to zero, and the
            // subtract-and-mask step sets the high bit of such bytes. A borrow can also flag a
            // byte that did not match, which is why each candidate's key is still compared below.
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest flagged byte's offset (trailing zeros / 8) is added to probe and
                    // wrapped with the mask. A mismatch clears that bit and tries the next
                    // candidate.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (b[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // If any byte in the group has its high bit set and bit 1 clear, the key
                    // cannot lie further along, so index becomes -1. Otherwise the step grows by 8
                    // each round: with d = 31 and a start of 3, positions run 3, 11, 27, 19. There
                    // is no other exit, so a table with no such byte anywhere would loop forever.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Runs the same probe as a(int); keep the two in step when changing either one.
     */
    public final Object b(final int key) {
        final int hash = Integer.hashCode(key) * -862048943;
        final int spread = hash ^ hash << 16;
        final int tag = spread & 0x7f;
        final int mask = this.d;
        int probe = spread >>> 7 & mask;
        int step = 0;
        while (true) {
            final long[] metadata = this.a;
            final int word = probe >> 3;
            final int shift = (probe & 7) << 3;
            final long low = metadata[word] >>> shift;
            final long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            final long match = tag * 72340172838076673L ^ group;
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (b[index] != key) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return c[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof gh1)) {
            return false;
        }
        final gh1 other = (gh1) o;
        // Sizes are compared first. Once they match, finding every entry of this in other is
        // enough to prove equality.
        if (other.e != e) {
            return false;
        }
        final int[] keys = this.b;
        final Object[] values = this.c;
        final long[] metadata = this.a;
        // With fewer than two metadata words no group is visited, and the method returns true.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // A group that passes this whole-word test is skipped at once. Otherwise each byte
                // is checked on its own below.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // The shifted value is 1 only when group has reached lastGroup, so the last
                    // group scans 7 slots and every earlier group scans 8. With lastGroup 1, group
                    // 0 visits slots 0–7 and group 1 visits slots 8–14.
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A low byte below 128 marks a full slot. Shifting slots right by 8 then
                        // brings the next slot's byte down, and only the low byte is ever read.
                        if ((0xffL & slots) < 128L) {
                            final int index = (group << 3) + slot;
                            final int key = keys[index];
                            final Object value = values[index];
                            if (value == null) {
                                // A stored null matches only if other also maps the key to null
                                // and actually contains it.
                                if (other.b(key) != null || !other.a(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.b(key))) {
                                return false;
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int[] keys = this.b;
        final Object[] values = this.c;
        final long[] metadata = this.a;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            final int index = (group << 3) + slot;
                            final int key = keys[index];
                            final Object value = values[index];
                            final int keyHash = Integer.hashCode(key);
                            // Summing value hash XOR key hash makes the result independent of slot
                            // order, so equal maps with different layouts hash alike. A null value
                            // counts as 0.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return result;
                    }
                }
                if (group == lastGroup) {
                    return result;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (e == 0) {
            return "{}";
        }
        final StringBuilder builder = new StringBuilder("{");
        final int[] keys = this.b;
        final Object[] values = this.c;
        final long[] metadata = this.a;
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    final int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            final int index = (group << 3) + slot;
                            final int key = keys[index];
                            Object value = values[index];
                            builder.append(key);
                            builder.append("=");
                            // A value that is this map itself prints as "(this)" instead of
                            // recursing forever.
                            if (value == this) {
                                value = "(this)";
                            }
                            builder.append(value);
                            written++;
                            // A separator follows every entry except the e-th: with e = 2 the
                            // output is {k1=v1, k2=v2}.
                            if (written < e) {
                                builder.append(", ");
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return builder.append('}').toString();
    }
}
