/*
 * Supplies SuperMainCardViewModel, which has no dependencies, through one shared factory; every
 * get constructs a new view model.
 */
package sellatec.feature.main_card.impl.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuperMainCardViewModel_Factory implements Factory<SuperMainCardViewModel> {
  @Override
  public SuperMainCardViewModel get() {
    return newInstance();
  }

  public static SuperMainCardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuperMainCardViewModel newInstance() {
    return new SuperMainCardViewModel();
  }

  /**
   * The shared factory is created on the first call to create, and only once.
   */
  private static final class InstanceHolder {
    static final SuperMainCardViewModel_Factory INSTANCE = new SuperMainCardViewModel_Factory();
  }
}
