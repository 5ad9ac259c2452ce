/*
 * Automatic tracking of fragment switches, list-item and view clicks, and page paths and
 * performance. Page path and page performance tracking each start with their own Filter and stop
 * separately.
 */
package com.alibaba.doraemon.statistics;

import android.view.View;

public interface AutoStatistics {

    interface Filter {
        /**
         * True for a page name to be counted.
         */
        boolean doFilter(String pageName);
    }

    void addFragmentSwitchedTime(String fragmentName, Long timeMillis);

    void addListItemClickStatistics(View view, String uniqueName, View.OnClickListener listener);

    void addViewClickStatistics(View view, String uniqueName, View.OnClickListener listener);

    void startPagePathStatistics(Filter filter);

    void startPagePerfStatistics(Filter filter);

    void stopPagePathStatistics();

    void stopPagePerfStatistics();
}
