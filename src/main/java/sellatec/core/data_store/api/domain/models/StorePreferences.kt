/*
 * Holds one immutable record of app settings, cached dictionary strings, timestamps, counters and
 * feature switches, with a default for every field so a no-argument instance is valid. Because
 * every property is a val, an updated value needs a new instance, for example from the generated
 * copy function.
 */
package sellatec.core.data_store.api.domain.models

import kotlinx.serialization.Serializable
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.utils.currentDate

/**
 * The kotlinx serialization plugin builds a serializer for this class. When decoding, a missing
 * field takes its declared default, so a missing couponDate gets currentDate() at decode time. The
 * two Pair timers are encoded with first and second elements.
 */
@Serializable
data class StorePreferences(
    val onBoarding: Boolean = false,
    val cardId: String = "",
    val cardHolder: String = "ACME",
    val eAgreementCardList: String = "",
    val couponDate: String = currentDate(),
    val userSessionId: String = "",
    val cardCountryCode: CountryCode = CountryCode.RU,
    val currentRegionId: String = "",
    val dictHelp: String = "",
    val dictLoyaltyProgram: String = "",
    val dictRatingTags: String = "",
    val dictLinks: String = "",
    val requestColdLocation: Boolean = false,
    val isFirstActionGeoPermission: Boolean = true,
    val countDenialsGeoPermission: Int = 0,
    val lastLocationLatitude: Double = 55.751244,
    val lastLocationLongitude: Double = 37.618423,
    val lastTimeUpdateRegions: Long = 0L,
    val lastTimeUpdateStations: Long = 0L,
    val lastTimeUpdateFilters: Long = 0L,
    val timerBlockAuth: Long = 0L,
    val timerBlockAuthPassword: Pair<Long, Int> = 0L to 0,
    val timerBlockConnectPassword: Pair<Long, Int> = 0L to 0,
    val qrPayFeatureEnabled: Boolean = false,
    val qrPayAvailable: Boolean = false,
    val coffeeCupsCounter: Map<String, Int> = mapOf(),
    val dayNightMode: DayNightMode = DayNightMode.Night,
    val oneTimeUpdateCardListV2: Boolean = true,
    val lastSentNotificationsToken: String = "",
    val remoteFeatureFlagsData: RemoteFeatureFlagsData = RemoteFeatureFlagsData(),
)
