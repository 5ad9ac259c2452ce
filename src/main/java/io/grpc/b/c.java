/*
 * Each public a overload casts its argument to the private interface it extends, so the call
 * resolves to the matching private overload, which ignores the argument and returns a new, empty
 * anonymous o.
 */
package io.grpc.b;

import io.grpc.o;

/**
 * 接口适配器: 调用相应的静态方法将公开接口转换为 {@code io.grpc.o<ReqT, RespT>}.
 */
public class c {

	public interface a<ReqT, RespT> extends b<ReqT, RespT> {

	}

	public interface c_2<ReqT, RespT> extends d<ReqT, RespT> {

	}

	/*
	 * 公开接口继承私有接口, 公开方法通过转换为私有接口来调用对应的私有重载.
	 */
	private interface b<ReqT, RespT> {
	}

	private interface d<ReqT, RespT> {
	}

	public static <ReqT, RespT> o<ReqT, RespT> a(a<ReqT, RespT> call) {
		// Without the cast this call would bind to this same overload and recurse forever.
		return a((b<ReqT, RespT>) call);
	}

	private static <ReqT, RespT> o<ReqT, RespT> a(b<ReqT, RespT> call) {
		return new o<ReqT, RespT>() {};
	}

	public static <ReqT, RespT> o<ReqT, RespT> a(c_2<ReqT, RespT> call) {
		return a((d<ReqT, RespT>) call);
	}

	private static <ReqT, RespT> o<ReqT, RespT> a(d<ReqT, RespT> call) {
		return new o<ReqT, RespT>() {};
	}
}
