package sellatec.core.network.impl.di

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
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
 * Any bindings added here would be shared across SingletonComponent.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {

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
    fun provideAgreementApiService(retrofit: Retrofit): AgreementApiService = retrofit.create(AgreementApiService::class.java)

    @Provides
    @Singleton
    fun provideCardsApiService(retrofit: Retrofit): CardsApiService = retrofit.create(CardsApiService::class.java)

    @Provides
    @Singleton
    fun provideBannerApiService(retrofit: Retrofit): BannerApiService = retrofit.create(BannerApiService::class.java)

    @Provides
    @Singleton
    fun provideFiltersApiService(retrofit: Retrofit): FiltersApiService = retrofit.create(FiltersApiService::class.java)

    @Provides
    @Singleton
    fun provideRegionsApiService(retrofit: Retrofit): RegionsApiService = retrofit.create(RegionsApiService::class.java)

    @Provides
    @Singleton
    fun provideStationsApiService(retrofit: Retrofit): StationsApiService = retrofit.create(StationsApiService::class.java)

    @Provides
    @Singleton
    fun provideNewApiService(retrofit: Retrofit): NewApiService = retrofit.create(NewApiService::class.java)

    @Provides
    @Singleton
    fun provideVersionApiService(retrofit: Retrofit): VersionApiService = retrofit.create(VersionApiService::class.java)

    @Provides
    @Singleton
    fun provideCouponsApiService(retrofit: Retrofit): CouponsApiService = retrofit.create(CouponsApiService::class.java)

    @Provides
    @Singleton
    fun provideDictionaryApiService(retrofit: Retrofit): DictionaryApiService = retrofit.create(DictionaryApiService::class.java)

    @Provides
    @Singleton
    fun provideFavoritesApiService(retrofit: Retrofit): FavoritesApiService = retrofit.create(FavoritesApiService::class.java)

    @Provides
    @Singleton
    fun provideFeatureApiService(retrofit: Retrofit): FeatureApiService = retrofit.create(FeatureApiService::class.java)

    @Provides
    @Singleton
    fun provideGiftApiService(retrofit: Retrofit): GiftApiService = retrofit.create(GiftApiService::class.java)

    @Provides
    @Singleton
    fun providePushApiService(retrofit: Retrofit): PushApiService = retrofit.create(PushApiService::class.java)

    @Provides
    @Singleton
    fun providePartnersApiService(retrofit: Retrofit): PartnersApiService = retrofit.create(PartnersApiService::class.java)

    @Provides
    @Singleton
    fun providePaymentMethodsApiService(retrofit: Retrofit): PaymentMethodsApiService = retrofit.create(PaymentMethodsApiService::class.java)

    @Provides
    @Singleton
    fun providePaymentsOrderApiService(retrofit: Retrofit): PaymentsOrderApiService = retrofit.create(PaymentsOrderApiService::class.java)

    @Provides
    @Singleton
    fun providePromoApiService(retrofit: Retrofit): PromoApiService = retrofit.create(PromoApiService::class.java)

    @Provides
    @Singleton
    fun providePromocodesApiService(retrofit: Retrofit): PromocodesApiService = retrofit.create(PromocodesApiService::class.java)

    @Provides
    @Singleton
    fun provideQrApiService(retrofit: Retrofit): QrApiService = retrofit.create(QrApiService::class.java)

    @Provides
    @Singleton
    fun provideQuizApiService(retrofit: Retrofit): QuizApiService = retrofit.create(QuizApiService::class.java)

    @Provides
    @Singleton
    fun provideRatingApiService(retrofit: Retrofit): RatingApiService = retrofit.create(RatingApiService::class.java)

    @Provides
    @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)
}
