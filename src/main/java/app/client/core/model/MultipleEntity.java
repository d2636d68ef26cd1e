/*
 * Coin amounts around a multiplied credit; multipleBtnStatus starts at -1 and only the value 2
 * makes isDoubling true.
 */
package app.client.core.model;

public class MultipleEntity {
    public double multipleVector;
    public int beforeMultipleCoin;
    public int totalCoin;
    public int multipleBtnStatus = -1;//2：看广告翻倍入账


    public int afterMultipleCoin;//最终入账

    //是否选择翻倍入账
    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }
}
