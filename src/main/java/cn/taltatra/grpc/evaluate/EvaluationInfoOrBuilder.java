package cn.taltatra.grpc.evaluate;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the EvaluationInfo message and its builder. Getters never return null:
 * an unset string gives "" and an unset id gives 0. Each Bytes variant returns the same text as
 * UTF-8 bytes.
 */
public interface EvaluationInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:cn.taltatra.grpc.evaluate.EvaluationInfo)
    MessageOrBuilder {

  /**
   * <code>int32 id = 1;</code>
   */
  int getId();

  /**
   * <code>string reviewerName = 2;</code>
   */
  String getReviewerName();

  /**
   * <code>string reviewerName = 2;</code>
   */
  ByteString
      getReviewerNameBytes();

  /**
   * <code>string reviewerAvatarUrl = 3;</code>
   */
  String getReviewerAvatarUrl();

  /**
   * <code>string reviewerAvatarUrl = 3;</code>
   */
  ByteString
      getReviewerAvatarUrlBytes();

  /**
   * <code>string content = 4;</code>
   */
  String getContent();

  /**
   * <code>string content = 4;</code>
   */
  ByteString
      getContentBytes();

  /**
   * <code>string date = 5;</code>
   */
  String getDate();

  /**
   * <code>string date = 5;</code>
   */
  ByteString
      getDateBytes();

  /**
   * <code>string company = 6;</code>
   */
  String getCompany();

  /**
   * <code>string company = 6;</code>
   */
  ByteString
      getCompanyBytes();

  /**
   * <code>string title = 7;</code>
   */
  String getTitle();

  /**
   * <code>string title = 7;</code>
   */
  ByteString
      getTitleBytes();
}
