package serializers

import serializers.s0_2

/**
 * Implementations that do not override typeParametersSerializers share the s0_2.a array.
 */
public interface GeneratedSerializer<T> : yb.b_2<T> {
    public fun childSerializers(): Array<yb.b_2<*>>
    public fun typeParametersSerializers(): Array<yb.b_2<*>> = s0_2.a
}
