/*
 * Models the outcome of fetching a raw log list: a Success carrying list bytes and signature
 * bytes, or a Failure subclass.
 */
package paymentMethods

sealed class RawLogListResult {
    class Success(
        val logList: ByteArray,
        val signature: ByteArray,
    ) : RawLogListResult() {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            other as Success
            // Arrays are compared by content, because the default comparison checks references and
            // two identical byte copies would differ.
            if (!logList.contentEquals(other.logList)) {
                return false
            }
            if (!signature.contentEquals(other.signature)) {
                return false
            }
            return true
        }

        /**
         * Content hashes keep hashCode consistent with the content-based equals.
         */
        override fun hashCode(): Int {
            var result = logList.contentHashCode()
            result = 31 * result + signature.contentHashCode()
            return result
        }

        override fun toString(): String {
            return "Success(logList=${logList.contentToString()}, signature=${signature.contentToString()})"
        }
    }

    abstract class Failure : RawLogListResult()
}
