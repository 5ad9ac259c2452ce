/*
 * Base for fragments that load data lazily. The root view is inflated once from layoutId and
 * handed back again each time the view is recreated. The setup hooks in onViewCreated run only
 * once per instance. lazyLoad fires the first time the fragment is both visible to the user and
 * has its views initialized. onCreate builds a request helper tagged with the class name,
 * onSuccess and onFailure drop the request code, and onDestroy cancels requests by that tag.
 */
package com.taltatra.wodong.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taltatra.android.http.RequestHelper;
import com.taltatra.android.http.RequestHelperFactory;
import com.taltatra.android.request.RequestManager;
import com.taltatra.android.request.ResponseCallback;
import com.taltatra.android.util.ToastUtils;

/**
 * 基础{@link Fragment}
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, ResponseCallback {
    protected String tag;
    /**
     * Must be set by the subclass before onCreateView, which inflates it the first time; otherwise
     * it stays at its default of 0.
     */
    protected int layoutId;
    /**
     * While this stays true tryLazyLoad does nothing; being protected, a subclass can reset it to
     * allow another load.
     */
    protected boolean dataLoaded;
    private RequestHelper requestHelper;
    private boolean userVisible;
    private boolean viewInitialized;
    /**
     * Kept after the view is destroyed, so a fragment that comes back reuses the same view tree
     * instead of inflating again.
     */
    private View rootView;

    protected void setupViews(View view) {
    }

    public abstract void initViews(View rootView);

    protected void initListeners() {
    }

    /**
     * dataLoaded is checked here, so lazyLoad runs only once, whether the show comes through
     * setUserVisibleHint or onViewCreated.
     */
    private void tryLazyLoad() {
        // For example, in a pager setUserVisibleHint(true) can arrive before the view exists;
        // viewInitialized is then false, so the load waits until onViewCreated calls this again.
        if (userVisible && viewInitialized && !dataLoaded) {
            dataLoaded = true;
            lazyLoad();
        }
    }

    /**
     * Fragment切换时被调用，如果想要在不同Fragment切换时，只加载一次数据，可以把加载数据的方法放在这个方法里调用。
     * dataLoaded表示数据是否已经加载过，如果已经加载了dataloaded为true。
     * viewInitialized表示视图控件是否初始化过，如果没有初始化过，即使Fragment对用户可见了，也不能调用这个方法，因为控件还没有初始化，无法加载数据。
     * userVisible表示Fragment是否对用户可见 ，如果对用户不可见则不能加载数据。
     */
    protected void lazyLoad() {
    }

    @Override
    public void cacheData(int requestCode, Object obj) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = this.getClass().getSimpleName();
        // 初始化网络请求
        requestHelper = RequestHelperFactory.create(0, tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 先判断Fragment的View是否已经存在，如果存在，则判断父控件是否存在。
         * 如果父控件存在，则remove，然后再进行后面的操作。
         * */
        if (rootView != null) {
            // A reused root view may still sit in its old container; returning it while it has a
            // parent would make the framework throw when it adds the view again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // attachToRoot is false because the framework attaches the returned view to the
            // container itself.
            rootView = inflater.inflate(layoutId, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requestHelper.cancelAll(tag);
    }

    @Override
    public void onFailure(int requestCode, String errorInfo) {
        RequestManager.getInstance().removeRequests(requestCode);
        // A response can arrive after the fragment has been detached, when getActivity returns
        // null; the toast is skipped then.
        if (getActivity() != null) {
            ToastUtils.show(getActivity(), errorInfo);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        RequestManager.getInstance().removeRequests(requestCode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because rootView is reused, onViewCreated can run again with the same view; the guard
        // keeps listeners and views from being set up twice.
        if (!viewInitialized) {
            setupViews(view);
            initViews(view);
            initListeners();
            viewInitialized = true;
        }
        if (!dataLoaded) {
            tryLazyLoad();
        }
    }

    /**
     * 当前Fragment可见状态发生变化时会回调该方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the value back from super rather than using the parameter directly.
        userVisible = getUserVisibleHint();
        if (userVisible) {
            tryLazyLoad();
        }
    }
}
