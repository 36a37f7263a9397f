/*
 * Builds a PreferencesSerializer around a CipherTransform for Dagger. get() resolves the cipher
 * provider and passes the result to newInstance(). The metadata is unqualified and unscoped, so
 * each call creates a new serializer.
 */
package sellatec.core.data_store.impl.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesSerializer_Factory implements Factory<PreferencesSerializer> {
  private final Provider<CipherTransform> cipherTransformProvider;

  private PreferencesSerializer_Factory(Provider<CipherTransform> cipherTransformProvider) {
    this.cipherTransformProvider = cipherTransformProvider;
  }

  @Override
  public PreferencesSerializer get() {
    // The CipherTransform is fetched from its provider on each call, so separate serializers may
    // hold separate instances if that binding is unscoped.
    return newInstance(cipherTransformProvider.get());
  }

  public static PreferencesSerializer_Factory create(
      Provider<CipherTransform> cipherTransformProvider) {
    return new PreferencesSerializer_Factory(cipherTransformProvider);
  }

  public static PreferencesSerializer newInstance(CipherTransform cipherTransform) {
    return new PreferencesSerializer(cipherTransform);
  }
}
