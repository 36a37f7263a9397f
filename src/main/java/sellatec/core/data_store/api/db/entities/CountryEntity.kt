/*
 * Room row for a country, holding only a code string and a title.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity

@Entity
public class CountryEntity(@JvmField public final val code: String, @JvmField public final val title: String) {
}
