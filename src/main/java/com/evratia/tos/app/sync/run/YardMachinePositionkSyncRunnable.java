/*
 * Keeps one lazily created instance, returned by getInstance, and a worker thread reference. stop
 * interrupts that thread only when it is set and still alive, and logs the failure instead of
 * throwing if the interrupt fails.
 */
package com.evratia.tos.app.sync.run;

import com.evratia.util.log.LogWriter;

public class YardMachinePositionkSyncRunnable {

	private static YardMachinePositionkSyncRunnable syncRunner;
	private Thread machineThread;

	public static YardMachinePositionkSyncRunnable getInstance() {

		// 인스턴스가 없을 때만 생성한다.
		if(syncRunner == null) {
			synchronized (YardMachinePositionkSyncRunnable.class) { //single Instance
				syncRunner = new YardMachinePositionkSyncRunnable();
			}
		}

		return syncRunner;

	}

	private YardMachinePositionkSyncRunnable() {

	}

	public void stop() {
		try {
			if(machineThread != null && machineThread.isAlive()) {
				machineThread.interrupt();
			}
		} catch(Exception e) {
			LogWriter.errorTracking(this.getClass(), "Multi Block Top Container Sync Thread Error");
		}
	}

}
