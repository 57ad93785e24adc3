/*
 * A unit of work whose execute method a TxLauncher calls.
 */
package com.evratia.tos.sys.util;

public interface TxExecuter {
    void execute();
}
