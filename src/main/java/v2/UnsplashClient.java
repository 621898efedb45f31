/*
 * Builds a Retrofit view of the photo API in which every request carries the key and every answer
 * is delivered on the main thread. An OkHttp interceptor adds "Client-ID <key>" as the
 * Authorization header. Gson turns the JSON into a List of Photo for the plain listing, or into
 * SearchResults for a search. Callers enqueue the returned Call objects with a PhotosCallback,
 * which unwraps either shape for an OnPhotosListener.
 */
package v2;

import android.os.Handler;
import android.os.Looper;

import com.DalbeNia.Text_On_Photo_Pro.model.unsplash.Photo;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class UnsplashClient {
    public final Api api;

    public UnsplashClient(String key) {
        // Each request is rebuilt with the header set, replacing any Authorization value it
        // already had.
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Client-ID " + key).build())).build();
        // The system property "unsplash.base_url" points a run at another server. Answers come on
        // the main thread.
        api = new Retrofit.Builder().baseUrl(System.getProperty("unsplash.base_url", "https://api.unsplash.com/"))
                .client(http).callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api.class);
    }

    /**
     * Retrofit leaves a query parameter out when its argument is null, so page, perPage or orderBy
     * can be skipped by passing null.
     */
    public interface Api {
        @GET("photos")
        Call<List<Photo>> getPhotos(@Query("page") Integer page, @Query("per_page") Integer perPage, @Query("order_by") String orderBy);

        @GET("search/photos")
        Call<SearchResults> searchPhotos(@Query("query") String query, @Query("page") Integer page);
    }

    /**
     * Gson fills only results; other fields of the search reply are ignored.
     */
    public static class SearchResults {
        public List<Photo> results;
    }

    public interface OnPhotosListener {
        void onSuccess(List<Photo> photos);

        void onError(String error);
    }
}
