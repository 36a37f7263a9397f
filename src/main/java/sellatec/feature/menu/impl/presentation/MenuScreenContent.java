/*
 * Function object that lets the composer re-run MenuScreenKt.ExpandableCategoryHeader with the
 * modifier, tab, page index, title and expanded state captured at construction. invoke forwards
 * the composer it receives and passes the stored changedFlags as the last argument.
 */
package sellatec.feature.menu.impl.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuScreenContent implements Function2<Composer, Integer, Unit> {
  public final Modifier modifier;

  public final int selectedTab;

  public final int pageIndex;

  public final String title;

  public final boolean isExpanded;

  /**
   * Forwarded unchanged as the final argument of ExpandableCategoryHeader on every invoke.
   */
  public final int changedFlags;

  public MenuScreenContent(Modifier modifier, int selectedTab, int pageIndex, String title, boolean isExpanded, int flags, int changedFlags) {
    this.modifier = modifier;
    this.selectedTab = selectedTab;
    this.pageIndex = pageIndex;
    this.title = title;
    this.isExpanded = isExpanded;
    this.changedFlags = changedFlags;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    MenuScreenKt.ExpandableCategoryHeader(modifier, selectedTab, pageIndex, title, isExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
    return Unit.INSTANCE;
  }
}
