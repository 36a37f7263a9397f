/*
 * Holds help content for one language and country as an optional list of categories. Each category
 * holds an optional list of question-and-answer entries.
 */
package sellatec.core.data_store.api.db.entities

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity
class HelpInfoEntity(
    val id: Int,
    val language: String,
    val country: String,
    val categories: List<Category>?,
) {
    /**
     * Nested types are parsed through their own JSON adapters when the categories list is read.
     */
    @JsonClass(generateAdapter = true)
    class Category(
        val id: String,
        val title: String?,
        val faq: List<Faq>?,
    )

    @JsonClass(generateAdapter = true)
    class Faq(
        val question: String?,
        val answer: String?,
        val link: String?,
        val linkTitle: String?,
        val phone: String?,
        val phoneTitle: String?,
    )
}
