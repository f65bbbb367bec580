/*
 * Binds a list of ArtItem objects to row_app cards, setting the title and loading the image
 * through ImageLoader with a placeholder when the item has a non-empty URL. Every position reports
 * the same view type, so one holder layout serves all rows. Taps on a card are forwarded to the
 * registered OnItemClickListener with the holder's adapter position.
 */
package com.solvevik.apprendre_dessin_pour_enfants.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevik.apprendre_dessin_pour_enfants.R;
import com.solvevik.apprendre_dessin_pour_enfants.model.ArtItem;
import com.solvevik.apprendre_dessin_pour_enfants.utils.ImageLoader;
import com.b.a.e_2;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    private Context context;

    private List<ArtItem> items;

    private LayoutInflater inflater;
    private OnItemClickListener listener;
    /**
     * Overwritten on each bind, so it only ever holds the last item bound.
     */
    private ArtItem currentItem;

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type makes the RecyclerView treat all holders as interchangeable; the value
        // reaches createHolder and the ItemHolder constructor.
        return 2;
    }

    public ItemAdapter(ArrayList<ArtItem> items, Context context) {

        // Keeps the reference it is given, so getItemCount and binding read the caller's list as
        // it is at that moment.
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_app, parent, false);
        return new ItemHolder(view, viewType);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindHolder(ItemHolder holder, int position) {
        currentItem = items.get(position);

        holder.titleView.setText(currentItem.getTitle());

        // Both null and empty URLs take the else branch instead of being handed to the loader.
        if ((currentItem.getImageUrl() != null) && (!currentItem.getImageUrl().equals(""))) {
            ImageLoader.with(context).a().a(currentItem.getImageUrl()).b(R.drawable.no_image_thumbnail).a().a(holder.imageView);

        } else {
            e_2.b(context).a(holder.imageView);
        }


    }

    public class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private ImageView imageView;
        private View rootView;
        private TextView titleView;
        private CardView cardView;


        public ItemHolder(View itemView, int viewType) {
            super(itemView);

            rootView = itemView;
            imageView = itemView.findViewById(R.id.ivApp);
            cardView = itemView.findViewById(R.id.containerApp);
            titleView = itemView.findViewById(R.id.tvTitle);


            // Only the card is clickable, not the whole row view.
            cardView.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Calls listener without a null check, so setOnItemClickListener must be called before
            // any card can be tapped.
            listener.onItemClick(getAdapterPosition(), view);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
