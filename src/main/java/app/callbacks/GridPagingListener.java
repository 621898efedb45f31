/*
 * Links the paging scroll listener, built on the grid's layout manager, to SearchingActivity, so
 * each request for more items runs the activity's loadPhotos.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;

import paging.PagingScrollListener;

public class GridPagingListener extends PagingScrollListener {
    public final SearchingActivity activity;

    public GridPagingListener(SearchingActivity activity, GridLayoutManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void loadMoreItems() {
        activity.loadPhotos();
    }
}
