/*
 * Parses the owner's file with StreamParser and opens it a second time when the first open fails
 * although the file exists.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

class FileReadCoroutine(
    val owner: FileSourceHolder,
) {
    suspend operator fun invoke(): FileReadResult =
        try {
            FileInputStream(owner.file).use { input ->
                StreamParser.parse(input)
            }
        } catch (error: FileNotFoundException) {
            // A file that truly does not exist is not an error and gives FileReadResult(true).
            if (owner.file.exists()) {
                try {
                    FileInputStream(owner.file).use { input ->
                        StreamParser.parse(input)
                    }
                } catch (e: Exception) {
                    // A second missing-file error is wrapped with the parent directory path, and
                    // any other exception is rethrown unchanged.
                    throw if (e is FileNotFoundException) FileErrors.wrapMissing(owner.file.parent, e) else e
                }
            } else {
                FileReadResult(true)
            }
        }
}
