package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.geometry.ImageSize;

/**
 * Reads, scales down, turns and encodes bitmaps.
 */
public class BitmapProcessor {

    /** Reads only the image's bounds from the stream. */
    public ImageSize readSize(InputStream in) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        return new ImageSize(options.outWidth, options.outHeight);
    }

    /** Decodes the image, keeping one pixel in {@code sampleSize} each way. */
    public Bitmap decode(InputStream in, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("The stream does not hold a decodable image");
        }
        return bitmap;
    }

    /** Turns the bitmap clockwise by the given degrees. */
    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public byte[] compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return out.toByteArray();
    }
}
