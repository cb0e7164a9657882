/*
 * Fail-fast key iterator over a MapStorage trie. It walks the trie through a path of MapNode
 * cursors inherited from MapPathIterator. next records the key it returns, and remove deletes that
 * key through the map. Because removal can reshape the trie, remove then re-seeks the path from
 * the root to the next key. expectedModCount is resynced after each removal so iteration can
 * continue.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public class MapKeyIterator extends MapPathIterator {
    public Object currentKey;
    public boolean canRemove = false;
    public final MapStorage owner;
    public int expectedModCount;

    public MapKeyIterator(MapStorage owner, MapNode[] path) {
        super(owner.root, path);
        this.owner = owner;
        this.expectedModCount = owner.modCount;
    }

    /**
     * Rebuilds the path down to typedObj, setting path[level] at each depth and finally pathIndex
     * to the level where the key sits.
     */
    public final void seekNode(int keyHash, MapBranch node, Object typedObj, int level) {
        // From level 7 upward (35 > 30) the node is a collision node. Its buffer is scanned in
        // steps of 2 over key and value slots until typedObj matches, so the key must be present
        // there.
        if (level * 5 > 30) {
            this.path[level].reset(node.buffer, node.buffer.length, 0);
            while (true) {
                MapNode mapNode = this.path[level];
                if (Intrinsics.areEqual(mapNode.buffer[mapNode.index], typedObj)) {
                    break;
                } else {
                    this.path[level].index += 2;
                }
            }
            this.pathIndex = level;
            return;
        }
        // Picks the hash segment at bit offset level * 5. If this node stores the entry directly,
        // the path stops here; otherwise it descends into the child branch at the next level.
        int index = LazyFactory.indexSegment(keyHash, level * 5);
        int bitMask = 1 << index;

        if (node.hasEntryAt(bitMask)) {
            int dataKeyIndex = node.entryKeyIndex(bitMask);
            // bitCount(dataMap) * 2 is the number of buffer slots held by data entries. For
            // example, 3 bits set gives 6 slots.
            this.path[level].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, dataKeyIndex);
            this.pathIndex = level;
        } else {
            int nodeIndex = node.nodeIndex(bitMask);
            MapBranch child = node.nodeAt(nodeIndex);
            this.path[level].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndex);
            seekNode(keyHash, child, typedObj, level + 1);
        }
    }

    @Override
    public final Object next() {
        // Any change to the map not made through this iterator makes the next call fail.
        if (this.owner.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasMore) {
            // Remembers the key at the cursor before advancing, so remove knows which key to
            // delete.
            this.currentKey = this.path[this.pathIndex].buffer[this.path[this.pathIndex].index];
            this.canRemove = true;
            return super.next();
        }
        Assertions.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // remove is allowed only once after each successful next.
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        MapStorage builder = this.owner;
        if (this.hasMore) {
            if (this.hasMore) {
                MapNode mapNode = this.path[this.pathIndex];
                // After next has advanced, the cursor holds the key that will be returned next.
                // The path is re-seeked to that key by its hash once the current key is removed.
                Object currentElement = mapNode.buffer[mapNode.index];
                Lists.asMutableMap(builder).remove(this.currentKey);
                seekNode(currentElement != null ? currentElement.hashCode() : 0, builder.root, currentElement, 0);
            } else {
                Assertions.noSuchElement();
                return;
            }
        } else {
            Lists.asMutableMap(builder).remove(this.currentKey);
        }
        this.currentKey = null;
        this.canRemove = false;
        // Syncs the counter with the map so the iterator's own removal does not trigger
        // ConcurrentModificationException.
        this.expectedModCount = builder.modCount;
    }
}
