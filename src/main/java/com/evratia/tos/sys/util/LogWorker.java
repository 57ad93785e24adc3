/*
 * Buffers log entries in a bounded queue and writes them in batches from background threads. work
 * enqueues, waiting up to the offer timeout. Each thread started by the constructor drains at most
 * 1000 entries per pass, hands them to writeLogs and then sleeps for the flushing interval.
 * workImmediately skips the queue and writes on the caller's thread.
 */
package com.evratia.tos.sys.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class LogWorker<E> {

	private static final Logger logger = Logger.getLogger(LogWorker.class);

	private static final int LOGS_PER_THREAD = 1000;
	private static final String THREAD_NAME_PREFIX = "TOS_LOG_WORKER-";

	private BlockingQueue<E> logQueue;
	private LogWriter<E> logWriter;
	private int flushingIntervalMills;
	private int offeringTimeoutMills;

	public LogWorker(String name, int numOfThreads, int flushingIntervalMills, int queueSize, int offeringTimeoutMills, LogWriter<E> logWriter) {
		this.flushingIntervalMills = flushingIntervalMills;
		this.offeringTimeoutMills = offeringTimeoutMills;
		this.logQueue = new LinkedBlockingQueue<E>(queueSize);
		this.logWriter = logWriter;

		initThreads(name, numOfThreads);
	}

	private void initThreads(String name, int numOfThreads) {
		// With zero or fewer threads nothing drains the queue, so queued entries are never
		// written.
		if (numOfThreads <= 0) return;

		// Thread starts are staggered so the drain passes spread over the interval, e.g. 1000 ms
		// with 4 threads starts one every 250 ms, never closer than 25 ms. The constructor blocks
		// for the whole staggering.
		int threadInterval = flushingIntervalMills / numOfThreads;
		if (threadInterval < 25) threadInterval = 25;

		for (int i = 0; i < numOfThreads; i++) {
			runLogWorker(THREAD_NAME_PREFIX + name + "-" + (i + 1));
			try {
				Thread.sleep(threadInterval);
			} catch (InterruptedException e) {
				logger.warn(e);
			}
		}
	}

	public void workImmediately(E log) {
		logWriter.writeLog(log);
	}

	public void work(E log) {
		try {
			// If the queue stays full past the timeout the entry is dropped; the result is ignored.
			logQueue.offer(log, offeringTimeoutMills, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			logger.warn(e.getMessage(), e);
		}
	}

	private void runLogWorker(String threadName) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A failed pass is logged, and since the sleep shares its try block, the next pass
				// starts without sleeping.
				while (true) {
					try {
						work();
						Thread.sleep(flushingIntervalMills);
					} catch (Exception e) {
						logger.warn(e.getMessage(), e);
					}
				}
			}

			private void work() {
				List<E> logs = new ArrayList<E>(LOGS_PER_THREAD);
				E log;
				for (int i = 0; i < LOGS_PER_THREAD; i++) {
					// poll doesn't wait, so a pass ends as soon as the queue is empty.
					log = logQueue.poll();
					if (log == null) break;

					logs.add(log);
				}

				if (logs.size() > 0) logWriter.writeLogs(logs);
			}
		}, threadName).start();
	}

	public static interface LogWriter<E> {
		public void writeLog(E log);

		public void writeLogs(Collection<E> logs);
	}
}
