package serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder

object IntArraySerializer
    : PrimitiveArraySerializer<Int, IntArray, IntArrayBuilder>(Int.serializer()) {

    override fun empty(): IntArray = IntArray(0)

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: IntArrayBuilder,
        checkIndex: Boolean
    ) {
        // Each decoded value is appended in arrival order.
        builder.append(decoder.decodeIntElement(descriptor, index))
    }

    // Wraps an existing array so its values stay in front of newly decoded ones.
    override fun IntArray.toBuilder(): IntArrayBuilder = IntArrayBuilder(this)
}
