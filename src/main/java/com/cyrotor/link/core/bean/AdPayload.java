package com.cyrotor.link.core.bean;

/**
 * Holds the data of one ad event. Every field is a String and starts non-null: empty, except
 * ad_source, which defaults to "9". The setters accept null, so a getter returns null only after a
 * field has been set to null. The field and accessor names keep their snake_case spelling, so
 * renaming one changes its accessor names too.
 */
public class AdPayload {
    private String ad_id = "";
    private String trans_id = "";
    private String ad_type = "";
    /**
     * ecpm is kept as text. Callers that need a number must parse it themselves and must handle
     * the empty default.
     */
    private String ecpm = "";
    private String network_firm_id = "";
    private String scene = "";
    private String id = "";
    /**
     * This is the only field with a non-empty default.
     */
    private String ad_source = "9";
    private String network_type = "";
    private String cache_md5 = "";
    private String component_content = "";
    private String source_type = "";
    private String network_id = "";
    private String ad_source_id = "";
    private String ad_position_id = "";

    public String getAd_id() {
        return ad_id;
    }

    public String getAd_position_id() {
        return ad_position_id;
    }

    public String getAd_source() {
        return ad_source;
    }

    public String getAd_source_id() {
        return ad_source_id;
    }

    public String getAd_type() {
        return ad_type;
    }

    public String getCache_md5() {
        return cache_md5;
    }

    public String getComponent_content() {
        return component_content;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getId() {
        return id;
    }

    public String getNetwork_firm_id() {
        return network_firm_id;
    }

    public String getNetwork_id() {
        return network_id;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getScene() {
        return scene;
    }

    public String getSource_type() {
        return source_type;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setAd_position_id(String ad_position_id) {
        this.ad_position_id = ad_position_id;
    }

    public void setAd_source(String ad_source) {
        this.ad_source = ad_source;
    }

    public void setAd_source_id(String ad_source_id) {
        this.ad_source_id = ad_source_id;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public void setCache_md5(String cache_md5) {
        this.cache_md5 = cache_md5;
    }

    public void setComponent_content(String component_content) {
        this.component_content = component_content;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNetwork_firm_id(String network_firm_id) {
        this.network_firm_id = network_firm_id;
    }

    public void setNetwork_id(String network_id) {
        this.network_id = network_id;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }
}
