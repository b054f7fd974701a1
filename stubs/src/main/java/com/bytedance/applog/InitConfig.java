// Stand-in for ByteDance AppLog (Ocean Engine attribution): init configuration.
package com.bytedance.applog;

public class InitConfig {
    final String appId;
    final String channel;
    boolean logEnable;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
    }

    /**
     * Ignored in this stub; AppLog's InitConfig applies it.
     */
    public void setAutoTrackEnabled(boolean enabled) {
    }

    public void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public void setEnablePlay(boolean enable) {
    }

    public void setAutoStart(boolean autoStart) {
    }
}
