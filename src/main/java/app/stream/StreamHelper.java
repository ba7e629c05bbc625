package app.stream;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import app.async.Outcome;

/**
 * Opens content streams and wraps their I/O errors, so that stream work fits in a
 * {@link app.function.Transformer}.
 */
public class StreamHelper {

    /** Opens the content; the stream supports mark and reset. */
    public Outcome<InputStream> open(ContentResolver resolver, Uri uri) {
        try {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) {
                return Outcome.failure(new FileNotFoundException(String.valueOf(uri)));
            }
            return Outcome.success(in.markSupported() ? in : new BufferedInputStream(in));
        } catch (IOException | SecurityException e) {
            return Outcome.failure(e);
        }
    }

    public int available(InputStream in) {
        try {
            return in.available();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reset(InputStream in) {
        try {
            in.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Closes the stream; a failure to close is ignored, as the data has been read. */
    public void close(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
            // nothing left to read from it
        }
    }
}
