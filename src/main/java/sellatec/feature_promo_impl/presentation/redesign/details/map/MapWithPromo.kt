/*
 * Draws a map whose BoundsController is built with MoscowLatLng and kept across recompositions by
 * remember. Its clustered placemarks come from the points of PromoStationsViewModel's state.
 * Collection starts from an empty point list, so no markers show until the view model emits. The
 * map fills the width at TestTag.Map.ratio, with clipped large corners and a test tag.
 */
package sellatec.feature_promo_impl.presentation.redesign.details.map

@Composable
internal fun MapWithPromo() {
    MapView(
        boundsController = remember { BoundsController(MoscowLatLng) },
        clusterizedPlacemarkCollectionToView = { boundsSizeInPx ->
            val context = LocalContext.current
            val viewModel = hiltViewModel<PromoStationsViewModel>()
            rememberPlacemarkMapObjectState(
                boundsSizeInPx = boundsSizeInPx,
                points = viewModel.state
                    .collectAsState(initial = PromoStationsUiData(null, emptyList()))
                    .value.points,
                context = context
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(TestTag.Map.ratio)
            .clip(SellatecTheme.shapes.largeCorners)
            .testTag(TestTag.Map)
    )
}
