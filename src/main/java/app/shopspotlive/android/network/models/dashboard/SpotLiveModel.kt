package app.shopspotlive.android.network.models.dashboard

/** One item the store lists: a dashboard section (with its items), a page, a post or an app. */
data class SpotLiveModel(
    val id: String = "",
    val type: String = "",
    val title: String = "",
    val subtitle: String = "",
    val items: ArrayList<SpotLiveModel> = arrayListOf()
)
