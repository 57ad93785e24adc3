/*
 * Holds the final score logs of a lower and a higher bay and turns each side's score, and their
 * sum, into strings for the grid.
 */
package com.evratia.tos.ui.yard.score.log.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogUo;

/**
 * Yard 수치가 두곳에 영향을 주는 점수에 대한 정보
 *
 *
 */
public class YardScoreTwinLogUo extends Model {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 작은 숫자 Bay에 대한 Score로그 */
    private YardScoreLogUo littleYardScoreLogUo;
    /** 큰 숫자 Bay에 대한 Score로그 */
    private YardScoreLogUo bigYardScoreLogUo;

    /**
     * Both logs must be non-null, because getFinalScore reads them without a check.
     */
    public YardScoreTwinLogUo(YardScoreLogUo littleYardScoreLogUo, YardScoreLogUo bigYardScoreLogUo) {
        this.littleYardScoreLogUo = littleYardScoreLogUo;
        this.bigYardScoreLogUo = bigYardScoreLogUo;
    }

    public YardScoreLogUo getLittleYardScoreLogUo() {
        return littleYardScoreLogUo;
    }

    public YardScoreLogUo getBigYardScoreLogUo() {
        return bigYardScoreLogUo;
    }

    public String getLittleYardFinalScore() {
        return String.valueOf(getFinalScore(littleYardScoreLogUo));
    }

    public String getBigYardFinalScore() {
        return String.valueOf(getFinalScore(bigYardScoreLogUo));
    }

    /**
     * A side whose score is null is left out of the sum, and 0.0 is shown when both are null.
     * Example: 0.5 and 0.25 give "0.75".
     */
    public  String getFinalTwinScore() {
        Double littleScore = getFinalScore(littleYardScoreLogUo);
        Double bigScore = getFinalScore(bigYardScoreLogUo);
        if(littleScore == null && bigScore == null){
            return String.valueOf(0d);
        }else if (littleScore == null){
            return String.valueOf(bigScore);
        }else if(bigScore == null){
            return String.valueOf(littleScore);
        }
        return String.valueOf(littleScore + bigScore);
    }

    /**
     * A non-empty factor ID selects the factor final score, otherwise the normalized value is
     * used. The entries chosen by the composite have no factor ID, so they yield the normalized
     * value.
     */
    private Double getFinalScore(YardScoreLogUo yardScoreLogUo) {
        if(yardScoreLogUo.getFactorId() != null && !"".equals(yardScoreLogUo.getFactorId())){
            return yardScoreLogUo.getFactorFinalScore();
        }
        return yardScoreLogUo.getNormalizedValue();
    }
}
