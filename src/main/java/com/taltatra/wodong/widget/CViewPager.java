/*
 * A ViewPager subclass with only a protected constructor and no added behaviour.
 */
package com.taltatra.wodong.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class CViewPager extends ViewPager {

	protected CViewPager(Context context) {
		super(context);
	}

}
