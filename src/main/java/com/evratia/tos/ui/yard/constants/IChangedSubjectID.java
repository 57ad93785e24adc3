/*
 * Defines change-subject codes, each a single distinct bit, so several kinds of change can be
 * carried in one int and tested with a bitwise AND.
 */
package com.evratia.tos.ui.yard.constants;

public interface IChangedSubjectID {
  public static final int CHANGED_INVENTORY                  = 0x0001;
  public static final int CHANGED_RESTRICTOR                 = 0x0002;
  public static final int CHANGED_YARD_CATEGORY_PLAN         = 0x0004;
  public static final int CHANGED_YARD_COVERAGE              = 0x0008;
  public static final int CHANGED_CONTAINER_CLASS_STATISTICS = 0x0010;
  public static final int CHANGED_CONTAINER_CARGO_STATISTICS = 0x0020;
  public static final int CHANGED_JOB_DISTRIBUTION           = 0x0040;
  public static final int CHANGED_MACHINE                    = 0x0080;
  public static final int CHANGED_JOBTYPE_ALL                = 0x0100;
  public static final int CHANGED_JOBTYPE_BLOCK              = 0x0200;
  public static final int CHANGED_SLOT_STATISTICS_BLOCK      = 0x0400;
  public static final int CHANGED_SLOT_STATISTICS_ALL        = 0x0800;
  public static final int CHANGED_INVENTORY_CURRENT          = 0x1000;
  public static final int CHANGED_INVENTORY_FUTURE           = 0x2000;
  public static final int CHANGED_YARD_STRUCTURE             = 0x4000;

  /**
   * This code is bit 18 (0x40000), clear of all the bits above, so it still combines with them;
   * for example CHANGED_YARD_STRUCTURE | CHANGED_YARD_BLOCK gives 0x44000.
   */
  public static final int CHANGED_YARD_BLOCK			         	= 0x40000;
}
