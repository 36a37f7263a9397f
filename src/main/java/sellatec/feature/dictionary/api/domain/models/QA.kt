/*
 * One help question with its answer and a list of attachments, each a titled phone number or
 * titled link.
 */
package sellatec.feature.dictionary.api.domain.models

data class QA(
    val question: String,
    val answer: String,
    val attachmentContent: ArrayList<AttachmentContent>
) {
    /**
     * The base is abstract but not sealed, so a when over attachments needs an else branch.
     */
    abstract class AttachmentContent {
        data class Phone(val title: String, val phone: String) : AttachmentContent()
        data class Link(val title: String, val link: String) : AttachmentContent()
    }
}
