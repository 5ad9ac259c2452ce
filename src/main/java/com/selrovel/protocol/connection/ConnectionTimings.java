/*
 * Records elapsed-realtime start and stop marks for the stages of opening a connection. On finish
 * it reports the total, pre-connect, socket connect and wtls wait durations to PerfLogger,
 * together with the success flag.
 */
package com.selrovel.protocol.connection;

import android.os.SystemClock;

import com.selrovel.protocol.log.PerfLogger;

public class ConnectionTimings {

	public Stage totalStage = new Stage("total");

	public Stage socketStage = new Stage("socket");

	public Stage wtlsStage = new Stage("wtls");

	public Stage tlsStage = new Stage("tls");

	public Stage registerStage = new Stage("register");

	private boolean success;

	private boolean verbose = false;

	private void report() {
		long totalTime = totalStage.getDuration();
		long preConnectTime = 0;
		// A zero mark means the stage never started, so the gap is reported as 0; a total started
		// at 1000 and a socket started at 1300 give 300.
		if (socketStage.startTime == 0 || totalStage.startTime == 0) {
			preConnectTime = 0;
		} else {
			preConnectTime = socketStage.startTime - totalStage.startTime;
		}
		long connectTime = socketStage.getDuration();
		long waitTime = wtlsStage.getDuration();

		PerfLogger.logConnection(totalTime, preConnectTime, connectTime, verbose, waitTime,
				success);
	}

	public void finish(boolean success) {
		this.success = success;
		// Stops the total stage only if the caller has not already done so.
		if (totalStage.getEndTime() == 0) {
			totalStage.stop();
		}
		report();
	}

	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}

	public class Stage {

		private String label;
		private long startTime;
		private long endTime;

		Stage(String label) {
			this.label = label;
		}

		public void start() {
			startTime = SystemClock.elapsedRealtime();
		}

		public void stop() {
			endTime = SystemClock.elapsedRealtime();
		}

		public long getDuration() {
			long duration = 0;
			// Zero unless both marks are set; for example, a start of 500 and a stop of 800 give
			// 300.
			if (startTime != 0 && endTime != 0) {
				duration = endTime - startTime;
			}
			return duration;
		}

		public long getEndTime() {
			return endTime;
		}

		@Override
		public String toString() {
			long duration = 0;
			if (startTime != 0 && endTime != 0) {
				duration = endTime - startTime;
			}
			return String.format("%s=%s", label, duration);
		}
	}

}
