/*
 * Two-argument Compose content lambda that, depending on kind, draws one partner snippet item, a
 * lazy list of partner snippets driven by the view model and UI state, or a quiz item list. The
 * $viewModel and $uiState fields are shared by all kinds and cast to what each branch expects. The
 * constructor used must therefore pass values whose types match kind, or the casts in invoke throw
 * ClassCastException.
 */
package sellatec.feature.partners_impl.presentation.snippet;

import androidx.compose.foundation.gestures.o_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sellatec.feature.quiz.impl.presentation.QuizScreenKt;

public final class PartnersSnippetListContent implements Function2 {
  // 0: single snippet item, 1: snippet list, other: quiz item list
  public final int kind;

  /**
   * Size in dp used by every branch: the item size for kind 0 and for the quiz list, and an input
   * to the remembered list builder for kind 1.
   */
  public final float $sizeDp;

  // Captured values; their types depend on kind
  public final Object $viewModel;

  /**
   * Holds the State for kind 1, the Function0 click callback for kind 0, and the Function3
   * item-click handler for every other kind.
   */
  public final Object $uiState;

  /**
   * Three-argument form for the list case; it always sets kind to 1 and stores the view model and
   * State in the shared fields.
   */
  public PartnersSnippetListContent(final float sizeDp, final PartnersSnippetViewModel
      viewModel, final State uiState) {
    kind = 1;
    $sizeDp = sizeDp;
    $viewModel = viewModel;
    $uiState = uiState;
  }

  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    switch (kind) {
      case 0: {
        PartnersSnippetItemUiData item = (PartnersSnippetItemUiData) $viewModel;
        Function0 onClick = (Function0) $uiState;
        Composer $composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PartnersSnippetItemKt.PartnersSnippetItem(item, $sizeDp, onClick, $composer, flags);
        break;
      }
      case 1: {
        PartnersSnippetViewModel viewModel = (PartnersSnippetViewModel) $viewModel;
        State uiState = (State) $uiState;
        Composer $composer = (Composer) composerArg;
        int $changed = (Integer) changedArg;
        // The incoming mask picks the arguments: a $changed of 2 passes 0 and false, while 3
        // passes 1 and true. When the call returns false, the group is skipped instead of being
        // drawn.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
          Modifier modifier = SizeKt.f(Modifier.Companion.a, 1.0F);
          Arrangement.SpacedAligned spacing = Arrangement.g(8);
          PaddingValuesImpl padding = PaddingKt.a(2, 16);
          float sizeDp = $sizeDp;
          // The non-short-circuit | makes both checks run on every pass. The list builder is
          // rebuilt and stored when either check reports a change or nothing has been remembered
          // yet. Otherwise the stored instance is reused.
          boolean invalid = $composer.changed(sizeDp) | $composer.B(viewModel);
          Object listContent = $composer.rememberedValue();
          if (invalid || listContent == Composer.Companion.a) {
            listContent = new o_2(uiState, sizeDp, viewModel, 3);
            $composer.updateRememberedValue(listContent);
          }
          LazyDslKt.b(modifier, null, padding, spacing, null, null, false, null, (Function1) listContent, $composer,
              24966, 490);
        } else {
          $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        List items = (List) $viewModel;
        Function3 onItemClick = (Function3) $uiState;
        Composer $composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        QuizScreenKt.QuizItemList(items, $sizeDp, onItemClick, $composer, flags);
        break;
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * General form for kind 0 and the quiz kind: captured is the item or the item list, and function
   * is the matching click callback. The changed argument is not stored, and those branches always
   * pass 1 to updateChangedFlags.
   */
  public PartnersSnippetListContent(final Object captured, final float sizeDp, final Function function,
      final int changed, final int kind) {
    this.kind = kind;
    $viewModel = captured;
    $sizeDp = sizeDp;
    $uiState = function;
  }
}
