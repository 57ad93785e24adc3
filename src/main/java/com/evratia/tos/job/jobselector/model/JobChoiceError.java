/*
 * Error codes a JobChoiceImpl can hold in place of a selected job.
 */
package com.evratia.tos.job.jobselector.model;

public enum JobChoiceError {

	NOT_EXIST_JOB,
	EMPTY_MOVERID;
}
