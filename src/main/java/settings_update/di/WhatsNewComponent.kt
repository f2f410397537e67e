/*
 * Defines a Dagger graph whose only binding from outside is a Router, used to inject the
 * what's-new bottom sheet.
 */
package settings_update.di

import com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewBottomSheet
import dagger.BindsInstance
import dagger.Component
import navigation.Router

@Component
interface WhatsNewComponent {
    fun inject(bottomSheet: WhatsNewBottomSheet)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance router: Router): WhatsNewComponent
    }
}
