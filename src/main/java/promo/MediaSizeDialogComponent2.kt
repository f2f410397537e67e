/*
 * Dagger component that injects MarketingMediaSizeBottomDialog, drawing bindings from
 * MediaSizeServiceModule plus a Router supplied at creation.
 */
package promo

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MarketingMediaSizeBottomDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router

@Component(
    modules = [MediaSizeServiceModule::class]
)
interface MediaSizeDialogComponent2 {
    @Component.Factory
    interface Factory {
        /**
         * The router is bound as an instance, so anything in this graph that needs a Router gets
         * this exact object.
         */
        fun create(
            @BindsInstance router: Router
        ): MediaSizeDialogComponent2
    }

    fun inject(fragment: MarketingMediaSizeBottomDialog)
}
