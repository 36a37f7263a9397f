/*
 * Orders fueling points by ascending point number; if a number is null, compareValues sorts that
 * point first.
 */
package sellatec.feature.fueling.impl.data

import sellatec.core.network.api.payment_methods.response.FuelingPoint

class FuelingPointComparator : Comparator<FuelingPoint> {
    override fun compare(a: FuelingPoint, b: FuelingPoint): Int {
        return compareValues(a.pointNumber, b.pointNumber)
    }
}
