package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Each add method returns the context so calls can be chained.
 */
public interface ValueEncoderContext {
  /** Add the string to the output */
  @NonNull
  ValueEncoderContext addString(@Nullable String value) throws IOException;

  /** Add a boolean to the output */
  @NonNull
  ValueEncoderContext addBoolean(boolean value) throws IOException;
}
