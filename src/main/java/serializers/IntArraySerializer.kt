package serializers

import serializers.v0_2

object IntArraySerializer
    : v0_2<Int, IntArray, IntArrayBuilder>(zb.a_2.r(Int.Companion)) {

    override fun o(): IntArray = IntArray(0)

    override fun f(
        decoder: bc.b_2,
        index: Int,
        builder: IntArrayBuilder,
        checkIndex: Boolean
    ) {
        // Each decoded value is appended in arrival order.
        builder.append(decoder.h(descriptor, index))
    }

    // Wraps an existing array so its values stay in front of newly decoded ones.
    override fun IntArray.i(): IntArrayBuilder = IntArrayBuilder(this)
}
