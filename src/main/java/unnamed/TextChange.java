package unnamed;

import java.util.List;

/**
 * One edit of a home mode's item list, kept so that it can be taken back: items is the list before
 * the edit and expected the list the edit wrote. Undoing writes items back only while the mode
 * still shows expected, so a later edit is never overwritten.
 */
public final class TextChange {
    public final LayoutMode mode;
    public final List items;
    public final List expected;

    public TextChange(LayoutMode mode, List items, List expected) {
        this.mode = mode;
        this.items = items;
        this.expected = expected;
    }
}
