/*
 * Measures wall-clock time and the change in used heap between a start call and a later stop call,
 * then builds log messages prefixed with the name in brackets. start records used memory and then
 * the start time, stop records the end time and then used memory, and every msg method only reads
 * those four fields, so start then stop must run before any message makes sense. The TimeUnit held
 * by the watch turns the raw millisecond difference into the number shown and supplies the unit
 * suffix.
 */
package com.evratia.tos.sys.util;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StopWatch {

    /**
     * Shared stateless instances, so any number of watches can hold the same one.
     */
    public static final TimeUnit TIME_UNIT_MILLIS = new TimeUnitMillis();
    public static final TimeUnit TIME_UNIT_SECOND = new TimeUnitSecond();
    public static final TimeUnit TIME_UNIT_MINUTE = new TimeUnitMinute();

    /**
     * 시간을 표시할 시간 단위
     */
    private TimeUnit displayTimeUnit = TIME_UNIT_MILLIS;
    /**
     * The gc step does nothing even when doGc is true, so memory figures include garbage not yet
     * collected.
     */
    private boolean doGc = false;
    /**
     * Shown in brackets at the start of msg when no name is passed to a constructor.
     */
    private String name = "XX";

    /**
     * Epoch milliseconds that stay 0 until start and stop run, so msgStartEnd before then prints
     * the epoch instant in the default zone.
     */
    private long startTime = 0;
    private long endTime = 0;
    private long startUsedMem = 0;
    private long endUsedMem = 0;
    
    public StopWatch() {
    }
    
    public StopWatch(TimeUnit t) {
        this.displayTimeUnit = t;
    }
    
    public StopWatch(boolean doGc) {
        this.doGc = doGc;
    }

    public StopWatch(String name, boolean doGc) {
        this.name = name;
        this.doGc = doGc;
    }

    public StopWatch(String name) {
        this.name = name;
    }
    
    public StopWatch(String name, TimeUnit t) {
        this.name = name;
        this.displayTimeUnit = t;
    }

    /**
     * Returns this for chaining, e.g. new
     * StopWatch("load").setDisplayTimeUnit(TIME_UNIT_SECOND).start().
     */
    public StopWatch setDisplayTimeUnit(TimeUnit t) {
        this.displayTimeUnit = t;
        return this;
    } 

    public TimeUnit getDisplayTimeUnit() {
        return this.displayTimeUnit;
    } 

    /**
     * Calling start again overwrites the start time and memory but keeps the old endTime.
     */
    public StopWatch start() {

        // Memory is sampled before the start time is taken, and after the end time in stop, so
        // this sampling stays outside the timed span.
        gc();

        this.startUsedMem = usedM();
        this.startTime = System.currentTimeMillis();
        return this;
    }

    public StopWatch stop() {
        this.endTime = System.currentTimeMillis();

        gc();

        this.endUsedMem = usedM();
        return this;
    }
    
    public String msg() {
    	return "[" + name + "]" + msgDuration();
    }

    public String msgWithMem() {
        return msg() + ", " + msgMemUsed();
    }

    /**
     * Gives "[name]durationUnit (start~end)", with both instants formatted by format(Date).
     */
    public String msgWithDate() {
        return msg() + " (" + msgStartEnd() + ")";
    }

    public String msgWithDateNMem() {
        return msgWithDate() + ", " + msgMemUsed();
    }

    public String msgMemUsed() {
    	// Difference of used heap in kilobytes; it can be negative when a collection ran between
    	// start and stop.
    	return format((double)(endUsedMem-startUsedMem)/(double)1024) + " Kbyte";
    }

    /**
     * The unit name follows the number with no space, e.g. 1500 ms in seconds gives "1.5sec".
     */
    public String msgDuration() {
    	return format(duration()) + displayTimeUnit.getUnitName();
    }

    public String msgStartEnd() {
    	return format(new Date(startTime)) + "~" + format(new Date(endTime));
    }
    
    /**
     * Before stop is called endTime is 0, so the result is negative.
     */
    public long durationMillis() {
    	return this.endTime - this.startTime;
    }
    
    /**
     * Converts through the current unit, e.g. TIME_UNIT_MINUTE turns 90000 ms into 90000/1000/60 =
     * 1.5.
     */
    public double duration() {
    	return displayTimeUnit.convertAsRealNumber(this.endTime - this.startTime);
    }
    
    private String format(Number num) {
    	// Grouping and decimals follow the default locale.
    	NumberFormat nf = NumberFormat.getNumberInstance();
    	return nf.format(num);
    }
    
    private String format(Date date) {
    	// A single S prints milliseconds with no padding, e.g. 5 ms shows as ".5".
    	SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
    	return df.format(date);
    }
    
    private void gc() {
        if (doGc == false) {
            return;
        }

    }
    
    /**
     * Used heap in bytes is total minus free at the moment of the call.
     */
    private long usedM() {
        return Runtime.getRuntime().totalMemory()-Runtime.getRuntime().freeMemory();
    }

    
    private static class TimeUnitMillis implements TimeUnit {

        @Override
        public String getUnitName() {
            return "ms";
        }

        @Override
        public double convertAsRealNumber(long timeMillis) {
            return timeMillis;
        }
    }
    
    private static class TimeUnitSecond implements TimeUnit {

        @Override
        public String getUnitName() {
            return "sec";
        }

        @Override
        public double convertAsRealNumber(long timeMillis) {
            return ((double)timeMillis)/1000;
        }
    }
    
    private static class TimeUnitMinute implements TimeUnit {

        @Override
        public String getUnitName() {
            return "min";
        }

        @Override
        public double convertAsRealNumber(long timeMillis) {
            // Divides twice, e.g. 90000 ms gives 90 seconds and then 1.5 minutes.
            return ((double)timeMillis)/1000/60;
        }
    }
    
    public interface TimeUnit {
        String getUnitName();
        double convertAsRealNumber(long timeMillis);
    } 
}
