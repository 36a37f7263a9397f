/*
 * A help category with its id, name, description and list of question-answer pairs.
 */
package sellatec.feature.dictionary.api.domain.models

data class Question(
    val id: String,
    val categoryName: String,
    val questions: ArrayList<QA>,
    val description: String
)
