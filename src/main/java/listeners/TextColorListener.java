package listeners;

// Marks the host of the text colour panel; callers cast it to EditPhotoActivity.
public interface TextColorListener {
}
