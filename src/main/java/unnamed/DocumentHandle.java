package unnamed;

/**
 * Which pending export a document request is for: BackupViewModel keeps each export's text in its
 * cache under this handle until the chosen Uri arrives.
 */
public enum DocumentHandle {
    BACKUP,
    DIAGNOSTIC
}
