/*
 * Maps a fixed integer, chosen when the object is built, to one analytics event, and builds a new
 * event on each call to invoke. The class implements Kotlin's no-argument function interface, so a
 * caller can hold an instance and run it later. Each branch of the switch combines a marking
 * category, a screen, an action and a parameter list. Every branch passes null as the fifth
 * constructor argument. Indexes 0 through 28 each have their own branch, and any other value,
 * negative ones included, falls to the products branch.
 */
package app.analytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils;
import sellatec.feature.app_events.api.domain.analytics.FuelingMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.HelpMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.LoyaltyCardMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.MapStationsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.NewsMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.PartnersMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.ProductsMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.Actions;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;
import sellatec.feature.app_events.api.domain.models.analytics.EventMarking;
import sellatec.feature.app_events.api.domain.models.analytics.Parameters;
import sellatec.feature.app_events.api.domain.models.analytics.Screens;

// Builds the analytics event selected by index; the last constructor argument is the default-parameter mask.
public final class AnalyticsEventProvider implements Function0 {
	/**
	 * Picks the switch branch in invoke. The field is final, so a given instance always builds an
	 * event of the same shape, however many times it is invoked.
	 */
	public final int index;

	/**
	 * The index is not range-checked here. An out-of-range value is accepted quietly and later
	 * yields the products event from the default branch.
	 */
	public AnalyticsEventProvider(int i) {
		this.index = i;
	}

	/**
	 * Declared to return Object to satisfy Function0. Every branch returns an AnalyticsEvent, so a
	 * caller must cast the result to use it as one.
	 */
	@Override
	public final Object invoke() {
		// Reads the field once into a local so the switch works on a single value.
		int index = this.index;
		// One shared card-number parameter object. Each branch that reports a card number puts
		// this same instance into its list, either alone or after other parameters, as the partner
		// branches do.
		Parameters.CardNumber cardNumber = Parameters.CardNumber.INSTANCE;
		// Branches are grouped by marking: 0–10 fueling, 11–17 help, 18 loyalty card, 19–24 map
		// stations, 25 news, 26–28 partners, and the default is products. Inserting a case in the
		// middle would shift every later index and change which event existing callers get, so new
		// events are safest added as new numbers.
		switch (index) {
			// A button press on the fueling details screen. The parameter list is built by
			// buttonNameList from the Cyrillic label, and the card number is not added to it.
			case 0: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Выход");
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.FuelingDetails screen = Screens.FuelingDetails.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The payment screen is opened. The parameter list holds only the shared card-number
			// object.
			case 1: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.PaymentFuel screen = Screens.PaymentFuel.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// A button press on the same payment screen that case 1 opens, using a different
			// label.
			case 2: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Добавить карту лояльности");
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.PaymentFuel screen = Screens.PaymentFuel.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The payment check screen is opened, with the card number as the only parameter.
			case 3: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.PaymentCheck screen = Screens.PaymentCheck.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// The prepayment screen is opened, again with the card number alone.
			case 4: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.Prepayment screen = Screens.Prepayment.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// The nozzle selection screen is opened. Cases 6 and 7 record the actions that follow
			// on this same screen.
			case 5: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.NozzleSelect screen = Screens.NozzleSelect.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// The close button is pressed on the nozzle selection screen.
			case 6: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Закрыть");
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.NozzleSelect screen = Screens.NozzleSelect.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// A selected-item action whose single Item parameter carries a fixed label. It does
			// not identify which nozzle was chosen, so every selection produces the same event.
			case 7: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List nozzle = CollectionsKt.listOf(new Parameters.Item("Колонка"));
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.NozzleSelect screen = Screens.NozzleSelect.INSTANCE;
				Actions.SelectedItem action = Actions.SelectedItem.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						nozzle,
						null);
			}
			// The pouring screen is opened, with the card number as the parameter.
			case 8: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.Pouring screen = Screens.Pouring.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// The fueling details screen is opened. Cases 0 and 10 are button presses on this same
			// screen; the open event carries the card number and the button events carry label
			// lists.
			case 9: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.FuelingDetails screen = Screens.FuelingDetails.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// A button press on the fueling details screen; this is the last of the fueling
			// branches.
			case 10: {
				Lazy fuelingEvent = FuelingMarkingKt.getFuelingStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("К оплате");
				EventMarking.Fueling marking = EventMarking.Fueling.INSTANCE;
				Screens.FuelingDetails screen = Screens.FuelingDetails.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The help screen is opened with the card number. Cases 12 to 14 are the button
			// presses on this screen.
			case 11: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.Help screen = Screens.Help.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// A help-screen button press, with the label passed through buttonNameList.
			case 12: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Создать обращение");
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.Help screen = Screens.Help.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// Another help-screen button press that differs from case 12 only in its label.
			case 13: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Позвоните нам");
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.Help screen = Screens.Help.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The third help-screen button press, again differing only in its label.
			case 14: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Написать нам");
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.Help screen = Screens.Help.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The support screen is opened with a null parameter list rather than an empty one, so
			// code that reads an event's parameters must handle null.
			case 15: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.Support screen = Screens.Support.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// The send button is pressed on the support screen that case 15 opens.
			case 16: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Отправить");
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.Support screen = Screens.Support.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The QA screen is opened under the help marking. Like case 15, it passes a null
			// parameter list.
			case 17: {
				Lazy helpEvent = HelpMarkingKt.getHelpStep1();
				EventMarking.Help marking = EventMarking.Help.INSTANCE;
				Screens.QA screen = Screens.QA.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// The only branch with a null screen. It records a loyalty-card-connected action that
			// is not tied to any screen, with the card number as the parameter.
			case 18: {
				Lazy loyaltyCardEvent = LoyaltyCardMarkingKt.getLoyaltyCardStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.LoyaltyCard marking = EventMarking.LoyaltyCard.INSTANCE;
				Actions.LoyaltyCardConnected action = Actions.LoyaltyCardConnected.INSTANCE;
				return new AnalyticsEvent(
						marking,
						null,
						action,
						default_params,
						null);
			}
			// The station map is opened. None of the map-station open events carry parameters;
			// each passes null.
			case 19: {
				Lazy mapStationsEvent = MapStationsMarkingKt.getMapStationsStep1();
				EventMarking.MapStations marking = EventMarking.MapStations.INSTANCE;
				Screens.MapStations screen = Screens.MapStations.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// The station search screen is opened, with a null parameter list.
			case 20: {
				Lazy mapStationsEvent = MapStationsMarkingKt.getMapStationsStep1();
				EventMarking.MapStations marking = EventMarking.MapStations.INSTANCE;
				Screens.FindStations screen = Screens.FindStations.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// The station filter screen is opened, with a null parameter list.
			case 21: {
				Lazy mapStationsEvent = MapStationsMarkingKt.getMapStationsStep1();
				EventMarking.MapStations marking = EventMarking.MapStations.INSTANCE;
				Screens.FilterStations screen = Screens.FilterStations.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// The station details screen is opened. Cases 23 and 24 are the button presses on it.
			case 22: {
				Lazy mapStationsEvent = MapStationsMarkingKt.getMapStationsStep1();
				EventMarking.MapStations marking = EventMarking.MapStations.INSTANCE;
				Screens.StationDetails screen = Screens.StationDetails.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// A button press on station details, with the label list from buttonNameList.
			case 23: {
				Lazy mapStationsEvent = MapStationsMarkingKt.getMapStationsStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Заправиться");
				EventMarking.MapStations marking = EventMarking.MapStations.INSTANCE;
				Screens.StationDetails screen = Screens.StationDetails.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// A second button press on station details that differs from case 23 only in its
			// label.
			case 24: {
				Lazy mapStationsEvent = MapStationsMarkingKt.getMapStationsStep1();
				List buttonParams = BottomSheetUtils.INSTANCE.buttonNameList("Маршрут");
				EventMarking.MapStations marking = EventMarking.MapStations.INSTANCE;
				Screens.StationDetails screen = Screens.StationDetails.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// The news list is opened. This is the only news branch, and it carries no parameters.
			case 25: {
				Lazy newsEvent = NewsMarkingKt.getNewsStep1();
				EventMarking.News marking = EventMarking.News.INSTANCE;
				Screens.NewsList screen = Screens.NewsList.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						null,
						null);
			}
			// The partners screen is opened, with the card number as the parameter.
			case 26: {
				Lazy partnersEvent = PartnersMarkingKt.getPartnersStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Partners marking = EventMarking.Partners.INSTANCE;
				Screens.Partners screen = Screens.Partners.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
			// A selected-item action on the menu screen under the partners marking. listOf keeps
			// the array order, so the list holds the item type first and the card number second.
			case 27: {
				Lazy partnersEvent = PartnersMarkingKt.getPartnersStep1();
				List params = CollectionsKt.listOf(new Parameters[]{new Parameters.ItemType("Больше баллов"), cardNumber});
				EventMarking.Partners marking = EventMarking.Partners.INSTANCE;
				Screens.Menu screen = Screens.Menu.INSTANCE;
				Actions.SelectedItem action = Actions.SelectedItem.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						params,
						null);
			}
			// A button press on the main screen that is recorded under the partners marking. The
			// list is built directly rather than through buttonNameList: a ButtonName comes first,
			// then the same item type as case 27, then the card number.
			case 28: {
				Lazy partnersEvent = PartnersMarkingKt.getPartnersStep1();
				List buttonParams = CollectionsKt.listOf(new Parameters[]{new Parameters.ButtonName("См. все"), new Parameters.ItemType("Больше баллов"), cardNumber});
				EventMarking.Partners marking = EventMarking.Partners.INSTANCE;
				Screens.Main screen = Screens.Main.INSTANCE;
				Actions.ClickButton action = Actions.ClickButton.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						buttonParams,
						null);
			}
			// Handles index 29 and every unmatched value, including negatives. It produces a
			// products open-screen event with the card number, so a wrong index still returns an
			// event instead of failing.
			default: {
				Lazy productsEvent = ProductsMarkingKt.getProductsStep1();
				List default_params = CollectionsKt.listOf(cardNumber);
				EventMarking.Products marking = EventMarking.Products.INSTANCE;
				Screens.AboutEKTO screen = Screens.AboutEKTO.INSTANCE;
				Actions.OpenScreen action = Actions.OpenScreen.INSTANCE;
				return new AnalyticsEvent(
						marking,
						screen,
						action,
						default_params,
						null);
			}
		}
	}
}
