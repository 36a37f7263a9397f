/*
 * Declares an empty Constants class that has no members.
 */
package sellatec.core.common.api

class Constants {

}
