package serializers

import kotlinx.serialization.KSerializer

/**
 * Implementations that do not override typeParametersSerializers share the EMPTY_SERIALIZER_ARRAY array.
 */
public interface GeneratedSerializer<T> : KSerializer<T> {
    public fun childSerializers(): Array<KSerializer<*>>
    public fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
