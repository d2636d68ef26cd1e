package imagecache;

/**
 * Told when the image for path and scale has changed; animate says whether to show it with an animation.
 */
public interface ImageCacheListener {
    void evict(String path, float scale, boolean animate);
}
