package results

/**
 * Names one kind of screen result and its type; the key's class is the channel the result travels
 * on between the screen that sends it and the one that waits for it.
 */
interface ResultKey<T>
