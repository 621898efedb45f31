/*
 * Holds the activity and forwards each confirmed query as a String.
 */
package app.callbacks;

import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * Sends the query the MaterialSearchBar confirms to the SearchingActivity.
 */
public class SearchBarListener implements MaterialSearchBar.OnSearchActionListener {
    public final SearchingActivity activity;

    public SearchBarListener(SearchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearchConfirmed(CharSequence text) {
        // The CharSequence is converted with toString first. A null text would throw
        // NullPointerException here.
        activity.showSearchFragment(text.toString());
    }
}
