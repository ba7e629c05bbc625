package app.media;

import android.graphics.Bitmap;

/**
 * A small, upright preview of an image, with the image it was made from.
 */
public final class Thumbnail {
    private final ImageSource source;
    private final Bitmap bitmap;

    public Thumbnail(ImageSource source, Bitmap bitmap) {
        this.source = source;
        this.bitmap = bitmap;
    }
}
