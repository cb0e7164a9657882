/*
 * Keeps HeapItem objects in an array-backed binary min-heap ordered by their compareTo. Each item
 * records its own array slot in index, so it can be removed from the middle of the heap. The
 * element count lives in a volatile int that is read and written through Unsafe at an offset found
 * once by reflection, so size() can be read without locking. add appends and sifts up, and
 * removeAt moves the last item into the hole and sifts it up or down. Both rely on swap to keep
 * every item's index equal to its slot.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;

public abstract class BinaryHeap {
    private volatile int _size$volatile;
    public HeapItem[] items;

    /**
     * Byte offset of _size$volatile within a BinaryHeap, used by every volatile read and write of
     * the size.
     */
    public static final long sizeOffset;

    static {
        try {
            Class<BinaryHeap> cls_BinaryHeap = BinaryHeap.class;
            Class<?> decalredClass = cls_BinaryHeap;
            String fname = "_size$volatile";
            Field field = decalredClass.getDeclaredField(fname);
            sizeOffset = UnsafeAccess.UNSAFE.objectFieldOffset(field);
        } catch (Throwable th) {
            // Any failure, such as the field not being found, escapes class initialization as an
            // unchecked throw.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, sizeOffset);
    }

    public final void add(HeapItem heapItem) {
        // Links the item to this heap; the cast means add works only on HeapQueue instances.
        heapItem.setHeap((HeapQueue) this);
        HeapItem[] arr = this.items;
        if (arr == null) {
            arr = new HeapItem[4];
            this.items = arr;
        } else if (size() >= arr.length) {
            // Capacity starts at 4 and doubles whenever the array is full, for example 4 to 8 to
            // 16.
            this.items = Arrays.copyOf(arr, size() * 2);
            arr = this.items;
        }
        int size = size();

        sun.misc.Unsafe unsafe = UnsafeAccess.UNSAFE;
        long sizeOffSet = sizeOffset;
        unsafe.putIntVolatile(this, sizeOffSet, size + 1);
        // The new item goes into the slot at the old count, and siftUp restores heap order from
        // there.
        arr[size] = heapItem;
        heapItem.index = size;
        siftUp(size);
    }

    public final void swap(int i, int j) {
        HeapItem[] arr = this.items;
        arr.getClass();
        HeapItem ei = arr[j];
        ei.getClass();
        HeapItem ej = arr[i];
        ej.getClass();
        arr[i] = ei;
        arr[j] = ej;
        ei.index = i;
        ej.index = j;
    }

    public final void siftUp(int k) {
        while (k > 0) {
            HeapItem[] arr = this.items;
            arr.getClass();
            // Parent of slot k; for example, slots 3 and 4 both have parent 1.
            int j = (k - 1) / 2;
            HeapItem comp1 = arr[j];
            comp1.getClass();
            HeapItem comp2 = arr[k];
            comp2.getClass();
            // Stops once the parent is not greater than the child, so an item equal to its parent
            // stays below it.
            if (((Comparable) comp1).compareTo(comp2) <= 0) {
                return;
            }
            swap(k, j);
            k = j;
        }
    }

    public final HeapItem removeAt(int index) {
        HeapItem[] arr = this.items;
        arr.getClass();

        int size = size() - 1;

        sun.misc.Unsafe unsafe = UnsafeAccess.UNSAFE;
        long sizeOffSet = sizeOffset;
        // From here on, size() is the index of the last item, and that slot is where the removed
        // item ends up.
        unsafe.putIntVolatile(this, sizeOffSet, size);
        reorder:
        if (index < size()) {
            // Moves the item being removed to the end and the former last item into the hole.
            swap(index, size());
            int i = (index - 1) / 2;
            if (index > 0) {
                HeapItem higherItem  = arr[index];
                higherItem.getClass();
                HeapItem lowerItem  = arr[i];
                lowerItem.getClass();
                // A moved item smaller than its parent can only go up, so the sift-down loop is
                // skipped; slot 0 has no parent and goes straight to sifting down.
                if (higherItem.compareTo(lowerItem) < 0) {
                    swap(index, i);
                    siftUp(i);
                    break reorder;
                }
            }
            while (true) {
                int left = 2 * index + 1;
                // Children are 2*index+1 and 2*index+2, so index 1 has children 3 and 4; no child
                // inside size means the item is a leaf.
                if (left >= size()) {
                    break;
                }
                HeapItem[] arr2 = this.items;
                arr2.getClass();
                int right = left + 1;
                if (right < size()) {
                    HeapItem rightItem = arr2[right];
                    rightItem.getClass();
                    HeapItem leftItem = arr2[left];
                    leftItem.getClass();
                    if (((Comparable) rightItem).compareTo(leftItem) < 0) {
                        // sift down towards the smaller child
                        left = right;
                    }
                }
                HeapItem currentItem = arr2[index];
                currentItem.getClass();
                HeapItem childItem = arr2[left];
                childItem.getClass();
                if (((Comparable) currentItem).compareTo(childItem) <= 0) {
                    break;
                }
                swap(index, left);
                index = left;
            }
        }

        // When index was already the last slot, no reordering happened and this is the item
        // itself.
        HeapItem result_h = arr[size()];
        result_h.getClass();
        // Detaches the item and clears its slot, so the array keeps no reference to it.
        result_h.setHeap(null);
        result_h.index = -1;
        arr[size()] = null;

        return result_h;
    }
}
