package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.DalbeNia.Text_On_Photo_Pro.activities.SampleActivity;
import com.DalbeNia.Text_On_Photo_Pro.activities.SearchingActivity;
import com.DalbeNia.Text_On_Photo_Pro.adapter.sample.GenDataBackGround;

import java.util.Objects;

import listeners.OnItemClickListener;
import samples.SampleBackground;

/**
 * Kinds 0 to 3 pick a sample list and show an ad for the tapped background. Any other kind opens a
 * search for the tapped suggestion.
 */
public final class BackgroundItemClickListener implements OnItemClickListener {
    public final SampleActivity activity;
    public final int kind;

    public BackgroundItemClickListener(SampleActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View v, int position) {
        switch (kind) {
            // Written first, but Java still matches cases 0 to 3 before falling back to default.
            default: {
                final Activity activity = this.activity;
                Objects.requireNonNull(activity);
                // position indexes the suggest list, so it must come from a list with the same
                // order.
                String suggest = (String) GenDataBackGround.suggest().get(position);
                Intent intent = new Intent(activity, SearchingActivity.class);
                intent.putExtra("SUGGEST", suggest);
                activity.startActivity(intent);
                break;
            }

            case 0: {
                final SampleActivity activity = this.activity;
                Objects.requireNonNull(activity);
                // Hands the tapped sample to showAd instead of opening the editor directly.
                activity.showAd((SampleBackground) GenDataBackGround.nightList().get(position));
                break;
            }
            case 1: {
                final SampleActivity activity = this.activity;
                Objects.requireNonNull(activity);
                activity.showAd((SampleBackground) GenDataBackGround.flowersList().get(position));
                break;
            }
            case 2: {
                final SampleActivity activity = this.activity;
                Objects.requireNonNull(activity);
                activity.showAd((SampleBackground) GenDataBackGround.nativeList().get(position));
                break;
            }
            case 3: {
                final SampleActivity activity = this.activity;
                Objects.requireNonNull(activity);
                activity.showAd((SampleBackground) GenDataBackGround.colorList().get(position));
                break;
            }
        }
    }
}
