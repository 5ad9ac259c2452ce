/*
 * Adds nothing to Quota but its own type, starting from the given value.
 */
package com.taltatra.wodong.quota;

public class FreeQuota extends Quota {

	public FreeQuota(int v){
		super(v);
	}
}
