/*
 * Exposes AuthComponent.Holder.providePartnerListingCache as a Dagger Factory. The factory itself
 * holds no state, so create hands out a single instance built when InstanceHolder is first
 * accessed. Each get call runs the holder method again and passes its result through
 * Preconditions.d, so any caching of the cache object depends on that holder method.
 */
package app.di.core;

import app.reference.PartnerListingCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartnerListingCacheFactory implements Factory<PartnerListingCache> {
  @Override
  public PartnerListingCache get() {
    return providePartnerListingCache();
  }

  public static PartnerListingCacheFactory create() {
    return InstanceHolder.getInstance();
  }

  public static PartnerListingCache providePartnerListingCache() {
    return Preconditions.d(AuthComponent.Holder.providePartnerListingCache());
  }

  private static final class InstanceHolder {
    private static final PartnerListingCacheFactory INSTANCE = new PartnerListingCacheFactory();

    static PartnerListingCacheFactory getInstance() {
      return INSTANCE;
    }
  }
}
