package app.media;

/**
 * An encoded image ready to send: its bytes and their MIME type.
 */
public final class ImageFile {
    private final byte[] data;
    private final String mimeType;

    public ImageFile(byte[] data, String mimeType) {
        this.data = data;
        this.mimeType = mimeType;
    }
}
