package app.status;

/** The outcome of a reward flow step: success, a status code (1 done, negative errors) and a message. */
public interface ResultCallback {
    void onResult(boolean isSuccess, int status, String msg);
}
