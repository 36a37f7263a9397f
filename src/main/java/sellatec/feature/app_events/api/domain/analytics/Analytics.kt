/*
 * Builds AnalyticsEvent values for the app's screens: each public member picks a marking, a
 * screen, an action and its parameters through a few private builders. open, click and named fix
 * the action and put their own parameter first, and wrongPassword fixes the screen, the action and
 * the value. Every builder ends in event, which turns an empty parameter list into null. Nothing
 * is sent or stored here; each call returns a fresh event for the caller to pass on.
 */
package sellatec.feature.app_events.api.domain.analytics

import sellatec.feature.app_events.api.domain.models.analytics.Actions
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking.ConnectCard
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking.Fueling
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking.Help
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking.RegisterCard
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking.RegisterVirtualCard
import sellatec.feature.app_events.api.domain.models.analytics.Parameters
import sellatec.feature.app_events.api.domain.models.analytics.Parameters.CardNumber
import sellatec.feature.app_events.api.domain.models.analytics.Screens

/**
 * The events behind the *Marking steps; a step with a success flag picks one of two events.
 */
object Analytics {
    /**
     * Shared event name for the connected-card steps, used under the ConnectCard, RegisterCard and
     * RegisterVirtualCard markings.
     */
    private const val CONNECTED = "Карта подключена"
    /**
     * The value carried by every wrongPassword error event.
     */
    private const val WRONG_PASSWORD = "Пароль введен неверно"

    /**
     * Parameters keep their vararg order; with none, the event gets null rather than an empty
     * list. For example, open(ConnectCard, Screens.EnterPhoneNumber) yields
     * AnalyticsEvent(ConnectCard, EnterPhoneNumber, OpenScreen, null).
     */
    private fun event(marking: EventMarking, screen: Screens?, action: Actions, vararg parameters: Parameters) =
        AnalyticsEvent(marking, screen, action, parameters.toList().ifEmpty { null })

    private fun open(marking: EventMarking, screen: Screens, vararg parameters: Parameters) =
        event(marking, screen, Actions.OpenScreen, *parameters)

    /**
     * The button name always comes first: click(Help, Screens.Help, x) gives parameters
     * [ButtonName(x)], and with CardNumber added it gives [ButtonName(x), CardNumber].
     */
    private fun click(marking: EventMarking, screen: Screens, button: String, vararg parameters: Parameters) =
        event(marking, screen, Actions.ClickButton, Parameters.ButtonName(button), *parameters)

    /**
     * Same shape as click, but the action is Actions.Event and the first parameter is
     * Parameters.Event with the given name.
     */
    private fun named(marking: EventMarking, screen: Screens, name: String, vararg parameters: Parameters) =
        event(marking, screen, Actions.Event, Parameters.Event(name), *parameters)

    /**
     * Always on Screens.EnterPassword with Actions.Error; only the marking varies between callers.
     */
    private fun wrongPassword(marking: EventMarking) =
        event(marking, Screens.EnterPassword, Actions.Error, Parameters.Value(WRONG_PASSWORD))

    fun addCardEnterCardOpen() = open(ConnectCard, Screens.EnterPhoneNumber)
    fun addCardEnterCardScanBankCard() = open(ConnectCard, Screens.SMSConfirm)
    fun addCardEnterCardSaveBankCard() = open(ConnectCard, Screens.CardList)
    /**
     * true opens EnterPassword under ConnectCard, and false is a button click on that same screen,
     * so the two outcomes differ in action, not in marking.
     */
    fun addCardEnterCardField(success: Boolean) =
        if (success) open(ConnectCard, Screens.EnterPassword) else click(ConnectCard, Screens.EnterPassword, "Забыли пароль")
    /**
     * true logs the named CONNECTED event and false the wrong-password error, both under
     * ConnectCard.
     */
    fun addCardCardholderNameField(success: Boolean) =
        if (success) named(ConnectCard, Screens.EnterPassword, CONNECTED) else wrongPassword(ConnectCard)
    /**
     * Here the failure branch also switches the marking: false gives an OpenScreen under
     * QuickRegistration instead of ConnectCard.
     */
    fun addCardCardholderExpiryField(success: Boolean) =
        if (success) open(ConnectCard, Screens.DeviceCardsLimit) else open(EventMarking.QuickRegistration, Screens.QuickRegistration)
    /**
     * false gives a named event under QuickRegistration without CardNumber;
     * addCardCardholderSavePanGoCvc below uses the same text under QuickRegistrationCompleted and
     * adds CardNumber.
     */
    fun addCardCardholderCvcField(success: Boolean) =
        if (success) open(ConnectCard, Screens.CardDevicesLimit)
        else named(EventMarking.QuickRegistration, Screens.QuickRegistration, "Упрощенная регистрация завершена")
    fun addCardCardholderSavePanGoCvc() = named(
        EventMarking.QuickRegistrationCompleted, Screens.QuickRegistration, "Упрощенная регистрация завершена", CardNumber
    )
    fun addCardCardholderSavePanCvcGo() = open(ConnectCard, Screens.NoCardByPhoneNumber)
    /**
     * Open events under RegisterVirtualCard that differ only in screen.
     */
    fun addCardCardholderSavePanError() = open(RegisterVirtualCard, Screens.RegisterVirtualCard)
    fun addCardCardholderSavePanSuccess() = open(RegisterVirtualCard, Screens.SMSConfirm)
    fun addCardCardholderCvcGoError() = open(RegisterVirtualCard, Screens.EnterPassword)
    fun addCardCardholderCvcGoSuccess() = named(RegisterVirtualCard, Screens.EnterPassword, CONNECTED)
    /**
     * A completed-marking event: RegisterVirtualCardCompleted, with CardNumber after the event
     * name.
     */
    fun addCardCardholderCvcGoError3DS() =
        named(EventMarking.RegisterVirtualCardCompleted, Screens.EnterPassword, "Создание ВКЛ завершено", CardNumber)
    fun addCardInformationModalShown() = wrongPassword(RegisterVirtualCard)
    fun addCardInformationModalClickGotIt() = click(RegisterVirtualCard, Screens.EnterPassword, "Прислать пароль повторно")
    fun addCardSuccessBottomSheetClickToMain() = click(RegisterVirtualCard, Screens.EnterPassword, "Создать новый пароль")
    /**
     * The same CONNECTED event as the success branch of addCardCardholderNameField, but under
     * RegisterCard on CreatePassword.
     */
    fun addCardCardholderCvcGo() = named(RegisterCard, Screens.CreatePassword, CONNECTED)
    fun addCardAddBankCardShown() = open(ConnectCard, Screens.EnterCardNumber)
    fun addCardNoActiveRefuelAddCardPopupShownShown() = open(ConnectCard, Screens.CardRegisteredAnotherPhoneNumber)
    /**
     * From here to addCardCardholderCvcSuccess3d, the steps repeat the virtual-card sequence under
     * RegisterCard: three opens, connected, completed, wrong password and two clicks with the same
     * button texts.
     */
    fun addCardNoActiveRefuelAddCardPopupShown() = open(RegisterCard, Screens.RegisterCard)
    fun addCardNoActiveRefuelAddCardPopupAddCardShown() = open(RegisterCard, Screens.SMSConfirm)
    fun addCardNoActiveRefuelAddCardPopupClickAddCard() = open(RegisterCard, Screens.EnterPassword)
    fun addCardCarouselAddBankCardByCardShown() = named(RegisterCard, Screens.EnterPassword, CONNECTED)
    fun addCard3dsModalError() =
        named(EventMarking.RegisterCardCompleted, Screens.EnterPassword, "Регистрация пластика завершена", CardNumber)
    fun addCard3dsModalGotIt() = wrongPassword(RegisterCard)
    fun addCardCardholderCvcError3d() = click(RegisterCard, Screens.EnterPassword, "Прислать пароль повторно")
    fun addCardCardholderCvcSuccess3d() = click(RegisterCard, Screens.EnterPassword, "Создать новый пароль")
    /**
     * A named CONNECTED event under RegisterVirtualCard on CreatePassword, the counterpart of
     * addCardCardholderCvcGo.
     */
    fun addCardCardholderCvcErrpr() = named(RegisterVirtualCard, Screens.CreatePassword, CONNECTED)

    /**
     * The three DeleteAccount events follow the deletion screens in order: card list, SMS confirm,
     * then deleted account.
     */
    fun settingsAccountDeletePopupShown() = open(EventMarking.DeleteAccount, Screens.DeleteCardList)
    fun settingsAccountDeletePopupConfirmShown() = open(EventMarking.DeleteAccount, Screens.SMSConfirm)
    fun settingsAccountDeletePopupConfirmDeleteAccount() = open(EventMarking.DeleteAccount, Screens.DeletedAccount)
    fun burningPointsModalShown() = open(EventMarking.BurningPoints, Screens.BurningPoints)
    /**
     * CardNumber marks which events carry the card; screens opened without it, such as Favorites,
     * send no parameters at all.
     */
    fun cardDetailsOpen() = open(EventMarking.CardDetails, Screens.CardDetails, CardNumber)
    fun charityOpen() = open(EventMarking.Charity, Screens.Charity, CardNumber)
    fun charityOpenPartnerInfo() = click(EventMarking.Charity, Screens.Charity, "Перечислить баллы", CardNumber)
    fun promoAddCoupons() = open(EventMarking.Coupons, Screens.CouponsActive, CardNumber)
    fun promoAddCouponsScanBarcode() = open(EventMarking.Coupons, Screens.CouponsArchive)
    fun promoAddCouponsClickToMain() = click(EventMarking.Coupons, Screens.Main, "Купоны")
    fun favoritesOpen() = open(EventMarking.Favorites, Screens.Favorites)

    /**
     * SelectedItem events call event directly, since no builder fixes that action; the Item
     * parameter names the chosen entry.
     */
    fun fuelingOpen() =
        event(Fueling, Screens.BottomNavigationBar, Actions.SelectedItem, Parameters.Item("Заправиться"), CardNumber)
    fun fuelingMenuOpen() = open(Fueling, Screens.NozzleSelect, CardNumber)
    fun fuelingMenuFuelOpen() = event(Fueling, Screens.NozzleSelect, Actions.SelectedItem, Parameters.Item("Колонка"))
    fun fuelingMenuFuelSelectFuel() = click(Fueling, Screens.NozzleSelect, "Закрыть")
    fun fuelingMenuFuelClickGo() = open(Fueling, Screens.Pouring, CardNumber)
    fun fuelingMenuFuelLitresTextfield() = open(Fueling, Screens.FuelingDetails, CardNumber)
    fun fuelingMenuFuelSumTextfield() = click(Fueling, Screens.FuelingDetails, "К оплате")
    fun fuelingPaymentProcessingPopupOpen() = click(Fueling, Screens.FuelingDetails, "Выход")
    fun fuelingMenuLuksCard() = click(Fueling, Screens.FuelingDetails, "Закрыть")
    fun fuelingMenuBankCard() = open(Fueling, Screens.PaymentFuel, CardNumber)
    fun fuelingMenuGpayApple() = click(Fueling, Screens.PaymentFuel, "Добавить карту лояльности")
    fun fuelingMenuTinkoff() = open(Fueling, Screens.PaymentCheck, CardNumber)
    fun fuelingMenuBars() = open(Fueling, Screens.Prepayment, CardNumber)

    /**
     * Of the Help, Support and QA events, only helpOpen carries CardNumber.
     */
    fun helpOpen() = open(Help, Screens.Help, CardNumber)
    fun helpClickRegulations() = click(Help, Screens.Help, "Создать обращение")
    fun helpClickPrivacyPolicy() = click(Help, Screens.Help, "Позвоните нам")
    fun helpClickHelp() = click(Help, Screens.Help, "Написать нам")
    fun helpContactUs() = open(Help, Screens.Support)
    fun helpClubRules() = click(Help, Screens.Support, "Отправить")
    fun helpReview() = open(Help, Screens.QA)
    /**
     * The only event with no screen: null is passed for it, and the action is
     * LoyaltyCardConnected.
     */
    fun loyaltyCardOpen() = event(EventMarking.LoyaltyCard, null, Actions.LoyaltyCardConnected, CardNumber)

    fun mapStationsOpen() = open(EventMarking.MapStations, Screens.MapStations)
    fun mapStationsOpenMapStations() = open(EventMarking.MapStations, Screens.FindStations)
    fun mapStationsSearchLocationInput() = open(EventMarking.MapStations, Screens.FilterStations)
    fun mapStationsOpenSearchListPage() = open(EventMarking.MapStations, Screens.StationDetails)
    fun mapStationsCurrentLocation() = click(EventMarking.MapStations, Screens.StationDetails, "Заправиться")
    fun mapStationsOpenStationCard() = click(EventMarking.MapStations, Screens.StationDetails, "Маршрут")
    fun newsOpen() = open(EventMarking.News, Screens.NewsList)
    fun partnersOpen() = open(EventMarking.Partners, Screens.Partners, CardNumber)
    /**
     * Uses Parameters.ItemType rather than Item, on the Menu screen.
     */
    fun partnersOpenPartnerInfo() =
        event(EventMarking.Partners, Screens.Menu, Actions.SelectedItem, Parameters.ItemType("Больше баллов"), CardNumber)
    /**
     * click puts ButtonName first, then ItemType and CardNumber, in that order.
     */
    fun partnersOpenGoToPartnerWebsite() =
        click(EventMarking.Partners, Screens.Main, "См. все", Parameters.ItemType("Больше баллов"), CardNumber)

    fun productsOpen() = open(EventMarking.Products, Screens.AboutEKTO, CardNumber)
    fun productsSlider() = open(EventMarking.Products, Screens.Oils, CardNumber)
    fun productsVideo() = click(EventMarking.Products, Screens.Oils, "Перейти в магазин")
    fun productsBackToAppPartnerPage() = click(EventMarking.Products, Screens.Oils, "Подобрать масло")
    fun promoOpen() = click(EventMarking.Promo, Screens.Main, "См. все")
    fun promoResetFilters() = open(EventMarking.Promo, Screens.PromoList)
    fun newsAddPromocode() = open(EventMarking.Promocodes, Screens.Promocodes, CardNumber)
    fun qrCodeOpen() = open(EventMarking.QrCode, Screens.QrCode)
    fun qrCodeScanneCode() = click(EventMarking.QrCode, Screens.QrCode, "Добавить карту")
    fun qrCodeRelatedQrCode() = click(EventMarking.QrCode, Screens.QrCode, "Получить новый код")
    fun qrCodeActivePromotion() = open(EventMarking.QrCode, Screens.ChangeCard)
    /**
     * SelectedItem with CardNumber only; unlike the other SelectedItem events, no Item or ItemType
     * is given here.
     */
    fun qrCodeShareQrCode() = event(EventMarking.QrCode, Screens.ChangeCard, Actions.SelectedItem, CardNumber)
    fun quizOpen() = open(EventMarking.Quiz, Screens.QuizActive, CardNumber)
    fun quizAnswer() = open(EventMarking.Quiz, Screens.QuizComplete, CardNumber)
    fun ratingOpen() = open(EventMarking.Rating, Screens.Rating, CardNumber)
    /**
     * The rating events call event directly for ClosedScreen and ClickButton; ratingOpenListGold
     * lists CardNumber before ButtonName, the reverse of what click would give.
     */
    fun ratingOpenListGreen() = event(EventMarking.Rating, Screens.Rating, Actions.ClosedScreen, CardNumber)
    fun ratingOpenListGold() =
        event(EventMarking.Rating, Screens.Rating, Actions.ClickButton, CardNumber, Parameters.ButtonName("Звезда"))
    /**
     * Item comes before CardNumber here, as in fuelingOpen.
     */
    fun saveForestOpen() =
        event(EventMarking.SaveForest, Screens.Menu, Actions.SelectedItem, Parameters.Item("Рассчитать выбросы CO2"), CardNumber)
    fun saveForestMobileRecycling() = open(EventMarking.SaveForest, Screens.SaveForest)
    fun saveForestAboutProject() = click(EventMarking.SaveForest, Screens.SaveForest, "Посадить дерево", CardNumber)

    /**
     * Among the settings events, only the main Settings screen carries CardNumber; the sub-screens
     * send none.
     */
    fun settingsOpen() = open(EventMarking.Settings, Screens.Settings, CardNumber)
    fun settingsChangePhoneNumber() = open(EventMarking.Settings, Screens.ChangePhoneNumber)
    fun settingsChangeEmail() = open(EventMarking.Settings, Screens.ChangeEmail)
    fun settingsChangePassword() = open(EventMarking.Settings, Screens.ChangePassword)
    fun settingsChangeAppTheme() = open(EventMarking.Settings, Screens.PaymentMethods)
    fun settingsChangeCity() = open(EventMarking.Settings, Screens.Notifications)
    fun settingsPrivacySettings() = open(EventMarking.Settings, Screens.Theme)
    fun settingsNotificationsSettings() = click(EventMarking.Settings, Screens.DisconnectCard, "Подтвердить")
    /**
     * The InstantAccess events are all button clicks on Screens.OS, told apart only by the button
     * text.
     */
    fun shortcutsOpen() = click(EventMarking.InstantAccess, Screens.OS, "Карта лояльности")
    fun shortcutsLongPress() = click(EventMarking.InstantAccess, Screens.OS, "Заправиться")
    fun shortcutsClickQrCode() = click(EventMarking.InstantAccess, Screens.OS, "Карта АЗС")
    fun shortcutsClickTransactions() = click(EventMarking.InstantAccess, Screens.OS, "История операций")
    /**
     * A property, not a function: it is read as Analytics.transactionsOpen, yet because of the
     * custom getter it still builds a new event on every read.
     */
    val transactionsOpen get() = open(EventMarking.Transactions, Screens.Transactions, CardNumber)
}
