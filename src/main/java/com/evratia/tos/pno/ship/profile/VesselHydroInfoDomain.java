/*
 * Holds one record of nine numbers: draft, disp, vol, tpc and kb as floats, and mtc, lcb, lcf and
 * kmt as ints. Each field has a typed setter and a String setter. The String versions call
 * CvpCommonUtils.parseFloat for the float fields and parseInt for the int fields, so the parse
 * used always follows the declared field type.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselHydroInfoDomain {
    private float draft;
    private float disp;
    private float vol;
    private float tpc;
    /**
     * mtc, lcb, lcf and kmt are ints, so text such as "12.5" given to their String setters goes to
     * parseInt, not parseFloat; whatever that helper returns for a fractional value is what gets
     * stored.
     */
    private int mtc;
    private int lcb;
    private int lcf;
    private float kb;
    private int kmt;

    public float getDraft() {
        return draft;
    }

    public float getDisp() {
        return disp;
    }

    public float getVol() {
        return vol;
    }

    public float getTpc() {
        return tpc;
    }

    public int getMtc() {
        return mtc;
    }

    public int getLcb() {
        return lcb;
    }

    public int getLcf() {
        return lcf;
    }

    public float getKb() {
        return kb;
    }

    public int getKmt() {
        return kmt;
    }

    public void setDraft(float draft) {
        this.draft = draft;
    }

    public void setDisp(float disp) {
        this.disp = disp;
    }

    public void setVol(float vol) {
        this.vol = vol;
    }

    public void setTpc(float tpc) {
        this.tpc = tpc;
    }

    public void setMtc(int mtc) {
        this.mtc = mtc;
    }

    public void setLcb(int lcb) {
        this.lcb = lcb;
    }

    public void setLcf(int lcf) {
        this.lcf = lcf;
    }

    public void setKb(float kb) {
        this.kb = kb;
    }

    public void setKmt(int kmt) {
        this.kmt = kmt;
    }

    public void setDraft(String draft) {
        this.draft = CvpCommonUtils.parseFloat(draft);
    }

    public void setDisp(String disp) {
        this.disp = CvpCommonUtils.parseFloat(disp);
    }

    public void setVol(String vol) {
        this.vol = CvpCommonUtils.parseFloat(vol);
    }

    public void setTpc(String tpc) {
        this.tpc = CvpCommonUtils.parseFloat(tpc);
    }

    public void setMtc(String mtc) {
        this.mtc = CvpCommonUtils.parseInt(mtc);
    }

    public void setLcb(String lcb) {
        this.lcb = CvpCommonUtils.parseInt(lcb);
    }

    public void setLcf(String lcf) {
        this.lcf = CvpCommonUtils.parseInt(lcf);
    }

    public void setKb(String kb) {
        this.kb = CvpCommonUtils.parseFloat(kb);
    }

    public void setKmt(String kmt) {
        this.kmt = CvpCommonUtils.parseInt(kmt);
    }
}
