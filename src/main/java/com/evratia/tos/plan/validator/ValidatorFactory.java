/*
 * Runs a list of validators and then an optional list of extension validators against one object
 * and Context. execute calls each validator's validate in list order. A TException is logged at
 * debug level and the loop goes on, so one failing validator does not stop the others. The boolean
 * results are discarded.
 */
package com.evratia.tos.plan.validator;

import com.evratia.tos.sys.util.Context;
import com.evratia.util.exception.TException;

import java.util.List;

import org.apache.log4j.Logger;

public class ValidatorFactory<T> implements IValidatorFactory<T> {

    private static final Logger log = Logger.getLogger(ValidatorFactory.class);
    private List<IValidator<T>> validators;
    // 扩展校验器
    private List<IValidator<T>> extValidators;

    @Override
    public void setValidators(List<IValidator<T>> validators) {
        this.validators = validators;
    }

    public void setExtValidators(List<IValidator<T>> extValidators) {
        this.extValidators = extValidators;
    }

    @Override
    public void execute(T t, Context context) {
        // validators must be set before execute is called, while extValidators may stay null and
        // is checked below.
        for (IValidator<T> validator : this.validators) {
            try {
                validator.validate(t, context);

            } catch (TException e) {
                log.debug(e.getMessage(), e);
            }
        }
        if (this.extValidators != null) {

            for (IValidator<T> validator : this.extValidators) {
                try {
                    validator.validate(t, context);
                } catch (TException e) {
                    log.debug(e.getMessage(), e);
                }
            }

        }

    }

    @Override
    public List<String> getExcludeValidationIds() {

        return null;
    }

    public void setExcludeValidationIds(List<String> excludeValidationIds) {

    }

}
