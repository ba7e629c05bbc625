package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that keeps the set of its element names, so it need not be rebuilt. The names are
 * the ones NullableSerialDescriptor uses.
 */
internal interface l_2 {
    fun b(): Set<String>
}

internal object o0_2 {
    /**
     * The names of the descriptor's elements: the kept set when it has one, else a new set.
     */
    fun a(descriptor: SerialDescriptor): Set<String> {
        if (descriptor is l_2) return descriptor.b()
        val result = HashSet<String>(descriptor.elementsCount)
        for (i in 0 until descriptor.elementsCount) {
            result += descriptor.getElementName(i)
        }
        return result
    }
}
