/*
 * Holds a single video URL string with a getter only.
 */
package com.caldedor.look.beanc;

public class DramaInfo {
    private String video_url;

    public String getVideo_url() {
        return video_url;
    }
}
