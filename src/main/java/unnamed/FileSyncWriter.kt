/*
 * Writes data to the file behind fileRef through a FileOutputSink and syncs it to storage before
 * closing. A FileNotFoundException is wrapped with the parent directory by wrapFileNotFound before
 * being thrown again.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class FileSyncWriter(
    private val fileRef: FileRef,
    private val data: Any?,
) {
    suspend fun write() {
        val file: File = fileRef.file

        try {
            val fileStream = FileOutputStream(file)

            try {
                val sink = FileOutputSink(fileStream)
                writeTo(data, sink)
                // Forces the written bytes to the storage device while the stream is still open.
                fileStream.fd.sync()
            } catch (t: Throwable) {
                closeWithCause(fileStream, t)
                throw t
            }

            closeWithCause(fileStream, null)
        } catch (e: Exception) {
            throw if (e is FileNotFoundException) wrapFileNotFound(file.parent, e) else e
        }
    }
}
