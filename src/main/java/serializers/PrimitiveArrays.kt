package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Collects the elements of a primitive array while it is decoded. The class and member names are
 * the ones the builders of this package use.
 */
public abstract class t0_2<Array> {
    /** How many elements the builder holds. */
    internal abstract fun d(): Int

    /** Makes room for at least [requiredCapacity] elements; by default one more. */
    internal abstract fun b(requiredCapacity: Int = d() + 1)

    /** The array of the elements collected, without spare room. */
    internal abstract fun a(): Array
}

/**
 * Base of the serializers of primitive arrays: it describes the array as a list of the primitive
 * and leaves reading one element into a [t0_2] to the subclass.
 */
public abstract class v0_2<Element, Array, Builder : t0_2<Array>>(
    primitiveSerializer: KSerializer<Element>
) {
    public val descriptor: SerialDescriptor = ListSerializer(primitiveSerializer).descriptor

    /** An array with no elements. */
    protected abstract fun o(): Array

    /** Reads the element at [index] and adds it to the builder. */
    protected abstract fun f(decoder: CompositeDecoder, index: Int, builder: Builder, checkIndex: Boolean)

    /** A builder that starts with this array's elements. */
    protected abstract fun Array.i(): Builder
}
