package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

/** The system "create document" picker for one MIME type; the result is the chosen Uri or null. */
public final class CreateDocumentContract extends ActivityResultContracts.CreateDocument {
    public CreateDocumentContract(String mimeType) {
        super(mimeType);
    }
}
