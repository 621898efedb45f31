/*
 * Serves as the Retrofit callback for both Api calls. A successful body that is a List goes to
 * onSuccess as is; any other body is read as SearchResults and its results go on. A non-2xx reply,
 * an empty body, or a call that fails outright goes to onError.
 */
package v2;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Hands a page of photos (a plain list, or a search's results) or the failure to the listener.
public class PhotosCallback implements Callback {
    public final UnsplashClient client;
    public final UnsplashClient.OnPhotosListener listener;

    public PhotosCallback(UnsplashClient client, UnsplashClient.OnPhotosListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (!response.isSuccessful() || body == null) {
            // For example, a 401 reply reaches the listener as "Error 401".
            listener.onError("Error " + response.code());
        } else {
            // Only List bodies bypass the cast, so a body of another type here must be
            // SearchResults.
            listener.onSuccess(body instanceof List ? (List) body : ((UnsplashClient.SearchResults) body).results);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The message comes from the Throwable and may be null.
        listener.onError(t.getMessage());
    }
}
