package serializers

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A descriptor that keeps the set of its element names, so it need not be rebuilt.
 */
internal interface CachedNames {
    val serialNames: Set<String>
}

/**
 * The names of this descriptor's elements: the kept set when it has one, else a new set.
 */
internal fun SerialDescriptor.cachedSerialNames(): Set<String> {
    if (this is CachedNames) return serialNames
    val result = HashSet<String>(elementsCount)
    for (i in 0 until elementsCount) {
        result += getElementName(i)
    }
    return result
}
