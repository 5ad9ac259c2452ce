/*
 * Adds nothing to Quota but its own type, starting from the given value.
 */
package com.taltatra.wodong.quota;

public class BonusQuota extends Quota {

	public BonusQuota(int v){
		super(v);
	}
}
