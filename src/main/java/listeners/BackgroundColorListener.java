package listeners;

// Marks the host of the background colour panel; callers cast it to EditPhotoActivity.
public interface BackgroundColorListener {
}
