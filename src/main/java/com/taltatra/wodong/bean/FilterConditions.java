/*
 * Keeps a lower and an upper bound on free times for a filter, using -1 in either field to mean
 * "no bound set". The stored values are raw, and the display getters turn them into what a user
 * sees. Two instances are equal when both bounds match, which lets isDefault detect an untouched
 * filter by comparing against a fresh instance.
 */
package com.taltatra.wodong.bean;

/**
 * 筛选条件
 */
public class FilterConditions {

    // 免费次数下限
    private int minFreeTime = -1;
    // 免费次数上限
    private int maxFreeTime = -1;

    public FilterConditions() {
    }

    public FilterConditions(int minFreeTime, int maxFreeTime) {
        this.minFreeTime = minFreeTime;
        this.maxFreeTime = maxFreeTime;
    }

    /**
     * A set bound is shown one higher than stored: stored 0 displays 1 and stored 4 displays 5. An
     * unset -1, or any other negative, displays 0.
     */
    public int getMinFreeTimeDisplay() {
        return minFreeTime >= 0 ? minFreeTime + 1 : 0;
    }

    public int getMaxFreeTimeDisplay() {
        return maxFreeTime >= 0 ? maxFreeTime + 1 : 0;
    }

    public int getMinFreeTime() {
        return minFreeTime;
    }

    public int getMaxFreeTime() {
        return maxFreeTime;
    }

    public void reset() {
        minFreeTime = -1;
        maxFreeTime = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FilterConditions) {
            FilterConditions tmp = (FilterConditions) o;
            return this.minFreeTime == tmp.getMinFreeTime() && this.maxFreeTime == tmp.getMaxFreeTime();
        }
        return false;
    }

    /**
     * True only while both bounds are still -1, the state the no-argument constructor and reset
     * produce.
     */
    public boolean isDefault() {
        return this.equals(new FilterConditions());
    }

    @Override
    public String toString() {
        return "FilterConditions{" +
                "minFreeTime=" + minFreeTime +
                ", maxFreeTime=" + maxFreeTime +
                '}';
    }
}
