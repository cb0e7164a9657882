/*
 * Stores ints in a backing array that starts with 16 slots and doubles whenever it fills; get, set
 * and removeAt check the index against size, not against the array length.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of ints with its size in a public field, as UiUtils.heapPush and heapPop use it.
 */
public final class IntArrayList {
    public int[] content = new int[16];
    public int size;

    public int get(int index) {
        UiUtils.checkIndex(index, size);
        return content[index];
    }

    public void set(int index, int value) {
        UiUtils.checkIndex(index, size);
        content[index] = value;
    }

    public void add(int value) {
        if (size == content.length) {
            // Doubling keeps appends cheap on average; for example, the 17th add grows the array
            // from 16 slots to 32.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int last() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("IntArrayList is empty.");
        }
        return content[size - 1];
    }

    public int removeAt(int index) {
        UiUtils.checkIndex(index, size);
        int value = content[index];
        // Shifts the tail left by one slot, so removal takes time proportional to the number of
        // elements after index; the old last slot keeps its value but now lies beyond size.
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return value;
    }
}
