// Stand-in for Google Play services tasks (com.google.android.gms:play-services-tasks, not on Maven
// Central): a finished asynchronous result with its listeners.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, private val error: Exception?) {

    val isSuccessful: Boolean get() = error == null

    val result: T? get() = value

    val exception: Exception? get() = error

    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (error == null) listener(value as T)
        return this
    }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> {
        error?.let(listener)
        return this
    }

    companion object {
        @JvmStatic
        fun <T> forResult(value: T): Task<T> = Task(value, null)

        @JvmStatic
        fun <T> forException(error: Exception): Task<T> = Task(null, error)
    }
}
