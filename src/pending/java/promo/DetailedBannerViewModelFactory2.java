/*
 * Wraps one DetailedBannerViewModelFactory as a DetailedBannerDialogViewModelFactory. The static
 * create builds the adapter and returns it through Fa.c_2.a, and each create(handle) forwards the
 * handle to the wrapped factory's get.
 */
package promo;

import androidx.lifecycle.K_2;

import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerViewModel;
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerViewModelFactory;

import dagger.internal.DaggerGenerated;

/**
 * Adapts DetailedBannerViewModelFactory to DetailedBannerDialogViewModelFactory. The detailed
 * banner component wires this in last.
 */
@DaggerGenerated
public final class DetailedBannerViewModelFactory2 implements DetailedBannerDialogViewModelFactory {
    /**
     * Fixed at construction and shared by every view model this adapter creates.
     */
    private final DetailedBannerViewModelFactory promoDialog;

    DetailedBannerViewModelFactory2(DetailedBannerViewModelFactory promoDialog) {
        this.promoDialog = promoDialog;
    }

    public static Fa.e_2<DetailedBannerDialogViewModelFactory> create(DetailedBannerViewModelFactory promoDialog) {
        // DetailedBannerComponent calls this once in initialize, and injectDialog reads the
        // returned provider on each injection.
        return Fa.c_2.a(new DetailedBannerViewModelFactory2(promoDialog));
    }

    /**
     * Passes the handle through unchanged to the wrapped factory.
     */
    @Override
    public DetailedBannerViewModel create(K_2 handle) {
        return promoDialog.get(handle);
    }
}
