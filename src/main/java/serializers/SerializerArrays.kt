package serializers

import kotlinx.serialization.KSerializer

/**
 * The one empty serializer array, shared by serializers without type parameters.
 */
@JvmField
internal val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = arrayOf()
