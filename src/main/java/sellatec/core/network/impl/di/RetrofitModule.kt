/*
 * Builds a single networking stack for Hilt's singleton component. It has three parts: an
 * OkHttpClient, a Moshi instance with BigDecimal support, and a Retrofit bound to
 * Constants.baseUrl that wraps results in Result. The interceptors are added in the order headers,
 * retry, service error. Headers are therefore set once before any retry, and the service error
 * check runs on every attempt, retried ones included. Every API service is created from that one
 * Retrofit and wrapped in the unboxing proxy. Because each provider is @Singleton, the client, its
 * connection pool and each service proxy are built once and shared.
 */
package sellatec.core.network.impl.di

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import sellatec.core.network.api.agreement.AgreementApiService
import sellatec.core.network.api.cards.CardsApiService
import sellatec.core.network.api.common.banner.BannerApiService
import sellatec.core.network.api.common.filters.FiltersApiService
import sellatec.core.network.api.common.region.RegionsApiService
import sellatec.core.network.api.common.stations.StationsApiService
import sellatec.core.network.api.common.tagging_new.NewApiService
import sellatec.core.network.api.common.version.VersionApiService
import sellatec.core.network.api.coupons.CouponsApiService
import sellatec.core.network.api.dictionary.DictionaryApiService
import sellatec.core.network.api.favorites.FavoritesApiService
import sellatec.core.network.api.feature.FeatureApiService
import sellatec.core.network.api.gifts.GiftApiService
import sellatec.core.network.api.notifications.PushApiService
import sellatec.core.network.api.partners.PartnersApiService
import sellatec.core.network.api.payment_methods.PaymentMethodsApiService
import sellatec.core.network.api.payments_order.PaymentsOrderApiService
import sellatec.core.network.api.promo.PromoApiService
import sellatec.core.network.api.promocodes.PromocodesApiService
import sellatec.core.network.api.qr.QrApiService
import sellatec.core.network.api.quiz.QuizApiService
import sellatec.core.network.api.rating.RatingApiService
import sellatec.core.network.api.user.UserApiService
import sellatec.core.network.api.core.Constants
import sellatec.core.network.impl.retrofit.BigDecimalAdapter
import sellatec.core.network.impl.retrofit.HeadersInterceptor
import sellatec.core.network.impl.retrofit.LicardCertificatePinner
import sellatec.core.network.impl.retrofit.ResultCallAdapterFactory
import sellatec.core.network.impl.retrofit.RetryRequestInterceptor
import sellatec.core.network.impl.retrofit.ServiceErrorInterceptor
import sellatec.core.network.impl.retrofit.addChucker

/**
 * The providers depend on each other only through Hilt. provideRetrofit takes the client and
 * Moshi, and every service provider takes the Retrofit, so Hilt builds them in that order when
 * first asked.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {

    /**
     * A suspend call whose answer comes before it suspends is returned by Retrofit's Java proxy as a boxed Result,
     * where Kotlin callers expect it unboxed (they would see a Result in a Result): unbox it here.
     */
    private fun <T : Any> Retrofit.service(type: Class<T>): T = create(type).let { api ->
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val value = try { method.invoke(api, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.targetException }
            // Any value that is not a Result passes through unchanged, such as a plain object or
            // the coroutine suspension marker. An exception thrown by the service method is
            // rethrown as its own cause, not as InvocationTargetException.
            if (value is Result<*>) Result::class.java.getMethod("unbox-impl").invoke(value) else value
        })
    }

    /** Coil shares this client through NetworkEntryPoint. */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        headersInterceptor: HeadersInterceptor,
        retryRequestInterceptor: RetryRequestInterceptor,
        serviceErrorInterceptor: ServiceErrorInterceptor,
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headersInterceptor)
        .addInterceptor(retryRequestInterceptor)
        .addInterceptor(serviceErrorInterceptor)
        .certificatePinner(LicardCertificatePinner.pinner)
        .addChucker(context)
        .build()

    /** Models carry @JsonClass(generateAdapter = true), so Moshi finds each XJsonAdapter itself. */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().add(BigDecimalAdapter).build()

    /**
     * The Result call adapter is tried before Retrofit's built-in adapters. A method returning
     * Call<Result<T>>, or a suspend method returning Result<T>, therefore gets a CatchingCall.
     * Response bodies are decoded with the Moshi provided above, including generated adapters such
     * as RegisterCheckResponseJsonAdapter.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
        .baseUrl(Constants.baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun provideAgreementApiService(retrofit: Retrofit): AgreementApiService = retrofit.service(AgreementApiService::class.java)

    @Provides
    @Singleton
    fun provideCardsApiService(retrofit: Retrofit): CardsApiService = retrofit.service(CardsApiService::class.java)

    @Provides
    @Singleton
    fun provideBannerApiService(retrofit: Retrofit): BannerApiService = retrofit.service(BannerApiService::class.java)

    @Provides
    @Singleton
    fun provideFiltersApiService(retrofit: Retrofit): FiltersApiService = retrofit.service(FiltersApiService::class.java)

    @Provides
    @Singleton
    fun provideRegionsApiService(retrofit: Retrofit): RegionsApiService = retrofit.service(RegionsApiService::class.java)

    @Provides
    @Singleton
    fun provideStationsApiService(retrofit: Retrofit): StationsApiService = retrofit.service(StationsApiService::class.java)

    @Provides
    @Singleton
    fun provideNewApiService(retrofit: Retrofit): NewApiService = retrofit.service(NewApiService::class.java)

    /**
     * Retrofit checks a service method's annotations and return type when that method is first
     * called. An unsupported declaration in any service therefore fails at call time, not while
     * the object graph is built.
     */
    @Provides
    @Singleton
    fun provideVersionApiService(retrofit: Retrofit): VersionApiService = retrofit.service(VersionApiService::class.java)

    @Provides
    @Singleton
    fun provideCouponsApiService(retrofit: Retrofit): CouponsApiService = retrofit.service(CouponsApiService::class.java)

    @Provides
    @Singleton
    fun provideDictionaryApiService(retrofit: Retrofit): DictionaryApiService = retrofit.service(DictionaryApiService::class.java)

    @Provides
    @Singleton
    fun provideFavoritesApiService(retrofit: Retrofit): FavoritesApiService = retrofit.service(FavoritesApiService::class.java)

    @Provides
    @Singleton
    fun provideFeatureApiService(retrofit: Retrofit): FeatureApiService = retrofit.service(FeatureApiService::class.java)

    @Provides
    @Singleton
    fun provideGiftApiService(retrofit: Retrofit): GiftApiService = retrofit.service(GiftApiService::class.java)

    @Provides
    @Singleton
    fun providePushApiService(retrofit: Retrofit): PushApiService = retrofit.service(PushApiService::class.java)

    @Provides
    @Singleton
    fun providePartnersApiService(retrofit: Retrofit): PartnersApiService = retrofit.service(PartnersApiService::class.java)

    @Provides
    @Singleton
    fun providePaymentMethodsApiService(retrofit: Retrofit): PaymentMethodsApiService = retrofit.service(PaymentMethodsApiService::class.java)

    @Provides
    @Singleton
    fun providePaymentsOrderApiService(retrofit: Retrofit): PaymentsOrderApiService = retrofit.service(PaymentsOrderApiService::class.java)

    @Provides
    @Singleton
    fun providePromoApiService(retrofit: Retrofit): PromoApiService = retrofit.service(PromoApiService::class.java)

    @Provides
    @Singleton
    fun providePromocodesApiService(retrofit: Retrofit): PromocodesApiService = retrofit.service(PromocodesApiService::class.java)

    @Provides
    @Singleton
    fun provideQrApiService(retrofit: Retrofit): QrApiService = retrofit.service(QrApiService::class.java)

    @Provides
    @Singleton
    fun provideQuizApiService(retrofit: Retrofit): QuizApiService = retrofit.service(QuizApiService::class.java)

    @Provides
    @Singleton
    fun provideRatingApiService(retrofit: Retrofit): RatingApiService = retrofit.service(RatingApiService::class.java)

    /**
     * A service obtained through plain create() instead of service() would not get the Result
     * unboxing. Callers of that service would then see the nested Result described above.
     */
    @Provides
    @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService = retrofit.service(UserApiService::class.java)
}
