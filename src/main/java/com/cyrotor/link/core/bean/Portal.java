package com.cyrotor.link.core.bean;

/**
 * site_id defaults to "fl_app", so AstraApp gets a non-null site id for Umeng unless one is set to
 * null. node_url has no default and stays null until it is set.
 */
public class Portal {
    private String site_id = "fl_app";
    //节点ID
    private String node_id = "";
    //节点URL
    private String node_url;
    private String soft_id = "0";

    private String user_id = "";

    public String getNode_id() {
        return node_id;
    }

    public String getNode_url() {
        return node_url;
    }

    public String getSite_id() {
        return site_id;
    }

    public String getSoft_id() {
        return soft_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setNode_url(String node_url) {
        this.node_url = node_url;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public void setSoft_id(String soft_id) {
        this.soft_id = soft_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
