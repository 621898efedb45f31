/*
 * Subclasses supply loadMoreItems; onScrolled decides when to call it.
 */
package paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Asks once for the next page when the grid scrolls down to its last few items.
public abstract class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager manager;
    // The item count when the last page was asked for.
    public int requestedAt = -1;

    public PagingScrollListener(GridLayoutManager manager) {
        this.manager = manager;
    }

    public abstract void loadMoreItems();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = manager.getItemCount();
        // Only downward scrolls count, and only once per item count. Example: with 20 items and
        // item 16 last visible, 16 >= 16 holds, so requestedAt becomes 20 and loading starts;
        // later scrolls do nothing until the count goes above 20.
        if (dy > 0 && count > requestedAt && manager.findLastVisibleItemPosition() >= count - 4) {
            requestedAt = count;
            loadMoreItems();
        }
    }
}
