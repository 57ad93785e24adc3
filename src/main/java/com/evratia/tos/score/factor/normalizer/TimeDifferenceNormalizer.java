/*
 * Scores each raw value by its distance below the largest absolute value added, shrinking by a
 * factor of ten per configured time unit, with a default of 1800 in ValueType.SECOND units. The
 * unit setting is built once at construction and read from the ConfigOfferer again on every
 * normalize call that reaches the exponent, so addRawValue must see all values first.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigKind;
import com.evratia.tos.config.ConfigOfferer;
import com.evratia.tos.config.ValueType;
import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * 절대값의 max와의 차이를 설정된 시간 단위(기본 1800초)로 나누어
 * 10의 음의 지수승으로 정규화한다.
 */
public class TimeDifferenceNormalizer implements Normalizer {

	private double max;
	private ConfigOfferer configOfferer;
	private Config defaulTConfig;

	public TimeDifferenceNormalizer(ConfigOfferer configOfferer) {
		this.configOfferer = configOfferer;
		// The Config built here supplies both the lookup id and the fallback passed to
		// getConfigValue.
		this.defaulTConfig = this.configOfferer.makeDefault(
				TimeDifferenceNormalizer.class.getName(), "1800",
				ValueType.SECOND, "YARD",
				" Time unit deciding evaluation value in factor ",
				ConfigKind.SYSTEM, null);
	}

	private double getDividingValue() {
		return configOfferer
				.getConfigValue(defaulTConfig.getId(), defaulTConfig)
				.asNumber().doubleValue();
	}

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();

		rawValue = Math.abs(rawValue);

		if (max < rawValue) {
			max = rawValue;
		}

	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();

		if (max == 0)
			return 0;

		// The raw value is signed while max is absolute, so a negative raw gives a distance larger
		// than max.
		double difference = max - rawValue;
		if (difference == 0) {
			return 1;
		}

		return getExponentialValue(difference);
	}

	private double getExponentialValue(double difference) {
		// With a unit of 1800, a difference of 1800 gives 10^-1 = 0.1 and 3600 gives 0.01.
		return Math.pow(10, -1 * (difference / getDividingValue()));
	}

	public double getMax() {
		return max;
	}

	@Override
	public String toString() {
		return "TimeDifferenceNormalizer [max=" + max
				+ ", configOfferer=" + configOfferer
				+ ", defaulTConfig=" + defaulTConfig + "]";
	}
}
