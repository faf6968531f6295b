/*
 * Creates a SQLite database with a Bookmark table and a History table and reads their rows back
 * into model lists. The read methods map each cursor column by its position into the matching
 * model field. The delete methods remove single rows by their id passed as text, or every history
 * row at once. Both tables use autoincrement integer ids, which the models carry as strings.
 */
package app.browser.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.browser.models.Bookmark;
import app.browser.models.HistoryItem;

import java.util.ArrayList;

/**
 * The browser's bookmarks and history. Callers insert and update rows themselves through
 * getWritableDatabase; the lists come back oldest first, in the order the rows were added.
 */
public class BookmarkDbHelper extends SQLiteOpenHelper {

    public BookmarkDbHelper(Context context) {
        // Opens "browser.db" at schema version 1; onCreate runs only when that file does not exist
        // yet.
        super(context, "browser.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Bookmark (bookmark_id INTEGER PRIMARY KEY AUTOINCREMENT, bookmark_name TEXT, bookmark_url TEXT, bookmark_image TEXT)");
        db.execSQL("CREATE TABLE History (history_id INTEGER PRIMARY KEY AUTOINCREMENT, history_name TEXT, history_url TEXT, history_image TEXT, history_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Bookmark> getBookmarks() {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();
        // The getString indices 0 to 3 follow the order of this projection, so changing the column
        // array means changing the indices too. Sorting by id returns rows in the order they were
        // inserted.
        Cursor cursor = getReadableDatabase().query("Bookmark", new String[]{"bookmark_id", "bookmark_name", "bookmark_url", "bookmark_image"}, null, null, null, null, "bookmark_id");
        while (cursor.moveToNext()) {
            Bookmark bookmark = new Bookmark();
            bookmark.id = cursor.getString(0);
            bookmark.title = cursor.getString(1);
            bookmark.url = cursor.getString(2);
            bookmark.image = cursor.getString(3);
            bookmarks.add(bookmark);
        }
        cursor.close();
        return bookmarks;
    }

    public ArrayList<HistoryItem> getHistory() {
        ArrayList<HistoryItem> history = new ArrayList<>();
        // The same positional mapping as the bookmarks, here with five columns.
        Cursor cursor = getReadableDatabase().query("History", new String[]{"history_id", "history_name", "history_url", "history_image", "history_date"}, null, null, null, null, "history_id");
        while (cursor.moveToNext()) {
            HistoryItem item = new HistoryItem();
            item.id = cursor.getString(0);
            item.title = cursor.getString(1);
            item.url = cursor.getString(2);
            item.image = cursor.getString(3);
            item.date = cursor.getString(4);
            history.add(item);
        }
        cursor.close();
        return history;
    }

    public void clearHistory() {
        // A null where clause deletes every row. AUTOINCREMENT keeps counting after the delete, so
        // new rows never reuse old ids.
        getWritableDatabase().delete("History", null, null);
    }

    public void deleteBookmark(String id) {
        // The text id is compared against the integer column by SQLite's type affinity, so "5"
        // matches the row with id 5; an id that matches nothing deletes nothing.
        getWritableDatabase().delete("Bookmark", "bookmark_id = ?", new String[]{id});
    }

    public void deleteHistoryItem(String id) {
        getWritableDatabase().delete("History", "history_id = ?", new String[]{id});
    }
}
