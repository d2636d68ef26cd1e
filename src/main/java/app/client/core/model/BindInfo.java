package app.client.core.model;

/**
 * 金币和提现页面相关绑定信息
 */
public class BindInfo {
    //是否绑定微信 1 绑定,0 没有绑定
    public int wechat;
    //是否绑定支付宝  1 绑定,0 没有绑定
    public int alipay;

    /**
     * Only the exact value 1 counts as bound. Any other value reads as unbound.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }
}
