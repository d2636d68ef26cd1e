package data;

/**
 * The login session the login SDK holds between sign-in and reset ({@code LoginSdkManager}
 * getSession/setSession); it carries no data of its own.
 */
public class ByteUtil {
}
