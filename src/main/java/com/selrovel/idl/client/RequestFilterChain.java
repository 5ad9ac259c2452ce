/*
 * Holds two ordered filter lists for one request; RpcCall runs the before list ahead of packing
 * the arguments into the payload and the after list once the payload is set.
 */
package com.selrovel.idl.client;

import java.util.ArrayList;
import java.util.List;

public class RequestFilterChain {

	private List<RequestFilter> beforeFilters;
	private List<RequestFilter> afterFilters;
	
	public RequestFilterChain() {
		beforeFilters = new ArrayList<RequestFilter>();
		afterFilters = new ArrayList<RequestFilter>();
	}
	
	/**
	 * Filters run in the order added, and adding one twice makes it run twice.
	 */
	public synchronized void addAfter(RequestFilter filter) {
		afterFilters.add(filter);
	}
	
	public synchronized void addBefore(RequestFilter filter) {
		beforeFilters.add(filter);
	}
	
	public void filterAfter(RequestContext context) {
		for (RequestFilter f : afterFilters) {
			f.filter(context);
		}
	}
	
	public void filterBefore(RequestContext context) {
		for (RequestFilter f : beforeFilters) {
			f.filter(context);
		}
	}
}
