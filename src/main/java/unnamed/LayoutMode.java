package unnamed;

/** Home screen layout; HomeLayout uses ordinal 0 for the folders list and 1 for the classic one. */
public enum LayoutMode {
    FOLDERS_ON_HOME,
    CLASSIC
}
