/*
 * Accepts a TxExecuter and runs its work through launch.
 */
package com.evratia.tos.sys.util;

public interface TxLauncher {

    void launch(TxExecuter executer);

}
