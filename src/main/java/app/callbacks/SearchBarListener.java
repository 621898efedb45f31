package app.callbacks;

import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.mancj.materialsearchbar.MaterialSearchBar;

/**
 * Keeps the SearchingActivity for the MaterialSearchBar callback. No methods are declared here.
 */
public class SearchBarListener implements MaterialSearchBar.b_2 {
    public final SearchingActivity activity;

    public SearchBarListener(SearchingActivity activity) {
        this.activity = activity;
    }
}
