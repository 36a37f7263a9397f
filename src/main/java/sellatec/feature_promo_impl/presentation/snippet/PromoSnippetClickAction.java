/*
 * Turns a click on one promo snippet item into a no-argument function. invoke passes the item's id
 * to the single-argument callback and returns Unit.
 */
package sellatec.feature_promo_impl.presentation.snippet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

 public final class PromoSnippetClickAction implements Function0 {
   public final int caseIndex;
   public final Function1 callback;
   public final PromoSnippetItemData item;

    public PromoSnippetClickAction(Function1 callback, PromoSnippetItemData item, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.item = item;
    }

   @Override
   public final Object invoke() {
      switch (caseIndex) {
          case 0 -> {
              // The id is read from the item on each invoke, not captured at construction, so the
              // callback receives whatever getId returns at click time.
              String id = this.item.getId();
              this.callback.invoke(id);
              return Unit.INSTANCE;
          }
          default -> {
              String id = this.item.getId();
              this.callback.invoke(id);
              return Unit.INSTANCE;
          }
      }
   }
}
