/*
 * Sealed model of a date range in four shapes: no dates, end only, start only, or both, with dates
 * held as Long values. Every OnlyEnd instance equals every other.
 */
package sellatec.core.common.presentation

public sealed class TimePeriod {
  public data object WithoutDate : TimePeriod()

  // Carries no stored end date; it is always reported as 0.
  public class OnlyEnd : TimePeriod() {
    override fun equals(other: Any?): Boolean = this === other || other is OnlyEnd

    override fun hashCode(): Int = 0L.hashCode()

    override fun toString(): String = "OnlyEnd(endDate=0)"
  }

  public data class OnlyStart(
    public val startDate: Long,
  ) : TimePeriod()

  public data class Full(
    public val startDate: Long,
    public val endDate: Long,
  ) : TimePeriod()
}
