/*
 * Shared callbacks for ad listeners: error with code and messages, click, close, show.
 */
package adlistener;

/**
 * 基础事件监听器
 */
public interface AdEventListener {
    void onError(int errorCode, String errorMsg, String extMsg);
    void onClick();
    void onClose();
    /**
     * onShow 表示展示成功
     */
    void onShow();
}
