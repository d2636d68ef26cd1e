/*
 * Receives the outcome of an AuthManager flow, and answers its cancel queries.
 */
package auth;

public interface AuthCallback {
    void onSuccess(String txId);

    void onError(String errorCode);

    void onFail(String desc);

    boolean isCanceled();

    boolean onCancel();

}
