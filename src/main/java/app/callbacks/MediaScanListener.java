/*
 * Shared, stateless completion listener for media scans. It only logs the scanned path and does
 * not read the returned Uri.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener instance = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned" + path + ":");
    }
}
