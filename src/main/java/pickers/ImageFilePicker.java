/*
 * Builds a picture chooser by walking the public Pictures and DCIM folders, and every folder under
 * them, for JPEG, PNG and WebP files. The files are shown as Glide-loaded thumbnails in the grid
 * that ListDialog provides. adapter() gathers every path before it returns, so the scan is
 * finished before the grid shows anything. Each cell's holder keeps its adapter in outer and sends
 * its click to a ClickHandler built from the holder; through the holder the owner dialog and the
 * path list can be reached.
 */
package pickers;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickHandler;

// The picture files in the public Pictures and DCIM folders; a tap adds one (ClickHandler kind 6).
public class ImageFilePicker extends ListDialog<ImageFilePicker.ImageFileListener> {
    public interface ImageFileListener {
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        // Pictures is scanned before DCIM, so its files come first. Within a folder the order is
        // whatever listFiles returns.
        List<String> paths = new ArrayList<>();
        find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), paths);
        find(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), paths);
        return new ImageFileAdapter(this, paths);
    }

    static void find(File dir, List<String> paths) {
        File[] files = dir.listFiles();
        // listFiles gives null for a missing or unreadable folder, and the null check turns that
        // into an empty loop instead of a crash.
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                find(files[i], paths);
            } else if (files[i].getName().matches("(?i).+\\.(jpe?g|png|webp)")) {
                paths.add(files[i].getPath());
            }
        }
    }

    public static class ImageFileAdapter extends RecyclerView.Adapter<ImageFileAdapter.ViewHolder> {
        public final ImageFilePicker owner;
        /**
         * This is the list built by adapter(), held as is; positions index straight into it.
         */
        public final List<String> paths;

        ImageFileAdapter(ImageFilePicker owner, List<String> paths) {
            this.owner = owner;
            this.paths = paths;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Cells are a fixed 200 by 200 pixels; CENTER_CROP fills the square and trims the
            // longer side of the picture.
            view.setLayoutParams(new RecyclerView.LayoutParams(200, 200));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Glide is tied to the cell view, and a rebound recycled cell gets the new path loaded
            // over its old one.
            Glide.with(holder.itemView).load(paths.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final ImageFileAdapter outer = ImageFileAdapter.this;

            ViewHolder(View view) {
                super(view);
                view.setOnClickListener(new ClickHandler(this));
            }
        }
    }
}
