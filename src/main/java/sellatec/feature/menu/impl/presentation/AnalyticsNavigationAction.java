/*
 * A no-argument callback for two menu entries, chosen by the action code fixed at construction. It
 * sends an analytics event through the view model's appEventsDataSource, then navigates with the
 * captured navigation object's navController. The event is sent before navigating, so the send has
 * already happened even if navigation throws.
 */
package sellatec.feature.menu.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent;
import sellatec.feature.app_events.api.domain.analytics.PartnersMarkingKt;
import sellatec.feature.app_events.api.domain.analytics.SaveForestMarkingKt;
import sellatec.feature.app_events.api.domain.models.analytics.AnalyticsEvent;

import ru.sellatec.b2c.navigation.NavArgumentConfigurator;
import ru.sellatec.b2c.navigation.NavigationKt$BottomNavigationGraph$1$1$9$1;
import ru.sellatec.b2c.navigation.NavOptionsAction;

public final class AnalyticsNavigationAction implements Function0<Unit> {
  public final int action;

  public final MenuViewModel viewModel;

  public final NavigationKt$BottomNavigationGraph$1$1$9$1 navigation;

  public AnalyticsNavigationAction(MenuViewModel viewModel, NavigationKt$BottomNavigationGraph$1$1$9$1 navigation, int action) {
    this.action = action;
    this.viewModel = viewModel;
    this.navigation = navigation;
  }

  // Logs the analytics event for the chosen item, then opens its screen.
  @Override
  public Unit invoke() {
    // 0 selects the partners entry; any other value, not only 1, selects the carbon dioxide
    // calculator.
    switch (action) {
      case 0:
        // getValue is read when the callback runs, and its result is cast to AnalyticsEvent before
        // being wrapped in LogAnalyticsEvent.
        viewModel.appEventsDataSource.send(new LogAnalyticsEvent((AnalyticsEvent) PartnersMarkingKt.partnersStep2.getValue()));
        navigation.navController.navigate("partners", new NavOptionsAction(17));
        break;
      default:
        viewModel.appEventsDataSource.send(new LogAnalyticsEvent((AnalyticsEvent) SaveForestMarkingKt.saveForestMenuEvent.getValue()));
        navigation.navController.navigate("carbon_dioxide_calc", new NavArgumentConfigurator(0));
        break;
    }
    return Unit.INSTANCE;
  }
}
