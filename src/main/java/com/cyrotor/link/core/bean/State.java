package com.cyrotor.link.core.bean;

import android.text.TextUtils;

/**
 * Outcome of an ad session, passed to the pending report. Any field except ecpm may be null.
 */
public class State {
    private String postid;
    private String is_click;
    private String ecpm;
    private String ad_source;
    private String ad_source_type;

    public String getAd_source() {
        return ad_source;
    }

    public String getAd_source_type() {
        return ad_source_type;
    }

    public String getEcpm() {
        // A null or empty ecpm is replaced with "0" when it is read. As a side effect, the stored
        // field itself is changed.
        if (TextUtils.isEmpty(ecpm)) {
            ecpm = "0";
        }
        return ecpm;
    }

    public String getIs_click() {
        return is_click;
    }

    public String getPostid() {
        return postid;
    }

    public void setAd_source(String ad_source) {
        this.ad_source = ad_source;
    }

    public void setAd_source_type(String ad_source_type) {
        this.ad_source_type = ad_source_type;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }
}
