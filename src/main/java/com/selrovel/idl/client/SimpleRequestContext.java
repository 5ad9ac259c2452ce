/*
 * Plain RequestContext holding a key/value map and the current request builder, with no filter
 * chain or result type; the builder stays null until it is set.
 */
package com.selrovel.idl.client;

import com.selrovel.protocol.core.Request;

import java.util.HashMap;
import java.util.Map;

public class SimpleRequestContext implements RequestContext {

	private Map<String, Object> ctxValues = new HashMap<String, Object>();
	
	private Request.Builder request = null;
	

	@Override
	public Object get(String key) {
		return ctxValues.get(key);
	}
	
	@Override
	public Request.Builder getRequestBuilder() {
		return request;
	}

	@Override
	public void put(String key, Object value) {
		ctxValues.put(key, value);
	}

	@Override
	public void setRequestBuilder(Request.Builder request) {
		this.request = request;
	}
}
