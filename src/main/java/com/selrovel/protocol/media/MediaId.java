/*
 * Mutable holder for one decoded or to-be-encoded media id, read by MediaIdPacker to build the
 * packed bytes and by MediaIdEncoding to choose the domain and the file-name form.
 */
package com.selrovel.protocol.media;

/**
 * 媒体ID的信息体，包括了图片信息长度等。
 * 
 */
public class MediaId {

	private MediaType type;

	private long sequence;

	private int width;

	private int height;

	private int angle;

	/**
	 * When true, the packed id carries a true marker, URLs use the private prefix and file names
	 * take the tfsprivate forms.
	 */
	private boolean burn = false;

	public MediaId(MediaType type) {
		this.type = type;
	}

	public int getAngle() {
		return this.angle;
	}

	public int getHeight() {
		return this.height;
	}

	public long getSequence() {
		return this.sequence;
	}

	public MediaType getType() {
		return this.type;
	}

	public int getWidth() {
		return this.width;
	}

	public boolean isBurn() {
		return this.burn;
	}

	public void setAngle(int angle) {
		this.angle = angle;
	}

	public void setBurn(boolean burn) {
		this.burn = burn;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setSequence(long sequence) {
		this.sequence = sequence;
	}

	public void setWidth(int width) {
		this.width = width;
	}

}
