/*
 * Runs the executer directly on the calling thread with nothing around it, so its exceptions reach
 * the caller.
 */
package com.evratia.tos.sys.util;

public class TxLauncherImplTx implements TxLauncher {

    @Override
    public void launch(TxExecuter executer) {
        executer.execute();
    }
}
