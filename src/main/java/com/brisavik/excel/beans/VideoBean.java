/*
 * Holds one video's title and playable URL; PlayerActivity shows the title and hands the URL to
 * its VideoView.
 */
package com.brisavik.excel.beans;

import java.io.Serializable;

/**
 * One video of a category. Serializable so that it can travel in an Intent.
 */
public class VideoBean implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
