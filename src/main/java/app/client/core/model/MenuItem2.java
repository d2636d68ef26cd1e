/*
 * Menu entry with text, icon, button text and type, plus an ActionSetting configuration.
 */
package app.client.core.model;

public class MenuItem2 {
    //文本
    public String title;
    //图标
    public String icon;

    public String desc;

    //按钮文本
    public String subtitle;

    //按钮类型
    public int action;

    //配置
    public ActionSetting actionSetting;

    public int id;
}
