package coin;

/**
 * The user's coin balance text for the guide pages; empty until the user centre has loaded it.
 */
public class CoinInfo {
    public static String coinText = "";
}
