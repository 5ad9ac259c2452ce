/*
 * Serves as the InvocationHandler behind service-interface proxies, turning each call into a
 * request sent through LWP. The URL comes from the method, the headers from the handler context,
 * and the payload from the packed arguments. The reply goes asynchronously to the RequestHandler
 * passed as the last argument, and the proxy call itself returns null. Methods marked AntRpcCache
 * let concurrent calls with equal names and arguments share one in-flight request, tracked in
 * mRpcKeyCache until the reply arrives or sending fails. NoAuth marks the request, and NoRetry
 * switches to askOnce.
 */
package com.selrovel.idl.client;

import com.selrovel.idl.Alias;
import com.selrovel.idl.AntRpcCache;
import com.selrovel.idl.NoAuth;
import com.selrovel.idl.common.NoRetry;
import com.selrovel.idl.service.ResultError;
import com.selrovel.idl.service.ServiceKeyUtil;
import com.selrovel.pack.common.Cast;
import com.selrovel.pack.common.CastFactory;
import com.selrovel.protocol.android.LWP;
import com.selrovel.protocol.android.Reply;
import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.Request;
import com.selrovel.protocol.core.Response;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class RpcCall implements InvocationHandler {

	private static String DAPTOR_URI = "Adaptor";
	private String appName = null;
	private String alias = null;

	/**
	 * The domain given here only decides whether the Adaptor segment is added to the URL.
	 */
	public RpcCall(String domain) {
		this(domain, null);
	}

	public RpcCall(String domain, String alias) {
		this.appName = domain;
		this.alias = alias;
	}

	private void call(Request request, Reply<Response> reply, boolean retry) {
		if (!retry) {
			LWP.askOnce(request, reply);
		} else {
			LWP.ask(request, reply);
		}
	}

	/**
	 * Holds in-flight cached calls and is guarded by synchronizing on the list itself; entries
	 * leave when a reply arrives or a send throws.
	 */
	private final List<RpcKey> mRpcKeyCache = new ArrayList<RpcKey>();

	@SuppressWarnings("unchecked")
	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		Class[] cls = method.getParameterTypes();
		// A method with no parameters, or whose last parameter is not a RequestHandler, is
		// rejected before anything is sent.
		if (cls.length == 0
				|| !RequestHandler.class.isAssignableFrom(cls[cls.length - 1])) {
			throw new IllegalArgumentException(
					"RequestHandler should be the last parameter at: "
							+ method.getName());
		}
		RequestHandler ctx = (RequestHandler) args[cls.length - 1];
		try {
			Request.Builder builder = Request.request(url(method));
			Object mid = ctx.get("mid");
			if (mid != null) {
				// A context value of 42 is sent as the header "42 0".
				builder.header("mid", mid + " 0");
			}
			// The builder is stored first so before-filters can change headers, such as the "dt"
			// header writePack reads; after-filters then see the builder holding the payload, and
			// the request is built last.
			ctx.setRequestBuilder(builder);
			ctx.getRequestFilterChain().filterBefore(ctx);
			ctx.setRequestBuilder(writePack(ctx.getRequestBuilder(), args));
			ctx.getRequestFilterChain().filterAfter(ctx);
			Request request = ctx.getRequestBuilder().build();
			if (method.isAnnotationPresent(NoAuth.class)) {
				request.attr(Attributes.NO_AUTH).set(true);
			}
			boolean retry = true;
			Annotation rpcCache = method.getAnnotation(AntRpcCache.class);
			ResponseReply responseReply = new ResponseReply(
					ctx);
			// On a cache hit, ctx joins the pending reply's handlers and nothing is sent;
			// otherwise the key and reply are linked both ways and registered.
			if (rpcCache != null) {
				synchronized(mRpcKeyCache) {
					RpcKey key = new RpcKey(method.getName(), args);
					int index =   mRpcKeyCache.indexOf(key);
					if(index != -1) {
						mRpcKeyCache.get(index).reply.addHandler(ctx);
						return null ;
					}
					responseReply.setRpcKey(key);
					key.setReply(responseReply);
					mRpcKeyCache.remove(key);
					mRpcKeyCache.add(key);
				}
			}
			if (method.isAnnotationPresent(NoRetry.class)) {
				retry = false;
			}
			try {
				call(request, responseReply, retry);
			} catch (RuntimeException e) {
				// The key is dropped so later calls send anew, and every other waiting handler is
				// told; ctx itself is told by the outer catch once the exception is rethrown.
				if (rpcCache != null) {
					synchronized(mRpcKeyCache) {
						mRpcKeyCache.remove(responseReply.mRpcKey);
					}
					for (RequestHandler<Object> handler : responseReply.mHandlers) {
						if (handler != ctx) {
							handler.caught(null, e);
						}
					}
				}
				throw e;
			}
		} catch (Exception e) {
			// Failures while building or sending reach the handler instead of the proxy's caller.
			ctx.caught(null, e);
		}
		return null;
	}

	/**
	 * For example, with appName set, no alias and method getUser, this gives PATH_START +
	 * "Adaptor" + SEP + domain + SEP + "getUser". A method-level Alias replaces the method name,
	 * and the constructor alias replaces the domain.
	 */
	protected String url(Method method) {
		String domain = ServiceKeyUtil.getServiceDomainFromClass(method
				.getDeclaringClass().getSimpleName());
		StringBuilder urlBuilder = new StringBuilder(ServiceKeyUtil.PATH_START);
		if (appName != null) {
			urlBuilder.append(DAPTOR_URI).append(ServiceKeyUtil.PATH_SEP);
		}
		urlBuilder.append(alias != null ? alias : domain).append(
				ServiceKeyUtil.PATH_SEP);
		String m = method.getName();
		Alias alias = method.getAnnotation(Alias.class);
		if (alias != null) {
			m = alias.value();
		}
		urlBuilder.append(m);
		return urlBuilder.toString();
	}

	protected Request.Builder writePack(Request.Builder request,
			Object[] arguments) throws IOException, IllegalAccessException {
		Request.Builder builder = request;
		// The last argument is the handler and is not packed, so calls with no other arguments
		// carry no payload.
		if(arguments == null || arguments.length <= 1){
			return builder;
		}
		List<String> dts = request.headers("dt");
		// The codec is named by the first "dt" header and defaults to "p"; for arguments (a, b,
		// handler) only [a, b] are packed.
		String dt = "p";
		if(dts!=null && !dts.isEmpty()){
			dt = dts.get(0);
		}
		Object[] args = new Object[arguments.length - 1];
		for (int i = 0; i < args.length; i++) {
			args[i] = arguments[i];
		}
		Cast cast = CastFactory.getCast(dt);
		byte[] bytes = cast.cast(args, false);
		builder = request.payload(bytes);
		return builder;
	}
	/**
	 * Collects every handler waiting on one request: the invoking context first, then any added by
	 * cache hits.
	 */
	class ResponseReply implements Reply<Response> {
		private RpcKey mRpcKey;

		private final List<RequestHandler<Object>> mHandlers = new ArrayList<RequestHandler<Object>>();
		public ResponseReply(RequestHandler<Object> handler) {
			this.mHandlers.add(handler) ;
		}

		@SuppressWarnings("unchecked")
		private void postHandler(Response response,
				List<RequestHandler<Object>> handlers) {
			try {
				Constants.Status status = response.status();
				byte[] payload = response.payload();
				Cast cast = CastFactory.getCast(response.header("dt"));
				if (Constants.Status.OK == status) {
					for (RequestHandler<Object> handler : handlers) {
						// Handlers typed Void, or any handler when the payload is null, get
						// onSuccess(null); the rest get the payload decoded to their own type.
						if (handler.getType() == Void.class || payload == null) {
							handler.onSuccess(null);
						} else {
							Object result = cast.cast(payload, handler.getType());
							handler.onSuccess(result);
						}
					}
				} else if (Constants.Status.INTERNAL_SERVER_ERROR == status) {
					for (RequestHandler<Object> handler : handlers) {
						ResultError error = (ResultError) cast.cast(payload,
								ResultError.class);
						handler.caught(error, null);
					}
				} else {
					if (Constants.Status.BAD_REQUEST == status) {
						ResultError error = null;
						try {
							// If decoding fails, the error falls back to one made from the status
							// code and the UTF-8 text of the payload.
							error = (ResultError) cast.cast(payload, ResultError.class);
						} catch (Throwable t) {
							// payload is not a ResultError; a generic one is built below
						}
						if (error == null) {
							error = new ResultError(status.code + "",
									payload != null ? new String(payload,
											"utf-8") : "");
						}
						for (RequestHandler<Object> handler : handlers) {
							handler.caught(error, null);
						}
						return;
					}
					for (RequestHandler<Object> handler : handlers) {
						// For example, status code 404 with payload bytes "gone" gives
						// ResultError("404", "gone").
						handler.caught(new ResultError(status.code + "",
								payload != null ? new String(payload, "utf-8")
										: ""), null);
					}
				}
			} catch (Exception e) {
				// Any exception here, even one thrown inside a handler callback, is passed to
				// every handler, including those already given onSuccess.
				for (RequestHandler<Object> handler : handlers) {
					handler.caught(null, e);
				}
			}
		}
		
		public void addHandler(RequestHandler<Object> handler) {
			this.mHandlers.add(handler) ;
		}
		
		@Override
		public void on(Response response) {
			// The key is removed before dispatch, so calls made after the reply send a new
			// request; for uncached calls mRpcKey is null and nothing is removed.
			synchronized(mRpcKeyCache) {
				mRpcKeyCache.remove(mRpcKey);
			}
			postHandler(response, mHandlers);
		}
		
		public void setRpcKey(RpcKey key) {
			this.mRpcKey = key;
		}
	}
	/**
	 * Two keys are equal when they share the method name and all arguments but the last, so
	 * ("get", [1, h1]) equals ("get", [1, h2]); two null arrays are equal, and arrays of different
	 * lengths are not.
	 */
	static class RpcKey {
		private String methodName;
		private Object[] args ;
		
		private ResponseReply reply ;
		
		public RpcKey(String methodName, Object[] args) {
			this.methodName = methodName;
			this.args = args ;
		}
		@Override
         public boolean equals(Object o) {
			RpcKey key = (RpcKey) o;
			boolean flag  = this.methodName.equals(key.methodName);
			if(flag) {
				if(this.args == null || key.args == null || this.args.length != key.args.length) {
					return this.args == null && key.args == null ;
				}
				// the last argument is the request handler and is not compared
				int size = this.args.length - 1 ;
				for(int i = 0 ; i < size ; i++) {
					Object aObj = this.args[i];
					Object bObj = key.args[i];
					if(aObj != null ? !aObj.equals(bObj) : bObj != null) {
						return false ;
					}
				}
				
			}
			return flag ;
		}
		
		public void setReply(ResponseReply reply) {
			this.reply = reply ;
		}
		
		public ResponseReply getReply() {
			return reply;
		}
		/**
		 * Keys are only looked up with List.indexOf, which compares with equals.
		 */
		@Override
		public int hashCode() {
			return super.hashCode();
		}
		
		
	}

}
