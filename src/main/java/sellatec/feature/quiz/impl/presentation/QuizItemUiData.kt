/*
 * Holds one quiz entry ready for display, with tags whose titles come either from a string
 * resource id or from literal text.
 */
package sellatec.feature.quiz.impl.presentation

class QuizItemUiData(
    val id: String,
    val title: String,
    val link: String,
    val tags: ArrayList<Tag>,
) {

    class Tag(
        val icon: Int?,
        val title: TitleSource,
    ) {

        sealed class TitleSource {
            data class Resources(val resId: Int) : TitleSource()
            data class Text(val value: String) : TitleSource()
        }
    }
}
