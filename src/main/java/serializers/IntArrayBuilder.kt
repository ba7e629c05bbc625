package serializers

import kotlin.math.max

class IntArrayBuilder(bufferWithData: IntArray) :
    PrimitiveArrayBuilder<IntArray>() {

    private var buffer: IntArray = bufferWithData
    /**
     * Starts at the input's full length, so existing values are kept and appends go after them.
     */
    override var position: Int = bufferWithData.size
        private set

    /**
     * Guarantees room for at least 10 values before the first append.
     */
    init { ensureCapacity(10) }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Doubles the array unless more is needed; size 10 needing 11 grows to 20.
            buffer = buffer.copyOf(max(requiredCapacity, buffer.size * 2))
        }
    }

    fun append(value: Int) {
        ensureCapacity()
        buffer[position++] = value
    }

    /**
     * Copies only the filled part, dropping spare capacity.
     */
    override fun build(): IntArray = buffer.copyOf(position)
}
