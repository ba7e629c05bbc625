/*
 * Abstract pairing of a non-null File with its non-null file name.
 */
package app.cache;

import androidx.annotation.NonNull;

import java.io.File;

abstract class CacheDirectory {

    @NonNull
    abstract File getFile();

    @NonNull
    abstract String getFileName();

}
