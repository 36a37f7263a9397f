package sellatec.feature.quiz.impl.presentation

internal class QuizItemUiData(
    val title: String,
    val subtitle: String,
    val description: String,
    val tags: ArrayList<Tag>,
) {

    class Tag(
        val count: Int?,
        val titleSource: TitleSource,
    ) {

        /**
         * A tag label comes either from a string resource id or from ready text.
         */
        sealed class TitleSource {
            data class Resources(val resId: Int) : TitleSource()
            data class Text(val value: String) : TitleSource()
        }
    }
}
