package unnamed;

/** Words are compared in the form the classifier matches them in. */
public final class WordNormalizer {
    private WordNormalizer() {
    }

    public static String normalize(String word) {
        return PushClassifier.normalize(word);
    }
}
