package com.evratia.tos.yard.hazardous.validator;

/**
 * 
 * 危险货物箱校验工厂接口
 *
 */
public interface HazardousCntrValidatorFactory {

    /**
     * 
     * 返回服务id
     * 
     * @return 服务id
     */
    public String getServiceId();

    /**
     * 
     * 创建危险货物箱校验器
     * 
     * @return 危险货物箱校验器
     */
    HazardousCntrValidator createHazardousCntrValidator();

}
