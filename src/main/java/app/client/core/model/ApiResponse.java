/*
 * Common reply envelope: status, message, typed model payload, and user info in ext.
 */
package app.client.core.model;

/**
 * 接口返回公共格式
 */
public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;
}
