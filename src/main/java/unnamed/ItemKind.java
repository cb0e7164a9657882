package unnamed;

/**
 * Reordering the constants changes their ordinal() values.
 */
public enum ItemKind {

    /**
     * Widgets item.
     */
    WIDGETS,

    /**
     * Folders item.
     */
    FOLDERS

}
