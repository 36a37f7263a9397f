/*
 * Predicate that reports, as a boxed Boolean, whether the captured collection contains the given
 * value. Both branches of the switch run the same contains check, so kind does not change the
 * result.
 */
package app.util.collections;


import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsPredicate implements Function1 {

    public final int kind;
    public final Collection items;

    public CollectionContainsPredicate(int kind, Collection collection) {
        this.kind = kind;
        this.items = collection;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.items.contains(it));
            default:
                return Boolean.valueOf(this.items.contains(it));
        }
    }
}
