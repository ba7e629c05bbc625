/*
 * Either a valid list of log servers or an extensible invalid outcome.
 */
package paymentMethods

sealed class ServerListResult {
	data class Valid(
		val servers: List<LogServer>,
	) : ServerListResult()

	abstract class Invalid : ServerListResult()
}
