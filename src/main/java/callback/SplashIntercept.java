package callback;

/**
 * Lets the app refuse a splash before it is put up.
 */
public interface SplashIntercept {
    boolean allowShow(String code);
}
