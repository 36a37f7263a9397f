/*
 * Builds OfferIsNewUseCase objects, which need no dependencies. create always returns the one
 * factory kept in InstanceHolder, while get makes a new use case on each call.
 */
package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferIsNewUseCase_Factory implements Factory<OfferIsNewUseCase> {
  @Override
  public OfferIsNewUseCase get() {
    return newInstance();
  }

  public static OfferIsNewUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferIsNewUseCase newInstance() {
    return new OfferIsNewUseCase();
  }

  /**
   * Because the holder is a nested class, the JVM initialises it, and so creates the single
   * factory, only when create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    static final OfferIsNewUseCase_Factory INSTANCE = new OfferIsNewUseCase_Factory();
  }
}
