/*
 * Records one logged interface message: the machine, a period, a log sequence, a direction flag,
 * the class and method the message belongs to, the message text, container details and a job type.
 * The five object fields start as new empty instances, so their getters return non-null objects
 * until a setter replaces one.
 */
package com.evratia.tos.automation.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.external.model.common.Period;
import com.evratia.tos.external.model.equipment.ContainerPaticular;
import com.evratia.tos.external.model.machine.MachineId;

import java.io.Serializable;

public class MsgIfLogModel extends OpusDomain implements Serializable {

    private static final long serialVersionUID = -7350915931828959989L;

    /** 장비정보 */
    private MachineId mchn = new MachineId();

    /** Period정보 */
    private Period prd = new Period();

    /**
     * 로그시퀀스
     */
    private String logSeq;

    /**
     * 메시지구분(R : 수신/S : 송신)
     */
    private String msgFlg;

    /**
     * 클래스
     */
    private MsgIfClsModel cls = new MsgIfClsModel();

    /**
     * 메쏘드
     */
    private MsgIfMtdModel mtd = new MsgIfMtdModel();

    /**
     * 메시지
     */
    private String msg;

    /**
     * 컨테이너 정보
     */
    private ContainerPaticular cntr = new ContainerPaticular();

    /**
     * 작업타입
     */
    private String jobTp;

    /**
     * Returns the held instance itself, so filling it through this getter changes this log entry;
     * two entries given the same MachineId through setMchn share every later change.
     */
    public MachineId getMchn() {
        return mchn;
    }


    public void setMchn(MachineId mchn) {
        this.mchn = mchn;
    }


    public Period getPrd() {
        return prd;
    }


    public void setPrd(Period prd) {
        this.prd = prd;
    }


    public String getLogSeq() {
        return logSeq;
    }


    public void setLogSeq(String logSeq) {
        this.logSeq = logSeq;
    }


    public String getMsgFlg() {
        return msgFlg;
    }


    /**
     * Accepts any String; nothing limits msgFlg to R or S.
     */
    public void setMsgFlg(String msgFlg) {
        this.msgFlg = msgFlg;
    }


    public MsgIfClsModel getCls() {
        return cls;
    }


    /**
     * Nothing keeps cls equal to getMtd().getPrntCls(); the two are set separately and can
     * disagree.
     */
    public void setCls(MsgIfClsModel cls) {
        this.cls = cls;
    }


    public MsgIfMtdModel getMtd() {
        return mtd;
    }


    public void setMtd(MsgIfMtdModel mtd) {
        this.mtd = mtd;
    }


    public String getMsg() {
        return msg;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }


    public ContainerPaticular getCntr() {
        return cntr;
    }


    public void setCntr(ContainerPaticular cntr) {
        this.cntr = cntr;
    }


    public String getJobTp() {
        return jobTp;
    }


    public void setJobTp(String jobTp) {
        this.jobTp = jobTp;
    }
}
