/*
 * Runs a full-screen popup for choosing a range filter and reports the confirmed choice to a
 * FilterListener. The range comes either from dragging a StepRangeSeekBar or from three preset
 * radio buttons (5 to 20, 25 to 40, 45 to 60) that behave as one exclusive group by unchecking
 * each other in code. noLimit is set false by any range-change event and true by the clear button
 * or by opening with a default filter; on confirm it chooses between an unrestricted
 * FilterConditions and one built from the bar's selected values. currentFilter holds the last
 * confirmed choice, is loaded back into the bar each time showAsDropDown opens the menu, and
 * decides whether onFilterCleared or onFilterChanged is called.
 */
package com.taltatra.wodong.ui.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.taltatra.wodong.bean.FilterConditions;
import com.taltatra.wodong.widget.RangeSeekBar;
import com.taltatra.wodong.widget.StepRangeSeekBar;

import tm.wodong.R;

/**
 * 智能搜索，筛选菜单
 * 
 * 
 */
public class SearchFilterMenu extends PopupWindow {
	private TextView minTimeView;
	private TextView maxTimeView;
	private StepRangeSeekBar timeSeekBar;
	private RadioButton shortcutRadio1;
	private RadioButton shortcutRadio2;
	private RadioButton shortcutRadio3;
	private TextView clearTimeView;
	private TextView confirmView;

	private Context context;
	/**
	 * Each row is one preset's low and high value, used both for the radio label and as the range
	 * pushed into the seek bar.
	 */
	private int[][] timeRanges = { { 5, 20 }, { 25, 40 }, { 45, 60 } }; // 分成三个scales
	private FilterConditions currentFilter = new FilterConditions();
	/**
	 * True while no range has been chosen; starts true to match the default currentFilter.
	 */
	private boolean noLimit = true;

	private FilterListener filterListener;

	public SearchFilterMenu(Context context) {
		super(context);
		this.context = context;

		// The popup takes the full screen size; a non-null transparent background together with
		// outside-touchable lets outside touches dismiss it, and focusable lets it receive key
		// events.
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_search_filter_menu, null);
		this.setContentView(contentView);
		this.setWidth(metrics.widthPixels);
		this.setHeight(metrics.heightPixels);
		this.setBackgroundDrawable(new ColorDrawable(0));
		this.setOutsideTouchable(true);
		this.setFocusable(true);

		bindViews(contentView);
	}

	/**
	 * setChecked fires the presets' listeners, but those act only on pressed and checked buttons,
	 * so this never moves the bar.
	 */
	private void clearShortcutChecks() {
		shortcutRadio1.setChecked(false);
		shortcutRadio2.setChecked(false);
		shortcutRadio3.setChecked(false);
	}

	private void bindViews(View contentView) {
		minTimeView = (TextView) contentView.findViewById(R.id.tv_min_time);
		maxTimeView = (TextView) contentView.findViewById(R.id.tv_max_time);
		timeSeekBar = (StepRangeSeekBar) contentView
				.findViewById(R.id.seek_time);
		shortcutRadio1 = (RadioButton) contentView
				.findViewById(R.id.rbtn_shortcut_time1);
		shortcutRadio2 = (RadioButton) contentView
				.findViewById(R.id.rbtn_shortcut_time2);
		shortcutRadio3 = (RadioButton) contentView
				.findViewById(R.id.rbtn_shortcut_time3);
		clearTimeView = (TextView) contentView.findViewById(R.id.btn_clear_time);
		confirmView = (TextView) contentView.findViewById(R.id.btn_confirm_filter);

		// 初始化
		timeSeekBar.setSteppedSelectedValues(0, 60, 5);
		shortcutRadio1.setText(context.getString(R.string.txt_shortcut_time,
				timeRanges[0][0], timeRanges[0][1]));
		shortcutRadio2.setText(context.getString(R.string.txt_shortcut_time,
				timeRanges[1][0], timeRanges[1][1]));
		shortcutRadio3.setText(context.getString(R.string.txt_shortcut_time,
				timeRanges[2][0], timeRanges[2][1]));

		// 监听
		bindListeners(contentView);
	}

	private void bindListeners(View contentView) {
		// 隐藏菜单
		contentView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				SearchFilterMenu.this.dismiss();
			}
		});

		// 预设1
		shortcutRadio1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton compoundButton,
							boolean checked) {
						// isPressed limits this to a user tap, so unchecking done in code by
						// siblings or clearShortcutChecks is ignored; the other two are unchecked
						// by hand to keep one preset at most.
						if (compoundButton.isPressed() && checked) {
							shortcutRadio2.setChecked(false);
							shortcutRadio3.setChecked(false);
							timeSeekBar.resetSelectedValues(
									timeRanges[0][0], timeRanges[0][1]);
						}
					}
				});
		// 预设2
		shortcutRadio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton compoundButton,
							boolean checked) {
						if (compoundButton.isPressed() && checked) {
							shortcutRadio1.setChecked(false);
							shortcutRadio3.setChecked(false);
							timeSeekBar.resetSelectedValues(
									timeRanges[1][0], timeRanges[1][1]);
						}
					}
				});
		// 预设3
		shortcutRadio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton compoundButton,
							boolean checked) {
						if (compoundButton.isPressed() && checked) {
							shortcutRadio1.setChecked(false);
							shortcutRadio2.setChecked(false);
							timeSeekBar.resetSelectedValues(
									timeRanges[2][0], timeRanges[2][1]);
						}
					}
				});
		// 监听range修改事件
		timeSeekBar.setOnRangeChangeListener(new StepRangeSeekBar.OnRangeChangeListener() {
					public void onRangeChanged(RangeSeekBar<?> bar,
							Integer minSelectedValue, Integer maxSelectedValue) {
						// Any range event, whether a drag or a reset done in code, counts as a
						// chosen range.
						noLimit = false; // 有range设置事件即认为设置了范围
						minTimeView.setText(minSelectedValue + "");
						maxTimeView.setText(maxSelectedValue + "");
						// 滑块被人为修改时，则清空单选
						if (bar.isPressed()) {
							clearShortcutChecks();
						}
					}

					public void onRangeReset() {
						clearShortcutChecks();
						minTimeView.setText("");
						maxTimeView.setText("");
					}
				});
		// 清空时间筛选
		clearTimeView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// Only the menu's controls change here; currentFilter and the listener are
						// untouched until confirm.
						noLimit = true;
						// 清空快捷单选
						clearShortcutChecks();
						// 清空time seek bar范围
						timeSeekBar.clearSelectedValues();
					}
				});
		// 确认筛选条件
		confirmView.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// 隐藏菜单
						SearchFilterMenu.this.dismiss();

						// Dismissing first also runs the activity's dismiss listener, which
						// unchecks the filter box, whether or not a filter listener is set.
						if (filterListener != null) {
							FilterConditions changedConditions;
							// 若无限制，则利用reset做判断；否则，进行min max比对
							if (noLimit) {
								changedConditions = new FilterConditions();
							} else {
								changedConditions = new FilterConditions(
										timeSeekBar
												.getRealSelectedMinValue(),
										timeSeekBar
												.getRealSelectedMaxValue());
							}
							// Only an unchanged default choice is skipped, e.g. confirming no
							// limit while no limit is already active. A non-default choice is
							// reported even when equal to the current one, which re-runs the
							// search.
							if (currentFilter.isDefault()
									&& currentFilter
											.equals(changedConditions)) {
								return; // 无变化
							}

							currentFilter = changedConditions;
							// A confirmed range that still counts as default is reported as
							// cleared, not changed.
							if (currentFilter.isDefault()) {
								filterListener.onFilterCleared();
							} else {
								filterListener
										.onFilterChanged(currentFilter);
							}
						}
					}
				});
	}

	public void setFilterListener(FilterListener filterListener) {
		this.filterListener = filterListener;
	}

	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		// 设置当前状态值
		if (currentFilter.isDefault()) {
			timeSeekBar.clearSelectedValues();
			noLimit = true;
		} else {
			timeSeekBar.resetSelectedValues(
					currentFilter.getMinFreeTimeDisplay(),
					currentFilter.getMaxFreeTimeDisplay());
		}
		// 清空快捷单选
		clearShortcutChecks();
	}

	/**
	 * Both callbacks run after the menu has been dismissed, from the confirm button only.
	 */
	public interface FilterListener {
		// 清空所有筛选条件
		public void onFilterCleared();

		// 筛选条件变更（一般为设置）
		public void onFilterChanged(FilterConditions changedConditions);
	}
}
