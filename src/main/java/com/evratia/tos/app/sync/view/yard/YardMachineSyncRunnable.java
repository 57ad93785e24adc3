package com.evratia.tos.app.sync.view.yard;

import com.evratia.util.log.LogWriter;

/**
 * @see YardMachineDataSyncHandler
 *
 */
public class YardMachineSyncRunnable {

	/**
	 * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
	 */
	private static volatile YardMachineSyncRunnable syncRunner; // 본인(LISTENER 객체)
	
	private Thread yardThread; // 동기화 THREAD
	
	/**
	 * 
	 * 생성자
	 */
	private YardMachineSyncRunnable() {
		yardThread = new Thread(new YardMachineDataSyncHandler());
	}
	
	/**
	 * <pre>
	 * (현)YardMachineSyncRunnable 객체 조회
	 * synchronized
	 * synchronized block 사용
	 * </pre>
	 * 
	 * @return syncRunner
	 */
	public static YardMachineSyncRunnable getInstance() {
		if(syncRunner == null ) {
			synchronized (YardMachineSyncRunnable.class) {
				if(syncRunner == null) {
					// 본인(LISTENER 객체) 생성
					syncRunner = new YardMachineSyncRunnable();
				}
			}
		}
		return syncRunner;
	}
	
	
	/**
	 * <pre>
	 * thread start
	 * </pre>
	 * @return void
	 */
	public void start() {
		try {
			// 1.쓰레드가 종료상태라면.
			if(yardThread.getState().equals(Thread.State.TERMINATED)) {
				// A terminated Thread can never be restarted, so a fresh thread with a new handler
				// replaces it.
				yardThread = new Thread(new YardMachineDataSyncHandler());
				// (신규)실행
				yardThread.start();
			} else {
				// Only a NEW thread reaches start here; calling start on a running thread would
				// throw IllegalThreadStateException.
				if(!yardThread.isAlive()) { // 2.종료상태가 아니고 run 상태가 아니면
					yardThread.start(); // 전환
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * <pre>
	 * thread stop
	 *  </pre>
	 */
	public void stop() {
		try {
			// Interrupt only asks the handler to end; the thread stays alive until the handler's
			// run returns.
			if(yardThread != null && yardThread.isAlive()) {
				// interupted
				yardThread.interrupt();
			}
		} catch(Exception e) {
			LogWriter.errorTracking(getClass(), "Machine Sync Thread Error");
		}
	}
}
