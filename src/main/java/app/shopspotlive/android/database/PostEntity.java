/*
 * Describes one row of Room's posts table: the post's id as primary key, its title and a
 * bookmarked flag.
 */
package app.shopspotlive.android.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A blog post the app has loaded; bookmarked is 1 once the user bookmarks it. */
@Entity(tableName = "posts")
public class PostEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String title;
    public int bookmarked;

    /**
     * Room builds rows through this constructor, whose parameter names match the fields.
     */
    public PostEntity(@NonNull String id, String title, int bookmarked) {
        this.id = id;
        this.title = title;
        this.bookmarked = bookmarked;
    }
}
