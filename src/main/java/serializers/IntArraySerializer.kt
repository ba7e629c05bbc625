/*
 * Encodes an IntArray as a collection of Int elements: o supplies the empty array, i wraps an
 * existing array in an IntArrayBuilder, and f decodes one Int at index and appends it in read
 * order.
 */
package serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import serializers.v0_2

object IntArraySerializer
    : v0_2<Int, IntArray, IntArrayBuilder>(Int.serializer()) {

    override fun o(): IntArray = IntArray(0)

    override fun f(
        decoder: CompositeDecoder,
        index: Int,
        builder: IntArrayBuilder,
        checkIndex: Boolean
    ) {
        builder.append(decoder.decodeIntElement(descriptor, index))
    }

    override fun IntArray.i(): IntArrayBuilder = IntArrayBuilder(this)
}
