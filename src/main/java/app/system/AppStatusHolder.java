/*
 * Singleton that keeps one ByteUtil callback and pushes a boolean into it: refresh passes true
 * when AdSdk.netflowOption is 1 or 2, and setEnabled passes the caller's value. Both do nothing
 * until attach has set a callback.
 */
package app.system;

import app.callback.ByteUtil;

import sdk.AdSdk;

/**
 *  持有应用状态回调
 */
public class AppStatusHolder {

    public static AppStatusHolder getInstance(){
        return INSTANCE;
    }

    private static final AppStatusHolder INSTANCE = new AppStatusHolder();


    public AppStatusHolder(){

    }


    private ByteUtil statusHolder;

    public void refresh(){
         if(statusHolder != null){
             int code = AdSdk.netflowOption;
             statusHolder.apply(code == 1 || code == 2);
         }
    }

    public void attach(ByteUtil statusHolder){
        // Once a callback is set, later attach calls are ignored.
        if(this.statusHolder == null){
            this.statusHolder = statusHolder;
        }
    }

    public void setEnabled(boolean enabled){
        if(statusHolder != null) statusHolder.apply(enabled);
    }

}
