package common;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Splash ad helpers: the image url as it is put into a request.
 */
public class SplashAdPresenter {

    public static String encodeImageUrl(String imageUrl) {
        if (imageUrl == null) {
            return null;
        }
        try {
            return URLEncoder.encode(imageUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return imageUrl;
        }
    }
}
