/*
 * Fetches the dashboard list for the given type through the repository's API, building headers
 * without a token.
 */
package app.repository

import app.shopspotlive.android.network.models.dashboard.SpotLiveModel

class DashboardLambda (
    private val repository: DefaultErrorRepository,
    private val type: String
) {
    suspend operator fun invoke(): ArrayList<SpotLiveModel>? {
        return repository.api.getAsyncDashboard(type, repository.buildHeaders())
    }
}
