/*
 * Describes a nested help structure: a list of HelpItem entries. Each HelpItem has a language, a
 * country and a list of CategoryItem. Each CategoryItem has a title and a list of FaqItem, which
 * holds question, answer, link and phone texts. Every property is nullable and defaults to null,
 * so any key may be missing or null in the JSON.
 */
package sellatec.core.network.api.dictionary.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class HelpInfoResponse(
  @Json(name = "help")
  val help: List<HelpItem>? = null,
) {
  @JsonClass(generateAdapter = true)
  class HelpItem(
    @Json(name = "language")
    val language: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "categories")
    val categories: List<CategoryItem>? = null,
  )

  @JsonClass(generateAdapter = true)
  class CategoryItem(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "faq")
    val faq: List<FaqItem>? = null,
  )

  @JsonClass(generateAdapter = true)
  class FaqItem(
    @Json(name = "question")
    val question: String? = null,
    @Json(name = "answer")
    val answer: String? = null,
    @Json(name = "link")
    val link: String? = null,
    @Json(name = "linkTitle")
    val linkTitle: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "phoneTitle")
    val phoneTitle: String? = null,
  )
}
