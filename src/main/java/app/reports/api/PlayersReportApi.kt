package app.reports.api

import reportmodel.GeneratePlayersReportParams
import reportmodel.GeneratePlayersReportResult
import reportmodel.PlayersReportFetchResult

/**
 * Интерфейс для работы с отчетами по игрокам.
 */
interface PlayersReportApi {

    /**
     * Запрос на генерацию отчета.
     *
     * @param authToken Токен для аутентификации.
     * @param generatePlayersReportParamsModel Данные запроса на генерацию отчета.
     */
    suspend fun generatePlayersReport(
        authToken: String,
        generatePlayersReportParamsModel: GeneratePlayersReportParams,
    ): GeneratePlayersReportResult

    /**
     * Запрос на получение отчета по хешу.
     *
     * @param authToken Токен для аутентификации.
     * @param hash Хеш отчета.
     */
    suspend fun fetchReportByHash(
        authToken: String,
        hash: String,
    ): PlayersReportFetchResult
}
