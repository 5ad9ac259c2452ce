/*
 * Abstract base for RPC callbacks that keeps one call's key/value context, the request builder
 * being assembled and its own filter chain. It also records the result type T, read from the
 * subclass's generic declaration. RpcCall stores the builder here, runs the chain around argument
 * packing and uses getType to decode the reply payload.
 */
package com.selrovel.idl.client;

import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.core.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequestHandler<T> implements RequestHandler<T> {
	
	/**
	 * Free-form per-call values; RpcCall.invoke reads the "mid" entry from here.
	 */
	private final Map<String, Object> ctxValues = new HashMap<String, Object>();
	
	/**
	 * Stays null until setRequestBuilder is called.
	 */
	private Request.Builder request = null;
	
	private final Type type;
	
	private final RequestFilterChain filerChain = new RequestFilterChain();

	/**
	 * getGenericSuperclass returns the direct superclass of the runtime class, so the subclass
	 * must extend a parameterized type, as in new BaseRequestHandler<User>(){} giving User; a raw
	 * subclass makes the cast throw ClassCastException.
	 */
	public BaseRequestHandler() {
		ParameterizedType pt = (ParameterizedType) BaseRequestHandler.this
				.getClass().getGenericSuperclass();
		type = pt.getActualTypeArguments()[0];
	}
	
	@Override
	public void addAfterFiler(RequestFilter filter) {
		this.filerChain.addAfter(filter);		
	}
	
	@Override
	public void addBeforeFiler(RequestFilter filter) {
		this.filerChain.addBefore(filter);
	}

	/**
	 * Errors are ignored unless a subclass overrides this.
	 */
	@Override
	public void caught(ResultError error, Throwable cause) {
	}
	
	@Override
	public Object get(String key) {
		return ctxValues.get(key);
	}
	
	@Override
	public Request.Builder getRequestBuilder() {
		return request;
	}

	@Override
	public RequestFilterChain getRequestFilterChain() {
		return this.filerChain;
	}

	@Override
	public Type getType() {
		return type;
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
