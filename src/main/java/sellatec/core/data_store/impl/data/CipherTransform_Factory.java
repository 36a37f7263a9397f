/*
 * Builds a CipherTransform from an application-qualified Context for Dagger. Each get() resolves
 * the context provider and constructs a new instance, because nothing here caches the result.
 */
package sellatec.core.data_store.impl.data;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CipherTransform_Factory implements Factory<CipherTransform> {
  /**
   * Resolved on every get() rather than once at creation, so the Context is looked up again for
   * each construction.
   */
  private final Provider<Context> contextProvider;

  private CipherTransform_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CipherTransform get() {
    return newInstance(contextProvider.get());
  }

  public static CipherTransform_Factory create(Provider<Context> contextProvider) {
    return new CipherTransform_Factory(contextProvider);
  }

  public static CipherTransform newInstance(Context context) {
    return new CipherTransform(context);
  }
}
