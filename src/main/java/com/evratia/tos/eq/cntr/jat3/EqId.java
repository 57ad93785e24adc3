/*
 * Packs an equipment number and sequence into one BigInteger by joining them as "eqNo~#eqSeq" and
 * reading that string's bytes as a signed big-endian number, and unpacks it by the reverse path. A
 * pair-built instance fills all three fields at once; an id-built instance holds only the
 * BigInteger and decodes eqNo and eqSeq on the first getter call, under a lock on this. Equality
 * and hashing use the BigInteger alone.
 */
package com.evratia.tos.eq.cntr.jat3;

import com.evratia.tos.sys.log.TosLogger;
import com.evratia.tos.sys.log.TosLoggerProxy;

import java.io.Serializable;
import java.math.BigInteger;

public class EqId implements Serializable {
    private static final TosLogger log = TosLoggerProxy.createLogger(EqId.class);
    private static final long serialVersionUID = 1L;
    private static final String DELIMITER = "~#";
    private static final String DELIMITER_REGEX = "~#";

    private final BigInteger eqId;
    /**
     * Null until decoded; a null eqNo is the only marker that decoding is still pending.
     */
    private volatile String eqNo;
    private volatile int    eqSeq;
    
    public EqId(String eqNo, int eqSeq) {
        if (eqNo == null)
            throw new RuntimeException("EqNo is null.");
        
        this.eqNo  = eqNo;
        this.eqSeq = eqSeq;
        this.eqId  = EqId.cvtToId(EqId.cvtToNoSeq(eqNo, eqSeq));
    }
    
    /**
     * No decoding or validation happens here; a malformed or null id fails only when getEqNo or
     * getEqSeq is first called.
     */
    public EqId(BigInteger eqId) {
        this.eqId = eqId;
    }
    
    private void setup() {
        final String sEqNoSeq = EqId.cvtToNoSeq(eqId);
        setup(sEqNoSeq);
    }
    
    // splits the decoded "eqNo~#eqSeq" string back into eqNo and eqSeq
    private void setup(String sEqNoSeq) {
        String [] sArr = sEqNoSeq.split(DELIMITER_REGEX);
        
        // Fewer than two parts means the delimiter is missing or nothing follows it; only text
        // starting with the delimiter is kept, with an empty eqNo and the rest as the sequence
        // text.
        if (sArr.length < 2) {
            if (sEqNoSeq.startsWith(DELIMITER)) {
                sArr = new String[] {"", sEqNoSeq.replace(DELIMITER, "")};
            } else {
                throw new RuntimeException("EqNo & eqSeq setup is failed. [eqId="
                                                + eqId
                                                + ", stringOfEqNoSeq="
                                                + sEqNoSeq
                                                + "]");
            }
        }

        try {
            // A parse failure is logged and rethrown with its cause; eqNo stays null, so each
            // later getter call retries and fails again.
            this.eqSeq = Integer.parseInt(sArr[1]);
        } catch(NumberFormatException e) {
            log.warn(e.getMessage());
            
            throw new RuntimeException("EqNo & eqSeq setup is failed. [eqId="
                            + eqId
                            + ", eqNo="
                            + sArr[0]
                            + ", stringOfEqSeq="
                            + sArr[1]
                            + "]"
                , e);
        }   // end try

        // eqNo is written last, so a reader that sees it non-null also sees eqSeq
        this.eqNo  = sArr[0];
    }   // end setup

    public String getEqNo() {
        // Double-checked: the unlocked read skips the lock once decoded, and the second read
        // inside the lock stops two threads from both decoding.
        if (this.eqNo == null) {
            synchronized(this) {
                if (this.eqNo == null) {
                    setup();
                }   // end if
            }   // end synchronized
        }   // end if
        
        return eqNo;
    }   // end getEqNo

    public int getEqSeq() {
        // Tests eqNo rather than eqSeq because 0 is a valid sequence and cannot mark the undecoded
        // state.
        if (this.eqNo == null) {
            synchronized(this) {
                if (this.eqNo == null) {
                    setup();
                }   // end if
            }   // end synchronized
        }   // end if
        
        return eqSeq;
    }   // end getEqSeq

    public BigInteger getId() {
        return this.eqId;
    }

    /**
     * Uses the platform default charset; for example "AB~#3" yields five bytes and, since its
     * first byte is below 0x80, a positive number.
     */
    public static BigInteger cvtToId(String sEqNoSeq) {
        return new BigInteger(sEqNoSeq.getBytes());
    }

    /**
     * Copies id through its decimal form, then turns its minimal two's-complement bytes back into
     * text with the default charset, so encoding and decoding must use the same charset.
     */
    public static String cvtToNoSeq(BigInteger id) {
        final BigInteger remakeId = new BigInteger(id.toString());
        return new String(remakeId.toByteArray());
    }

    public static String cvtToNoSeq(String eqNo, int eqSeq) {
        // A null eqNo becomes "null" instead of failing.
        return eqNo + DELIMITER + eqSeq; 
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((eqId == null) ? 0 : eqId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        EqId other = (EqId) obj;
        if (eqId == null) {
            if (other.eqId != null) {
                return false;
            }
        } 
        else if (!eqId.equals(other.eqId)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the raw fields without decoding, so an id-built instance whose getters were never
     * called prints eqNo=null and eqSeq=0.
     */
    @Override
    public String toString() {
        
        final StringBuilder builder = new StringBuilder();
        builder.append("EqId [eqId=");
        builder.append(eqId);
        builder.append(", eqNo=");
        builder.append(eqNo);
        builder.append(", eqSeq=");
        builder.append(eqSeq);
        builder.append("]");
        
        return builder.toString();
    }

    
}   // end of EqId
