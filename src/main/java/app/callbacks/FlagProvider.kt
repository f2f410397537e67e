package app.callbacks

/**
 * Интерфейс для предоставления флага состояния.
 */
fun interface FlagProvider {
    /**
     * Возвращает текущее состояние флага.
     * @return true, если флаг активен, false в противном случае
     */
    operator fun invoke(): Boolean
}
