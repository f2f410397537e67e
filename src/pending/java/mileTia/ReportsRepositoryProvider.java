/*
 * Acts as an Fa.b_2 for TwoOptionsDialogComponentBuilder: get asks the stored Ia.a_2 for a
 * ResourceManager on each call and passes it to newInstance, which constructs a new builder.
 * create only calls the constructor, and newInstance lets a caller that already holds a
 * ResourceManager build a builder without any provider.
 */
package mileTia;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import resources.ResourceManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportsRepositoryProvider implements Fa.b_2<TwoOptionsDialogComponentBuilder> {
  private final Ia.a_2<ResourceManager> resourceManagerProvider;

  public ReportsRepositoryProvider(Ia.a_2<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TwoOptionsDialogComponentBuilder get() {
    return newInstance(resourceManagerProvider.get());
  }

  public static ReportsRepositoryProvider create(
      Ia.a_2<ResourceManager> resourceManagerProvider) {
    return new ReportsRepositoryProvider(resourceManagerProvider);
  }

  public static TwoOptionsDialogComponentBuilder newInstance(ResourceManager resourceManager) {
    return new TwoOptionsDialogComponentBuilder(resourceManager);
  }
}
