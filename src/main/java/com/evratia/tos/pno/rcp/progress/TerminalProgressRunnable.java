package com.evratia.tos.pno.rcp.progress;

/**
 * Work that SimpleProgressDialog.run queues onto the display thread.
 */
public interface TerminalProgressRunnable extends Runnable{
  /**
   * Code placed here is run asynchronously on the display thread.
   */
  public void run();
}
