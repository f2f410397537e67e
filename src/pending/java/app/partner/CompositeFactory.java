/*
 * Builds a PromoComponents from a PromoEvents, a PartnerPromoApi and an
 * ApplicationSettingsDataSource, each drawn from its own provider. get gathers the three values
 * and passes them to newInstance, while create and newInstance let callers build the factory or
 * the object directly.
 */
package app.partner;

import Fa.b_2;

import app.device2.ApplicationSettingsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompositeFactory implements b_2<PromoComponents> {

    private final Ia.a_2<PromoEvents> firstProvider;

    private final Ia.a_2<PartnerPromoApi> secondProvider;

    private final Ia.a_2<ApplicationSettingsDataSource> thirdProvider;

    public CompositeFactory(Ia.a_2<PromoEvents> firstProvider, Ia.a_2<PartnerPromoApi> secondProvider, Ia.a_2<ApplicationSettingsDataSource> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public PromoComponents get() {
        // The providers are queried in argument order, first, second, third, on every call, and a
        // new PromoComponents is built each time, so this factory holds no instance between calls.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }

    public static CompositeFactory create(Ia.a_2<PromoEvents> firstProvider, Ia.a_2<PartnerPromoApi> secondProvider, Ia.a_2<ApplicationSettingsDataSource> thirdProvider) {
        return new CompositeFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Arguments go to the PromoComponents constructor in the same order they arrive, so swapping
     * providers at construction changes which value fills which slot.
     */
    public static PromoComponents newInstance(PromoEvents promoEvents, PartnerPromoApi partnerPromoApi, ApplicationSettingsDataSource applicationSettingsDataSource) {
        return new PromoComponents(promoEvents, partnerPromoApi, applicationSettingsDataSource);
    }
}
