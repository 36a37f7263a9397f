package sellatec.core.network.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;
import sellatec.core.network.api.common.region.RegionsApiService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RetrofitModule_ProvideRegionsApiServiceFactory implements Factory<RegionsApiService> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  private RetrofitModule_ProvideRegionsApiServiceFactory(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionsApiService get() {
    return provideRegionsApiService(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRegionsApiServiceFactory create(RetrofitModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRegionsApiServiceFactory(module, retrofitProvider);
  }

  public static RegionsApiService provideRegionsApiService(RetrofitModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegionsApiService(retrofit));
  }
}
