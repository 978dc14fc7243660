/*
 * A Material text input that tells an optional listener when the back key is released before the
 * input method sees it, and then always lets the default handling run, so the event is never
 * consumed here.
 */
package com.orange.authentication.manager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

public class PasswordEditText extends TextInputEditText {

    private KeyCodeListener keyCodeListener;

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP fires the listener, so a single press gives one call rather than one for
        // down and one for up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
            if (keyCodeListener != null) {
                keyCodeListener.onBackKey();
            }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Replaces any earlier listener; passing null turns the notification off.
     */
    public void setKeyCodeListeners(KeyCodeListener listener) {
        keyCodeListener = listener;
    }
}
