/*
 * Lazily creates one shared holder that keeps a QfqAdLoader and a QfqConfigInterfaceLoader so that
 * other code can register them once and read them back later. Both fields stay null until their
 * setters run, and the getters return whatever was last set without any checks.
 */
package content;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class AdLoaderHolder {
    private QfqAdLoader adLoader;

    private QfqConfigInterfaceLoader configLoader;

    private AdLoaderHolder(){
        scaleFactor();
    }

    /**
     * Volatile is what makes the unlocked first null check in getInstance safe: a thread that sees
     * a non-null reference also sees a fully constructed holder.
     */
    private static volatile AdLoaderHolder instance;

    public static AdLoaderHolder getInstance() {
        if (instance == null) {
            describe(0.14591785194933493, 4435470342719592649L, 0.012292883489541828, 0.7251567F);
            synchronized (AdLoaderHolder.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating a holder.
                if (instance == null) {
                    instance = new AdLoaderHolder();
                }
            }
        }
        return instance;
    }

    public void setAdLoader(QfqAdLoader adLoader){
        this.adLoader = adLoader;
        describe(0.7660278239654296, 678489085932724418L, 0.7389057867273344, 0.77399063F);
    }

    public QfqAdLoader getAdLoader(){
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader configLoader) {
        this.configLoader = configLoader;
        describe(0.7269568771637535, -1021797221793428150L, 0.9447089711496551, 0.31208545F);
    }

    public static double scaleFactor() {
        return 0.34778569779908386;
    }

    public static String describe(double padding, long rotation, double weight, float scale) {
        return "vgtonkolcw";
    }
}
