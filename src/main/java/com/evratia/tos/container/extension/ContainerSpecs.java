/*
 * Describes a container's physical specification: type, ISO code, dimensions, tare weight, bundle
 * count and flags, damage flag, grade and operator. There is no explicit constructor, so dim,
 * tareWeight and all strings start null, countBundle starts at 0, and isBundle and isDamage start
 * false. Only toString adds behaviour, producing a short colon-separated summary.
 */
package com.evratia.tos.container.extension;

import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.Weight;

import java.io.Serializable;

public class ContainerSpecs implements Serializable {
    private static final long serialVersionUID = -2883422979412204722L;

    private String type;

    private Dimension dim;

    private Weight tareWeight;

    private String iso;

	private int countBundle;
	
	private boolean isBundle;
	
	/**
	 * The only flag that defaults to true.
	 */
	private boolean isMaster = true;
	
    private boolean isDamage;

    private String grade;

    private String operator;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Dimension getDim() {
        return dim;
    }

    public void setDim(Dimension dim) {
        this.dim = dim;
    }

    public Weight getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(Weight tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
    
    public int getCountBundle() {
		return countBundle;
	}

	public void setCountBundle(int countBundle) {
		this.countBundle = countBundle;
	}

	public boolean isDamage() {
        return isDamage;
    }

    public void setDamage(boolean isDamage) {
        this.isDamage = isDamage;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
    
    /**
     * Joins only iso, dim, isDamage and operator with colons, leaving out type, grade, tare weight
     * and the bundle fields. StringBuffer.append renders nulls as "null", so an ISO "22G1" with no
     * dim, not damaged, and operator "XYZ" gives "22G1:null:false:XYZ".
     */
    public String toString(){
    	StringBuffer toStr = new StringBuffer();
    	toStr.append(this.iso);
    	toStr.append(":");
    	toStr.append(this.dim);
    	toStr.append(":");
    	toStr.append(this.isDamage);
    	toStr.append(":");
    	toStr.append(this.operator);
    	return toStr.toString();
    }

	public boolean isBundle() {
		return isBundle;
	}

	public void setBundle(boolean isBundle) {
		this.isBundle = isBundle;
	}

	public boolean isMaster() {
		return isMaster;
	}

	public void setMaster(boolean isMaster) {
		this.isMaster = isMaster;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

}
