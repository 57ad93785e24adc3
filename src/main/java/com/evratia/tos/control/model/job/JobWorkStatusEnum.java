package com.evratia.tos.control.model.job;

/**
 * Work status of a quay job (QuayJobManagerDto.workStatsu). No client code names a status; the
 * value only travels with the record.
 */
public enum JobWorkStatusEnum {
}
