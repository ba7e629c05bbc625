package serializers

import kotlinx.serialization.KSerializer

internal object s0_2 {
    /**
     * The one empty serializer array, shared by serializers without type parameters.
     */
    @JvmField
    val a: Array<KSerializer<*>> = arrayOf()
}
