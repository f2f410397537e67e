package app.di.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dordenex.app.ui.main.MainFragment
import screen.AuthenticatorHolder

/**
 * Экран главного фрагмента для типа [appscreen.AppScreen.MainScreen].
 */
class MainScreenOne : AuthenticatorHolder {
    /**
     * Создает новый экземпляр MainFragment.
     * Переданная фабрика фрагментов не используется.
     *
     * @param factory фабрика для создания фрагментов
     * @return созданный фрагмент главного экрана
     */
    override fun createFragment(factory: FragmentFactory): Fragment {
        // Each call returns a new MainFragment. MainScreenTwo builds the same fragment, so the two
        // screens differ only by their type.
        return MainFragment.newInstance()
    }
}
