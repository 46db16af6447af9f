/*
 * Reads and writes the posts table. updateBookmark turns ids of any kind into the string keys the
 * table uses before it flags them.
 */
package app.shopspotlive.android.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class CommonDao {
    /**
     * IGNORE keeps a row whose id is already present, including its bookmarked flag, so reloading
     * the posts does not clear bookmarks.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertPosts(List<PostEntity> posts);

    /**
     * id is text, so rows are ordered as strings: "10" comes before "9".
     */
    @Query("SELECT * FROM posts ORDER BY id")
    public abstract List<PostEntity> getPosts();

    @Query("UPDATE posts SET bookmarked = :flag WHERE id IN (:ids)")
    public abstract void updateBookmarkIds(List<String> ids, int flag);

    /** Flags the posts whose ids are given (as the store sends them, numbers or strings). */
    public void updateBookmark(List<?> ids, int flag) {
        List<String> postIds = new ArrayList<>();
        for (Object id : ids) {
            // Numbers go through longValue, so 12.0 becomes "12" rather than "12.0", and 12.7 also
            // becomes "12".
            postIds.add(id instanceof Number ? String.valueOf(((Number) id).longValue()) : String.valueOf(id));
        }
        updateBookmarkIds(postIds, flag);
    }
}
