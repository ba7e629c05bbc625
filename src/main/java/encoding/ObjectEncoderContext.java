package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Each add method returns the context so calls can be chained.
 */
public interface ObjectEncoderContext {

  /** Add an object to be serialized */
  @NonNull
  ObjectEncoderContext addObject(@NonNull FieldDescriptor field, @Nullable Object obj)
      throws IOException;

  /** Add a long field */
  @NonNull
  ObjectEncoderContext addLong(@NonNull FieldDescriptor field, long value) throws IOException;

  /** Add an int field */
  @NonNull
  ObjectEncoderContext addInt(@NonNull FieldDescriptor field, int value) throws IOException;
}
