/*
 * Holds only the url returned for a web order.
 */
package sellatec.feature.payment.api.models

class WebOrder(val url: String)
