/*
 * Holds the text of one chip shown by PropertyFlow.
 */
package sellatec.feature.map.presentation.map_point_details.properties

class PropertyFlowItem(val text: String)
