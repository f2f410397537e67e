package themes.data

import com.dordenex.core.models.ThemeEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import themes.domain.ThemesRepository

/**
 * Delegates straight to ThemesLocalDataSource, whose setTheme persists first and then updates the
 * flow returned here.
 */
class ThemesRepositoryImpl @Inject constructor(
    private val themesLocalDataSource: ThemesLocalDataSource
) : ThemesRepository {

    override fun setTheme(theme: ThemeEnum) {
        themesLocalDataSource.setTheme(theme)
    }

    override fun getThemeFlow(): Flow<ThemeEnum> {
        return themesLocalDataSource.getThemeFlow()
    }

    override fun getTheme(): ThemeEnum {
        return themesLocalDataSource.getTheme()
    }
}
