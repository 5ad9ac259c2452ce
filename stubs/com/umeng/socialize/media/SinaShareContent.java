/*
 * Stand-in for the Umeng social SDK 4.x (com.umeng.socialize, served by no registry): sharing and
 * account sign-in services are not rebuilt. A share ends unshared and a sign-in ends cancelled.
 */
package com.umeng.socialize.media;

public class SinaShareContent extends SimpleShareContent {
}
