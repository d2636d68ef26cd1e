/*
 * Credit result: coins credited, multiplier config and post-multiply entity.
 */
package app.client.core.model;

public class MultipleResult {
    //入账金币
    public int coin;
    //入账乘数
    public MultipleConfig multiple;

    //翻倍后入余额
    public MultipleEntity multipleAfterEntity;
}
