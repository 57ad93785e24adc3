/*
 * Supplies a synchronized clock reading, which TosSystem consults once one is registered.
 */
package com.evratia.tos.sys.lang;

import java.util.Date;

public interface SyncTimeOfferer {

    public Date currentTimestamp();

    public long currentTimeMills();

}
