/*
 * Describes one tab with public mutable fields: its title, key, position index and the Fragment
 * subclass that backs its page, all set through the single constructor.
 */
package com.taltatra.wodong.bean;

import android.support.v4.app.Fragment;

public class FragmentTab {

    public String title;
    public String key;
    public int index;
    public Class<? extends Fragment> fragmentClass;  // 页面对应类

    public FragmentTab(String title, String key, int index, Class<? extends Fragment> fragmentClass) {
        this.title = title;
        this.key = key;
        this.index = index;
        this.fragmentClass = fragmentClass;
    }
}
