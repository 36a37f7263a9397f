/*
 * Room entity keyed by a text id that holds link lists for each language.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AppLinksEntity(
    @PrimaryKey
    val id : String,
    val linksByLang : List<LinksByLangEntity>
)
