/*
 * Extends the serializer contract with the serializers of a type's elements and of its type
 * parameters, the latter defaulting to the shared array s0_2.a.
 */
package serializers

import kotlinx.serialization.KSerializer
import serializers.s0_2

public interface GeneratedSerializer<T> : KSerializer<T> {
    public fun childSerializers(): Array<KSerializer<*>>
    public fun typeParametersSerializers(): Array<KSerializer<*>> = s0_2.a
}
