package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Collects the elements of a primitive array while it is decoded.
 */
public abstract class PrimitiveArrayBuilder<Array> {
    /** How many elements the builder holds. */
    internal abstract val position: Int

    /** Makes room for at least [requiredCapacity] elements; by default one more. */
    internal abstract fun ensureCapacity(requiredCapacity: Int = position + 1)

    /** The array of the elements collected, without spare room. */
    internal abstract fun build(): Array
}

/**
 * Base of the serializers of primitive arrays: it describes the array as a list of the primitive
 * and leaves reading one element into a [PrimitiveArrayBuilder] to the subclass.
 */
public abstract class PrimitiveArraySerializer<Element, Array, Builder : PrimitiveArrayBuilder<Array>>(
    primitiveSerializer: KSerializer<Element>
) {
    public val descriptor: SerialDescriptor = ListSerializer(primitiveSerializer).descriptor

    /** An array with no elements. */
    protected abstract fun empty(): Array

    /** Reads the element at [index] and adds it to the builder. */
    protected abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    /** A builder that starts with this array's elements. */
    protected abstract fun Array.toBuilder(): Builder
}
