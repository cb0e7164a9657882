/*
 * Mutable holder of count, layout info, progress, position and direction. adjacentIndex reads the
 * a field of an nt1 taken from info.l: it adds 1 to the one b10.o0 picks when reversed, and
 * otherwise subtracts 1 from the one b10.h0 picks.
 */
package unnamed;

public final class SelectionCursor {
    public int count;
    public ps1 layoutInfo;
    public float progress;
    public int position;
    public boolean reversed;

    public static int adjacentIndex(mt1 info, boolean reversed) {
        return reversed
                ? ((nt1) b10.o0(info.l)).a + 1
                : ((nt1) b10.h0(info.l)).a - 1;
    }
}
