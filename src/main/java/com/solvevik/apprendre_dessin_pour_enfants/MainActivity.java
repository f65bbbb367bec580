/*
 * Shows the drawings from the local database as a two-column grid and, on a tap, opens a dialog
 * with that drawing's title and full image. onCreate loads the list once through AppDataStore and
 * gives the same list to ItemAdapter, so the adapter positions passed to onItemClick index
 * straight into items. AppDataStore.prepare must already have copied the database file, because
 * getItems only opens it read-only.
 */
package com.solvevik.apprendre_dessin_pour_enfants;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.solvevik.apprendre_dessin_pour_enfants.adapters.ItemAdapter;
import com.solvevik.apprendre_dessin_pour_enfants.adapters.MyGridLayoutManager;
import com.solvevik.apprendre_dessin_pour_enfants.data.AppDataStore;
import com.solvevik.apprendre_dessin_pour_enfants.model.ArtItem;
import com.solvevik.apprendre_dessin_pour_enfants.utils.ImageLoader;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements ItemAdapter.OnItemClickListener {
    private ArrayList<ArtItem> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        items = new AppDataStore(this).getItems();

        RecyclerView recyclerView = findViewById(R.id.rvItems);
        // The layout manager receives its own shallow copy of items, so later changes to items do
        // not reach it.
        recyclerView.setLayoutManager(new MyGridLayoutManager(this, 2, new ArrayList<Object>(items)));
        ItemAdapter adapter = new ItemAdapter(items, this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position, View view) {
        ArtItem item = items.get(position);
        // A fresh ImageView is made for each tap; adjustViewBounds lets the dialog size it to the
        // loaded bitmap's aspect ratio, and no center crop is requested here.
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        ImageLoader.with(this).a(item.getImageUrl()).b(R.drawable.no_image_thumbnail).a(imageView);
        new AlertDialog.Builder(this)
                .setTitle(item.getTitle())
                .setView(imageView)
                .show();
    }
}
