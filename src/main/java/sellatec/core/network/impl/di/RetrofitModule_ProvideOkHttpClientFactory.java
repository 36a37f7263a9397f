package sellatec.core.network.impl.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import sellatec.core.network.impl.retrofit.HeadersInterceptor;
import sellatec.core.network.impl.retrofit.RetryRequestInterceptor;
import sellatec.core.network.impl.retrofit.ServiceErrorInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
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
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<RetryRequestInterceptor> retryRequestInterceptorProvider;

  private final Provider<ServiceErrorInterceptor> serviceErrorInterceptorProvider;

  private RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module,
      Provider<Context> contextProvider, Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<RetryRequestInterceptor> retryRequestInterceptorProvider,
      Provider<ServiceErrorInterceptor> serviceErrorInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.retryRequestInterceptorProvider = retryRequestInterceptorProvider;
    this.serviceErrorInterceptorProvider = serviceErrorInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, contextProvider.get(), headersInterceptorProvider.get(), retryRequestInterceptorProvider.get(), serviceErrorInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module,
      Provider<Context> contextProvider, Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<RetryRequestInterceptor> retryRequestInterceptorProvider,
      Provider<ServiceErrorInterceptor> serviceErrorInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, contextProvider, headersInterceptorProvider, retryRequestInterceptorProvider, serviceErrorInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(RetrofitModule instance, Context context,
      HeadersInterceptor headersInterceptor, RetryRequestInterceptor retryRequestInterceptor,
      ServiceErrorInterceptor serviceErrorInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(context, headersInterceptor, retryRequestInterceptor, serviceErrorInterceptor));
  }
}
