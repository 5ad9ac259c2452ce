/*
 * Turns messages into wire bytes and incoming socket bytes into messages. encode stamps the
 * message id, zips a large payload once and hands the message to the shared encoder; feed appends
 * bytes to one buffer, runs the stateful parser until a frame is incomplete, and keeps the
 * leftover bytes for the next call.
 */
package com.selrovel.protocol.connection;

import com.selrovel.protocol.attribute.Attributes;
import com.selrovel.protocol.core.BufferReader;
import com.selrovel.protocol.core.BufferWriter;
import com.selrovel.protocol.core.Constants;
import com.selrovel.protocol.core.FrameParser;
import com.selrovel.protocol.core.Message;
import com.selrovel.protocol.core.MessageEncoder;
import com.selrovel.protocol.util.IOUtils;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public class FrameCodec implements Constants {

	private FrameParser parser;
	private int shrinkCount;

	ByteBuffer buffer;

	private final int zipThreshold;
	private final int initialCapacity;
	private final int shrinkThreshold;
	private final MessageEncoder encoder;

	public FrameCodec(int zipThreshold, int initialCapacity,
			int shrinkThreshold) {
		this.zipThreshold = zipThreshold;
		this.initialCapacity = initialCapacity;
		this.shrinkThreshold = shrinkThreshold;
		this.parser = FrameParser.initial();
		this.encoder = MessageEncoder.getInstance();
		this.buffer = ByteBuffer.allocate(initialCapacity);
	}

	/**
	 * Zips the payload once it reaches the threshold and sets the len header.
	 */
	static Message zipPayload(Message message, int zipThreshold)
			throws IOException {
		byte[] data = message.payload();
		if (data != null) {
			byte[] payload = message.payload();
			// With a threshold of 1024, a 1024-byte payload is zipped; len records the size after
			// zipping.
			if (data.length >= zipThreshold) {
				message.header("zip", "true");
				payload = IOUtils.zip(data);
			}
			message.header("len", String.valueOf(payload.length));
			message.payload(payload);
		}
		return message;
	}

	private List<Message> parseFrames() {
		LinkedList<Message> frames = new LinkedList<Message>();
		BufferReader buffer = new BufferReader(this.buffer);
		try {
			while (true) {
				// The parser returns its next state, which is kept across feeds so a frame split
				// over reads resumes.
				parser = parser.parse(buffer, frames);
			}
		} catch (FrameParser.IncompleteFrameException ife) {
			// Moves the unparsed bytes to the front and leaves the buffer ready for the next put.
			this.buffer.compact();
			return frames;
		}
	}

	private void ensureCapacity(int remaining) {
		// Flipping lets resize copy the stored bytes; for example, 4000 bytes held in 4096 with
		// 200 incoming doubles the buffer to 8192.
		while (remaining > buffer.remaining()) {
			((Buffer) buffer).flip();
			resize(buffer.capacity() * 2);
		}
	}

	private void resize(int size) {
		ByteBuffer newBuffer = ByteBuffer.allocate(size);
		newBuffer.put(buffer);
		buffer = newBuffer;
	}

	public ByteBuffer encode(Message message) throws IOException {
		BufferWriter buf = new BufferWriter();
		message.set("mid", message.getMessageID().toString());
		// The flag keeps a message that is encoded again from being zipped twice.
		if (!message.booleanAttr(Attributes.ENCODE)) {
			message = zipPayload(message, zipThreshold);
			message.attr(Attributes.ENCODE).set(true);
		}
		encoder.encode(message, buf);
		return buf.toByteBuffer();
	}

	public List<Message> decode(ByteBuffer buf) {
		return feed(buf);
	}

	public List<Message> feed(ByteBuffer buf) {
		ensureCapacity(buf.remaining());
		buffer.put(buf);
		((Buffer) buffer).flip();

		// Counts consecutive feeds in which an enlarged buffer holds less than the initial
		// capacity; a zero threshold never shrinks.
		if (buffer.capacity() > initialCapacity
				&& buffer.limit() < initialCapacity) {
			shrinkCount++;
		} else {
			shrinkCount = 0;
		}
		if (shrinkThreshold > 0 && shrinkCount == shrinkThreshold) {
			// The held bytes fit because the limit is below the initial capacity, and the flip
			// returns the copy to read mode for parsing.
			resize(initialCapacity);
			((Buffer) buffer).flip();
		}

		return parseFrames();
	}

}
