package listeners;

// Marks the host of the sticker packs; callers cast it to EditPhotoActivity.
public interface OnImagePickedListener {
}
