package cn.taltatra.grpc.favorites.asker;

/**
 *
 * <pre>
 * 收藏的专家信息
 * </pre>
 *
 * Protobuf type {@code cn.taltatra.grpc.favorites.asker.FavoriteExpertInfo}
 */
public interface FavoriteExpertInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * 顾问ID
   * </pre>
   */
  String getSid();
  /**
   * <pre>
   * 顾问ID
   * </pre>
   */
  com.google.protobuf.ByteString
  getSidBytes();

  /**
   * <pre>
   * 顾问姓名
   * </pre>
   */
  String getName();
  /**
   * <pre>
   * 顾问姓名
   * </pre>
   */
  com.google.protobuf.ByteString
  getNameBytes();

  /**
   * <pre>
   * 专家等级
   * </pre>
   */
  int getExpertGrades();

  /**
   * <pre>
   * 最优学历
   * </pre>
   */
  String getDegreeBest();
  /**
   * <pre>
   * 最优学历
   * </pre>
   */
  com.google.protobuf.ByteString
  getDegreeBestBytes();

  /**
   * <pre>
   * 专家逻辑名
   * </pre>
   */
  String getTitle();
  /**
   * <pre>
   * 专家逻辑名
   * </pre>
   */
  com.google.protobuf.ByteString
  getTitleBytes();

  /**
   * <pre>
   * 所属公司
   * </pre>
   */
  String getCompany();
  /**
   * <pre>
   * 所属公司
   * </pre>
   */
  com.google.protobuf.ByteString
  getCompanyBytes();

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
  com.google.protobuf.ByteString
  getAvatarBytes();

  /**
   * <pre>
   * 地址
   * </pre>
   */
  String getRegion();
  /**
   * <pre>
   * 地址
   * </pre>
   */
  com.google.protobuf.ByteString
  getRegionBytes();

  /**
   * <pre>
   * 语音输单价
   * </pre>
   */
  String getPhoneAskPrice();
  /**
   * <pre>
   * 语音输单价
   * </pre>
   */
  com.google.protobuf.ByteString
  getPhoneAskPriceBytes();

  /**
   * <pre>
   * 网输单价
   * </pre>
   */
  String getImAskPrice();
  /**
   * <pre>
   * 网输单价
   * </pre>
   */
  com.google.protobuf.ByteString
  getImAskPriceBytes();

  /**
   * <pre>
   * 综合评分
   * </pre>
   */
  double getScore();

  /**
   * <pre>
   * 被预约的数量
   * </pre>
   */
  int getOrderAmount();

  /**
   * <pre>
   * 免费咨询时长
   * </pre>
   */
  int getFreeConsultingTime();
}
