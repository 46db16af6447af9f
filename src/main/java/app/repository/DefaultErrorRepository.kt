/*
 * Each fetch builds a one-shot lambda object around this repository and invokes it at once.
 */
package app.repository

import app.shopspotlive.android.network.ApiInterface

class DefaultErrorRepository(val api: ApiInterface): BaseRepository() {
    suspend fun getAsyncDashboard(type: String) = DashboardLambda(this, type)()

    suspend fun getDefaultData(type: String) = DefaultDataLambda(this, type)()
}
