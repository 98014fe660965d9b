// Stand-in for an ad network's own full-screen ad screen (ad networks are not rebuilt here).
package com.anythink.core.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class NetworkAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdNetwork.Session session = AdNetwork.sessions.remove(getIntent().getIntExtra("session", 0));
        if (session == null) {
            finish();
            return;
        }
        FrameLayout content = new FrameLayout(this);
        setContentView(content);
        AdNetwork.playIn(content, session.info, session.play, this::finish, AdNetwork.PLAY_MILLIS);
    }
}
