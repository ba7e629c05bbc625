/*
 * Reads the files from an enumeration back to back as one stream, opening each only once the
 * previous one is exhausted. The constructor opens the first file, a null current stream marks the
 * end, and close ends reading without opening the remaining files.
 */
package util;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class SequentialFileInputStream extends InputStream {

    private final Enumeration<File> fileProvider;

    @Nullable
    private InputStream currentInputStream;

    public SequentialFileInputStream(Enumeration<File> fileProvider) throws
            IOException {

        this.fileProvider = fileProvider;
        openNextStream();
    }

    /**
     * Closes the current file before advancing, so at most one file is open at a time.
     */
    final void openNextStream() throws IOException {
        InputStream inputStream = currentInputStream;
        if (inputStream != null) {
            inputStream.close();
        }
        if (fileProvider.hasMoreElements()) {
            currentInputStream = new FileInputStream(fileProvider.nextElement());
        } else {
            currentInputStream = null;
        }
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = currentInputStream;
        if (inputStream != null) {
            inputStream.close();
            currentInputStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        while (true) {
            InputStream inputStream = currentInputStream;
            if (inputStream == null) {
                return -1;
            }
            int readBytes = inputStream.read();
            if (readBytes != -1) {
                return readBytes;
            }
            // An exhausted file moves reading on to the next, so empty files are skipped within
            // this one call.
            openNextStream();
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (this.currentInputStream == null) {
            return -1;
        }
        // Throws a NullPointerException for a null array, but only while files remain, because the
        // end check comes first.
        b.getClass();
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        } else {
            int readLen;
            do {
                readLen = this.currentInputStream.read(b, off, len);
                // A count of zero or less advances to the next file; the loop returns -1 once none
                // are left.
                if (readLen <= 0) {
                    openNextStream();
                } else {
                    return readLen;
                }
            } while (this.currentInputStream != null);
            return -1;
        }
    }

}
