/*
 * Keeps an integer counter in memory and publishes each change through a shared flow. A new
 * observer gets the current value when it subscribes and then every later change. The flow buffers
 * one value and drops the oldest, so emits never suspend and a slow collector sees only the latest
 * value.
 */
package app.counter

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

class CounterStore {
    private var count = 0
    private val countFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun getCount(): Int = count

    fun observeCount(): Flow<Int> {
        // Each new subscriber first receives the current value.
        return countFlow.onSubscription {
            emit(count)
        }
    }

    suspend fun increment() {
        count++
        countFlow.emit(count)
    }

    suspend fun decrement() {
        // Decrement stops at zero: from 0 the count stays 0 and nothing is emitted.
        if (count > 0) {
            count--
            countFlow.emit(count)
        }
    }

    suspend fun setCount(step: Int) {
        count = step
        countFlow.emit(count)
    }

    fun reset() {
        count = 0
        // With a DROP_OLDEST buffer, tryEmit always succeeds, so reset can be a plain function.
        countFlow.tryEmit(count)
    }
}
