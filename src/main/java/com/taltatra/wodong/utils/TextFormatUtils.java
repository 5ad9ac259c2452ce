/*
 * Static helpers that turn numeric codes and counts into display strings, some read from string
 * resources through the IKnowApplication singleton and some built as literals.
 */
package com.taltatra.wodong.utils;

import android.text.TextUtils;

import com.taltatra.wodong.IKnowApplication;

import tm.wodong.R;

/**
 * 普通帮助类
 */
public class TextFormatUtils {
	/**
	 * Upper bound for formatCount; any count above it is shown as this value followed by "+".
	 */
	private final static int BEAN_COUNT_DISPLAY_MAX = 999;

	/**
	 * Only gender 1 gives the male string; every other value, including 0 and negatives, gives the
	 * female string.
	 */
	public static String getGenderText(int gender) {
		return IKnowApplication.getInstance().getString(
				gender == 1 ? R.string.male : R.string.female);
	}

	/**
	 * The grade argument is not read, so every grade gets the same resource string.
	 */
	public static String getNormalGradeText(int grade) {
		return IKnowApplication.getInstance().getString(
				R.string.expert_grade_normal);
	}

	/**
	 * 以“ / ”为分割符,连接两个字符串
	 */
	public static String joinWithSeparator(String str1, String str2) {
		// With both parts non-empty the result is "a / b"; if only str2 is set, or both are empty,
		// str2 is returned as is, so it may be null or empty.
		if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2)) {
			return str1 + " / " + str2;
		} else if (!TextUtils.isEmpty(str1)) {
			return str1;
		} else {
			return str2;
		}
	}

	/**
	 * 根据设置情况格式化数量。超出显示最大限制后，显示最多限制数+
	 */
	public static String formatCount(int count) {
		// Zero and negatives show as "0"; for example, 999 gives "999" and 1000 gives "999+".
		if (count <= 0) {
			return "0";
		}

		if (count > BEAN_COUNT_DISPLAY_MAX) {
			return BEAN_COUNT_DISPLAY_MAX + "+";
		}

		return count + "";
	}

	/**
	 * 获取专家标签
	 */
	public static String getExpertLabel(int isReview) {
		// Only 1 gives the expert label; any other value gives the registered label.
		if (isReview == 1) {
			return "专家";
		} else {
			return "已注册";
		}

	}
}
