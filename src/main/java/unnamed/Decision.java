package unnamed;

/**
 * What a feedback template says about notifications that normalize to the same text.
 */
public enum Decision {
    SHOW,
    HIDE;
}
