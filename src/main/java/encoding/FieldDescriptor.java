/*
 * Immutable pairing of a field name with annotations keyed by their annotation type, used as the
 * field key by the encoder context interfaces in this package. of(name) gives a descriptor with no
 * annotations. builder(name) collects annotations and copies them into an unmodifiable map at
 * build(). Equality and hash cover both the name and that map.
 */
package encoding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
  private final String name;
  private final Map<Class<?>, Object> properties;

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @NonNull
  public String getName() {
    return name;
  }

  /**
   * Returns null when no annotation of that type was added; the unchecked cast holds because
   * addAnnotation keys each value by its own annotationType().
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T extends Annotation> T getAnnotation(@NonNull Class<T> annotationType) {
    return (T) properties.get(annotationType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FieldDescriptor)) return false;

    FieldDescriptor that = (FieldDescriptor) o;

    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @NonNull
  @Override
  public String toString() {
    // Lists only the annotation values, not their type keys.
    return "FieldDescriptor{" +
        "name=" +
        name +
        ", " +
        "properties=" +
        properties.values() +
        "}";
  }

  public static final class Builder {
    private final String name;
    /**
     * Stays null until the first addAnnotation, so a builder with no annotations builds a
     * descriptor with the empty map.
     */
    private Map<Class<?>, Object> annotations = null;

    // never called directly, use FieldDescriptor.builder(String) instead
    Builder(String name) {
      this.name = name;
    }

    @NonNull
    public FieldDescriptor build() {
      // Copying into a new HashMap keeps annotations added after build() out of descriptors
      // already built.
      return new FieldDescriptor(name, annotations == null ? Collections.<Class<?>, Object>emptyMap() : Collections.unmodifiableMap(new HashMap<>(annotations)));
    }

    @NonNull
    public <T extends Annotation> Builder addAnnotation(@NonNull T annotation) {
      if (annotations == null) annotations = new HashMap<>();
      // A second annotation of the same type replaces the first; only the later one is kept.
      annotations.put(annotation.annotationType(), annotation);
      return this;
    }
  }
}
