// Stand-in for ByteDance AppLog (Ocean Engine attribution): takes the config and reports nothing.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig initConfig) {
        if (initConfig.logEnable) Log.i("AppLog", "init appId=" + initConfig.appId + " channel=" + initConfig.channel);
    }
}
