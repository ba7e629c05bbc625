/*
 * Gives a Decoder a base class in which each typed element read ignores the descriptor and index
 * and calls the matching plain read. A subclass then only supplies the primitive reads,
 * decodeNull, decodeNotNullMark and decodeSerializableValue. Serializable elements go through
 * decodeSerializableDefault, which a subclass may override to make use of the previous value.
 */
package serial.decoder

import kotlinx.serialization.DeserializationStrategy as Deserializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * Base decoder whose element reads delegate to the matching plain value reads.
 */
public abstract class AbstractDecoder : Decoder, ElementDecoder {

    public abstract override fun <T> decodeSerializableValue(deserializer: Deserializer<T>): T

    /**
     * The default drops previousValue and reads a fresh value, while an override can merge the
     * two.
     */
    public open fun <T : Any> decodeSerializableDefault(
        deserializer: Deserializer<T>,
        previousValue: T?
    ): T =
        decodeSerializableValue(deserializer)


    /*
     * Primitives
     */

    public abstract override fun decodeBoolean(): Boolean

    public abstract override fun decodeByte(): Byte

    public abstract override fun decodeChar(): Char

    public abstract override fun decodeDouble(): Double

    public abstract override fun decodeFloat(): Float

    public abstract override fun decodeInt(): Int

    public abstract override fun decodeLong(): Long

    public abstract override fun decodeShort(): Short

    public abstract override fun decodeString(): String

    /**
     * Its return type is Nothing?, so it can only return null or throw, and the nullable element
     * read returns it directly in its null branch.
     */
    public abstract override fun decodeNull(): Nothing?

    public abstract override fun decodeNotNullMark(): Boolean

    /*
     * Element decoding
     */

    public final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    public final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    public final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    public final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    public final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    public final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    public final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    public final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    public final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

/**
 * When the target descriptor is itself nullable, no marker is read and the deserializer handles
 * null on its own. Otherwise decodeNotNullMark decides the branch. For example, with a
 * non-nullable descriptor, a mark of false yields decodeNull(), and a mark of true reads the value
 * through decodeSerializableDefault.
 */
final override fun <T : Any> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: Deserializer<T>,
    previousValue: T?
): T? = if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
    decodeNull()
} else {
    decodeSerializableDefault(deserializer, previousValue)
}

    /**
     * Unlike the nullable variant, this consults no marker, so the input must hold a value at this
     * element.
     */
    public final override fun <T : Any> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: Deserializer<T>,
        previousValue: T?
    ): T =
        decodeSerializableDefault(deserializer, previousValue)
}
