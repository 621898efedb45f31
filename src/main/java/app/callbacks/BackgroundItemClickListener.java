/*
 * Routes a tap on a background list row by kind. Kinds 0 to 3 take the item at the tapped position
 * from the night, flowers, native or color list of GenDataBackGround and pass it to
 * SampleActivity.showAd. Any other kind opens SearchingActivity with the suggestion string at that
 * position.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.DalbeNia.Text_On_Photo_Pro.activities.SampleActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.DalbeNia.Text_On_Photo_Pro.adapter.sample.GenDataBackGround;

import java.util.Objects;

import listeners.OnItemClickListener;

public final class BackgroundItemClickListener implements OnItemClickListener {
    public final SampleActivity activity;
    /**
     * Selects which GenDataBackGround list the tapped position indexes into. It is fixed per
     * listener.
     */
    public final int kind;

    public BackgroundItemClickListener(SampleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        switch (kind) {
            // Although default is written first, a switch still matches cases 0 to 3 by value, so
            // this branch runs only for other kinds.
            default: {
                Objects.requireNonNull(activity);
                // The position must fall inside the suggest list; List.get throws
                // IndexOutOfBoundsException otherwise. The same holds for the four lists below.
                String suggest = GenDataBackGround.suggest().get(position);
                Intent intent = new Intent(activity, SearchingActivity.class);
                intent.putExtra("SUGGEST", suggest);
                activity.startActivity(intent);
                break;
            }

            case 0: {
                Objects.requireNonNull(activity);
                activity.showAd(GenDataBackGround.nightList().get(position));
                break;
            }
            case 1: {
                Objects.requireNonNull(activity);
                activity.showAd(GenDataBackGround.flowersList().get(position));
                break;
            }
            case 2: {
                Objects.requireNonNull(activity);
                activity.showAd(GenDataBackGround.nativeList().get(position));
                break;
            }
            case 3: {
                Objects.requireNonNull(activity);
                activity.showAd(GenDataBackGround.colorList().get(position));
                break;
            }
        }
    }
}
