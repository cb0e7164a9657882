/*
 * Contract for handlers that take ModifierNodes and dispatch g31 items into a TextSink; by
 * default, accepts admits every node.
 */
package unnamed;

public interface Scheduler {
    default boolean accepts(ModifierNode node) {
        return true;
    }

    boolean canHandle(ModifierNode node);

    void dispatch(TextSink mutator, long now, g31 item, int targetPosition, boolean isDefaultHandler);

    int getPriority();

    boolean isFull(TextSink mutator);

    boolean tryEnqueue(g31 item, TextSink mutator);
}
