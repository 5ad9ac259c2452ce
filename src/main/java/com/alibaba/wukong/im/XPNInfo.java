/*
 * Plain mutable holder for alert content, sound, an off flag and string parameters, handed to
 * MessageBuilder.appendAttributes. The getters return the stored references, so changing the
 * returned map changes this object's params.
 */
package com.alibaba.wukong.im;

import java.util.Map;

public class XPNInfo
{
  public String alertContent;
  /**
   * Boxed so that it can be left null, which is distinct from 0.
   */
  public Integer isXpnOff;
  public Map<String, String> params;
  public String sound;

  public String getAlertContent()
  {
    return this.alertContent;
  }

  public Integer getIsXpnOff()
  {
    return this.isXpnOff;
  }

  public Map<String, String> getParams()
  {
    return this.params;
  }

  public String getSound()
  {
    return this.sound;
  }

  public void setAlertContent(String alertContent)
  {
    this.alertContent = alertContent;
  }

  public void setIsXpnOff(Integer isXpnOff)
  {
    this.isXpnOff = isXpnOff;
  }

  public void setParams(Map<String, String> params)
  {
    this.params = params;
  }

  public void setSound(String sound)
  {
    this.sound = sound;
  }
}
