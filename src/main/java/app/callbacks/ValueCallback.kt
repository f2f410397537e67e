package app.callbacks

/**
 * Интерфейс для получения логического значения.
 */
interface ValueCallback {
    /**
     * Метод, вызываемый при получении значения.
     * @param value Полученное значение
     */
    fun onResult(value: Boolean)
}
