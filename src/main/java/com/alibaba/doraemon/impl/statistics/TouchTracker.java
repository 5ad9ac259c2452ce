/*
 * Hooks a view's touches so that its clicks are also reported to the UT statistics layer. On each
 * ACTION_DOWN, onTouchEvent reads the view's current click listener and, unless it is already an
 * OnClickListenerWrap, replaces it with one that runs the perf listener, records the click under
 * the view's PERF_VIEW_TAG tag, then runs the original listener. Every event, down or not, is then
 * forwarded to the wrapped TouchDelegate when there is one.
 */
package com.alibaba.doraemon.impl.statistics;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import com.alibaba.doraemon.impl.statistics.ut.DoraemonUT;

public class TouchTracker extends TouchDelegate {
    private final TouchDelegate mDelegate;
    private final View mDelegateView;
    
    private View.OnClickListener mOnClickListener;
    

    public final static int PERF_VIEW_TAG = 538022165;

    public TouchTracker(View delegateView, TouchDelegate delegate, View.OnClickListener listener) {
        // The superclass gets an empty Rect; because onTouchEvent is overridden without calling
        // super, those bounds take no part in routing here.
        super(new Rect(), delegateView);
        mDelegate = delegate;
        mDelegateView = delegateView;
        mOnClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            View.OnClickListener userListener = EasyTraceClickUtil.getInstance().getOnClickListener(mDelegateView);
            // If the listener is already a wrapper, wrapping it again would nest it inside a new
            // wrapper and fire the perf listener and the statistics twice per click.
            if(userListener instanceof OnClickListenerWrap){
                return mDelegate != null && mDelegate.onTouchEvent(event);
            }
                
            OnClickListenerWrap listenerWrap = new OnClickListenerWrap();
            listenerWrap.setUserListener(userListener);
            listenerWrap.setPerfListener(mOnClickListener);
            mDelegateView.setOnClickListener(listenerWrap);
        }
        return mDelegate != null && mDelegate.onTouchEvent(event);
    }

    class OnClickListenerWrap implements View.OnClickListener{
        private View.OnClickListener mUserListener;
        private View.OnClickListener mPerfListener;
        
        public OnClickListenerWrap(){}

        @Override
        public void onClick(View view) {
            if (mPerfListener != null) {
                mPerfListener.onClick(view);
            }
            // The tag stored under PERF_VIEW_TAG must be a String or null, since it is cast before
            // being reported; statistics are recorded after the perf listener and before the
            // user's listener.
            DoraemonUT.ctrlClicked((String)mDelegateView.getTag(PERF_VIEW_TAG));
            if(mUserListener !=null){
                mUserListener.onClick(view);
            }
        }

        public void setPerfListener(View.OnClickListener pl){
            this.mPerfListener = pl;
        }

        public void setUserListener(View.OnClickListener ul){
            this.mUserListener = ul;
        }
        
    }

}
