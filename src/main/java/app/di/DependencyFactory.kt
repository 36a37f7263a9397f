/*
 * Builds one object chosen by the integer kind: kotlinx.serialization serializers for kinds 0–4,
 * filter DAO implementations for 5–11, Compose mutable state holders for 12–13, and preset
 * AnalyticsEvent values from 14 on. The class is itself a no-argument function, so a caller holds
 * an instance and calls it to get the object. Every call to invoke builds a new instance and
 * caches nothing. The result is typed Any, so each caller must cast it to the type its kind
 * produces.
 */
package app.di

import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.EnumSerializer
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.api.models.DayNightMode
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.data_store.api.db.dao.FuelFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PartnerFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PaymentFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PetrolStationPromoFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PetrolStationTypeFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.PropertyFiltersDao_Impl
import sellatec.core.data_store.api.db.dao.ServiceFiltersDao_Impl
import sellatec.core.data_store.impl.room.RoomDb_Impl
import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Screens

/**
 * The kind is fixed at construction and read on every invoke. Kinds 1 and 2 both yield a
 * serializer for Pair<Long, Int>.
 */
class DependencyFactory(
    val kind: Int
) : () -> Any {

    /**
     * The RoomDb_Impl argument is accepted but only kind is passed on, so the DAOs from kinds 5–11
     * are still built with their no-argument constructors.
     */
    constructor(roomDb: RoomDb_Impl, kind: Int) : this(kind)

    /**
     * Any kind outside 0..28, such as -1 or 29, takes the else branch and yields the
     * RegisterCardCompleted event, which carries an event parameter plus Parameters.CardNumber.
     */
    override fun invoke(): Any {
        return when (kind) {
            // The enum serializer gets its serial name and the full CountryCode values array
            // explicitly.
            0 -> EnumSerializer("sellatec.core.common.api.models.CountryCode", CountryCode.values())
            1 -> PairSerializer(Long.serializer(), Int.serializer())
            2 -> PairSerializer(Long.serializer(), Int.serializer())
            3 -> MapSerializer(String.serializer(), Int.serializer())
            4 -> DayNightMode.serializer()
            5 -> FuelFiltersDao_Impl()
            6 -> PartnerFiltersDao_Impl()
            7 -> PaymentFiltersDao_Impl()
            8 -> PetrolStationPromoFiltersDao_Impl()
            9 -> PetrolStationTypeFiltersDao_Impl()
            10 -> PropertyFiltersDao_Impl()
            11 -> ServiceFiltersDao_Impl()
            // Each call returns a separate MutableState<Boolean> starting at true, so two holders
            // built from kind 12 never share a value.
            12 -> mutableStateOf(true)
            // A fresh MutableLongState starting at 0, independent of any other instance.
            13 -> mutableLongStateOf(0L)
            // Events from here on are built as flow marking, screen and action, with an optional
            // trailing parameter list; kinds 14–16 cover screen opens in the DeleteAccount flow.
            14 -> AnalyticsEvent(
                EventMarking.DeleteAccount,
                Screens.DeleteCardList,
                Actions.OpenScreen
            )
            15 -> AnalyticsEvent(
                EventMarking.DeleteAccount,
                Screens.SMSConfirm,
                Actions.OpenScreen
            )
            16 -> AnalyticsEvent(
                EventMarking.DeleteAccount,
                Screens.DeletedAccount,
                Actions.OpenScreen
            )
            // An error event whose parameter list holds one Parameters.Value with the message
            // text.
            17 -> AnalyticsEvent(
                EventMarking.RegisterVirtualCard,
                Screens.EnterPassword,
                Actions.Error,
                listOf(Parameters.Value("Пароль введен неверно"))
            )
            // For button clicks the parameter list comes from BottomSheetUtils.buttonNameList
            // applied to the button caption.
            18 -> AnalyticsEvent(
                EventMarking.RegisterVirtualCard,
                Screens.EnterPassword,
                Actions.ClickButton,
                BottomSheetUtils.buttonNameList("Прислать пароль повторно")
            )
            19 -> AnalyticsEvent(
                EventMarking.ConnectCard,
                Screens.SMSConfirm,
                Actions.OpenScreen
            )
            20 -> AnalyticsEvent(
                EventMarking.RegisterVirtualCard,
                Screens.EnterPassword,
                Actions.ClickButton,
                BottomSheetUtils.buttonNameList("Создать новый пароль")
            )
            21 -> AnalyticsEvent(
                EventMarking.RegisterVirtualCard,
                Screens.CreatePassword,
                Actions.Event,
                listOf(Parameters.Event("Карта подключена"))
            )
            22 -> AnalyticsEvent(
                EventMarking.ConnectCard,
                Screens.EnterCardNumber,
                Actions.OpenScreen
            )
            23 -> AnalyticsEvent(
                EventMarking.ConnectCard,
                Screens.CardRegisteredAnotherPhoneNumber,
                Actions.OpenScreen
            )
            24 -> AnalyticsEvent(
                EventMarking.RegisterCard,
                Screens.RegisterCard,
                Actions.OpenScreen
            )
            25 -> AnalyticsEvent(
                EventMarking.RegisterCard,
                Screens.SMSConfirm,
                Actions.OpenScreen
            )
            26 -> AnalyticsEvent(
                EventMarking.RegisterCard,
                Screens.EnterPassword,
                Actions.OpenScreen
            )
            27 -> AnalyticsEvent(
                EventMarking.ConnectCard,
                Screens.EnterPhoneNumber,
                Actions.OpenScreen
            )
            // Same event parameter text as kind 21, but marked under RegisterCard instead of
            // RegisterVirtualCard.
            28 -> AnalyticsEvent(
                EventMarking.RegisterCard,
                Screens.EnterPassword,
                Actions.Event,
                listOf(Parameters.Event("Карта подключена"))
            )
            else -> AnalyticsEvent(
                EventMarking.RegisterCardCompleted,
                Screens.EnterPassword,
                Actions.Event,
                listOf(
                    Parameters.Event("Регистрация пластика завершена"),
                    Parameters.CardNumber
                )
            )
        }
    }
}
