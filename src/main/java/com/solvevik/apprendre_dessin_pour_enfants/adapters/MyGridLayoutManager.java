/*
 * Grid layout manager that gives a header at position 0 and a footer just after the last item the
 * full span width, and every other cell a single span. It also forces left-to-right layout.
 */
package com.solvevik.apprendre_dessin_pour_enfants.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import java.util.List;

public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context,int spanCount,List<Object> items) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.items = items;
        // The spanSizeLookup field initializer runs after super() but before this body, so the
        // lookup is already built when it is registered here.
        setSpanSizeLookup(spanSizeLookup);
    }

    private boolean hasHeader = false;
    private boolean hasFooter = false;
    private int spanCount;
    private List<Object> items;

    public SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            int itemCount;
            if(hasHeader) {
                // With a header the footer index moves up by one: for 5 items and a header,
                // itemCount is 6, so positions 0 and 6 span the full width.
                itemCount = items.size() + 1;
            } else {
                itemCount = items.size();
            }
            if((position == 0 && hasHeader) || (position == itemCount && hasFooter)) {
                return spanCount;
            } else {
                return 1;
            }
        }
    };

    @Override
    protected boolean isLayoutRTL() {
        // Always false, so columns are laid out left to right whatever the locale direction.
        return false;
    }
}
