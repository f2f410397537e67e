package app.callbacks

/**
 * Интерфейс регистрации пуш-токена.
 */
interface PushTokenRegistrar {
    /**
     * Регистрирует пуш-токен.
     *
     * @param vendor код поставщика
     * @param pushToken токен устройства
     */
    suspend fun registerPushToken(vendor: Int, pushToken: String)
}
