/*
 * Read-through view of the range [offset, endIndex) of an f0 list: get adds offset to the index
 * and reads the backing list, so no elements are copied. ep1.l receives the range and the backing
 * size before size is set. subList builds its new view on the same backing list, not on this view,
 * so views never nest; with offset 2, subList(1, 3) becomes range [3, 5) of the original.
 */
package unnamed;

import java.util.List;

public final class SubRangeList extends z {
    public final f0 list;
    public final int offset;
    public final int size;

    public SubRangeList(f0 list, int offset, int endIndex) {
        super(0);
        this.list = list;
        this.offset = offset;
        ep1.l(offset, endIndex, this.list.a());
        this.size = endIndex - offset;
    }

    @Override
    public final int a() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        ep1.j(index, this.size);
        int resolved = this.offset + index;
        return this.list.get(resolved);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ep1.l(fromIndex, toIndex, this.size);
        int newStart = this.offset + fromIndex;
        int newEnd = this.offset + toIndex;
        return new SubRangeList(this.list, newStart, newEnd);
    }
}
