/*
 * Stand-in for the SlideLayout library, which no registry serves: a small working layout whose
 * first child is the content and whose second child is a right menu that slides in over it.
 * Only the members that the app calls are here.
 */
package com.rey.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SlideLayout extends FrameLayout {

    private static final int STATE_CLOSE = 0;
    private static final int STATE_OPENED = 1;

    public interface OnStateChangedListener {
        void onStateChanged(View v, int old_state, int new_state);

        void onOffsetChanged(View v, float offset, float slideOffset, int direction);
    }

    private OnStateChangedListener listener;
    private int state = STATE_CLOSE;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(View.GONE);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public void openRightMenu(boolean animation) {
        final View menu = getChildAt(1);
        menu.setVisibility(View.VISIBLE);
        menu.animate().cancel();
        if (animation) {
            menu.setTranslationX(menu.getWidth());
            menu.animate().translationX(0).setDuration(250);
        } else {
            menu.setTranslationX(0);
        }
        setState(STATE_OPENED);
    }

    public void closeRightMenu(boolean animation) {
        final View menu = getChildAt(1);
        menu.animate().cancel();
        if (animation) {
            menu.animate().translationX(menu.getWidth()).setDuration(250).withEndAction(new Runnable() {
                @Override
                public void run() {
                    menu.setVisibility(View.GONE);
                }
            });
        } else {
            menu.setVisibility(View.GONE);
        }
        setState(STATE_CLOSE);
    }

    private void setState(int newState) {
        int oldState = state;
        state = newState;
        if (listener != null && oldState != newState) {
            listener.onStateChanged(this, oldState, newState);
        }
    }
}
