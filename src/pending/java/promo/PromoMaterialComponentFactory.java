/*
 * Sits between the component and PromoMaterialViewModelFactory. The static create wraps a new
 * adapter with Fa.c_2.a and returns it as a provider of EvbeRelMaterialViewModelFactory, which
 * PromoMaterialComponent stores and reads when it injects the fragment.
 */
package promo;

import androidx.lifecycle.K_2;

import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialViewModel;
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialViewModelFactory;

import dagger.internal.DaggerGenerated;

/**
 * Adapts PromoMaterialViewModelFactory to EvbeRelMaterialViewModelFactory. One instance
 * serves many view models, and each is created with its own handle.
 */
@DaggerGenerated
public final class PromoMaterialComponentFactory implements EvbeRelMaterialViewModelFactory {
    private final PromoMaterialViewModelFactory promoMaterial;

    PromoMaterialComponentFactory(PromoMaterialViewModelFactory promoMaterial) {
        this.promoMaterial = promoMaterial;
    }

    public static Fa.e_2<EvbeRelMaterialViewModelFactory> create(PromoMaterialViewModelFactory promoMaterial) {
        return Fa.c_2.a(new PromoMaterialComponentFactory(promoMaterial));
    }

    @Override
    public PromoMaterialViewModel create(K_2 handle) {
        // The handle passes unchanged to the wrapped factory's get, and the adapter keeps no
        // per-handle state of its own.
        return promoMaterial.get(handle);
    }
}
