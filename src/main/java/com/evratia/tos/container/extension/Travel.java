/*
 * Holds a container's routing: inbound and outbound voyage IDs, a class code, and the pod, nPod,
 * por, pol and fPod codes. The constructor creates both VoyageIDs, while the string fields start
 * null. The two derived getters prefer the inbound voyage's value and fall back to the outbound
 * one.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.berth.VoyageID;

import java.io.Serializable;

public class Travel implements Serializable {

    private static final long serialVersionUID = 1L;

    private VoyageID inVoyage;
	
    private VoyageID outVoyage;

    /**
     * This is the value ContainerUtils.isThroughCargo compares with "OT".
     */
    private String classCd;

    private String pod;
    
    private String nPod;

    private String por;

    private String pol;

    private String fPod;

    public Travel() {
        inVoyage = new VoyageID();
        outVoyage = new VoyageID();
    }

    public VoyageID getInVoyage() {
        return inVoyage;
    }

    public void setInVoyage(VoyageID vvd) {
        this.inVoyage = vvd;
    }

    public VoyageID getOutVoyage() {
        return outVoyage;
    }

    public void setOutVoyage(VoyageID vvd) {
        this.outVoyage = vvd;
    }

    public String getClassCd() {
        return classCd;
    }

    public void setClassCd(String classCd) {
        this.classCd = classCd;
    }

    public String getPod() {
        return pod;
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getNPod() {
        return nPod;
    }

    public void setNPod(String nPod) {
        this.nPod = nPod;
    }
    
    public String getPor() {
        return por;
    }

    public void setPor(String por) {
        this.por = por;
    }

    public String getPol() {
        return pol;
    }

    public void setPol(String pol) {
        this.pol = pol;
    }

    public String getFPod() {
        return fPod;
    }

    public void setFPod(String fPod) {
        this.fPod = fPod;
    }
    
    /**
     * Uses the inbound vessel code unless it is null or empty, in which case the outbound code is
     * returned, which may itself be null. For example, inbound "" and outbound "V1" give "V1".
     */
    public String getInOutVessel() {
        return (inVoyage.getVslCd() == null || "".equals(inVoyage.getVslCd())) ? outVoyage.getVslCd() : inVoyage.getVslCd();
    }
    
    /**
     * Same rule, applied independently of getInOutVessel. An inbound voyage with a vessel code but
     * an empty sequence therefore yields the inbound vessel paired with the outbound sequence.
     */
    public String getInOutVoyageSeq() {
        return (inVoyage.getVoySeq() == null || "".equals(inVoyage.getVoySeq())) ? outVoyage.getVoySeq() : inVoyage.getVoySeq();
    }
}
