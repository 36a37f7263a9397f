/*
 * No-argument callback for the menu's plain navigation entries. The integer action fixed at
 * construction picks one of twelve literal route strings. Each route is opened through the
 * captured navigation object's navController with its own NavOptionsAction. Code 1, and any code
 * outside 0 to 12, calls navigateBack instead. Because the routes are plain strings, each one has
 * to match a destination registered in the navigation graph, or navigate will find no target.
 */
package sellatec.feature.menu.impl.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.sellatec.b2c.navigation.NavigationKt$BottomNavigationGraph$1$1$9$1;
import ru.sellatec.b2c.navigation.NavOptionsAction;

public final class NavigationItemAction implements Function0<Unit> {
  public final int action;

  public final NavigationKt$BottomNavigationGraph$1$1$9$1 navigation;

  public NavigationItemAction(NavigationKt$BottomNavigationGraph$1$1$9$1 navigation, int action) {
    this.action = action;
    this.navigation = navigation;
  }

  // Opens the menu destination selected by action; 1 and unknown values go back.
  @Override
  public Unit invoke() {
    // Codes 0 to 12 each map to exactly one outcome. A new entry needs a new case here as well as
    // the matching code where this callback is constructed.
    switch (action) {
      case 0:
        // This route alone carries an extra path segment after its name, as part of the same
        // literal string.
        navigation.navController.navigate("about_app/4.5.0.0", new NavOptionsAction(20));
        break;
      case 1:
        // Shares its behaviour with the default branch, so code 1 and unknown codes both leave the
        // menu the same way.
        navigation.navigateBack();
        break;
      case 2:
        navigation.navController.navigate("products", new NavOptionsAction(19));
        break;
      case 3:
        navigation.navController.navigate("news", new NavOptionsAction(23));
        break;
      case 4:
        navigation.navController.navigate("transactions", new NavOptionsAction(29));
        break;
      case 5:
        navigation.navController.navigate("promo", new NavOptionsAction(21));
        break;
      case 6:
        navigation.navController.navigate("settings", new NavOptionsAction(24));
        break;
      case 7:
        navigation.navController.navigate("quiz", new NavOptionsAction(28));
        break;
      case 8:
        navigation.navController.navigate("promo_codes", new NavOptionsAction(26));
        break;
      case 9:
        navigation.navController.navigate("about_company", new NavOptionsAction(25));
        break;
      case 10:
        navigation.navController.navigate("coupons", new NavOptionsAction(18));
        break;
      case 11:
        navigation.navController.navigate("charity", new NavOptionsAction(27));
        break;
      case 12:
        navigation.navController.navigate("regions", new NavOptionsAction(22));
        break;
      default:
        navigation.navigateBack();
        break;
    }
    return Unit.INSTANCE;
  }
}
