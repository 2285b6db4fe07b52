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
        slide(true, animation);
    }

    public void closeRightMenu(boolean animation) {
        slide(false, animation);
    }

    /**
     * Slides the menu in or out; the new state is reported once the slide is over.
     */
    private void slide(final boolean open, boolean animation) {
        final View menu = getChildAt(1);
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (!open) {
                    menu.setVisibility(View.GONE);
                }
                setState(open ? STATE_OPENED : STATE_CLOSE);
            }
        };
        menu.animate().cancel();
        if (open && menu.getVisibility() != View.VISIBLE) {
            menu.setTranslationX(menu.getWidth());
        }
        menu.setVisibility(View.VISIBLE);
        if (animation) {
            menu.animate().translationX(open ? 0 : menu.getWidth()).setDuration(250).withEndAction(end);
        } else {
            menu.setTranslationX(open ? 0 : menu.getWidth());
            end.run();
        }
    }

    private void setState(int newState) {
        int oldState = state;
        state = newState;
        if (listener != null && oldState != newState) {
            listener.onStateChanged(this, oldState, newState);
        }
    }
}
