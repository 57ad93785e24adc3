/*
 * Read-only view of a job queue's id and name.
 */
package com.evratia.tos.plan.vesselplan;

/**
 * 队列信息接口
 */
public interface IJobQueue {
    public String getQueueId();

    public String getQueueName();
}
