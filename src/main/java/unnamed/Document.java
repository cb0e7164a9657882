package unnamed;

/**
 * An event of the backup view model that asks the screen for a document (CreateDocumentCommand);
 * the screen answers with the chosen Uri through UriHandler.
 */
public interface Document {
}
