package unnamed;

/** A shared instance told apart only by its tag. */
public final class TaggedSingleton {
    public final int tag;

    public TaggedSingleton(int tag) {
        this.tag = tag;
    }
}
