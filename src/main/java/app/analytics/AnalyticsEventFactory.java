/*
 * Maps an integer id, fixed at construction, to one AnalyticsEvent. The caller builds the factory
 * with an id and later calls invoke. Invoke switches on that id, calls a static getter on the
 * marking class for that group of cases, and returns a new event. The event is made of a marking,
 * a screen, an action and an optional parameter list. Nothing changes after construction, so
 * repeated invoke calls build new events from the same arguments.
 */
package app.analytics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils;
import sellatec.feature.app_events.api.domain.analytics.AddCardMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.BurningPointsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.CardDetailsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.CharityMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.CouponsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.FavoritesMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.FuelingMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.Actions;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking;
import sellatec.feature.app_events.api.domain.models.analytics.Parameters;
import sellatec.feature.app_events.api.domain.models.analytics.Screens;

// Builds the analytics event selected by id; each branch touches its marking file first.
public final class AnalyticsEventFactory implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default Fueling close-button event.
     */
    public final int id;

    /**
     * Accepts any int with no range check here; an out-of-range id only shows up as the default
     * event when invoke runs.
     */
    public AnalyticsEventFactory(int i) {
        this.id = i;
    }

    /**
     * Function0 is used raw, so the result is typed Object and callers must cast it to
     * AnalyticsEvent. Every branch passes null as the fifth constructor argument.
     */
    @Override
    public final Object invoke() {
        // Read once before the switch and shared by the cases that attach the card number: 13, 19,
        // 21, 22, 23, 24 and 28. It is always the last item in the list, after any name, item or
        // event parameter.
        Parameters.CardNumber cardNumber = Parameters.CardNumber.INSTANCE;
        // The parameter type follows the action. Error cases carry Parameters.Value, Event cases
        // Parameters.Event, ClickButton cases a button-name list, and SelectedItem a
        // Parameters.Item. OpenScreen cases pass null unless they attach the card number.
        switch (this.id) {
            // Cases 0 to 19 share the add-card marking call and discard its return value. As a
            // static call, it also forces initialisation of that Kotlin file class the first time
            // any of these ids is built.
            case 0:
                AddCardMarkingKt.getAddCardStep1();
                // Case 0 and case 9 differ only in marking, RegisterCard versus ConnectCard. Both
                // report the same error Value on the EnterPassword screen.
                return new AnalyticsEvent(EventMarking.RegisterCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.Error.INSTANCE, CollectionsKt.listOf(new Parameters.Value("Пароль введен неверно")), null);
            case 1:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.CardList.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 2:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Прислать пароль повторно"), null);
            case 3:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Создать новый пароль"), null);
            // Cases 4, 7 and 18 send the same event text. They are told apart only by marking and,
            // for case 4, by the CreatePassword screen.
            case 4:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterCard.INSTANCE, Screens.CreatePassword.INSTANCE, Actions.Event.INSTANCE, CollectionsKt.listOf(new Parameters.Event("Карта подключена")), null);
            case 5:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 6:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Забыли пароль"), null);
            case 7:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.Event.INSTANCE, CollectionsKt.listOf(new Parameters.Event("Карта подключена")), null);
            case 8:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.QuickRegistration.INSTANCE, Screens.QuickRegistration.INSTANCE, Actions.Event.INSTANCE, CollectionsKt.listOf(new Parameters.Event("Упрощенная регистрация завершена")), null);
            case 9:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.Error.INSTANCE, CollectionsKt.listOf(new Parameters.Value("Пароль введен неверно")), null);
            case 10:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.CardDevicesLimit.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 11:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.DeviceCardsLimit.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 12:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.QuickRegistration.INSTANCE, Screens.QuickRegistration.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            // Differs from case 8 by using the QuickRegistrationCompleted marking and by appending
            // the card number after the same event text.
            case 13:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.QuickRegistrationCompleted.INSTANCE, Screens.QuickRegistration.INSTANCE, Actions.Event.INSTANCE, CollectionsKt.listOf(new Parameters.Event("Упрощенная регистрация завершена"), cardNumber), null);
            case 14:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.ConnectCard.INSTANCE, Screens.NoCardByPhoneNumber.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 15:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterVirtualCard.INSTANCE, Screens.RegisterVirtualCard.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 16:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterVirtualCard.INSTANCE, Screens.SMSConfirm.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 17:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterVirtualCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 18:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterVirtualCard.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.Event.INSTANCE, CollectionsKt.listOf(new Parameters.Event("Карта подключена")), null);
            case 19:
                AddCardMarkingKt.getAddCardStep1();
                return new AnalyticsEvent(EventMarking.RegisterVirtualCardCompleted.INSTANCE, Screens.EnterPassword.INSTANCE, Actions.Event.INSTANCE, CollectionsKt.listOf(new Parameters.Event("Создание ВКЛ завершено"), cardNumber), null);
            // From here each case calls the getter of its own marking class: burning points for
            // 20, card details for 21, charity for 22 and 23, coupons for 24 to 26, favorites for
            // 27, and fueling for 28 and the default.
            case 20:
                BurningPointsMarkingKt.getBurningPointsStep1();
                return new AnalyticsEvent(EventMarking.BurningPoints.INSTANCE, Screens.BurningPoints.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 21:
                CardDetailsMarkingKt.getCardDetailsStep1();
                return new AnalyticsEvent(EventMarking.CardDetails.INSTANCE, Screens.CardDetails.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(cardNumber), null);
            case 22:
                CharityMarkingKt.getCharityStep1();
                return new AnalyticsEvent(EventMarking.Charity.INSTANCE, Screens.Charity.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(cardNumber), null);
            case 23:
                CharityMarkingKt.getCharityStep1();
                return new AnalyticsEvent(EventMarking.Charity.INSTANCE, Screens.Charity.INSTANCE, Actions.ClickButton.INSTANCE, CollectionsKt.listOf(new Parameters.ButtonName("Перечислить баллы"), cardNumber), null);
            case 24:
                CouponsMarkingKt.getCouponsStep1();
                return new AnalyticsEvent(EventMarking.Coupons.INSTANCE, Screens.CouponsActive.INSTANCE, Actions.OpenScreen.INSTANCE, CollectionsKt.listOf(cardNumber), null);
            case 25:
                CouponsMarkingKt.getCouponsStep1();
                return new AnalyticsEvent(EventMarking.Coupons.INSTANCE, Screens.CouponsArchive.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 26:
                CouponsMarkingKt.getCouponsStep1();
                return new AnalyticsEvent(EventMarking.Coupons.INSTANCE, Screens.Main.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Купоны"), null);
            case 27:
                FavoritesMarkingKt.getFavoritesStep1();
                return new AnalyticsEvent(EventMarking.Favorites.INSTANCE, Screens.Favorites.INSTANCE, Actions.OpenScreen.INSTANCE, null, null);
            case 28:
                FuelingMarkingKt.getFuelingStep1();
                return new AnalyticsEvent(EventMarking.Fueling.INSTANCE, Screens.BottomNavigationBar.INSTANCE, Actions.SelectedItem.INSTANCE, CollectionsKt.listOf(new Parameters.Item("Заправиться"), cardNumber), null);
            // Reached by id 29 and by any id outside 0 to 28, so an unexpected id still yields a
            // Fueling event and never throws. Example: new AnalyticsEventFactory(-1).invoke() and
            // new AnalyticsEventFactory(99).invoke() both return this close-button event.
            default:
                FuelingMarkingKt.getFuelingStep1();
                return new AnalyticsEvent(EventMarking.Fueling.INSTANCE, Screens.FuelingDetails.INSTANCE, Actions.ClickButton.INSTANCE, BottomSheetUtils.INSTANCE.buttonNameList("Закрыть"), null);
        }
    }
}
