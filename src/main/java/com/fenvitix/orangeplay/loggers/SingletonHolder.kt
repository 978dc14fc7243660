package com.fenvitix.orangeplay.loggers

/**
 * Lazily creates and keeps a single instance.
 */

open class SingletonHolder<out T : Any>
/**
 * Builds a [SingletonHolder] with the given constructor.
 *
 * @param constructor the constructor returning a [T] instance
 */
(private val constructor: () -> T) {
    /**
     * Volatile makes an instance written by one thread visible to readers that skip the lock.
     */
    @Volatile
    private var instance: T? = null

    /**
     * The unlocked read skips the lock once the instance exists; the second check inside the lock
     * stops two threads from both calling the constructor.
     */
    fun getInstance(): T = instance ?: synchronized(this) {
        instance ?: constructor().apply { instance = this }
    }
}
