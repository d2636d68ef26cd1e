/*
 * Process-wide boolean flag held in a lazily created singleton. getInstance uses double-checked
 * locking. The volatile instance field and the second null check inside the lock ensure that only
 * one object is created and that every thread sees it fully built.
 */
package app.route;

/**
 * 【单例修饰Boolean】
 */
public class SingletonFlag {

    /**
     * 单例对象
     */
    private volatile static SingletonFlag instance;

    /**
     * bool变量
     */
    private volatile boolean flag = false;

    /**
     * 获取单例变量
     */
    public static SingletonFlag getInstance() {
        if (instance == null) {
            synchronized (SingletonFlag.class) {
                if (instance == null) {
                    instance = new SingletonFlag();
                }
            }
        }
        return instance;
    }

    /**
     * 设置bool量
     */
    public void setEnabled(boolean enabled) {
        this.flag = enabled;
    }

    /**
     * 返回boolean量
     */
    public boolean isEnabled() {
        return flag;
    }

}
