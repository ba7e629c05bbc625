/*
 * Declares the element-level reads that a structure decoder offers: one typed read per primitive,
 * plus serializable and nullable reads, each addressed by descriptor and index. Collection size,
 * element index, sequential mode and endStructure frame these reads.
 */
package serial.decoder

import kotlinx.serialization.DeserializationStrategy as Deserializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule as SerializerModule

/**
 * Reads the elements of a structure by descriptor and index.
 */
public interface ElementDecoder {
    public val serializerModule: SerializerModule

    public fun decodeCollectionSize(descriptor: SerialDescriptor): Int

    // -1 unless an implementation gives its own index
    public fun decodeElementIndex(descriptor: SerialDescriptor): Int = -1

    /**
     * Returns false unless an implementation overrides it to return true.
     */
    public fun decodeSequentially(): Boolean = false

    public fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer<T>,
        previousValue: T?
    ): T?

    public fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char

    public fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte

    public fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int

    public fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short

    public fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean

    public fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long

    public fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float

    public fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double

    public fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String

    /**
     * previousValue defaults to null here, so callers may omit it. AbstractDecoder passes it on to
     * decodeSerializableDefault.
     */
    public fun <T : Any> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer<T>,
        previousValue: T? = null
    ): T

    /**
     * Takes the same descriptor as the element reads it closes.
     */
    public fun endStructure(descriptor: SerialDescriptor)
}
