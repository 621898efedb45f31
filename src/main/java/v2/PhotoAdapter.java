/*
 * Shows a growing list of photos as inflated ImageViews, loads each photo's small URL with Glide,
 * and reports a tap together with the photo and the tapped view. The photos list is the caller's
 * own object and addAll changes it in place, so caller and adapter share it. Appends are signalled
 * as one inserted range, so rows already on screen keep their views.
 */
package v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.DalbeNia.Text_On_Photo_Pro.R;
import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;
import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    /**
     * This is the caller's list itself; changing it outside addAll needs its own notify call, or
     * the counts go out of step.
     */
    public final List<Photo> photos;
    public final Context context;
    public final OnPhotoClickListener listener;

    public PhotoAdapter(List<Photo> photos, Context context, OnPhotoClickListener listener) {
        this.photos = photos;
        this.context = context;
        this.listener = listener;
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(Photo photo, ImageView imageView);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public void addAll(List<Photo> more) {
        // The start is read before appending. For example, 10 photos plus 5 more gives an inserted
        // range starting at 10 with count 5.
        int start = photos.size();
        photos.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_unsplash_photo must be an ImageView, or this cast throws. Passing
        // parent with false borrows its layout params without attaching, since RecyclerView
        // attaches the view itself.
        return new Holder((ImageView) LayoutInflater.from(context).inflate(R.layout.item_unsplash_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Photo photo = photos.get(position);
        Glide.with(context).load(photo.urls.small).into(holder.image);
        // The listener is set again on every bind, so a recycled view always reports the photo at
        // its current position, not the one it showed before.
        holder.image.setOnClickListener(v -> listener.onPhotoClick(photo, holder.image));
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}
