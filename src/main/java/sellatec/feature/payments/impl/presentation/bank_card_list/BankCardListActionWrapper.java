/*
 * Wraps a callback so that many call sites can share one Function0 type, with the behaviour picked
 * by caseId. Most cases just run the wrapped action and return Unit. Cases 9 and 18 skip a null
 * action instead of calling it. Case 19 treats the action as a list supplier: it returns the
 * action's result, or an empty list when an SSLPeerUnverifiedException escapes.
 */
package sellatec.feature.payments.impl.presentation.bank_card_list;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class BankCardListActionWrapper implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 takes the default branch, which also
     * just runs the action.
     */
    public final int caseId;
    /**
     * May be null only for cases 9 and 18; every other branch calls it unguarded, so a null there
     * throws NullPointerException.
     */
    public final Function0 action;

    public BankCardListActionWrapper(int caseId, Function0 function0) {

        this.caseId = caseId;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                // Read into a local so the null check and the call both see the same reference.
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                break;
            case 19:
                Function0 function03 = this.action;
                List list;
                try {
                    // lets the checked exception be caught; the wrapped call may throw it undeclared
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast to List, so for case 19 the action must return a List or
                    // null; any other type throws ClassCastException.
                    list = (List) function03.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer-verification failure becomes an empty list, so callers see no items
                    // instead of an exception; every other exception still propagates.
                    list = EmptyList.INSTANCE;
                }
                // Returns the list itself rather than Unit; this is the only branch with its own
                // return value.
                return list;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // Every branch except 19 ends here, so the wrapped action's own return value is dropped
        // and Unit is returned.
        return Unit.INSTANCE;
    }
}
