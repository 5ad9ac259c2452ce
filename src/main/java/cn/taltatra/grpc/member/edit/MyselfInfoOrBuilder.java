package cn.taltatra.grpc.member.edit;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its builder. Each text field has a String getter and a
 * ByteString twin holding the same value as raw bytes; use the twin to skip decoding. String
 * getters return an empty string, not null, when a field is unset. The two ask prices are text,
 * not numbers, and must be parsed before any arithmetic. Gender, the expert flag and the grades
 * are plain ints with no values fixed here.
 */
public interface MyselfInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * 用户账号
   * </pre>
   */
  String getName();

  /**
   * <pre>
   * 用户账号
   * </pre>
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * 微信授权
   * </pre>
   */
  boolean getWechatAuth();

  /**
   * <pre>
   * 新浪微博授权
   * </pre>
   */
  boolean getSinaBlogAuth();

  /**
   * <pre>
   * 用户ID
   * </pre>
   */
  String getSid();

  /**
   * <pre>
   * 用户ID
   * </pre>
   */
  ByteString
      getSidBytes();

  /**
   * <pre>
   * 手机号码
   * </pre>
   */
  String getMobile();

  /**
   * <pre>
   * 手机号码
   * </pre>
   */
  ByteString
      getMobileBytes();

  /**
   * <pre>
   * 电子邮箱
   * </pre>
   */
  String getEmail();

  /**
   * <pre>
   * 电子邮箱
   * </pre>
   */
  ByteString
      getEmailBytes();

  /**
   * <pre>
   * 头像
   * </pre>
   */
  String getAvatar();

  /**
   * <pre>
   * 头像
   * </pre>
   */
  ByteString
      getAvatarBytes();

  /**
   * <pre>
   * 昵称
   * </pre>
   */
  String getNickname();

  /**
   * <pre>
   * 昵称
   * </pre>
   */
  ByteString
      getNicknameBytes();

  /**
   * <pre>
   * 性别
   * </pre>
   */
  int getGender();

  /**
   * <pre>
   * 公司
   * </pre>
   */
  String getCompany();

  /**
   * <pre>
   * 公司
   * </pre>
   */
  ByteString
      getCompanyBytes();

  /**
   * <pre>
   * 职位
   * </pre>
   */
  String getTitle();

  /**
   * <pre>
   * 职位
   * </pre>
   */
  ByteString
      getTitleBytes();

  /**
   * <pre>
   * 主营行业
   * </pre>
   */
  int getMainRegion();

  /**
   * <pre>
   * 次营行业
   * </pre>
   */
  int getSubRegion();

  /**
   * <pre>
   * 业务线简介
   * </pre>
   */
  String getBrief();

  /**
   * <pre>
   * 业务线简介
   * </pre>
   */
  ByteString
      getBriefBytes();

  /**
   * <pre>
   * 是否专家
   * </pre>
   */
  int getIsExpert();

  /**
   * <pre>
   * 专家评分
   * </pre>
   */
  int getExpertGrades();

  /**
   * <pre>
   * 评价显示
   * </pre>
   */
  int getEvaluationDisplay();

  /**
   * Three degree levels, Best, Better and Good, each a label plus a matching Desc text. That makes
   * six strings, each with its ByteString twin.
   */
  String getDegreeBest();

  ByteString
      getDegreeBestBytes();

  String getDegreeBestDesc();

  ByteString
      getDegreeBestDescBytes();

  String getDegreeBetter();

  ByteString
      getDegreeBetterBytes();

  String getDegreeBetterDesc();

  ByteString
      getDegreeBetterDescBytes();

  String getDegreeGood();

  ByteString
      getDegreeGoodBytes();

  String getDegreeGoodDesc();

  ByteString
      getDegreeGoodDescBytes();

  /**
   * <pre>
   *微聊咨询免费时间
   * </pre>
   */
  int getFreeConsultingTime();

  /**
   * <pre>
   * 简介
   * </pre>
   */
  String getIntroduction();

  /**
   * <pre>
   * 简介
   * </pre>
   */
  ByteString
      getIntroductionBytes();

  /**
   * <pre>
   * ＩＭ咨询金额
   * </pre>
   */
  String getImAskPrice();

  /**
   * <pre>
   * ＩＭ咨询金额
   * </pre>
   */
  ByteString
      getImAskPriceBytes();

  /**
   * <pre>
   * 电话咨询金额
   * </pre>
   */
  String getPhoneAskPrice();

  /**
   * <pre>
   * 电话咨询金额
   * </pre>
   */
  ByteString
      getPhoneAskPriceBytes();
}
