/*
 * Pairs a document handle with a file name, and provides equality, hashing and a readable string
 * for the pair.
 */
package unnamed;

public final class CreateDocumentCommand implements Document {

    public final DocumentHandle document;

    public final String fileName;

    public CreateDocumentCommand(DocumentHandle document, String fileName) {
        this.document = document;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CreateDocumentCommand) {
                CreateDocumentCommand CreateDocumentCommand = (CreateDocumentCommand) o;
                // The handle is compared by reference, so two commands are equal only if they hold
                // the same handle instance and equal file names.
                if (document != CreateDocumentCommand.document) {
                    return false;
                }
                return fileName.equals(CreateDocumentCommand.fileName);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the handle's hash times 31 plus the name's hash, so it covers the same two
        // fields that equals compares.
        int i = document.hashCode() * 31;
        return fileName.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "CreateDocument(document=" + document + ", fileName=" + fileName + ")";
    }
}
