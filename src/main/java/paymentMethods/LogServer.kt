/*
 * Holds a log server's public key and optional expiry, with a key hash computed once at
 * construction; equality and hashing use key and expiry only.
 */
package paymentMethods

import java.security.PublicKey
import hashing.KeyHasher

class LogServer(
	val publicKey: PublicKey,
	val validUntil: Long?,
) {
	/**
	 * Left out of equals and hashCode, since it is derived from publicKey.
	 */
	val keyHash: ByteArray = KeyHasher.hash(publicKey)

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is LogServer) {
			return false
		}
		if (publicKey != other.publicKey) {
			return false
		}
		if (validUntil != other.validUntil) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = publicKey.hashCode()
		result = 31 * result + (validUntil?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "LogServer(key=$publicKey, validUntil=$validUntil)"
	}

	companion object {

	}
}
