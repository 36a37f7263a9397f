/*
 * Turns network responses into domain values, runs one delete on the transactions table, and
 * configures navigation options and arguments, all behind one Function1 object. The integer passed
 * at construction is fixed for the object's life, so each instance always runs the same branch.
 * The mapping branches drop any list item that lacks a required field instead of failing the whole
 * response. The navigation branches only set fields on the builder they receive and return Unit.
 */
package sellatec.feature.save_forest.impl.data

import android.os.ParcelFormatException
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import sellatec.core.common.utils.parseDateMillis
import sellatec.core.network.api.cards.models.response.PhoneChangeResponse
import sellatec.core.network.api.common.filters.models.FilterListResponse
import sellatec.core.network.api.common.stations.models.response.FuelStationsResponse
import sellatec.core.network.api.payment_methods.response.FuelSessionResponse
import sellatec.core.network.api.payment_methods.response.FuelStatisticsResponse
import sellatec.core.network.api.payment_methods.response.StationConfigResponse
import sellatec.core.network.api.promo.models.PromosResponse
import sellatec.core.network.api.user.response.LoginResponse
import sellatec.feature.promo.domain.models.Promo
import sellatec.feature.stations.api.domain.models.FuelSession
import sellatec.feature.stations.api.domain.models.PetrolStationFuelInfo
import sellatec.feature.stations.api.domain.models.StationFilterData
import sellatec.feature_promo_impl.data.toPromo

/**
 * Single function object that runs one of several response mappers, transaction queries
 * or navigation builder blocks, chosen by [kind].
 */
class DispatchingFunction(
 val kind: Int,
 ) : Function1<Any?, Any?> {


 override fun invoke(input: Any?): Any? {
  // kind picks the branch. An id above 28 falls through to the else branch, which does the
  // same as 17. Input of the wrong type for the chosen branch fails the cast with
  // ClassCastException.
  when (kind) {
   0 ->  {
    val response = input as FuelStatisticsResponse
    // Every FuelType gets a key, even with no statistics. Quantities are summed per type, and a
    // null quantity counts as 0. For example, entries of one type with quantities 3 and null give
    // 3, and a null fuelStatistics list gives 0 for every type.
    val totals =
        FuelStatisticsResponse.FuelType.entries.associateTo(HashMap<String, Long>()) { fuelType ->
      fuelType.name to (response.fuelStatistics?.filter { it.fuelType == fuelType }?.sumOf { it.quantity ?: 0L } ?: 0L)
    }
    return totals
   }
   1 ->  {
    // Kinds 1 and 3 both unwrap the Boolean, and a null result becomes a ParcelFormatException.
    val result = input as Boolean?
    return result ?: throw ParcelFormatException("result is null")
   }
   2 ->  {
    val response = input as PhoneChangeResponse
    return response.operationId ?: throw ParcelFormatException("operationId is null")
   }
   3 ->  {
    val result = input as Boolean?
    return result ?: throw ParcelFormatException("result is null")
   }
   4 ->  {
    val response = input as FilterListResponse
    // Each item is built inside try, and a missing field throws. The catch turns that into null,
    // so mapNotNull silently drops the item. Fuels are kept unless hidden is exactly true, and a
    // null hidden value is kept. Icon names are rewritten, so "a.png" becomes "a_3x.png". A null
    // top-level list becomes an empty list.
    val filterData = StationFilterData(
        fuels = response.fuels?.filter { it.hidden != true }?.mapNotNull { fuel -> try {
      StationFilterData.Fuel(id = fuel.id ?: (throw
          ParcelFormatException()), name = fuel.name ?: (throw ParcelFormatException()))
    } catch (e: Exception) {
      null
    } } ?: emptyList(), partners = response.tags?.mapNotNull { tag -> try {
      StationFilterData.Tag(id = tag.tag ?: (throw ParcelFormatException()), title = tag.name ?:
          (throw ParcelFormatException()), icon =
          (tag.icon?.replace(".png", "_3x.png") ?: (throw ParcelFormatException())))
    } catch (e: Exception) {
      null
    } } ?: emptyList(), services = response.services?.mapNotNull { service -> try {
      StationFilterData.Service(name = service.title ?: (throw
          ParcelFormatException()), id = (service.icon?.replace(".png", "_3x.png") ?: (throw
          ParcelFormatException())), tags = service.tags?.mapNotNullTo(ArrayList()) { serviceTag -> try {
          StationFilterData.Service.Tag(id = serviceTag.tag ?: (throw ParcelFormatException()), title = serviceTag.title ?:
              (throw ParcelFormatException()))
        } catch (e: Exception) {
          null
        } }?.ifEmpty { throw ParcelFormatException() } ?: (throw ParcelFormatException()))
    } catch (e: Exception) {
      null
    } } ?: emptyList(), features = response.features?.mapNotNull { feature -> try {
      StationFilterData.Feature(title = feature.title ?: (throw
          ParcelFormatException()), id = (feature.icon?.replace(".png", "_3x.png") ?: (throw
          ParcelFormatException())), tags = feature.tags?.mapNotNullTo(ArrayList()) { featureTag -> try {
          sellatec.feature.stations.api.domain.models.StationFilterData.Feature.Tag(id =
              featureTag.tag ?: (throw ParcelFormatException()), title = featureTag.title ?:
              (throw ParcelFormatException()))
        } catch (e: Exception) {
          null
        } }?.ifEmpty { throw ParcelFormatException() } ?: (throw ParcelFormatException()))
    } catch (e: Exception) {
      null
    } } ?: emptyList())
    return filterData
   }
   5 ->  {
    val response = input as FuelSessionResponse
    // Both fields are copied from the response without any checks.
    return FuelSession(sessionId = response.fuelSessionId, stationId = response.expiresAt)
   }
   6 ->  {
    val response = input as FuelStationsResponse
    // A null updateDate leaves stationId null. Otherwise the string is parsed with a literal 'Z'
    // pattern.
    val fuelInfo = PetrolStationFuelInfo(stationId =
        response.updateDate?.let { parseDateMillis(it, "yyyy-MM-dd'T'HH:mm:ss'Z'") }, fuels =
        response.fuels?.mapNotNull { fuelItem -> try {
      // A fuel without an id is dropped, while a missing name becomes an empty string and the
      // price passes through unchanged.
      PetrolStationFuelInfo.FuelInfo(fuelCode = fuelItem.id ?: (throw ParcelFormatException("")), fuelName = fuelItem.name ?: "", price = fuelItem.price)
    } catch (e: Exception) {
      null
    } } ?: emptyList())
    return fuelInfo
   }
   7 ->  {
    val response = input as StationConfigResponse
    // Returns true when the station config lists at least one fueling point.
    return response.fuelingPoints.isNotEmpty()
   }
   8 ->  {
    val value = input as Int
    // Kinds 8 and 9 negate the value, so 5 gives -5. Int.MIN_VALUE wraps around and stays
    // Int.MIN_VALUE.
    return -(value)
   }
   9 ->  {
    val value = input as Int
    return -(value)
   }
   10 ->  {
    val response = input as LoginResponse
    return response.sessionId
   }
   11 ->  {
    val response = input as PromosResponse
    // Kinds 11 and 12 map each promo with toPromo and drop null results. A null promos list gives
    // an empty list.
    return response.promos?.mapNotNull { it.toPromo() } ?: emptyList<Promo>()
   }
   12 ->  {
    val response = input as PromosResponse
    return response.promos?.mapNotNull { it.toPromo() } ?: emptyList<Promo>()
   }
   13 ->  {
    // The connection is only type-checked and never used, and the branch always returns -1L.
    input as SQLiteConnection
    return -1L
   }
   14 ->  {
    val connection = input as SQLiteConnection
    // Deletes every row in transactions. use closes the statement even if step throws. The
    // changed-row count is read after step, so it reflects this delete.
    connection.prepare("DELETE FROM transactions").use { _stmt ->
      _stmt.step()
      return getTotalChangedRows(connection)
    }
   }
   17 ->  {
    val builder = input as NavOptionsBuilder
    // With launchSingleTop set, navigating to a destination already on top of the back stack
    // reuses that entry instead of pushing a copy.
    builder.launchSingleTop = true
    return Unit
   }
   18 ->  {
    val builder = input as NavArgumentBuilder
    // A non-null Long argument that falls back to 0 when the route does not supply it.
    builder.type = NavType.LongType
    builder.nullable = false
    builder.defaultValue = 0L
    return Unit
   }
   19 ->  {
    val builder = input as NavArgumentBuilder
    // Kinds 19 to 26 declare a non-null String argument with no default, so the route must always
    // supply it.
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   20 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   21 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   22 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   23 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   24 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   25 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   26 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.StringType
    builder.nullable = false
    return Unit
   }
   27 ->  {
    val builder = input as NavArgumentBuilder
    // Kinds 27 and 28 declare a non-null Boolean argument with no default.
    builder.type = NavType.BoolType
    builder.nullable = false
    return Unit
   }
   28 ->  {
    val builder = input as NavArgumentBuilder
    builder.type = NavType.BoolType
    builder.nullable = false
    return Unit
   }
   else -> {
    // Kinds 15 and 16 also land here, because no branch names them.
    val builder = input as NavOptionsBuilder
    builder.launchSingleTop = true
    return Unit
   }
  }
 }
}
