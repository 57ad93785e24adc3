package com.evratia.tos.yard.hazardous.validator;

import com.evratia.tos.loc.Position;

import java.math.BigInteger;

/**
 * 
 * 危险货物箱校验接口
 *
 */
public interface HazardousCntrValidator {

    /**
     * 
     * 校验
     * 
     * @param cntrId 集装箱id
     * @param pos 存放位置
     * @return true为校验通过，false为校验不通过
     */
    public Boolean validate(String cntrId, Position pos);
    
    /**
     * 
     * 校验
     * 
     * @param cntrId 集装箱id
     * @param pos 存放位置
     * @return true为校验通过，false为校验不通过
     */
    public Boolean validate(BigInteger cntrId, Position pos);
}
