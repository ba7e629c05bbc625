package serializers

import ac.f_2
import ac.j_2
import serializers.l_2
import serializers.o0_2

internal class NullableSerialDescriptor(val original: f_2) : f_2,
    l_2 {
    /**
     * The name gets a trailing "?" so it never equals the wrapped descriptor's name.
     */
    private val serialName: String = original.a() + "?"
    /**
     * Computed once from the wrapped descriptor and reused on every b() call.
     */
    private val elementNames: Set<String> = o0_2.a(original)

    override fun a(): String = serialName

    override fun b(): Set<String> = elementNames

    override fun c(): Boolean = true

    override fun d(name: String): Int = original.d(name)

    override fun e(): j_2 = original.e()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality depends only on the wrapped descriptor, so two wrappers around equal originals
        // compare equal.
        if (other !is NullableSerialDescriptor) return false
        if (original != other.original) return false
        return true
    }

    override fun f(): Int = original.f()

    override fun g(index: Int): String = original.g(index)

    override fun getAnnotations(): List<Annotation> = original.getAnnotations()

    override fun h(index: Int): List<Annotation> =
        original.h(index)

    override fun hashCode(): Int {
        // Multiplied by 31 so the hash usually differs from the wrapped descriptor's.
        return original.hashCode() * 31
    }

    override fun i(index: Int): f_2 =
        original.i(index)

    override fun isInline(): Boolean = original.isInline()

    override fun j(index: Int): Boolean = original.j(index)

    override fun toString() = "$original?"
}
