/*
 * Builds a PartnerPromoApi from a ServiceGenerator. get pulls the generator from the held provider
 * and passes it to newInstance, while create and newInstance let callers build the factory or the
 * object without going through get.
 */
package app.partner;

import Fa.b_2;

import app.auth2.ServiceGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BoundInstanceFactory implements b_2<PartnerPromoApi> {

    private final Ia.a_2<ServiceGenerator> provider;

    public BoundInstanceFactory(Ia.a_2<ServiceGenerator> provider) {
        this.provider = provider;
    }

    @Override
    public PartnerPromoApi get() {
        // Each call fetches the generator again and constructs a new PartnerPromoApi; nothing is
        // cached here.
        return newInstance(this.provider.get());
    }

    public static BoundInstanceFactory create(Ia.a_2<ServiceGenerator> provider) {
        return new BoundInstanceFactory(provider);
    }

    public static PartnerPromoApi newInstance(ServiceGenerator serviceGenerator) {
        return new PartnerPromoApi(serviceGenerator);
    }
}
