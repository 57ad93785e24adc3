package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

/**
 * Lashing rod and voyage parameters, each a float that starts at 0 when unset.
 */
public class VesselLashingDomain {
	
	//Long Rod Safe Work Load (M/Ton)
	private float longRodSafeWorkLoad;
	
	//Short Rod Safe Work Load  (M/Ton)
	private float shortRodSafeWorkLoad;
	
	//Twist Rod Safe Work Load (M/Ton)
	private float twistRodSafeWorkLoad;
	
	//Long Rod Elastic Modulas (M/Ton)
	private float longRodElasticModulas;
	
	//Short Rod Elastic Modulas (M/Ton)
	private float shortRodElasticModulas;
		
	//Long Rod Diameter (mm)
	private float longRodDiameter;
	
	//Short Rod Diameter (mm)
	private float shortRodDiameter;
	
	//Long Rod Length (m)
	private float longRodLength;
	
	//Short Rod Length (m)
	private float shortRodLength;
	
	//Ship Speed (knot)
	private float shipSpeed;
	
	//Wind Speed (M/S)
	private float windSpeed;

	/**
	 * @return the longRodSafeWorkLoad
	 */
	public float getLongRodSafeWorkLoad() {
		// The getters return 0 for any field that was never set, which cannot be told apart from a
		// real zero.
		return longRodSafeWorkLoad;
	}

	/**
	 * @return the shortRodSafeWorkLoad
	 */
	public float getShortRodSafeWorkLoad() {
		return shortRodSafeWorkLoad;
	}

	/**
	 * @return the twistRodSafeWorkLoad
	 */
	public float getTwistRodSafeWorkLoad() {
		return twistRodSafeWorkLoad;
	}

	/**
	 * @return the longRodElasticModulas
	 */
	public float getLongRodElasticModulas() {
		return longRodElasticModulas;
	}

	/**
	 * @return the shortRodElasticModulas
	 */
	public float getShortRodElasticModulas() {
		return shortRodElasticModulas;
	}

	/**
	 * @return the longRodDiameter
	 */
	public float getLongRodDiameter() {
		return longRodDiameter;
	}

	/**
	 * @return the shortRodDiameter
	 */
	public float getShortRodDiameter() {
		return shortRodDiameter;
	}

	/**
	 * @return the longRodLength
	 */
	public float getLongRodLength() {
		return longRodLength;
	}

	/**
	 * @return the shortRodLength
	 */
	public float getShortRodLength() {
		return shortRodLength;
	}

	/**
	 * @return the shipSpeed
	 */
	public float getShipSpeed() {
		return shipSpeed;
	}

	/**
	 * @return the windSpeed
	 */
	public float getWindSpeed() {
		return windSpeed;
	}

	/**
	 * @param longRodSafeWorkLoad the longRodSafeWorkLoad to set
	 */
	public void setLongRodSafeWorkLoad(float longRodSafeWorkLoad) {
		this.longRodSafeWorkLoad = longRodSafeWorkLoad;
	}

	/**
	 * @param shortRodSafeWorkLoad the shortRodSafeWorkLoad to set
	 */
	public void setShortRodSafeWorkLoad(float shortRodSafeWorkLoad) {
		this.shortRodSafeWorkLoad = shortRodSafeWorkLoad;
	}

	/**
	 * @param twistRodSafeWorkLoad the twistRodSafeWorkLoad to set
	 */
	public void setTwistRodSafeWorkLoad(float twistRodSafeWorkLoad) {
		this.twistRodSafeWorkLoad = twistRodSafeWorkLoad;
	}

	/**
	 * @param longRodElasticModulas the longRodElasticModulas to set
	 */
	public void setLongRodElasticModulas(float longRodElasticModulas) {
		this.longRodElasticModulas = longRodElasticModulas;
	}

	/**
	 * @param shortRodElasticModulas the shortRodElasticModulas to set
	 */
	public void setShortRodElasticModulas(float shortRodElasticModulas) {
		this.shortRodElasticModulas = shortRodElasticModulas;
	}

	/**
	 * @param longRodDiameter the longRodDiameter to set
	 */
	public void setLongRodDiameter(float longRodDiameter) {
		this.longRodDiameter = longRodDiameter;
	}

	/**
	 * @param shortRodDiameter the shortRodDiameter to set
	 */
	public void setShortRodDiameter(float shortRodDiameter) {
		this.shortRodDiameter = shortRodDiameter;
	}

	/**
	 * @param longRodLength the longRodLength to set
	 */
	public void setLongRodLength(float longRodLength) {
		this.longRodLength = longRodLength;
	}

	/**
	 * @param shortRodLength the shortRodLength to set
	 */
	public void setShortRodLength(float shortRodLength) {
		this.shortRodLength = shortRodLength;
	}

	/**
	 * @param shipSpeed the shipSpeed to set
	 */
	public void setShipSpeed(float shipSpeed) {
		this.shipSpeed = shipSpeed;
	}

	/**
	 * @param windSpeed the windSpeed to set
	 */
	public void setWindSpeed(float windSpeed) {
		this.windSpeed = windSpeed;
	}
	
	/**
	 * The String overloads hand parsing to CvpCommonUtils.parseFloat, so blank or malformed text
	 * gives whatever that helper returns.
	 */
	public void setLongRodSafeWorkLoad(String longRodSafeWorkLoad) {
		this.longRodSafeWorkLoad = CvpCommonUtils.parseFloat(longRodSafeWorkLoad);
	}

	public void setShortRodSafeWorkLoad(String shortRodSafeWorkLoad) {
		this.shortRodSafeWorkLoad = CvpCommonUtils.parseFloat(shortRodSafeWorkLoad);
	}

	public void setTwistRodSafeWorkLoad(String twistRodSafeWorkLoad) {
		this.twistRodSafeWorkLoad = CvpCommonUtils.parseFloat(twistRodSafeWorkLoad);
	}

	/**
	 * The names keep the spelling Modulas, and renaming them would change the bean property names
	 * used by callers.
	 */
	public void setLongRodElasticModulas(String longRodElasticModulas) {
		this.longRodElasticModulas = CvpCommonUtils.parseFloat(longRodElasticModulas);
	}

	public void setShortRodElasticModulas(String shortRodElasticModulas) {
		this.shortRodElasticModulas = CvpCommonUtils.parseFloat(shortRodElasticModulas);
	}

	public void setLongRodDiameter(String longRodDiameter) {
		this.longRodDiameter = CvpCommonUtils.parseFloat(longRodDiameter);
	}

	public void setShortRodDiameter(String shortRodDiameter) {
		this.shortRodDiameter = CvpCommonUtils.parseFloat(shortRodDiameter);
	}

	public void setLongRodLength(String longRodLength) {
		this.longRodLength = CvpCommonUtils.parseFloat(longRodLength);
	}

	public void setShortRodLength(String shortRodLength) {
		this.shortRodLength = CvpCommonUtils.parseFloat(shortRodLength);
	}

	public void setShipSpeed(String shipSpeed) {
		this.shipSpeed = CvpCommonUtils.parseFloat(shipSpeed);
	}

	public void setWindSpeed(String windSpeed) {
		this.windSpeed = CvpCommonUtils.parseFloat(windSpeed);
	}
}
