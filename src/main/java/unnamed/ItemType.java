package unnamed;

/** Kind of a home-screen item; StorageListContent picks the item body by this ordinal. */
public enum ItemType {
    APP,
    FOLDER,
    WIDGET
}
