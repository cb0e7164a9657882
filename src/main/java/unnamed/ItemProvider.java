package unnamed;

public interface ItemProvider {

    /**
     * Returns the entry for index i.
     */
    public ItemEntry get(int i);
}
