/*
 * Wraps a descriptor to mark it nullable. isNullable is forced true and serialName gets a "?"
 * suffix, while kind, elements, annotations and the inline flag all delegate to original. Element
 * names are computed once at construction through o0_2.a and returned from b.
 */
package serializers

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import serializers.l_2
import serializers.o0_2

internal class NullableSerialDescriptor(val original: SerialDescriptor) : SerialDescriptor,
    l_2 {
    /**
     * For example, an original named kotlin.Int becomes kotlin.Int?.
     */
    override val serialName: String = original.serialName + "?"
    private val elementNames: Set<String> = o0_2.a(original)

    override fun b(): Set<String> = elementNames

    override val isNullable: Boolean get() = true

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override val kind: SerialKind get() = original.kind

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another wrapper can be equal, so a wrapper never equals its unwrapped original.
        if (other !is NullableSerialDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override val annotations: List<Annotation> get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> =
        original.getElementAnnotations(index)

    override fun hashCode(): Int {
        // Multiplying by 31 keeps hashCode consistent with equals, which compares only original,
        // while differing from the original's own hash.
        return original.hashCode() * 31
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        original.getElementDescriptor(index)

    override val isInline: Boolean get() = original.isInline

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override fun toString() = "$original?"
}
