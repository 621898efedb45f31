package listeners;

// Marks the host of the shadow colour panel; callers cast it to EditPhotoActivity.
public interface ShadowColorListener {
}
