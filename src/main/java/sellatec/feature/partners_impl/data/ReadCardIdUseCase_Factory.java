/*
 * Builds ReadCardIdUseCase objects, which take no dependencies. create always returns the single
 * shared factory from InstanceHolder, and get returns a new use case on each call.
 */
package sellatec.feature.partners_impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadCardIdUseCase_Factory implements Factory<ReadCardIdUseCase> {
  @Override
  public ReadCardIdUseCase get() {
    return newInstance();
  }

  public static ReadCardIdUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadCardIdUseCase newInstance() {
    return new ReadCardIdUseCase();
  }

  /**
   * The JVM initialises this nested holder, and so the one factory, only when create first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final ReadCardIdUseCase_Factory INSTANCE = new ReadCardIdUseCase_Factory();
  }
}
