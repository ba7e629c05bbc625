/*
 * Reads an image from its content URI and re-encodes it as a JPEG that must fit under a fixed byte
 * limit. execute opens the stream through StreamHelper, maps it through the decoder built by
 * createDecoder, hands the result to the callback and then calls complete. The decoder reads the
 * image size and picks a starting power-of-two sample size. It then decodes, rotates to the source
 * orientation and compresses at quality 100, raising the exponent until isTooLarge accepts the
 * bytes. Instances are built only through JpegImageLoaderBuilder.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;

import app.async.ResultReceiver;
import app.bitmap.BitmapProcessor;
import app.function.Transformer;
import app.geometry.ImageSize;
import app.job.Job;
import app.media.ImageFile;
import app.media.ImageSource;
import app.stream.StreamHelper;
import app.validation.Validator;

import java.io.InputStream;

public class JpegImageLoader implements Job<ImageFile> {

    private final ImageSource source;
    private final ContentResolver resolver;
    private final StreamHelper streamHelper;
    private final BitmapProcessor bitmapProcessor;

    private JpegImageLoader(JpegImageLoaderBuilder builder) {
        source = builder.source;
        resolver = builder.resolver;
        streamHelper = builder.streamHelper;
        bitmapProcessor = builder.bitmapProcessor;
    }

    @Override
    public void execute(ResultReceiver<ImageFile> callback){
        streamHelper.open(resolver, source.getUri())
                .map(createDecoder())
                .deliverTo(callback);

        callback.complete();
    }

    // Starting downsample exponent: log2 of how far the estimated size exceeds the limit.
    int calculateSampleSize(ImageSize imageInfo){
        // Width times height times 4/8. For example, 4000×3000 gives 6,000,000, which divided by
        // 2411724.8 is about 2.49. Its log2 of about 1.32 truncates to exponent 1, a sample size
        // of 2. Inputs at or under the limit give a negative log, which is clamped to 0.
        double numBytes = imageInfo.getWidth() * imageInfo.getHeight() * 4.0 / 8.0;
        double base2 = Math.log(2);
        return (int)Math.max(Math.log(numBytes / 2411724.8) / base2, 0);
    }

    /**
     * The comparison is strictly greater, so output of exactly the threshold is accepted. The
     * threshold is the same one calculateSampleSize divides by.
     */
    boolean isTooLarge(byte[] bytes){
        return bytes.length > 2411724.8;
    }

    Transformer<InputStream, ImageFile> createDecoder(){
        return new Transformer<InputStream, ImageFile>()
        {
            @Override
            public ImageFile apply(InputStream stream){
                try {
                // Mark the start so the stream can be rewound before each decode attempt.
                stream.mark(streamHelper.available(stream) * 3);
                ImageSize imageInfo = bitmapProcessor.readSize(stream);
                int exponent = calculateSampleSize(imageInfo);
                while(true) {
                    // Each pass rewinds to the mark. readSize and every earlier decode must
                    // therefore stay within the read limit of three times the available byte
                    // count.
                    streamHelper.reset(stream);
                    int nextExponent = exponent + 1;
                    Bitmap decoded = bitmapProcessor.decode(stream, (int)Math.pow(2d, exponent));
                    Bitmap bitmap = source != null && source.getOrientation() != null ? bitmapProcessor.rotate(decoded, source.getOrientation().getDegrees()) : decoded;
                    byte[] compressedData = bitmapProcessor.compress(bitmap, Bitmap.CompressFormat.JPEG, 100);
                    if (!isTooLarge(compressedData)) {
                        return new ImageFile(compressedData, "image/jpg");
                    }
                    exponent = nextExponent;
                }
                } finally {
                    // Runs both when a result is returned and when reading, decoding or
                    // compressing throws, so the stream is closed either way.
                    streamHelper.close(stream);
                }
            }
        };
    }

    public static class JpegImageLoaderBuilder {

        private ImageSource source;
        private Context context;
        private ContentResolver resolver;
        private StreamHelper streamHelper;
        private BitmapProcessor bitmapProcessor;

        public JpegImageLoader build(){

            // Context and source are both required. The check runs before any default is derived
            // from the context.
            Validator.checkNotNull(context);
            Validator.checkNotNull(source);

            if(resolver == null){
                resolver = context.getContentResolver();
            }

            if(streamHelper == null){
                streamHelper = new StreamHelper();
            }

            if(bitmapProcessor == null){
                bitmapProcessor = new BitmapProcessor();
            }

            return new JpegImageLoader(this);
        }

        public JpegImageLoaderBuilder setSource(ImageSource source) {
            this.source = source;
            return this;
        }

        public JpegImageLoaderBuilder setContext(Context context) {
            this.context = context;
            return this;
        }
    }
}
