/*
 * Declares how outgoing messages are built. The build methods create a Message from text, image,
 * audio, file, link or custom content. The appendAttributes overloads take an existing Message and
 * return one carrying extra settings such as a creator type or XPNInfo.
 */
package com.alibaba.wukong.im;

import java.util.List;
import java.util.Map;

public abstract interface MessageBuilder
{
  /**
   * The appendAttributes overloads are chosen by argument type. A literal null as the second
   * argument matches both the CreatorType and the XPNInfo version and will not compile without a
   * cast.
   */
  public abstract Message appendAttributes(Message message, long value, Map<String, String> extras);

  public abstract Message appendAttributes(Message message, Message.CreatorType creatorType);

  public abstract Message appendAttributes(Message message, XPNInfo xpnInfo);

  public abstract Message appendAttributes(Message message, int value);

  public abstract Message buildAudioMessage(String url);

  public abstract Message buildAudioMessage(String url, long duration, List<Integer> volumes);

  public abstract Message buildAudioMessage(String url, boolean flag);

  public abstract Message buildCustomMessage(int type, List<MessageContent.CustomMessageContent> contents);

  public abstract MessageContent.CustomMessageContent buildCustomMessageContent(int type, int subType, String text, long value, Map<String, String> extras);

  public abstract Message buildFileMessage(String url, long size, String name, String type);

  public abstract Message buildImageMessage(String url);

  public abstract Message buildImageMessage(String url, long size, int type);

  /**
   * Differs from the three-argument overload only by argument count, so (url, size, type) and
   * (url, size, width, height) cannot be confused.
   */
  public abstract Message buildImageMessage(String url, long size, int width, int height);

  public abstract Message buildLinkedMessage(String url, String title, String text, String picUrl);

  public abstract Message buildLinkedMessage(String url, String title, String text, String picUrl, Map<String, String> extras);

  public abstract Message buildMessage(MessageContent content);

  public abstract Message buildTextMessage(String text);

  /**
   * A text message can be built with a key and list of values, or with a map keyed by long ids;
   * these overloads differ by argument count.
   */
  public abstract Message buildTextMessage(String text, String key, List<String> values);

  public abstract Message buildTextMessage(String text, Map<Long, String> names);
}
