/*
 * Stores one row of weight data: a frame range given by afFrame and frFrame, an item label, a
 * weight, and the three values lcg, vcg and tcg. Each numeric field has two setters. One takes a
 * float and stores it directly; the other takes a String and passes it through
 * CvpCommonUtils.parseFloat. Callers reading text and callers holding parsed numbers therefore
 * fill the same fields.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

/**
 * 고정되는 정보를 구성하는 Bean Class
 */
public class VesselDeadWgtInfoDomain {
    /**
     * The two frame bounds are stored independently; nothing requires afFrame to be less than or
     * equal to frFrame.
     */
    private float afFrame;
    private float frFrame;
    private String item;
    private float wgt;
    private float lcg;
    private float vcg;
    private float tcg;

    public float getAfFrame() {
        return afFrame;
    }

    public float getFrFrame() {
        return frFrame;
    }

    public String getItem() {
        return item;
    }

    public float getWgt() {
        return wgt;
    }

    public float getLcg() {
        return lcg;
    }

    public float getVcg() {
        return vcg;
    }

    public float getTcg() {
        return tcg;
    }

    public void setAfFrame(float afFrame) {
        this.afFrame = afFrame;
    }

    public void setFrFrame(float frFrame) {
        this.frFrame = frFrame;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setWgt(float wgt) {
        this.wgt = wgt;
    }

    public void setLcg(float lcg) {
        this.lcg = lcg;
    }

    public void setVcg(float vcg) {
        this.vcg = vcg;
    }

    public void setTcg(float tcg) {
        this.tcg = tcg;
    }

    public void setAfFrame(String afFrame) {
        this.afFrame = CvpCommonUtils.parseFloat(afFrame);
    }

    public void setFrFrame(String frFrame) {
        this.frFrame = CvpCommonUtils.parseFloat(frFrame);
    }

    public void setWgt(String wgt) {
        this.wgt = CvpCommonUtils.parseFloat(wgt);
    }

    public void setLcg(String lcg) {
        this.lcg = CvpCommonUtils.parseFloat(lcg);
    }

    public void setVcg(String vcg) {
        this.vcg = CvpCommonUtils.parseFloat(vcg);
    }

    public void setTcg(String tcg) {
        this.tcg = CvpCommonUtils.parseFloat(tcg);
    }
}
