package unnamed;

/**
 * One entry of PushClassifier's lexicon: a lowercase phrase or stem and the points it adds to its
 * category when the text contains it.
 */
public final class Keyword {
    public final String text;
    public final int weight;
    // Short or ambiguous words ("battery", "downloaded") must stand as whole tokens, or they would
    // hit inside longer words
    public final boolean wordBoundary;

    public Keyword(String text, int weight, boolean wordBoundary) {
        this.text = text;
        this.weight = weight;
        this.wordBoundary = wordBoundary;
    }

    // Most entries are stems matched anywhere in the text
    public Keyword(String text, int weight) {
        this(text, weight, false);
    }
}
