/*
 * Empty read-only contract that AuthLoginRequest and its Builder both implement.
 */
package cn.taltatra.grpc.auth;

import com.google.protobuf.MessageOrBuilder;

public interface AuthLoginRequestOrBuilder extends MessageOrBuilder {
}
