package app.media;

import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * An image to load: where it is and, when known, how it must be turned to show upright.
 */
public final class ImageSource {
    private final Uri uri;
    @Nullable
    private final Orientation orientation;

    public ImageSource(Uri uri, @Nullable Orientation orientation) {
        this.uri = uri;
        this.orientation = orientation;
    }

    public Uri getUri() {
        return uri;
    }

    @Nullable
    public Orientation getOrientation() {
        return orientation;
    }

    /** Clockwise turns that bring an image upright. */
    public enum Orientation {
        NORMAL(0), ROTATE_90(90), ROTATE_180(180), ROTATE_270(270);

        private final int degrees;

        Orientation(int degrees) {
            this.degrees = degrees;
        }

        public int getDegrees() {
            return degrees;
        }
    }
}
