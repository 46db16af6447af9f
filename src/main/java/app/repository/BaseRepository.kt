/*
 * Builds the request headers every repository sends. Each call returns a new map, so a caller can
 * add entries without changing the headers of another call.
 */
package app.repository

/** What every repository shares: the headers its store calls send. */
open class BaseRepository {
    fun buildHeaders(): HashMap<String, String> = hashMapOf("Accept" to "application/json")

    /** The headers of a call made for a signed-in user: the token is sent as its authorization. */
    fun buildHeaders(token: String): HashMap<String, String> =
        buildHeaders().apply { put("Authorization", "Bearer $token") }
}
