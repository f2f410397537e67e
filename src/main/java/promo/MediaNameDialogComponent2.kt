/*
 * Dagger component that injects MarketingMediaNameBottomDialog, drawing bindings from
 * PromoMaterialResourceModule plus a Router supplied at creation.
 */
package promo

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MarketingMediaNameBottomDialog
import dagger.BindsInstance
import dagger.Component
import navigation.Router

@Component(
    modules = [PromoMaterialResourceModule::class]
)
interface MediaNameDialogComponent2 {
    @Component.Factory
    interface Factory {
        /**
         * The router is bound as an instance, so anything in this graph that needs a Router gets
         * this exact object.
         */
        fun create(
            @BindsInstance router: Router
        ): MediaNameDialogComponent2
    }

    fun inject(fragment: MarketingMediaNameBottomDialog)
}
