/*
 * Bay figure that adds only a stored YardBayDomain to the base figure. It paints as the base's
 * filled, outlined box with its message.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.tos.dto.yard.model.YardBayDomain;

/**
 * Bay 주석 Figure
 *
 */
public class YardBayFigure extends YardActivityFigure {

    private YardBayDomain yardBayDomain;
    
    public YardBayFigure() {
        super();

    }
    
    public YardBayDomain getYardBayDomain() {
        return yardBayDomain;
    }
    public void setYardBayDomain(YardBayDomain yardBayDomain) {
        this.yardBayDomain = yardBayDomain;
    }
}
