/*
 * Adds nothing to Quota but its own type, starting from the given value.
 */
package com.taltatra.wodong.quota;

public class PaidQuota extends Quota {

	public PaidQuota(int v){
		super(v);
	}
}
