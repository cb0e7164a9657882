/*
 * Applies one of two list operations chosen by kind against the item provider from scrollState.s:
 * kind 0 maps a key to an index, and any other kind scrolls to an index by launching at1 on
 * scrollState.B0() and returns Boolean.TRUE.
 */
package unnamed;

public final class ListIndexFunction implements fz0 {
    public final byte kind;
    public final bt1 scrollState;

    public ListIndexFunction(bt1 node, byte b) {
        this.kind = b;
        this.scrollState = node;
    }

    @Override
    public final Object l(Object obj) {
        bt1 node = this.scrollState;
        switch (this.kind) {
            case 0:
                es1 itemProvider = (es1) node.s.a();
                int i = itemProvider.a();
                // Linear search for the first item whose b value equals obj, e.g. keys [x, y, y]
                // with obj y give 1; no match gives -1.
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        i2 = -1;
                        break;
                    }
                    if (itemProvider.b(i2).equals(obj)) {
                        break;
                    }
                    i2++;
                }
                return Integer.valueOf(i2);
            default:
                int intValue = ((Integer) obj).intValue();
                es1 scrollItemProvider = (es1) node.s.a();
                if (intValue < 0 || intValue >= scrollItemProvider.a()) {
                    uf1.a("Can't scroll to index " + intValue + ", it is out of bounds [0, " + scrollItemProvider.a() + ')');
                }
                fy2.E(node.B0(), null, new at1(node, intValue, null), 3);
                return Boolean.TRUE;
        }
    }
}
