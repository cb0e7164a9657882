package unnamed;

/**
 * What a dock entry is: an app, one of the app's own screens (its route, such as "stats"), or a
 * folder of other entries. DockItemsContent picks the badge by ordinal (0 the app's count, 1 none,
 * 2 the sum of the children's counts), so the order is fixed.
 */
public enum EntryType {
    APP,
    INTERNAL,
    FOLDER
}
