/*
 * Robolectric tests for the drawing grid. They check that it lists every database row in two
 * columns in _id order, that a row shows the placeholder before its image, and that tapping a card
 * opens a dialog with that drawing's title. Each test starts from a freshly copied database, and
 * AsyncTask work runs on the calling thread so image loads finish without real threads.
 */
package com.solvevik.apprendre_dessin_pour_enfants;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevik.apprendre_dessin_pour_enfants.adapters.ItemAdapter;
import com.solvevik.apprendre_dessin_pour_enfants.data.AppDataStore;
import com.solvevik.apprendre_dessin_pour_enfants.model.ArtItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context context;

    @Before
    public void prepareData() throws Exception {
        // Runs each AsyncTask body inline, but its onPostExecute is still posted to the main
        // looper; that is why rowShowsPlaceholderThenImage idles the looper before checking the
        // bitmap.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        context = RuntimeEnvironment.getApplication();
        // MainActivity reads the database in onCreate, so the asset copy must exist before any
        // activity is built.
        new AppDataStore(context).prepare();
    }

    private RecyclerView launchGrid() {
        // setup runs the activity through create, start, resume and visible, so the RecyclerView
        // is laid out and has view holders.
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rvItems);
    }

    @Test
    public void gridListsEveryDrawingInTwoColumns() {
        RecyclerView grid = launchGrid();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The expected rows come from querying the copied database directly, with the same
        // ordering as AppDataStore, so cursor row i must match adapter position i.
        Cursor cursor = SQLiteDatabase.openDatabase(context.getDatabasePath("dessins.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY).rawQuery("SELECT title FROM drawings ORDER BY _id", null);
        assertEquals(cursor.getCount(), grid.getAdapter().getItemCount());
        while (cursor.moveToNext()) {
            // Relies on every row having a laid-out holder; a null holder here would fail the
            // test.
            View row = grid.findViewHolderForAdapterPosition(cursor.getPosition()).itemView;
            assertEquals(cursor.getString(0), ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        }
    }

    @Test
    public void rowShowsPlaceholderThenImage() {
        ItemAdapter adapter = new ItemAdapter(new ArrayList<>(Arrays.asList(
                new ArtItem("Le chat", "file:///android_asset/images/chat.png"))), context);
        // The holder is created and bound by hand, outside any RecyclerView, with a throwaway
        // FrameLayout as parent and view type 0.
        ItemAdapter.ItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ImageView image = holder.itemView.findViewById(R.id.ivApp);

        adapter.onBindViewHolder(holder, 0);
        // Right after binding, before the looper runs, the row must show the placeholder resource
        // and use center crop.
        assertEquals(R.drawable.no_image_thumbnail, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());

        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the delivered bitmap has replaced the placeholder; the asset chat.png is
        // expected to decode 128 pixels wide.
        assertEquals(128, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void tapOnSecondCardOpensItsDialog() {
        RecyclerView grid = launchGrid();
        // Position 1 is the second card; its click must reach MainActivity.onItemClick through the
        // adapter's listener.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The support library's AlertDialog puts its title in appcompat's alertTitle view.
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals(new AppDataStore(context).getItems().get(1).getTitle(), title.getText().toString());
    }
}
