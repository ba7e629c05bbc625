package random

import java.util.Random

/**
 * Hands out the generator to draw random numbers from.
 */
abstract class RandomProvider {
    abstract fun getRandom(): Random
}
