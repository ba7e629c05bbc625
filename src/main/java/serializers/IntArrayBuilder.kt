/*
 * Growable Int buffer: it starts from the given array with position at its end, grows capacity
 * through b, appends values, and a returns a copy trimmed to position.
 */
package serializers

import serializers.t0_2
import kotlin.math.max

class IntArrayBuilder(bufferWithData: IntArray) :
    t0_2<IntArray>() {

    private var buffer: IntArray = bufferWithData
    private var position: Int = bufferWithData.size

    /**
     * Ensures at least 10 slots up front; a 3-element array grows to max(10, 3 * 2) = 10.
     */
    init { b(10) }

    override fun b(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Growth at least doubles, so a full 10-slot buffer that needs 11 becomes max(11, 20)
            // = 20.
            buffer = buffer.copyOf(max(requiredCapacity, buffer.size * 2))
        }
    }

    override fun d(): Int = position

    fun append(value: Int) {
        b()
        buffer[position++] = value
    }

    override fun a(): IntArray = buffer.copyOf(position)
}
