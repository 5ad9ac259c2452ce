/*
 * Maps a consult type code to its display name: 2 is online consultation and any other value is
 * phone consultation.
 */
package com.taltatra.wodong.consult2;

/**
 * 咨询分类
 */
public class ConsultType {

	public static String getTypeName(int consultType) {
		return consultType == 2 ? "在线咨询" : "电话咨询";
	}
}
