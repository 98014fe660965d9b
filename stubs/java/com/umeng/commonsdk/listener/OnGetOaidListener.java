// Stand-in for Umeng's OAID callback (analytics; not rebuilt here).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
