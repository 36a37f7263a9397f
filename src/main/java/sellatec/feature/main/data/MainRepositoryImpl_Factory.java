/*
 * Supplies MainRepositoryImpl objects, which take no dependencies, through one shared factory.
 */
package sellatec.feature.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  @Override
  public MainRepositoryImpl get() {
    // Each call builds a new instance; nothing is cached.
    return newInstance();
  }

  public static MainRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainRepositoryImpl newInstance() {
    return new MainRepositoryImpl();
  }

  /**
   * The holder class is initialized on first access from create, so the shared factory is made
   * once, lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final MainRepositoryImpl_Factory INSTANCE = new MainRepositoryImpl_Factory();
  }
}
