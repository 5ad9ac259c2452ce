/*
 * Holds an integer amount changed through add, which clamps the result at zero; isPositive tells
 * whether any amount remains. Example: value 3, add(-5) gives -2, clamped to 0, and isPositive is
 * false.
 */
package com.taltatra.wodong.quota;

public class Quota {

	private int value;

	/**
	 * The constructor does not clamp, so a negative start value stays until the next add.
	 */
	public Quota (int v){
		this.value = v;
	}

	public int getValue(){
		return this.value;
	}

	// 数值不会小于0
	public void add(int num){
		value += num;
		if(value < 0){
			value = 0;
		}
	}

	public boolean isPositive(){
		return value > 0;
	}
}
