/*
 * Adds a bookmark by building an AddBookmarkLambda from this repository and the arguments,
 * invoking it at once and returning what it returns.
 */
package app.repository

import app.shopspotlive.android.database.AppDatabase
import app.shopspotlive.android.network.ApiInterface

class DetailsRepository(val api: ApiInterface, val appDatabase: AppDatabase) : BaseRepository() {
    suspend fun addBookmark(bookmarkId: String, token: String, body: HashMap<String, Any>) = AddBookmarkLambda(this, bookmarkId, token, body)()
}
