/*
 * Builds FuelingProgressRepositoryImpl objects for the Dagger graph by calling its no-argument
 * constructor. The factory has no fields, so one shared instance from InstanceHolder serves every
 * caller. Each get call still returns a new repository.
 */
package sellatec.feature.fueling_stepper.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FuelingProgressRepositoryImpl_Factory implements Factory<FuelingProgressRepositoryImpl> {
  @Override
  public FuelingProgressRepositoryImpl get() {
    return newInstance();
  }

  public static FuelingProgressRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FuelingProgressRepositoryImpl newInstance() {
    return new FuelingProgressRepositoryImpl();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE on the first call to create, when this class is first
   * initialized.
   */
  private static final class InstanceHolder {
    static final FuelingProgressRepositoryImpl_Factory INSTANCE = new FuelingProgressRepositoryImpl_Factory();
  }
}
