/*
 * Produces a scaled-down, orientation-corrected bitmap of an image source. execute opens the
 * content URI stream, maps it through createDecoder and passes the Thumbnail to the callback
 * before calling complete. The decoder reads the image size, rewinds, decodes with an integer
 * sample size from calculateSampleSize, then rotates if the source has an orientation. The target
 * height comes from a dimension resource resolved in the builder.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import app.async.ResultReceiver;
import app.bitmap.BitmapProcessor;
import com.nissan.welvavan.R;
import app.function.Transformer;
import app.geometry.ImageSize;
import app.job.Job;
import app.media.ImageSource;
import app.media.Thumbnail;
import app.stream.StreamHelper;
import app.validation.Validator;

import java.io.InputStream;

public class ThumbnailImageLoader implements Job<Thumbnail> {

    private final ImageSource source;
    private final int thumbnailHeight;
    private final StreamHelper streamHelper;
    private final ContentResolver resolver;
    private final BitmapProcessor bitmapProcessor;

    private ThumbnailImageLoader(ThumbnailImageLoaderBuilder builder) {
        source = builder.source;
        thumbnailHeight = builder.thumbnailHeight;
        resolver = builder.resolver;
        streamHelper = builder.streamHelper;
        bitmapProcessor = builder.bitmapProcessor;
    }

    @Override
    public void execute(ResultReceiver<Thumbnail> callback) {
        streamHelper.open(resolver, source.getUri())
                .map(createDecoder())
                .deliverTo(callback);
        callback.complete();
    }

    int calculateSampleSize(ImageSize info, int thumbnailHeight){
        // Both operands are ints, so the division already truncates before floor runs. A
        // 1000-pixel-high image with a 240-pixel target gives 4. Any image shorter than the target
        // gives 0.
        return (int)Math.floor(info.getHeight() / thumbnailHeight);
    }

    Transformer<InputStream, Thumbnail> createDecoder(){
        return new Transformer<InputStream, Thumbnail>(){
            @Override
            public Thumbnail apply(InputStream stream) {
                // The read limit is the available byte count. It must cover everything readSize
                // consumes, or the reset below cannot rewind.
                stream.mark(streamHelper.available(stream));
                ImageSize imageInfo = bitmapProcessor.readSize(stream);
                streamHelper.reset(stream);
                int sampleSize = calculateSampleSize(imageInfo, thumbnailHeight);
                Bitmap bitmap = bitmapProcessor.decode(stream, sampleSize);
                streamHelper.close(stream);
                if (source != null && source.getOrientation() != null) {
                    bitmap = bitmapProcessor.rotate(bitmap, source.getOrientation().getDegrees());
                }
                return new Thumbnail(source, bitmap);
            }
        };
    }

    public static class ThumbnailImageLoaderBuilder {

        private ImageSource source;
        private Context context;
        private Integer thumbnailHeight;
        private ContentResolver resolver;
        private StreamHelper streamHelper;
        private BitmapProcessor bitmapProcessor;

        public ThumbnailImageLoader build() {
            Validator.checkNotNull(context);
            Validator.checkNotNull(source);
            if (thumbnailHeight == null) {
                // getDimensionPixelSize converts the resource to whole pixels for the current
                // display density.
                thumbnailHeight = context.getResources().getDimensionPixelSize(R.dimen.chat_image_thumbnail_height);
            }
            if (resolver == null) {
                resolver = context.getContentResolver();
            }
            if (streamHelper == null) {
                streamHelper = new StreamHelper();
            }
            if (bitmapProcessor == null) {
                bitmapProcessor = new BitmapProcessor();
            }
            // Checked after the default is resolved, so a resource of zero pixels fails here.
            // Otherwise it would only fail later, as a division by zero in calculateSampleSize.
            Validator.checkArgument(thumbnailHeight > 0, "The dimension resource 'chat_image_thumbnail_height' must be defined and greater than 0dp.");
            return new ThumbnailImageLoader(this);
        }

        public ThumbnailImageLoaderBuilder setSource(ImageSource value) {
            source = value;
            return this;
        }

        public ThumbnailImageLoaderBuilder setContext(Context value) {
            context = value;
            return this;
        }
    }
}
