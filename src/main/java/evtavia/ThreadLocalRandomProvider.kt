/*
 * Supplies the calling thread's ThreadLocalRandom wherever a RandomProvider is expected.
 */
package evtavia

import random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
	override fun getRandom(): Random {
		return ThreadLocalRandom.current()
	}
}
