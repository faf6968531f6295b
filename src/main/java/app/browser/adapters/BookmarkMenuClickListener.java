/*
 * Opens the per-row menu of a bookmark and carries out its two actions on both the adapter's list
 * and the bookmark database. Edit shows a dialog prefilled from the list entry. Done checks the
 * title and then the URL, writes the new values into the entry, updates the matching database row
 * and refreshes that row. Delete asks for confirmation, removes the database record and then the
 * list entry, and rebinds the whole list. Both actions find the bookmark through the position
 * captured when the row was bound.
 */
package app.browser.adapters;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.R;

import androidx.appcompat.widget.PopupMenu;

public class BookmarkMenuClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    /**
     * Row index from onBindViewHolder; every list and database lookup here goes through it.
     */
    public final int position;

    public BookmarkMenuClickListener(BookmarkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(adapter.context, view);
        popup.getMenuInflater().inflate(R.menu.bookmark_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_book_edit:
                        // Stored on the adapter rather than in a local variable so the Cancel and
                        // Done handlers below can dismiss it.
                        adapter.dialog = new Dialog(adapter.context, R.style.WideDialog);
                        adapter.dialog.setContentView(R.layout.dialogbookmark);
                        // Clears the window's default background so only the inflated layout is
                        // drawn.
                        adapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        final EditText titleEdit = (EditText) adapter.dialog.findViewById(R.id.bookmark_edit_title);
                        final EditText urlEdit = (EditText) adapter.dialog.findViewById(R.id.bookmark_edit_url);

                        titleEdit.setText(adapter.bookmarks.get(position).title);
                        urlEdit.setText(adapter.bookmarks.get(position).url);
                        Button done = (Button) adapter.dialog.findViewById(R.id.bookmark_done);
                        adapter.dialog.findViewById(R.id.bookmark_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                adapter.dialog.dismiss();
                            }
                        });
                        done.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The title is checked before the URL, so when both are blank only
                                // "Enter Title..." appears. Whitespace-only input counts as blank
                                // because of trim().
                                if (titleEdit.getText().toString().trim().length() <= 0) {
                                    Toast.makeText(adapter.context, "Enter Title...", Toast.LENGTH_SHORT).show();
                                } else if (urlEdit.getText().toString().trim().length() > 0) {
                                    String id = adapter.bookmarks.get(position).id;
                                    String title = titleEdit.getText().toString().trim();
                                    String url = urlEdit.getText().toString().trim();
                                    // The image is carried over unchanged, so an edit never
                                    // touches the saved favicon.
                                    String image = adapter.bookmarks.get(position).image;

                                    // The list entry is changed as well, because the adapter binds
                                    // from the list and never rereads the database.
                                    adapter.bookmarks.get(position).title = titleEdit.getText().toString().trim();
                                    adapter.bookmarks.get(position).url = urlEdit.getText().toString().trim();

                                    SQLiteDatabase db = adapter.dbHelper.getWritableDatabase();
                                    ContentValues cv = new ContentValues();
                                    cv.put("bookmark_name", title);
                                    cv.put("bookmark_url", url);
                                    cv.put("bookmark_image", image);
                                    // Matches the row by bookmark_id, passing the entry's id as a
                                    // bound argument; columns outside these three stay as they
                                    // were.
                                    db.update("Bookmark", cv, "bookmark_id = ?", new String[]{id});

                                    // refresh only the edited row
                                    adapter.notifyItemRangeChanged(position, 1);
                                    adapter.dialog.dismiss();
                                    Toast.makeText(adapter.context, "Bookmark Edit sucessfully...!", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(adapter.context, "Enter Url...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        adapter.dialog.show();
                        // Called after show(); from then on the back key and outside taps do not
                        // close the dialog, which leaves Cancel and a valid Done as the only
                        // exits.
                        adapter.dialog.setCancelable(false);
                        break;
                    case R.id.menu_book_delete:
                        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(adapter.context);
                        alert.setMessage("Are you sure do you want to delete it?");
                        // The confirmation cannot be dismissed with back, so the user must choose
                        // Yes or No.
                        alert.setCancelable(false);
                        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The database record is removed first, while the entry is still
                                // in the list, because its id is read from that entry.
                                adapter.dbHelper.deleteBookmark(adapter.bookmarks.get(position).id);
                                adapter.bookmarks.remove(position);
                                // A full refresh rather than a single-row removal, so every
                                // visible row is rebound and its menu listener gets its new
                                // position.
                                adapter.notifyDataSetChanged();
                                Toast.makeText(adapter.context, "Delete Bookmark sucessfully...!", Toast.LENGTH_SHORT).show();
                            }
                        };
                        alert.setPositiveButton("Yes", yesListener);
                        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        };
                        alert.setNegativeButton("No", noListener);
                        alert.show();
                        break;
                    default:
                        break;
                }
                // Returning true marks the menu click as handled, including item ids this switch
                // does not match.
                return true;
            }
        });
        popup.show();
    }
}
