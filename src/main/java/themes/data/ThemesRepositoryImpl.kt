/*
 * Passes theme reads and writes straight to ThemesLocalDataSource. The stream and the current
 * value come from one StateFlow, so both reflect updateTheme at once.
 */
package themes.data

import com.dordenex.core.models.ThemeEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.dordenex.theme.domain.repository.ThemesRepository

class ThemesRepositoryImpl @Inject constructor(
    private val themesLocalDataSource: ThemesLocalDataSource
) : ThemesRepository {

    override fun updateTheme(theme: ThemeEnum) {
        themesLocalDataSource.setTheme(theme)
    }

    override fun getThemeStream(): Flow<ThemeEnum> {
        return themesLocalDataSource.getThemeFlow()
    }

    override fun getCurrentTheme(): ThemeEnum {
        return themesLocalDataSource.getTheme()
    }
}
