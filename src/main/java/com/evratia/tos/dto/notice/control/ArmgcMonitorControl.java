package com.evratia.tos.dto.notice.control;

/**
 * ARMGC monitor service, registered as "armgcMonitorService"; the client calls none of its
 * methods yet.
 */
public interface ArmgcMonitorControl {
}
