package app.callbacks

/**
 * Интерфейс для проверки признака включения.
 */
fun interface EnabledChecker {
    /**
     * Проверяет, включен ли признак.
     * @return true, если признак включен, false в противном случае
     */
    operator fun invoke(): Boolean
}
