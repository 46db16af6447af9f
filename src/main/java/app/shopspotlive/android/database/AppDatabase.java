/*
 * Opens the Room database "app.db", which holds the posts table, and hands out a single instance
 * per application context.
 */
package app.shopspotlive.android.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Version 1, with no exported schema.
 */
@Database(entities = {PostEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private static Context owner;

    public abstract CommonDao commonDao();

    public static synchronized AppDatabase get(Context context) {
        // The method is synchronized, so two threads asking at once share one build. Only a
        // different application context causes a new instance to be built.
        if (instance == null || owner != context.getApplicationContext()) {
            owner = context.getApplicationContext();
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app.db").build();
        }
        return instance;
    }
}
