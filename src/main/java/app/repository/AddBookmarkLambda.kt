/*
 * Sends a bookmark request through the repository's API, then marks the ids in the body's
 * "post_ids" as bookmarked in the local database.
 */
package app.repository

class AddBookmarkLambda (
    private val repository: DetailsRepository,
    private val bookmarkId: String,
    private val token: String,
    private val body: HashMap<String, Any>
) {
    suspend operator fun invoke(): ArrayList<String>? {
        // The network call runs first, so if it throws, the local bookmark flags stay unchanged.
        val response = repository.api.addBookmark(bookmarkId,repository.buildHeaders(token),body)
        val postIds = body["post_ids"] as ArrayList<*>?
        if (postIds != null){
            repository.appDatabase.commonDao()?.updateBookmark(postIds, 1)
        }
        return response
    }
}
