/*
 * Coin crediting multiplier, with its code read from "multiplecode".
 */
package app.client.core.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    //入账乘数
    public int multiple;

    //广告乘数代码
    @SerializedName("multiplecode")
    public String multipleCode;
}
