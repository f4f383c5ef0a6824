package net.talnera.cineplayer.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number when a list or grid is scrolled near its end. After a
 * call it waits until the list has grown before it asks again, so an empty page ends the paging.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    // Items left after the last visible one when the next page is asked for.
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int previousTotal = 0;
    /**
     * Starts true, so nothing is asked for until the first page has filled the list.
     */
    private boolean loading = true;
    private int currentPage = 0;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // Growth of the item count means the last asked-for page arrived; an empty page never
        // clears loading.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 20 items, 6 shown and the first shown at 9: 20 - 6 = 14 <= 9 + 5, so the next page
        // is asked for.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
            // The first call passes page 1.
            currentPage++;
            onLoadMore(currentPage);
            // Set after onLoadMore so no second request goes out before the list grows.
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
