/*
 * Builds a filter over JOB_HIST_* columns as plain data: each condition pairs a column name and an
 * SQL-style operator with its operands. A JobOrderHistoryHelper holds an optional order-by string
 * and a list of Criteria groups. createCriteria registers the first group by itself, and or()
 * appends later groups in call order. Each Criteria method adds one condition to one of four
 * lists, chosen by operand shape: no value, one value, a value list or a between pair. It then
 * returns the same Criteria so calls chain. Operands are checked only for null (and lists for
 * emptiness), which throws RuntimeException before anything is stored.
 */
package com.evratia.pnc.dto.operation.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds two pieces of query state: an order-by string and the list of condition groups. The
 * getters hand out the live objects, not copies, so anything done to a returned list changes this
 * helper. Nothing here synchronizes access to either field.
 */
public class JobOrderHistoryHelper {

    /**
     * Stored exactly as passed and null until setOrderByClause is called; no syntax or column
     * check is made on it.
     */
    private String orderByClause;

    /**
     * Raw List of Criteria groups in the order they were registered: the first by createCriteria
     * on an empty list, later ones by or(). It starts empty and is never null, because the
     * constructor always assigns it.
     */
    private List oredCriteria;

    public JobOrderHistoryHelper() {
        // Creating the list here is what lets createCriteria see size 0 on the first call and
        // register that group by itself.
        oredCriteria = new ArrayList();
    }

    public void setOrderByClause(String orderByClause) {
        // Replaces any earlier value; passing null clears it.
        this.orderByClause = orderByClause;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public List getOredCriteria() {
        // Returns the live list, so adding or removing elements through it changes which groups
        // this helper holds.
        return oredCriteria;
    }

    /**
     * Appends the group unconditionally. Null is accepted, and passing the group that
     * createCriteria already registered adds it a second time, leaving two references to one
     * object in the list.
     */
    public void or(Criteria criteria) {
        oredCriteria.add(criteria);
    }

    // Only the first criteria is registered automatically; further ones must be added with or().
    public Criteria createCriteria() {
        Criteria criteria = new Criteria();
        // Worked trace: on a new helper the list has size 0, so the first createCriteria() adds
        // its group and the size becomes 1. A second createCriteria() sees size 1, skips the add,
        // and returns a group that stays detached until it is passed to or().
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    /**
     * One group of conditions, built by chaining and-prefixed calls. Each successful call adds
     * exactly one entry to exactly one of four independent lists, so the relative order of
     * conditions of different shapes is not kept. The class is static, so a serialized group
     * carries no outer-instance reference. Its stored operands are String, Short, Integer or Long
     * objects, plus whatever the caller puts in In lists.
     */
    public static class Criteria implements Serializable {

        /**
         * Plain Strings, each a complete condition such as "JOB_HIST_POINT is null". Only the
         * IsNull and IsNotNull methods add here.
         */
        private List criteriaWithoutValue;

        /**
         * Maps with two keys, "condition" and "value" (singular). Every comparison, Like and
         * NotLike method fills this list through the single-value addCriterion.
         */
        private List criteriaWithSingleValue;

        /**
         * Maps with keys "condition" and "values" (plural), where "values" is the caller's own
         * List object. Only In and NotIn methods fill this list.
         */
        private List criteriaWithListValue;

        /**
         * Maps shaped like the list entries, with keys "condition" and "values". Here "values" is
         * always a new two-element list in argument order. Only Between and NotBetween methods
         * fill this list.
         */
        private List criteriaWithBetweenValue;

        /**
         * Private, so among the shown code only createCriteria makes groups. All four lists start
         * empty and are never reassigned, so the getters never return null.
         */
        private Criteria() {
            criteriaWithoutValue = new ArrayList();
            criteriaWithSingleValue = new ArrayList();
            criteriaWithListValue = new ArrayList();
            criteriaWithBetweenValue = new ArrayList();
        }

        /**
         * Live list; an empty result means no IsNull or IsNotNull condition was added to this
         * group.
         */
        public List getCriteriaWithoutValue() {
            return criteriaWithoutValue;
        }

        /**
         * Live list of condition/value maps; the caller sees entries added after the call as well.
         */
        public List getCriteriaWithSingleValue() {
            return criteriaWithSingleValue;
        }

        /**
         * Live list of condition/values maps; each inner list is the object the caller passed to
         * In or NotIn.
         */
        public List getCriteriaWithListValue() {
            return criteriaWithListValue;
        }

        /**
         * Live list of condition/values maps, each holding a two-element list built by the between
         * overload.
         */
        public List getCriteriaWithBetweenValue() {
            return criteriaWithBetweenValue;
        }

        /**
         * Single-value path used by every comparison, Like and NotLike method. It checks only for
         * null, then stores a new map. The property argument appears only in the exception text
         * and is never stored. Example: condition "JOB_HIST_POINT >" with value (short) 3 appends
         * {condition: "JOB_HIST_POINT >", value: 3} to criteriaWithSingleValue.
         */
        private void addCriterion(String condition, Object value, String property) {
            if (value == null) {
                // Thrown before the map is built, so a failed call adds nothing and a chain stops
                // at this call, keeping the entries added before it.
                throw new RuntimeException("Value for " + property + " cannot be null");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("value", value);
            criteriaWithSingleValue.add(map);
        }

        /**
         * List path for In and NotIn. Java picks this overload over the Object one at compile time
         * whenever the argument's static type is List, so every In method lands here. The list is
         * stored without copying, and its elements are not inspected.
         */
        private void addCriterion(String condition, List values, String property) {
            // Null is tested before size, so a null list never reaches size(), and both cases
            // produce the same message.
            if (values == null || values.size() == 0) {
                throw new RuntimeException("Value list for " + property + " cannot be null or empty");
            }
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", values);
            criteriaWithListValue.add(map);
        }

        /**
         * Between path: both bounds must be non-null, and they are wrapped in a fresh ArrayList.
         * Example: andJobHistJobidBetween(1L, 9L) stores values [1, 9], and later changes to the
         * caller's variables cannot alter the stored pair.
         */
        private void addCriterion(String condition, Object value1, Object value2, String property) {
            if (value1 == null || value2 == null) {
                throw new RuntimeException("Between values for " + property + " cannot be null");
            }
            // Index 0 holds the first argument and index 1 the second; nothing swaps them if the
            // first is larger.
            List list = new ArrayList();
            list.add(value1);
            list.add(value2);
            Map map = new HashMap();
            map.put("condition", condition);
            map.put("values", list);
            criteriaWithBetweenValue.add(map);
        }

        /**
         * JOB_HIST_CONTNO group, the layout every later column repeats. IsNull and IsNotNull push
         * a fixed string into criteriaWithoutValue; they take no argument and cannot fail. Every
         * other method routes through one addCriterion overload tagged "jobHistContno", so a bad
         * argument throws a RuntimeException naming that property. Each method returns this, so
         * calls chain, as in
         * createCriteria().andJobHistContnoIsNotNull().andJobHistContnoLike("A%").
         */
        public Criteria andJobHistContnoIsNull() {
            criteriaWithoutValue.add("JOB_HIST_CONTNO is null");
            return this;
        }

        public Criteria andJobHistContnoIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_CONTNO is not null");
            return this;
        }

        public Criteria andJobHistContnoEqualTo(String value) {
            addCriterion("JOB_HIST_CONTNO =", value, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoNotEqualTo(String value) {
            addCriterion("JOB_HIST_CONTNO <>", value, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoGreaterThan(String value) {
            addCriterion("JOB_HIST_CONTNO >", value, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_CONTNO >=", value, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoLessThan(String value) {
            addCriterion("JOB_HIST_CONTNO <", value, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_CONTNO <=", value, "jobHistContno");
            return this;
        }

        /**
         * The pattern is stored exactly as given; no % or _ is added here.
         * andJobHistContnoLike("A1") keeps "A1", so the caller supplies any wildcards.
         */
        public Criteria andJobHistContnoLike(String value) {
            addCriterion("JOB_HIST_CONTNO like", value, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoNotLike(String value) {
            addCriterion("JOB_HIST_CONTNO not like", value, "jobHistContno");
            return this;
        }

        /**
         * andJobHistContnoIn with a list of "A1" and "B2" stores {condition "JOB_HIST_CONTNO in",
         * values: that same list} in criteriaWithListValue. The list is not copied, so later edits
         * by the caller show through, and its elements are not checked.
         */
        public Criteria andJobHistContnoIn(List values) {
            addCriterion("JOB_HIST_CONTNO in", values, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoNotIn(List values) {
            addCriterion("JOB_HIST_CONTNO not in", values, "jobHistContno");
            return this;
        }

        /**
         * andJobHistContnoBetween("A1", "C9") stores {condition "JOB_HIST_CONTNO between", values
         * ["A1", "C9"]} in criteriaWithBetweenValue. The pair keeps argument order, and nothing
         * checks that the first is the lower bound.
         */
        public Criteria andJobHistContnoBetween(String value1, String value2) {
            addCriterion("JOB_HIST_CONTNO between", value1, value2, "jobHistContno");
            return this;
        }

        public Criteria andJobHistContnoNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_CONTNO not between", value1, value2, "jobHistContno");
            return this;
        }

        /**
         * JOB_HIST_DATE takes String operands for every comparison, so ordering tests such as
         * GreaterThan store a string, not a date object, and no format is checked here. A null
         * argument throws "Value for jobHistDate cannot be null". The IsNull and IsNotNull methods
         * are the only way to test for a missing value.
         */
        public Criteria andJobHistDateIsNull() {
            criteriaWithoutValue.add("JOB_HIST_DATE is null");
            return this;
        }

        public Criteria andJobHistDateIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_DATE is not null");
            return this;
        }

        public Criteria andJobHistDateEqualTo(String value) {
            addCriterion("JOB_HIST_DATE =", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateNotEqualTo(String value) {
            addCriterion("JOB_HIST_DATE <>", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateGreaterThan(String value) {
            addCriterion("JOB_HIST_DATE >", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_DATE >=", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateLessThan(String value) {
            addCriterion("JOB_HIST_DATE <", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_DATE <=", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateLike(String value) {
            addCriterion("JOB_HIST_DATE like", value, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateNotLike(String value) {
            addCriterion("JOB_HIST_DATE not like", value, "jobHistDate");
            return this;
        }

        /**
         * An empty list is refused just like a null one: andJobHistDateIn(new ArrayList()) throws
         * "Value list for jobHistDate cannot be null or empty", and the group is left unchanged.
         */
        public Criteria andJobHistDateIn(List values) {
            addCriterion("JOB_HIST_DATE in", values, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateNotIn(List values) {
            addCriterion("JOB_HIST_DATE not in", values, "jobHistDate");
            return this;
        }

        /**
         * Both bounds must be non-null. andJobHistDateBetween("d1", null) throws "Between values
         * for jobHistDate cannot be null" before any list is built, so a failed call leaves this
         * Criteria unchanged.
         */
        public Criteria andJobHistDateBetween(String value1, String value2) {
            addCriterion("JOB_HIST_DATE between", value1, value2, "jobHistDate");
            return this;
        }

        public Criteria andJobHistDateNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_DATE not between", value1, value2, "jobHistDate");
            return this;
        }

        /**
         * JOB_HIST_POINT is a Short column: comparisons and bounds take Short, and the group has
         * no Like or NotLike method, unlike the String columns around it. An int literal must be
         * cast so it can autobox, as in andJobHistPointEqualTo((short) 3), which stores value 3 as
         * a Short.
         */
        public Criteria andJobHistPointIsNull() {
            criteriaWithoutValue.add("JOB_HIST_POINT is null");
            return this;
        }

        public Criteria andJobHistPointIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_POINT is not null");
            return this;
        }

        public Criteria andJobHistPointEqualTo(Short value) {
            addCriterion("JOB_HIST_POINT =", value, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointNotEqualTo(Short value) {
            addCriterion("JOB_HIST_POINT <>", value, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointGreaterThan(Short value) {
            addCriterion("JOB_HIST_POINT >", value, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointGreaterThanOrEqualTo(Short value) {
            addCriterion("JOB_HIST_POINT >=", value, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointLessThan(Short value) {
            addCriterion("JOB_HIST_POINT <", value, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointLessThanOrEqualTo(Short value) {
            addCriterion("JOB_HIST_POINT <=", value, "jobHistPoint");
            return this;
        }

        /**
         * In and NotIn take a raw List, so the Short typing of the other methods is not enforced
         * here. A list of Integer values is accepted and stored unchanged under "JOB_HIST_POINT
         * in".
         */
        public Criteria andJobHistPointIn(List values) {
            addCriterion("JOB_HIST_POINT in", values, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointNotIn(List values) {
            addCriterion("JOB_HIST_POINT not in", values, "jobHistPoint");
            return this;
        }

        /**
         * andJobHistPointBetween((short) 1, (short) 5) stores values [1, 5] as Short objects under
         * "JOB_HIST_POINT between". NotBetween builds the same pair with the negated condition
         * string.
         */
        public Criteria andJobHistPointBetween(Short value1, Short value2) {
            addCriterion("JOB_HIST_POINT between", value1, value2, "jobHistPoint");
            return this;
        }

        public Criteria andJobHistPointNotBetween(Short value1, Short value2) {
            addCriterion("JOB_HIST_POINT not between", value1, value2, "jobHistPoint");
            return this;
        }

        /**
         * JOB_HIST_SEQNO takes String operands throughout, so a sequence number is stored in
         * whatever form the caller passes. Calling andJobHistSeqnoEqualTo("1") and then
         * andJobHistSeqnoEqualTo("2") adds two separate entries to criteriaWithSingleValue.
         * Nothing merges or replaces earlier conditions.
         */
        public Criteria andJobHistSeqnoIsNull() {
            criteriaWithoutValue.add("JOB_HIST_SEQNO is null");
            return this;
        }

        public Criteria andJobHistSeqnoIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_SEQNO is not null");
            return this;
        }

        public Criteria andJobHistSeqnoEqualTo(String value) {
            addCriterion("JOB_HIST_SEQNO =", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoNotEqualTo(String value) {
            addCriterion("JOB_HIST_SEQNO <>", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoGreaterThan(String value) {
            addCriterion("JOB_HIST_SEQNO >", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_SEQNO >=", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoLessThan(String value) {
            addCriterion("JOB_HIST_SEQNO <", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_SEQNO <=", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoLike(String value) {
            addCriterion("JOB_HIST_SEQNO like", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoNotLike(String value) {
            addCriterion("JOB_HIST_SEQNO not like", value, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoIn(List values) {
            addCriterion("JOB_HIST_SEQNO in", values, "jobHistSeqno");
            return this;
        }

        /**
         * NotIn uses the same list overload as In, and only the condition text differs
         * ("JOB_HIST_SEQNO not in"), so the null-or-empty check applies to both.
         */
        public Criteria andJobHistSeqnoNotIn(List values) {
            addCriterion("JOB_HIST_SEQNO not in", values, "jobHistSeqno");
            return this;
        }

        /**
         * Between pairs go to their own list rather than criteriaWithListValue, even though both
         * store a List under "values". A reader can therefore tell a two-bound test from an in
         * list that happens to have two members.
         */
        public Criteria andJobHistSeqnoBetween(String value1, String value2) {
            addCriterion("JOB_HIST_SEQNO between", value1, value2, "jobHistSeqno");
            return this;
        }

        public Criteria andJobHistSeqnoNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_SEQNO not between", value1, value2, "jobHistSeqno");
            return this;
        }

        /**
         * JOB_HIST_TIME follows the same String-operand layout as JOB_HIST_DATE. A condition on
         * the date and one on the time are two separate entries, so a test spanning both columns
         * takes one call on each.
         */
        public Criteria andJobHistTimeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_TIME is null");
            return this;
        }

        public Criteria andJobHistTimeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_TIME is not null");
            return this;
        }

        public Criteria andJobHistTimeEqualTo(String value) {
            addCriterion("JOB_HIST_TIME =", value, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeNotEqualTo(String value) {
            addCriterion("JOB_HIST_TIME <>", value, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeGreaterThan(String value) {
            addCriterion("JOB_HIST_TIME >", value, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_TIME >=", value, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeLessThan(String value) {
            addCriterion("JOB_HIST_TIME <", value, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_TIME <=", value, "jobHistTime");
            return this;
        }

        /**
         * Like adds to criteriaWithSingleValue just as EqualTo does, and the operator lives only
         * in the condition string. The map for andJobHistTimeLike("1%") differs from EqualTo's
         * only by "JOB_HIST_TIME like" versus "JOB_HIST_TIME =".
         */
        public Criteria andJobHistTimeLike(String value) {
            addCriterion("JOB_HIST_TIME like", value, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeNotLike(String value) {
            addCriterion("JOB_HIST_TIME not like", value, "jobHistTime");
            return this;
        }

        /**
         * andJobHistTimeIn(null) fails the first half of the null-or-empty test and throws before
         * any map is created.
         */
        public Criteria andJobHistTimeIn(List values) {
            addCriterion("JOB_HIST_TIME in", values, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeNotIn(List values) {
            addCriterion("JOB_HIST_TIME not in", values, "jobHistTime");
            return this;
        }

        public Criteria andJobHistTimeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_TIME between", value1, value2, "jobHistTime");
            return this;
        }

        /**
         * andJobHistTimeNotBetween("t1", "t2") lands in criteriaWithBetweenValue with condition
         * "JOB_HIST_TIME not between". The negation is carried only by the text, not by a separate
         * flag.
         */
        public Criteria andJobHistTimeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_TIME not between", value1, value2, "jobHistTime");
            return this;
        }

        /**
         * JOB_HIST_VESSEL conditions report property "jobHistVessel" in error messages. That name
         * is used only in exception text and is never stored, so it matters only when diagnosing a
         * failed call.
         */
        public Criteria andJobHistVesselIsNull() {
            criteriaWithoutValue.add("JOB_HIST_VESSEL is null");
            return this;
        }

        public Criteria andJobHistVesselIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_VESSEL is not null");
            return this;
        }

        public Criteria andJobHistVesselEqualTo(String value) {
            addCriterion("JOB_HIST_VESSEL =", value, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselNotEqualTo(String value) {
            addCriterion("JOB_HIST_VESSEL <>", value, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselGreaterThan(String value) {
            addCriterion("JOB_HIST_VESSEL >", value, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_VESSEL >=", value, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselLessThan(String value) {
            addCriterion("JOB_HIST_VESSEL <", value, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_VESSEL <=", value, "jobHistVessel");
            return this;
        }

        /**
         * andJobHistVesselLike("%X") and NotLike both pass the caller's pattern through unchanged
         * under key "value". Only a null pattern is refused.
         */
        public Criteria andJobHistVesselLike(String value) {
            addCriterion("JOB_HIST_VESSEL like", value, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselNotLike(String value) {
            addCriterion("JOB_HIST_VESSEL not like", value, "jobHistVessel");
            return this;
        }

        /**
         * In stores one map per call whatever the list size, so andJobHistVesselIn with three
         * names adds one entry, not three.
         */
        public Criteria andJobHistVesselIn(List values) {
            addCriterion("JOB_HIST_VESSEL in", values, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselNotIn(List values) {
            addCriterion("JOB_HIST_VESSEL not in", values, "jobHistVessel");
            return this;
        }

        /**
         * Between builds a fresh two-element ArrayList on each call, so the stored pair belongs to
         * this Criteria, unlike the In list, which is kept by reference.
         */
        public Criteria andJobHistVesselBetween(String value1, String value2) {
            addCriterion("JOB_HIST_VESSEL between", value1, value2, "jobHistVessel");
            return this;
        }

        public Criteria andJobHistVesselNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_VESSEL not between", value1, value2, "jobHistVessel");
            return this;
        }

        /**
         * JOB_HIST_VOYAGE conditions. The IsNull and IsNotNull strings carry the full text, column
         * included, so they need no map, no property name and no check, and they cannot throw.
         */
        public Criteria andJobHistVoyageIsNull() {
            criteriaWithoutValue.add("JOB_HIST_VOYAGE is null");
            return this;
        }

        public Criteria andJobHistVoyageIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_VOYAGE is not null");
            return this;
        }

        public Criteria andJobHistVoyageEqualTo(String value) {
            addCriterion("JOB_HIST_VOYAGE =", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageNotEqualTo(String value) {
            addCriterion("JOB_HIST_VOYAGE <>", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageGreaterThan(String value) {
            addCriterion("JOB_HIST_VOYAGE >", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_VOYAGE >=", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageLessThan(String value) {
            addCriterion("JOB_HIST_VOYAGE <", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_VOYAGE <=", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageLike(String value) {
            addCriterion("JOB_HIST_VOYAGE like", value, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageNotLike(String value) {
            addCriterion("JOB_HIST_VOYAGE not like", value, "jobHistVoyage");
            return this;
        }

        /**
         * A one-member list such as andJobHistVoyageIn with only "V1" is accepted; only a size of
         * 0 or a null list is refused.
         */
        public Criteria andJobHistVoyageIn(List values) {
            addCriterion("JOB_HIST_VOYAGE in", values, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageNotIn(List values) {
            addCriterion("JOB_HIST_VOYAGE not in", values, "jobHistVoyage");
            return this;
        }

        /**
         * Between with equal bounds, such as ("V1", "V1"), is accepted and stored as ["V1", "V1"];
         * no check compares the two values.
         */
        public Criteria andJobHistVoyageBetween(String value1, String value2) {
            addCriterion("JOB_HIST_VOYAGE between", value1, value2, "jobHistVoyage");
            return this;
        }

        public Criteria andJobHistVoyageNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_VOYAGE not between", value1, value2, "jobHistVoyage");
            return this;
        }

        /**
         * JOB_HIST_LOCATION methods. Conditions go into four separate lists in call order, so
         * order across kinds is lost: an IsNull added after an EqualTo sits in a different list,
         * and nothing records which came first.
         */
        public Criteria andJobHistLocationIsNull() {
            criteriaWithoutValue.add("JOB_HIST_LOCATION is null");
            return this;
        }

        public Criteria andJobHistLocationIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_LOCATION is not null");
            return this;
        }

        public Criteria andJobHistLocationEqualTo(String value) {
            addCriterion("JOB_HIST_LOCATION =", value, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationNotEqualTo(String value) {
            addCriterion("JOB_HIST_LOCATION <>", value, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationGreaterThan(String value) {
            addCriterion("JOB_HIST_LOCATION >", value, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_LOCATION >=", value, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationLessThan(String value) {
            addCriterion("JOB_HIST_LOCATION <", value, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_LOCATION <=", value, "jobHistLocation");
            return this;
        }

        /**
         * andJobHistLocationLike stores its pattern under key "value", the same key EqualTo uses.
         * Nothing marks it as a pattern apart from the "like" in the condition string.
         */
        public Criteria andJobHistLocationLike(String value) {
            addCriterion("JOB_HIST_LOCATION like", value, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationNotLike(String value) {
            addCriterion("JOB_HIST_LOCATION not like", value, "jobHistLocation");
            return this;
        }

        /**
         * Elements of the In list are not type-checked because the parameter is a raw List; any
         * objects the caller puts in are stored.
         */
        public Criteria andJobHistLocationIn(List values) {
            addCriterion("JOB_HIST_LOCATION in", values, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationNotIn(List values) {
            addCriterion("JOB_HIST_LOCATION not in", values, "jobHistLocation");
            return this;
        }

        /**
         * andJobHistLocationBetween(null, "L9") throws because the first bound is null. The check
         * joins both tests with ||, so either missing bound is enough.
         */
        public Criteria andJobHistLocationBetween(String value1, String value2) {
            addCriterion("JOB_HIST_LOCATION between", value1, value2, "jobHistLocation");
            return this;
        }

        public Criteria andJobHistLocationNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_LOCATION not between", value1, value2, "jobHistLocation");
            return this;
        }

        /**
         * JOB_HIST_DIRECT is a String column with the full set of fourteen methods, Like and
         * NotLike included. Every comparison passes its value to addCriterion with property
         * "jobHistDirect".
         */
        public Criteria andJobHistDirectIsNull() {
            criteriaWithoutValue.add("JOB_HIST_DIRECT is null");
            return this;
        }

        public Criteria andJobHistDirectIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_DIRECT is not null");
            return this;
        }

        public Criteria andJobHistDirectEqualTo(String value) {
            addCriterion("JOB_HIST_DIRECT =", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectNotEqualTo(String value) {
            addCriterion("JOB_HIST_DIRECT <>", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectGreaterThan(String value) {
            addCriterion("JOB_HIST_DIRECT >", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_DIRECT >=", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectLessThan(String value) {
            addCriterion("JOB_HIST_DIRECT <", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_DIRECT <=", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectLike(String value) {
            addCriterion("JOB_HIST_DIRECT like", value, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectNotLike(String value) {
            addCriterion("JOB_HIST_DIRECT not like", value, "jobHistDirect");
            return this;
        }

        /**
         * In and NotIn for JOB_HIST_DIRECT each add one map to criteriaWithListValue. Calling In
         * and then NotIn with overlapping lists stores both entries without reconciling them.
         */
        public Criteria andJobHistDirectIn(List values) {
            addCriterion("JOB_HIST_DIRECT in", values, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectNotIn(List values) {
            addCriterion("JOB_HIST_DIRECT not in", values, "jobHistDirect");
            return this;
        }

        /**
         * andJobHistDirectBetween("A", "Z") stores ["A", "Z"] with condition "JOB_HIST_DIRECT
         * between". Swapping the arguments stores ["Z", "A"] instead, since order is kept.
         */
        public Criteria andJobHistDirectBetween(String value1, String value2) {
            addCriterion("JOB_HIST_DIRECT between", value1, value2, "jobHistDirect");
            return this;
        }

        public Criteria andJobHistDirectNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_DIRECT not between", value1, value2, "jobHistDirect");
            return this;
        }

        /**
         * JOB_HIST_BNUMBER is the second Short column: twelve methods, no Like pair, and Short
         * parameters for both single and between comparisons.
         */
        public Criteria andJobHistBnumberIsNull() {
            criteriaWithoutValue.add("JOB_HIST_BNUMBER is null");
            return this;
        }

        public Criteria andJobHistBnumberIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_BNUMBER is not null");
            return this;
        }

        /**
         * andJobHistBnumberEqualTo((short) 2) stores {condition "JOB_HIST_BNUMBER =", value 2}. A
         * null Short throws "Value for jobHistBnumber cannot be null" instead of being read as an
         * is-null test.
         */
        public Criteria andJobHistBnumberEqualTo(Short value) {
            addCriterion("JOB_HIST_BNUMBER =", value, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberNotEqualTo(Short value) {
            addCriterion("JOB_HIST_BNUMBER <>", value, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberGreaterThan(Short value) {
            addCriterion("JOB_HIST_BNUMBER >", value, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberGreaterThanOrEqualTo(Short value) {
            addCriterion("JOB_HIST_BNUMBER >=", value, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberLessThan(Short value) {
            addCriterion("JOB_HIST_BNUMBER <", value, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberLessThanOrEqualTo(Short value) {
            addCriterion("JOB_HIST_BNUMBER <=", value, "jobHistBnumber");
            return this;
        }

        /**
         * The list may hold any element type; the Short typing of EqualTo does not reach In or
         * NotIn.
         */
        public Criteria andJobHistBnumberIn(List values) {
            addCriterion("JOB_HIST_BNUMBER in", values, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberNotIn(List values) {
            addCriterion("JOB_HIST_BNUMBER not in", values, "jobHistBnumber");
            return this;
        }

        /**
         * andJobHistBnumberBetween((short) 1, (short) 4) stores [1, 4]. A null Short for either
         * bound throws before the list is built.
         */
        public Criteria andJobHistBnumberBetween(Short value1, Short value2) {
            addCriterion("JOB_HIST_BNUMBER between", value1, value2, "jobHistBnumber");
            return this;
        }

        public Criteria andJobHistBnumberNotBetween(Short value1, Short value2) {
            addCriterion("JOB_HIST_BNUMBER not between", value1, value2, "jobHistBnumber");
            return this;
        }

        /**
         * JOB_HIST_JOBID is the only column here with Long operands; like the other numeric
         * columns it has no Like or NotLike method.
         */
        public Criteria andJobHistJobidIsNull() {
            criteriaWithoutValue.add("JOB_HIST_JOBID is null");
            return this;
        }

        public Criteria andJobHistJobidIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_JOBID is not null");
            return this;
        }

        /**
         * An int literal needs the long form: andJobHistJobidEqualTo(5L) autoboxes to Long, while
         * a plain 5 does not compile against the Long parameter.
         */
        public Criteria andJobHistJobidEqualTo(Long value) {
            addCriterion("JOB_HIST_JOBID =", value, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidNotEqualTo(Long value) {
            addCriterion("JOB_HIST_JOBID <>", value, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidGreaterThan(Long value) {
            addCriterion("JOB_HIST_JOBID >", value, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidGreaterThanOrEqualTo(Long value) {
            addCriterion("JOB_HIST_JOBID >=", value, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidLessThan(Long value) {
            addCriterion("JOB_HIST_JOBID <", value, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidLessThanOrEqualTo(Long value) {
            addCriterion("JOB_HIST_JOBID <=", value, "jobHistJobid");
            return this;
        }

        /**
         * andJobHistJobidIn with a list of 5L and 7L stores that list as given. A list of Integer
         * would also be accepted, because the raw List is not checked.
         */
        public Criteria andJobHistJobidIn(List values) {
            addCriterion("JOB_HIST_JOBID in", values, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidNotIn(List values) {
            addCriterion("JOB_HIST_JOBID not in", values, "jobHistJobid");
            return this;
        }

        /**
         * andJobHistJobidBetween(100L, 200L) stores [100, 200] as Long objects under
         * "JOB_HIST_JOBID between".
         */
        public Criteria andJobHistJobidBetween(Long value1, Long value2) {
            addCriterion("JOB_HIST_JOBID between", value1, value2, "jobHistJobid");
            return this;
        }

        public Criteria andJobHistJobidNotBetween(Long value1, Long value2) {
            addCriterion("JOB_HIST_JOBID not between", value1, value2, "jobHistJobid");
            return this;
        }

        /**
         * JOB_HIST_JOBTYPE methods, all with String operands. Each method touches only this
         * Criteria's lists, so a condition wanted in two groups must be called on each group.
         */
        public Criteria andJobHistJobtypeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_JOBTYPE is null");
            return this;
        }

        public Criteria andJobHistJobtypeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_JOBTYPE is not null");
            return this;
        }

        public Criteria andJobHistJobtypeEqualTo(String value) {
            addCriterion("JOB_HIST_JOBTYPE =", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeNotEqualTo(String value) {
            addCriterion("JOB_HIST_JOBTYPE <>", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeGreaterThan(String value) {
            addCriterion("JOB_HIST_JOBTYPE >", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_JOBTYPE >=", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeLessThan(String value) {
            addCriterion("JOB_HIST_JOBTYPE <", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_JOBTYPE <=", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeLike(String value) {
            addCriterion("JOB_HIST_JOBTYPE like", value, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeNotLike(String value) {
            addCriterion("JOB_HIST_JOBTYPE not like", value, "jobHistJobtype");
            return this;
        }

        /**
         * andJobHistJobtypeIn with a list of "T1" and "T2" adds one map whose "values" entry is
         * the caller's list. The null-or-empty check runs once, at the call, so later changes to
         * that list are not checked again.
         */
        public Criteria andJobHistJobtypeIn(List values) {
            addCriterion("JOB_HIST_JOBTYPE in", values, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeNotIn(List values) {
            addCriterion("JOB_HIST_JOBTYPE not in", values, "jobHistJobtype");
            return this;
        }

        /**
         * Between for JOB_HIST_JOBTYPE takes two String bounds. NotBetween is built the same way,
         * and the two differ only in the condition string.
         */
        public Criteria andJobHistJobtypeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_JOBTYPE between", value1, value2, "jobHistJobtype");
            return this;
        }

        public Criteria andJobHistJobtypeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_JOBTYPE not between", value1, value2, "jobHistJobtype");
            return this;
        }

        /**
         * JOB_HIST_QUEUENAME conditions with String operands. IsNotNull adds "JOB_HIST_QUEUENAME
         * is not null" on every call, so repeated calls leave repeated identical strings in
         * criteriaWithoutValue.
         */
        public Criteria andJobHistQueuenameIsNull() {
            criteriaWithoutValue.add("JOB_HIST_QUEUENAME is null");
            return this;
        }

        public Criteria andJobHistQueuenameIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_QUEUENAME is not null");
            return this;
        }

        public Criteria andJobHistQueuenameEqualTo(String value) {
            addCriterion("JOB_HIST_QUEUENAME =", value, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameNotEqualTo(String value) {
            addCriterion("JOB_HIST_QUEUENAME <>", value, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameGreaterThan(String value) {
            addCriterion("JOB_HIST_QUEUENAME >", value, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_QUEUENAME >=", value, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameLessThan(String value) {
            addCriterion("JOB_HIST_QUEUENAME <", value, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_QUEUENAME <=", value, "jobHistQueuename");
            return this;
        }

        /**
         * andJobHistQueuenameLike("Q%") stores "Q%" under "value". NotLike stores the same shape
         * with "not like" in the condition.
         */
        public Criteria andJobHistQueuenameLike(String value) {
            addCriterion("JOB_HIST_QUEUENAME like", value, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameNotLike(String value) {
            addCriterion("JOB_HIST_QUEUENAME not like", value, "jobHistQueuename");
            return this;
        }

        /**
         * A null list and an empty list fail the same test and give the same message, "Value list
         * for jobHistQueuename cannot be null or empty".
         */
        public Criteria andJobHistQueuenameIn(List values) {
            addCriterion("JOB_HIST_QUEUENAME in", values, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameNotIn(List values) {
            addCriterion("JOB_HIST_QUEUENAME not in", values, "jobHistQueuename");
            return this;
        }

        /**
         * Between for JOB_HIST_QUEUENAME keeps its two String bounds in call order in a new list.
         */
        public Criteria andJobHistQueuenameBetween(String value1, String value2) {
            addCriterion("JOB_HIST_QUEUENAME between", value1, value2, "jobHistQueuename");
            return this;
        }

        public Criteria andJobHistQueuenameNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_QUEUENAME not between", value1, value2, "jobHistQueuename");
            return this;
        }

        /**
         * JOB_HIST_ETWDATE methods with String operands. As with JOB_HIST_DATE, no parsing happens
         * here, so whatever text the caller passes is stored unchanged.
         */
        public Criteria andJobHistEtwdateIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ETWDATE is null");
            return this;
        }

        public Criteria andJobHistEtwdateIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ETWDATE is not null");
            return this;
        }

        public Criteria andJobHistEtwdateEqualTo(String value) {
            addCriterion("JOB_HIST_ETWDATE =", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateNotEqualTo(String value) {
            addCriterion("JOB_HIST_ETWDATE <>", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateGreaterThan(String value) {
            addCriterion("JOB_HIST_ETWDATE >", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETWDATE >=", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateLessThan(String value) {
            addCriterion("JOB_HIST_ETWDATE <", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETWDATE <=", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateLike(String value) {
            addCriterion("JOB_HIST_ETWDATE like", value, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateNotLike(String value) {
            addCriterion("JOB_HIST_ETWDATE not like", value, "jobHistEtwdate");
            return this;
        }

        /**
         * andJobHistEtwdateIn adds one map to criteriaWithListValue; its "values" entry is the
         * caller's list object itself.
         */
        public Criteria andJobHistEtwdateIn(List values) {
            addCriterion("JOB_HIST_ETWDATE in", values, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateNotIn(List values) {
            addCriterion("JOB_HIST_ETWDATE not in", values, "jobHistEtwdate");
            return this;
        }

        /**
         * andJobHistEtwdateBetween("e1", "e2") copies the two bounds into a new list ["e1", "e2"],
         * so this entry owns its pair, in contrast to In.
         */
        public Criteria andJobHistEtwdateBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETWDATE between", value1, value2, "jobHistEtwdate");
            return this;
        }

        public Criteria andJobHistEtwdateNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETWDATE not between", value1, value2, "jobHistEtwdate");
            return this;
        }

        /**
         * JOB_HIST_ETWTIME methods with String operands. A condition on this column is independent
         * of one on JOB_HIST_ETWDATE; each is stored as its own entry.
         */
        public Criteria andJobHistEtwtimeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ETWTIME is null");
            return this;
        }

        public Criteria andJobHistEtwtimeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ETWTIME is not null");
            return this;
        }

        public Criteria andJobHistEtwtimeEqualTo(String value) {
            addCriterion("JOB_HIST_ETWTIME =", value, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeNotEqualTo(String value) {
            addCriterion("JOB_HIST_ETWTIME <>", value, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeGreaterThan(String value) {
            addCriterion("JOB_HIST_ETWTIME >", value, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETWTIME >=", value, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeLessThan(String value) {
            addCriterion("JOB_HIST_ETWTIME <", value, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETWTIME <=", value, "jobHistEtwtime");
            return this;
        }

        /**
         * Like and NotLike exist here because the operand type is String; the Short, Long and
         * Integer columns have no such pair.
         */
        public Criteria andJobHistEtwtimeLike(String value) {
            addCriterion("JOB_HIST_ETWTIME like", value, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeNotLike(String value) {
            addCriterion("JOB_HIST_ETWTIME not like", value, "jobHistEtwtime");
            return this;
        }

        /**
         * In and NotIn for JOB_HIST_ETWTIME share the list overload of addCriterion, chosen at
         * compile time because the argument's static type is List.
         */
        public Criteria andJobHistEtwtimeIn(List values) {
            addCriterion("JOB_HIST_ETWTIME in", values, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeNotIn(List values) {
            addCriterion("JOB_HIST_ETWTIME not in", values, "jobHistEtwtime");
            return this;
        }

        /**
         * A between with one bound null, such as ("t1", null), throws "Between values for
         * jobHistEtwtime cannot be null".
         */
        public Criteria andJobHistEtwtimeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETWTIME between", value1, value2, "jobHistEtwtime");
            return this;
        }

        public Criteria andJobHistEtwtimeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETWTIME not between", value1, value2, "jobHistEtwtime");
            return this;
        }

        /**
         * JOB_HIST_ETCDATE methods with String operands; every error message names property
         * "jobHistEtcdate".
         */
        public Criteria andJobHistEtcdateIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ETCDATE is null");
            return this;
        }

        public Criteria andJobHistEtcdateIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ETCDATE is not null");
            return this;
        }

        public Criteria andJobHistEtcdateEqualTo(String value) {
            addCriterion("JOB_HIST_ETCDATE =", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateNotEqualTo(String value) {
            addCriterion("JOB_HIST_ETCDATE <>", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateGreaterThan(String value) {
            addCriterion("JOB_HIST_ETCDATE >", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETCDATE >=", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateLessThan(String value) {
            addCriterion("JOB_HIST_ETCDATE <", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETCDATE <=", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateLike(String value) {
            addCriterion("JOB_HIST_ETCDATE like", value, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateNotLike(String value) {
            addCriterion("JOB_HIST_ETCDATE not like", value, "jobHistEtcdate");
            return this;
        }

        /**
         * andJobHistEtcdateIn with a list holding only "c1" stores a one-member list. NotIn with
         * the same list stores the same shape with "not in".
         */
        public Criteria andJobHistEtcdateIn(List values) {
            addCriterion("JOB_HIST_ETCDATE in", values, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateNotIn(List values) {
            addCriterion("JOB_HIST_ETCDATE not in", values, "jobHistEtcdate");
            return this;
        }

        /**
         * Between and NotBetween for JOB_HIST_ETCDATE both land in criteriaWithBetweenValue, so a
         * Criteria that used both keeps two entries there.
         */
        public Criteria andJobHistEtcdateBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETCDATE between", value1, value2, "jobHistEtcdate");
            return this;
        }

        public Criteria andJobHistEtcdateNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETCDATE not between", value1, value2, "jobHistEtcdate");
            return this;
        }

        /**
         * JOB_HIST_ETCTIME methods. Every value-taking method returns only after its entry is
         * stored, so a chain stops at the first call that throws and keeps the entries added
         * before it.
         */
        public Criteria andJobHistEtctimeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ETCTIME is null");
            return this;
        }

        public Criteria andJobHistEtctimeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ETCTIME is not null");
            return this;
        }

        public Criteria andJobHistEtctimeEqualTo(String value) {
            addCriterion("JOB_HIST_ETCTIME =", value, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeNotEqualTo(String value) {
            addCriterion("JOB_HIST_ETCTIME <>", value, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeGreaterThan(String value) {
            addCriterion("JOB_HIST_ETCTIME >", value, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETCTIME >=", value, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeLessThan(String value) {
            addCriterion("JOB_HIST_ETCTIME <", value, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ETCTIME <=", value, "jobHistEtctime");
            return this;
        }

        /**
         * andJobHistEtctimeLike stores its pattern unchanged; no matching rules are applied here.
         */
        public Criteria andJobHistEtctimeLike(String value) {
            addCriterion("JOB_HIST_ETCTIME like", value, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeNotLike(String value) {
            addCriterion("JOB_HIST_ETCTIME not like", value, "jobHistEtctime");
            return this;
        }

        /**
         * The In list for JOB_HIST_ETCTIME is checked only for null and size, never for its
         * contents.
         */
        public Criteria andJobHistEtctimeIn(List values) {
            addCriterion("JOB_HIST_ETCTIME in", values, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeNotIn(List values) {
            addCriterion("JOB_HIST_ETCTIME not in", values, "jobHistEtctime");
            return this;
        }

        /**
         * andJobHistEtctimeBetween("t1", "t2") stores ["t1", "t2"] under "JOB_HIST_ETCTIME
         * between".
         */
        public Criteria andJobHistEtctimeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETCTIME between", value1, value2, "jobHistEtctime");
            return this;
        }

        public Criteria andJobHistEtctimeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ETCTIME not between", value1, value2, "jobHistEtctime");
            return this;
        }

        /**
         * JOB_HIST_JOB_SEC is an Integer column: comparisons and bounds take Integer, and there is
         * no Like or NotLike method.
         */
        public Criteria andJobHistJobSecIsNull() {
            criteriaWithoutValue.add("JOB_HIST_JOB_SEC is null");
            return this;
        }

        public Criteria andJobHistJobSecIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_JOB_SEC is not null");
            return this;
        }

        /**
         * andJobHistJobSecEqualTo(30) autoboxes the int to Integer and stores {condition
         * "JOB_HIST_JOB_SEC =", value 30}. A null Integer throws.
         */
        public Criteria andJobHistJobSecEqualTo(Integer value) {
            addCriterion("JOB_HIST_JOB_SEC =", value, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecNotEqualTo(Integer value) {
            addCriterion("JOB_HIST_JOB_SEC <>", value, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecGreaterThan(Integer value) {
            addCriterion("JOB_HIST_JOB_SEC >", value, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecGreaterThanOrEqualTo(Integer value) {
            addCriterion("JOB_HIST_JOB_SEC >=", value, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecLessThan(Integer value) {
            addCriterion("JOB_HIST_JOB_SEC <", value, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecLessThanOrEqualTo(Integer value) {
            addCriterion("JOB_HIST_JOB_SEC <=", value, "jobHistJobSec");
            return this;
        }

        /**
         * In takes a raw List, so the Integer typing is not enforced on its members.
         */
        public Criteria andJobHistJobSecIn(List values) {
            addCriterion("JOB_HIST_JOB_SEC in", values, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecNotIn(List values) {
            addCriterion("JOB_HIST_JOB_SEC not in", values, "jobHistJobSec");
            return this;
        }

        /**
         * andJobHistJobSecBetween(10, 60) stores [10, 60] as Integers. With bounds given as (60,
         * 10), the pair stays [60, 10].
         */
        public Criteria andJobHistJobSecBetween(Integer value1, Integer value2) {
            addCriterion("JOB_HIST_JOB_SEC between", value1, value2, "jobHistJobSec");
            return this;
        }

        public Criteria andJobHistJobSecNotBetween(Integer value1, Integer value2) {
            addCriterion("JOB_HIST_JOB_SEC not between", value1, value2, "jobHistJobSec");
            return this;
        }

        /**
         * JOB_HIST_COMPDATE methods with String operands. GreaterThanOrEqualTo and
         * LessThanOrEqualTo add separate entries, so a range can also be built from two
         * single-value conditions, both landing in criteriaWithSingleValue.
         */
        public Criteria andJobHistCompdateIsNull() {
            criteriaWithoutValue.add("JOB_HIST_COMPDATE is null");
            return this;
        }

        public Criteria andJobHistCompdateIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_COMPDATE is not null");
            return this;
        }

        public Criteria andJobHistCompdateEqualTo(String value) {
            addCriterion("JOB_HIST_COMPDATE =", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateNotEqualTo(String value) {
            addCriterion("JOB_HIST_COMPDATE <>", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateGreaterThan(String value) {
            addCriterion("JOB_HIST_COMPDATE >", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_COMPDATE >=", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateLessThan(String value) {
            addCriterion("JOB_HIST_COMPDATE <", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_COMPDATE <=", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateLike(String value) {
            addCriterion("JOB_HIST_COMPDATE like", value, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateNotLike(String value) {
            addCriterion("JOB_HIST_COMPDATE not like", value, "jobHistCompdate");
            return this;
        }

        /**
         * andJobHistCompdateIn stores its list in criteriaWithListValue under key "values".
         */
        public Criteria andJobHistCompdateIn(List values) {
            addCriterion("JOB_HIST_COMPDATE in", values, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateNotIn(List values) {
            addCriterion("JOB_HIST_COMPDATE not in", values, "jobHistCompdate");
            return this;
        }

        /**
         * Between stores one map holding both bounds, whereas the two-comparison route stores two
         * maps in a different list.
         */
        public Criteria andJobHistCompdateBetween(String value1, String value2) {
            addCriterion("JOB_HIST_COMPDATE between", value1, value2, "jobHistCompdate");
            return this;
        }

        public Criteria andJobHistCompdateNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_COMPDATE not between", value1, value2, "jobHistCompdate");
            return this;
        }

        /**
         * JOB_HIST_COMPTIME methods with String operands; errors name property "jobHistComptime".
         */
        public Criteria andJobHistComptimeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_COMPTIME is null");
            return this;
        }

        public Criteria andJobHistComptimeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_COMPTIME is not null");
            return this;
        }

        public Criteria andJobHistComptimeEqualTo(String value) {
            addCriterion("JOB_HIST_COMPTIME =", value, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeNotEqualTo(String value) {
            addCriterion("JOB_HIST_COMPTIME <>", value, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeGreaterThan(String value) {
            addCriterion("JOB_HIST_COMPTIME >", value, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_COMPTIME >=", value, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeLessThan(String value) {
            addCriterion("JOB_HIST_COMPTIME <", value, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_COMPTIME <=", value, "jobHistComptime");
            return this;
        }

        /**
         * NotLike for JOB_HIST_COMPTIME stores condition "JOB_HIST_COMPTIME not like" with the
         * caller's pattern.
         */
        public Criteria andJobHistComptimeLike(String value) {
            addCriterion("JOB_HIST_COMPTIME like", value, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeNotLike(String value) {
            addCriterion("JOB_HIST_COMPTIME not like", value, "jobHistComptime");
            return this;
        }

        /**
         * In with an empty list throws, so there is no way to add an in test with zero members.
         */
        public Criteria andJobHistComptimeIn(List values) {
            addCriterion("JOB_HIST_COMPTIME in", values, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeNotIn(List values) {
            addCriterion("JOB_HIST_COMPTIME not in", values, "jobHistComptime");
            return this;
        }

        /**
         * andJobHistComptimeBetween("t1", "t2") stores its two bounds in a new list in call order.
         */
        public Criteria andJobHistComptimeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_COMPTIME between", value1, value2, "jobHistComptime");
            return this;
        }

        public Criteria andJobHistComptimeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_COMPTIME not between", value1, value2, "jobHistComptime");
            return this;
        }

        /**
         * JOB_HIST_ARMGC methods with String operands. The condition strings are constants inside
         * each method, so only the operand comes from the caller; the column and operator text
         * cannot be changed through arguments.
         */
        public Criteria andJobHistArmgcIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ARMGC is null");
            return this;
        }

        public Criteria andJobHistArmgcIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ARMGC is not null");
            return this;
        }

        public Criteria andJobHistArmgcEqualTo(String value) {
            addCriterion("JOB_HIST_ARMGC =", value, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcNotEqualTo(String value) {
            addCriterion("JOB_HIST_ARMGC <>", value, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcGreaterThan(String value) {
            addCriterion("JOB_HIST_ARMGC >", value, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ARMGC >=", value, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcLessThan(String value) {
            addCriterion("JOB_HIST_ARMGC <", value, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ARMGC <=", value, "jobHistArmgc");
            return this;
        }

        /**
         * Like and NotLike use the single-value overload, so a null pattern throws "Value for
         * jobHistArmgc cannot be null".
         */
        public Criteria andJobHistArmgcLike(String value) {
            addCriterion("JOB_HIST_ARMGC like", value, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcNotLike(String value) {
            addCriterion("JOB_HIST_ARMGC not like", value, "jobHistArmgc");
            return this;
        }

        /**
         * andJobHistArmgcIn with a list of "A" and "B" stores one map with condition
         * "JOB_HIST_ARMGC in".
         */
        public Criteria andJobHistArmgcIn(List values) {
            addCriterion("JOB_HIST_ARMGC in", values, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcNotIn(List values) {
            addCriterion("JOB_HIST_ARMGC not in", values, "jobHistArmgc");
            return this;
        }

        /**
         * Between pairs for JOB_HIST_ARMGC keep argument order, and both bounds must be non-null.
         */
        public Criteria andJobHistArmgcBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ARMGC between", value1, value2, "jobHistArmgc");
            return this;
        }

        public Criteria andJobHistArmgcNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ARMGC not between", value1, value2, "jobHistArmgc");
            return this;
        }

        /**
         * JOB_HIST_RMG_TRAVEL methods with String operands, reporting property "jobHistRmgTravel"
         * on failure.
         */
        public Criteria andJobHistRmgTravelIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_TRAVEL is null");
            return this;
        }

        public Criteria andJobHistRmgTravelIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_TRAVEL is not null");
            return this;
        }

        public Criteria andJobHistRmgTravelEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL =", value, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelNotEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL <>", value, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelGreaterThan(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL >", value, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL >=", value, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelLessThan(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL <", value, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL <=", value, "jobHistRmgTravel");
            return this;
        }

        /**
         * The Like pattern for JOB_HIST_RMG_TRAVEL is stored under "value" without change.
         */
        public Criteria andJobHistRmgTravelLike(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL like", value, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelNotLike(String value) {
            addCriterion("JOB_HIST_RMG_TRAVEL not like", value, "jobHistRmgTravel");
            return this;
        }

        /**
         * In and NotIn refuse a null or empty list with "Value list for jobHistRmgTravel cannot be
         * null or empty".
         */
        public Criteria andJobHistRmgTravelIn(List values) {
            addCriterion("JOB_HIST_RMG_TRAVEL in", values, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelNotIn(List values) {
            addCriterion("JOB_HIST_RMG_TRAVEL not in", values, "jobHistRmgTravel");
            return this;
        }

        /**
         * andJobHistRmgTravelBetween("r1", "r2") stores ["r1", "r2"]; NotBetween stores the same
         * pair under the negated condition.
         */
        public Criteria andJobHistRmgTravelBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_TRAVEL between", value1, value2, "jobHistRmgTravel");
            return this;
        }

        public Criteria andJobHistRmgTravelNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_TRAVEL not between", value1, value2, "jobHistRmgTravel");
            return this;
        }

        /**
         * JOB_HIST_RMG_SEC is the second Integer column: like JOB_HIST_JOB_SEC, it has twelve
         * methods and no Like pair.
         */
        public Criteria andJobHistRmgSecIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_SEC is null");
            return this;
        }

        public Criteria andJobHistRmgSecIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_SEC is not null");
            return this;
        }

        /**
         * andJobHistRmgSecEqualTo(0) stores value 0. Zero is a valid operand; only null is
         * refused.
         */
        public Criteria andJobHistRmgSecEqualTo(Integer value) {
            addCriterion("JOB_HIST_RMG_SEC =", value, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecNotEqualTo(Integer value) {
            addCriterion("JOB_HIST_RMG_SEC <>", value, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecGreaterThan(Integer value) {
            addCriterion("JOB_HIST_RMG_SEC >", value, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecGreaterThanOrEqualTo(Integer value) {
            addCriterion("JOB_HIST_RMG_SEC >=", value, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecLessThan(Integer value) {
            addCriterion("JOB_HIST_RMG_SEC <", value, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecLessThanOrEqualTo(Integer value) {
            addCriterion("JOB_HIST_RMG_SEC <=", value, "jobHistRmgSec");
            return this;
        }

        /**
         * The In list for JOB_HIST_RMG_SEC is kept by reference in criteriaWithListValue.
         */
        public Criteria andJobHistRmgSecIn(List values) {
            addCriterion("JOB_HIST_RMG_SEC in", values, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecNotIn(List values) {
            addCriterion("JOB_HIST_RMG_SEC not in", values, "jobHistRmgSec");
            return this;
        }

        /**
         * andJobHistRmgSecBetween(5, 15) stores [5, 15] as Integer objects under "JOB_HIST_RMG_SEC
         * between".
         */
        public Criteria andJobHistRmgSecBetween(Integer value1, Integer value2) {
            addCriterion("JOB_HIST_RMG_SEC between", value1, value2, "jobHistRmgSec");
            return this;
        }

        public Criteria andJobHistRmgSecNotBetween(Integer value1, Integer value2) {
            addCriterion("JOB_HIST_RMG_SEC not between", value1, value2, "jobHistRmgSec");
            return this;
        }

        /**
         * JOB_HIST_RMG_LASTPOS methods with String operands. Each comparison builds a new two-key
         * map, so no two entries share a map object.
         */
        public Criteria andJobHistRmgLastposIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_LASTPOS is null");
            return this;
        }

        public Criteria andJobHistRmgLastposIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_LASTPOS is not null");
            return this;
        }

        public Criteria andJobHistRmgLastposEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS =", value, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposNotEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS <>", value, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposGreaterThan(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS >", value, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS >=", value, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposLessThan(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS <", value, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS <=", value, "jobHistRmgLastpos");
            return this;
        }

        /**
         * Like stores the pattern under "value"; any wildcards are the caller's to include.
         */
        public Criteria andJobHistRmgLastposLike(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS like", value, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposNotLike(String value) {
            addCriterion("JOB_HIST_RMG_LASTPOS not like", value, "jobHistRmgLastpos");
            return this;
        }

        /**
         * In stores one map per call, with the caller's list under "values".
         */
        public Criteria andJobHistRmgLastposIn(List values) {
            addCriterion("JOB_HIST_RMG_LASTPOS in", values, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposNotIn(List values) {
            addCriterion("JOB_HIST_RMG_LASTPOS not in", values, "jobHistRmgLastpos");
            return this;
        }

        /**
         * andJobHistRmgLastposBetween("p1", "p9") stores ["p1", "p9"] under "JOB_HIST_RMG_LASTPOS
         * between".
         */
        public Criteria andJobHistRmgLastposBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_LASTPOS between", value1, value2, "jobHistRmgLastpos");
            return this;
        }

        public Criteria andJobHistRmgLastposNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_LASTPOS not between", value1, value2, "jobHistRmgLastpos");
            return this;
        }

        /**
         * JOB_HIST_POOLNAME methods with String operands. IsNull and IsNotNull may both be called
         * on one group, and each adds its own string; nothing rejects the contradictory pair.
         */
        public Criteria andJobHistPoolnameIsNull() {
            criteriaWithoutValue.add("JOB_HIST_POOLNAME is null");
            return this;
        }

        public Criteria andJobHistPoolnameIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_POOLNAME is not null");
            return this;
        }

        public Criteria andJobHistPoolnameEqualTo(String value) {
            addCriterion("JOB_HIST_POOLNAME =", value, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameNotEqualTo(String value) {
            addCriterion("JOB_HIST_POOLNAME <>", value, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameGreaterThan(String value) {
            addCriterion("JOB_HIST_POOLNAME >", value, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_POOLNAME >=", value, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameLessThan(String value) {
            addCriterion("JOB_HIST_POOLNAME <", value, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_POOLNAME <=", value, "jobHistPoolname");
            return this;
        }

        /**
         * andJobHistPoolnameLike("P%") stores "P%" under "value" with condition "JOB_HIST_POOLNAME
         * like".
         */
        public Criteria andJobHistPoolnameLike(String value) {
            addCriterion("JOB_HIST_POOLNAME like", value, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameNotLike(String value) {
            addCriterion("JOB_HIST_POOLNAME not like", value, "jobHistPoolname");
            return this;
        }

        /**
         * A null list for JOB_HIST_POOLNAME throws; so does an empty one, and both give the same
         * message.
         */
        public Criteria andJobHistPoolnameIn(List values) {
            addCriterion("JOB_HIST_POOLNAME in", values, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameNotIn(List values) {
            addCriterion("JOB_HIST_POOLNAME not in", values, "jobHistPoolname");
            return this;
        }

        /**
         * The between pair for JOB_HIST_POOLNAME is a new ArrayList of exactly two elements.
         */
        public Criteria andJobHistPoolnameBetween(String value1, String value2) {
            addCriterion("JOB_HIST_POOLNAME between", value1, value2, "jobHistPoolname");
            return this;
        }

        public Criteria andJobHistPoolnameNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_POOLNAME not between", value1, value2, "jobHistPoolname");
            return this;
        }

        /**
         * JOB_HIST_YTNO methods with String operands; errors name property "jobHistYtno".
         */
        public Criteria andJobHistYtnoIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YTNO is null");
            return this;
        }

        public Criteria andJobHistYtnoIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YTNO is not null");
            return this;
        }

        /**
         * andJobHistYtnoEqualTo("Y1") stores {condition "JOB_HIST_YTNO =", value "Y1"}; NotEqualTo
         * differs only by "<>".
         */
        public Criteria andJobHistYtnoEqualTo(String value) {
            addCriterion("JOB_HIST_YTNO =", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoNotEqualTo(String value) {
            addCriterion("JOB_HIST_YTNO <>", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoGreaterThan(String value) {
            addCriterion("JOB_HIST_YTNO >", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YTNO >=", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoLessThan(String value) {
            addCriterion("JOB_HIST_YTNO <", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YTNO <=", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoLike(String value) {
            addCriterion("JOB_HIST_YTNO like", value, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoNotLike(String value) {
            addCriterion("JOB_HIST_YTNO not like", value, "jobHistYtno");
            return this;
        }

        /**
         * In for JOB_HIST_YTNO keeps the caller's list by reference and does not inspect its
         * members.
         */
        public Criteria andJobHistYtnoIn(List values) {
            addCriterion("JOB_HIST_YTNO in", values, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoNotIn(List values) {
            addCriterion("JOB_HIST_YTNO not in", values, "jobHistYtno");
            return this;
        }

        /**
         * andJobHistYtnoBetween("Y1", "Y9") stores ["Y1", "Y9"]; passing the bounds reversed
         * stores them reversed.
         */
        public Criteria andJobHistYtnoBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YTNO between", value1, value2, "jobHistYtno");
            return this;
        }

        public Criteria andJobHistYtnoNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YTNO not between", value1, value2, "jobHistYtno");
            return this;
        }

        /**
         * JOB_HIST_YT_TRAVEL methods with String operands; the fourteen-method layout matches
         * every other String column.
         */
        public Criteria andJobHistYtTravelIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_TRAVEL is null");
            return this;
        }

        public Criteria andJobHistYtTravelIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_TRAVEL is not null");
            return this;
        }

        public Criteria andJobHistYtTravelEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL =", value, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL <>", value, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL >", value, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL >=", value, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelLessThan(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL <", value, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL <=", value, "jobHistYtTravel");
            return this;
        }

        /**
         * NotLike and Like for JOB_HIST_YT_TRAVEL share the single-value map shape and differ only
         * in condition text.
         */
        public Criteria andJobHistYtTravelLike(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL like", value, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelNotLike(String value) {
            addCriterion("JOB_HIST_YT_TRAVEL not like", value, "jobHistYtTravel");
            return this;
        }

        /**
         * andJobHistYtTravelIn stores one map per call; calling it twice with the same list stores
         * two maps pointing at that list.
         */
        public Criteria andJobHistYtTravelIn(List values) {
            addCriterion("JOB_HIST_YT_TRAVEL in", values, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelNotIn(List values) {
            addCriterion("JOB_HIST_YT_TRAVEL not in", values, "jobHistYtTravel");
            return this;
        }

        /**
         * A between call for JOB_HIST_YT_TRAVEL with either bound null throws before building its
         * pair.
         */
        public Criteria andJobHistYtTravelBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_TRAVEL between", value1, value2, "jobHistYtTravel");
            return this;
        }

        public Criteria andJobHistYtTravelNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_TRAVEL not between", value1, value2, "jobHistYtTravel");
            return this;
        }

        /**
         * JOB_HIST_YT_SEC takes String operands, unlike JOB_HIST_JOB_SEC and JOB_HIST_RMG_SEC,
         * which take Integer. It therefore also has Like and NotLike, and
         * andJobHistYtSecEqualTo(30) does not compile; the value must be passed as a String.
         */
        public Criteria andJobHistYtSecIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_SEC is null");
            return this;
        }

        public Criteria andJobHistYtSecIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_SEC is not null");
            return this;
        }

        public Criteria andJobHistYtSecEqualTo(String value) {
            addCriterion("JOB_HIST_YT_SEC =", value, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_SEC <>", value, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_SEC >", value, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_SEC >=", value, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecLessThan(String value) {
            addCriterion("JOB_HIST_YT_SEC <", value, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_SEC <=", value, "jobHistYtSec");
            return this;
        }

        /**
         * andJobHistYtSecLike("3%") is possible only because this column's operand is a String.
         */
        public Criteria andJobHistYtSecLike(String value) {
            addCriterion("JOB_HIST_YT_SEC like", value, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecNotLike(String value) {
            addCriterion("JOB_HIST_YT_SEC not like", value, "jobHistYtSec");
            return this;
        }

        /**
         * The In list for JOB_HIST_YT_SEC can hold any objects; the String typing of the other
         * methods does not reach it.
         */
        public Criteria andJobHistYtSecIn(List values) {
            addCriterion("JOB_HIST_YT_SEC in", values, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecNotIn(List values) {
            addCriterion("JOB_HIST_YT_SEC not in", values, "jobHistYtSec");
            return this;
        }

        /**
         * andJobHistYtSecBetween("10", "60") stores the two Strings ["10", "60"] as given.
         */
        public Criteria andJobHistYtSecBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_SEC between", value1, value2, "jobHistYtSec");
            return this;
        }

        public Criteria andJobHistYtSecNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_SEC not between", value1, value2, "jobHistYtSec");
            return this;
        }

        /**
         * JOB_HIST_YT_TOPOS methods with String operands, property "jobHistYtTopos" in error text.
         */
        public Criteria andJobHistYtToposIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_TOPOS is null");
            return this;
        }

        public Criteria andJobHistYtToposIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_TOPOS is not null");
            return this;
        }

        public Criteria andJobHistYtToposEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TOPOS =", value, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TOPOS <>", value, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_TOPOS >", value, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TOPOS >=", value, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposLessThan(String value) {
            addCriterion("JOB_HIST_YT_TOPOS <", value, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_TOPOS <=", value, "jobHistYtTopos");
            return this;
        }

        /**
         * The Like pattern for JOB_HIST_YT_TOPOS is stored as given under "value".
         */
        public Criteria andJobHistYtToposLike(String value) {
            addCriterion("JOB_HIST_YT_TOPOS like", value, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposNotLike(String value) {
            addCriterion("JOB_HIST_YT_TOPOS not like", value, "jobHistYtTopos");
            return this;
        }

        /**
         * In and NotIn for JOB_HIST_YT_TOPOS add to criteriaWithListValue and need a non-empty
         * list.
         */
        public Criteria andJobHistYtToposIn(List values) {
            addCriterion("JOB_HIST_YT_TOPOS in", values, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposNotIn(List values) {
            addCriterion("JOB_HIST_YT_TOPOS not in", values, "jobHistYtTopos");
            return this;
        }

        /**
         * andJobHistYtToposBetween("a", "b") stores ["a", "b"] under "JOB_HIST_YT_TOPOS between".
         */
        public Criteria andJobHistYtToposBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_TOPOS between", value1, value2, "jobHistYtTopos");
            return this;
        }

        public Criteria andJobHistYtToposNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_TOPOS not between", value1, value2, "jobHistYtTopos");
            return this;
        }

        /**
         * JOB_HIST_YT_LANE methods with String operands. Conditions added here join the same four
         * lists as every other column's, mixed in call order within each list.
         */
        public Criteria andJobHistYtLaneIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_LANE is null");
            return this;
        }

        public Criteria andJobHistYtLaneIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_LANE is not null");
            return this;
        }

        public Criteria andJobHistYtLaneEqualTo(String value) {
            addCriterion("JOB_HIST_YT_LANE =", value, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_LANE <>", value, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_LANE >", value, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_LANE >=", value, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneLessThan(String value) {
            addCriterion("JOB_HIST_YT_LANE <", value, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_LANE <=", value, "jobHistYtLane");
            return this;
        }

        /**
         * andJobHistYtLaneLike keeps the caller's pattern unchanged.
         */
        public Criteria andJobHistYtLaneLike(String value) {
            addCriterion("JOB_HIST_YT_LANE like", value, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneNotLike(String value) {
            addCriterion("JOB_HIST_YT_LANE not like", value, "jobHistYtLane");
            return this;
        }

        /**
         * andJobHistYtLaneIn with a list of "L1" stores one map whose "values" is that one-member
         * list.
         */
        public Criteria andJobHistYtLaneIn(List values) {
            addCriterion("JOB_HIST_YT_LANE in", values, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneNotIn(List values) {
            addCriterion("JOB_HIST_YT_LANE not in", values, "jobHistYtLane");
            return this;
        }

        /**
         * Between for JOB_HIST_YT_LANE keeps the bounds in call order and needs both non-null.
         */
        public Criteria andJobHistYtLaneBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_LANE between", value1, value2, "jobHistYtLane");
            return this;
        }

        public Criteria andJobHistYtLaneNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_LANE not between", value1, value2, "jobHistYtLane");
            return this;
        }

        /**
         * JOB_HIST_YT_STATUS methods with String operands. Equality and In are two routes to the
         * same kind of test: EqualTo("S") adds to criteriaWithSingleValue, while In with a list of
         * "S" adds to criteriaWithListValue.
         */
        public Criteria andJobHistYtStatusIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_STATUS is null");
            return this;
        }

        public Criteria andJobHistYtStatusIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_STATUS is not null");
            return this;
        }

        public Criteria andJobHistYtStatusEqualTo(String value) {
            addCriterion("JOB_HIST_YT_STATUS =", value, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_STATUS <>", value, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_STATUS >", value, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_STATUS >=", value, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusLessThan(String value) {
            addCriterion("JOB_HIST_YT_STATUS <", value, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_STATUS <=", value, "jobHistYtStatus");
            return this;
        }

        /**
         * Like for JOB_HIST_YT_STATUS stores the caller's pattern verbatim.
         */
        public Criteria andJobHistYtStatusLike(String value) {
            addCriterion("JOB_HIST_YT_STATUS like", value, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusNotLike(String value) {
            addCriterion("JOB_HIST_YT_STATUS not like", value, "jobHistYtStatus");
            return this;
        }

        /**
         * A null or empty list here throws "Value list for jobHistYtStatus cannot be null or
         * empty".
         */
        public Criteria andJobHistYtStatusIn(List values) {
            addCriterion("JOB_HIST_YT_STATUS in", values, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusNotIn(List values) {
            addCriterion("JOB_HIST_YT_STATUS not in", values, "jobHistYtStatus");
            return this;
        }

        /**
         * andJobHistYtStatusBetween("s1", "s2") stores ["s1", "s2"] under "JOB_HIST_YT_STATUS
         * between".
         */
        public Criteria andJobHistYtStatusBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_STATUS between", value1, value2, "jobHistYtStatus");
            return this;
        }

        public Criteria andJobHistYtStatusNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_STATUS not between", value1, value2, "jobHistYtStatus");
            return this;
        }

        /**
         * JOB_HIST_YT_MESSAGE methods with String operands. Operand length is not checked, so any
         * non-null String is stored.
         */
        public Criteria andJobHistYtMessageIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_MESSAGE is null");
            return this;
        }

        public Criteria andJobHistYtMessageIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_MESSAGE is not null");
            return this;
        }

        public Criteria andJobHistYtMessageEqualTo(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE =", value, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE <>", value, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE >", value, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE >=", value, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageLessThan(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE <", value, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE <=", value, "jobHistYtMessage");
            return this;
        }

        /**
         * andJobHistYtMessageLike stores its pattern under "value" with condition
         * "JOB_HIST_YT_MESSAGE like".
         */
        public Criteria andJobHistYtMessageLike(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE like", value, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageNotLike(String value) {
            addCriterion("JOB_HIST_YT_MESSAGE not like", value, "jobHistYtMessage");
            return this;
        }

        /**
         * In for JOB_HIST_YT_MESSAGE keeps the caller's list object.
         */
        public Criteria andJobHistYtMessageIn(List values) {
            addCriterion("JOB_HIST_YT_MESSAGE in", values, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageNotIn(List values) {
            addCriterion("JOB_HIST_YT_MESSAGE not in", values, "jobHistYtMessage");
            return this;
        }

        /**
         * Between for JOB_HIST_YT_MESSAGE builds a new two-element list from its bounds.
         */
        public Criteria andJobHistYtMessageBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_MESSAGE between", value1, value2, "jobHistYtMessage");
            return this;
        }

        public Criteria andJobHistYtMessageNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_MESSAGE not between", value1, value2, "jobHistYtMessage");
            return this;
        }

        /**
         * JOB_HIST_YTFETCHCHK methods with String operands; errors name property
         * "jobHistYtfetchchk".
         */
        public Criteria andJobHistYtfetchchkIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YTFETCHCHK is null");
            return this;
        }

        public Criteria andJobHistYtfetchchkIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YTFETCHCHK is not null");
            return this;
        }

        /**
         * andJobHistYtfetchchkEqualTo("Y") stores {condition "JOB_HIST_YTFETCHCHK =", value "Y"}.
         */
        public Criteria andJobHistYtfetchchkEqualTo(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK =", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkNotEqualTo(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK <>", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkGreaterThan(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK >", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK >=", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkLessThan(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK <", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK <=", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkLike(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK like", value, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkNotLike(String value) {
            addCriterion("JOB_HIST_YTFETCHCHK not like", value, "jobHistYtfetchchk");
            return this;
        }

        /**
         * In and NotIn for JOB_HIST_YTFETCHCHK take a raw List and reject only a null or empty
         * one.
         */
        public Criteria andJobHistYtfetchchkIn(List values) {
            addCriterion("JOB_HIST_YTFETCHCHK in", values, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkNotIn(List values) {
            addCriterion("JOB_HIST_YTFETCHCHK not in", values, "jobHistYtfetchchk");
            return this;
        }

        /**
         * andJobHistYtfetchchkBetween("A", "B") stores ["A", "B"] in criteriaWithBetweenValue.
         */
        public Criteria andJobHistYtfetchchkBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YTFETCHCHK between", value1, value2, "jobHistYtfetchchk");
            return this;
        }

        public Criteria andJobHistYtfetchchkNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YTFETCHCHK not between", value1, value2, "jobHistYtfetchchk");
            return this;
        }

        /**
         * JOB_HIST_REGONO methods with String operands, using the same fourteen-method layout.
         */
        public Criteria andJobHistRegonoIsNull() {
            criteriaWithoutValue.add("JOB_HIST_REGONO is null");
            return this;
        }

        public Criteria andJobHistRegonoIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_REGONO is not null");
            return this;
        }

        public Criteria andJobHistRegonoEqualTo(String value) {
            addCriterion("JOB_HIST_REGONO =", value, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoNotEqualTo(String value) {
            addCriterion("JOB_HIST_REGONO <>", value, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoGreaterThan(String value) {
            addCriterion("JOB_HIST_REGONO >", value, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_REGONO >=", value, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoLessThan(String value) {
            addCriterion("JOB_HIST_REGONO <", value, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_REGONO <=", value, "jobHistRegono");
            return this;
        }

        /**
         * Like for JOB_HIST_REGONO does not add wildcards, so the caller passes any % or _ it
         * needs.
         */
        public Criteria andJobHistRegonoLike(String value) {
            addCriterion("JOB_HIST_REGONO like", value, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoNotLike(String value) {
            addCriterion("JOB_HIST_REGONO not like", value, "jobHistRegono");
            return this;
        }

        /**
         * andJobHistRegonoIn stores the caller's list under "values" without copying it.
         */
        public Criteria andJobHistRegonoIn(List values) {
            addCriterion("JOB_HIST_REGONO in", values, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoNotIn(List values) {
            addCriterion("JOB_HIST_REGONO not in", values, "jobHistRegono");
            return this;
        }

        /**
         * andJobHistRegonoBetween("R1", "R9") stores ["R1", "R9"]; a null bound throws instead.
         */
        public Criteria andJobHistRegonoBetween(String value1, String value2) {
            addCriterion("JOB_HIST_REGONO between", value1, value2, "jobHistRegono");
            return this;
        }

        public Criteria andJobHistRegonoNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_REGONO not between", value1, value2, "jobHistRegono");
            return this;
        }

        /**
         * JOB_HIST_RFIDNO methods with String operands; errors report property "jobHistRfidno".
         */
        public Criteria andJobHistRfidnoIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RFIDNO is null");
            return this;
        }

        public Criteria andJobHistRfidnoIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RFIDNO is not null");
            return this;
        }

        public Criteria andJobHistRfidnoEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDNO =", value, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoNotEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDNO <>", value, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoGreaterThan(String value) {
            addCriterion("JOB_HIST_RFIDNO >", value, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDNO >=", value, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoLessThan(String value) {
            addCriterion("JOB_HIST_RFIDNO <", value, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDNO <=", value, "jobHistRfidno");
            return this;
        }

        /**
         * andJobHistRfidnoLike("F%") stores "F%" under "value".
         */
        public Criteria andJobHistRfidnoLike(String value) {
            addCriterion("JOB_HIST_RFIDNO like", value, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoNotLike(String value) {
            addCriterion("JOB_HIST_RFIDNO not like", value, "jobHistRfidno");
            return this;
        }

        /**
         * A list given to In for JOB_HIST_RFIDNO must hold at least one element.
         */
        public Criteria andJobHistRfidnoIn(List values) {
            addCriterion("JOB_HIST_RFIDNO in", values, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoNotIn(List values) {
            addCriterion("JOB_HIST_RFIDNO not in", values, "jobHistRfidno");
            return this;
        }

        /**
         * The between pair for JOB_HIST_RFIDNO keeps argument order.
         */
        public Criteria andJobHistRfidnoBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFIDNO between", value1, value2, "jobHistRfidno");
            return this;
        }

        public Criteria andJobHistRfidnoNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFIDNO not between", value1, value2, "jobHistRfidno");
            return this;
        }

        /**
         * JOB_HIST_RFIDPOS methods with String operands. Each value-taking call adds one map, and
         * a chain of n such calls adds n entries.
         */
        public Criteria andJobHistRfidposIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RFIDPOS is null");
            return this;
        }

        public Criteria andJobHistRfidposIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RFIDPOS is not null");
            return this;
        }

        public Criteria andJobHistRfidposEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDPOS =", value, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposNotEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDPOS <>", value, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposGreaterThan(String value) {
            addCriterion("JOB_HIST_RFIDPOS >", value, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDPOS >=", value, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposLessThan(String value) {
            addCriterion("JOB_HIST_RFIDPOS <", value, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDPOS <=", value, "jobHistRfidpos");
            return this;
        }

        /**
         * NotLike and Like for JOB_HIST_RFIDPOS differ only in the condition text.
         */
        public Criteria andJobHistRfidposLike(String value) {
            addCriterion("JOB_HIST_RFIDPOS like", value, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposNotLike(String value) {
            addCriterion("JOB_HIST_RFIDPOS not like", value, "jobHistRfidpos");
            return this;
        }

        /**
         * andJobHistRfidposIn with two members adds one map, not two.
         */
        public Criteria andJobHistRfidposIn(List values) {
            addCriterion("JOB_HIST_RFIDPOS in", values, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposNotIn(List values) {
            addCriterion("JOB_HIST_RFIDPOS not in", values, "jobHistRfidpos");
            return this;
        }

        /**
         * andJobHistRfidposBetween("p1", "p2") stores ["p1", "p2"] under "JOB_HIST_RFIDPOS
         * between".
         */
        public Criteria andJobHistRfidposBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFIDPOS between", value1, value2, "jobHistRfidpos");
            return this;
        }

        public Criteria andJobHistRfidposNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFIDPOS not between", value1, value2, "jobHistRfidpos");
            return this;
        }

        /**
         * JOB_HIST_RFIDCHK methods with String operands; errors name property "jobHistRfidchk".
         */
        public Criteria andJobHistRfidchkIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RFIDCHK is null");
            return this;
        }

        public Criteria andJobHistRfidchkIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RFIDCHK is not null");
            return this;
        }

        /**
         * andJobHistRfidchkEqualTo("Y") stores value "Y"; a null argument throws rather than
         * matching missing values.
         */
        public Criteria andJobHistRfidchkEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDCHK =", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkNotEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDCHK <>", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkGreaterThan(String value) {
            addCriterion("JOB_HIST_RFIDCHK >", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDCHK >=", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkLessThan(String value) {
            addCriterion("JOB_HIST_RFIDCHK <", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFIDCHK <=", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkLike(String value) {
            addCriterion("JOB_HIST_RFIDCHK like", value, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkNotLike(String value) {
            addCriterion("JOB_HIST_RFIDCHK not like", value, "jobHistRfidchk");
            return this;
        }

        /**
         * In for JOB_HIST_RFIDCHK refuses a null or empty list.
         */
        public Criteria andJobHistRfidchkIn(List values) {
            addCriterion("JOB_HIST_RFIDCHK in", values, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkNotIn(List values) {
            addCriterion("JOB_HIST_RFIDCHK not in", values, "jobHistRfidchk");
            return this;
        }

        /**
         * Between for JOB_HIST_RFIDCHK needs both bounds non-null and keeps their order.
         */
        public Criteria andJobHistRfidchkBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFIDCHK between", value1, value2, "jobHistRfidchk");
            return this;
        }

        public Criteria andJobHistRfidchkNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFIDCHK not between", value1, value2, "jobHistRfidchk");
            return this;
        }

        /**
         * JOB_HIST_TWINTANDEM methods with String operands and the full fourteen-method layout.
         */
        public Criteria andJobHistTwintandemIsNull() {
            criteriaWithoutValue.add("JOB_HIST_TWINTANDEM is null");
            return this;
        }

        public Criteria andJobHistTwintandemIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_TWINTANDEM is not null");
            return this;
        }

        public Criteria andJobHistTwintandemEqualTo(String value) {
            addCriterion("JOB_HIST_TWINTANDEM =", value, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemNotEqualTo(String value) {
            addCriterion("JOB_HIST_TWINTANDEM <>", value, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemGreaterThan(String value) {
            addCriterion("JOB_HIST_TWINTANDEM >", value, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_TWINTANDEM >=", value, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemLessThan(String value) {
            addCriterion("JOB_HIST_TWINTANDEM <", value, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_TWINTANDEM <=", value, "jobHistTwintandem");
            return this;
        }

        /**
         * Like for JOB_HIST_TWINTANDEM passes its pattern through unchanged.
         */
        public Criteria andJobHistTwintandemLike(String value) {
            addCriterion("JOB_HIST_TWINTANDEM like", value, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemNotLike(String value) {
            addCriterion("JOB_HIST_TWINTANDEM not like", value, "jobHistTwintandem");
            return this;
        }

        /**
         * andJobHistTwintandemIn stores the caller's list in criteriaWithListValue.
         */
        public Criteria andJobHistTwintandemIn(List values) {
            addCriterion("JOB_HIST_TWINTANDEM in", values, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemNotIn(List values) {
            addCriterion("JOB_HIST_TWINTANDEM not in", values, "jobHistTwintandem");
            return this;
        }

        /**
         * andJobHistTwintandemBetween("a", "b") stores ["a", "b"] under "JOB_HIST_TWINTANDEM
         * between".
         */
        public Criteria andJobHistTwintandemBetween(String value1, String value2) {
            addCriterion("JOB_HIST_TWINTANDEM between", value1, value2, "jobHistTwintandem");
            return this;
        }

        public Criteria andJobHistTwintandemNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_TWINTANDEM not between", value1, value2, "jobHistTwintandem");
            return this;
        }

        /**
         * JOB_HIST_DUALCYCLE methods with String operands; errors report property
         * "jobHistDualcycle".
         */
        public Criteria andJobHistDualcycleIsNull() {
            criteriaWithoutValue.add("JOB_HIST_DUALCYCLE is null");
            return this;
        }

        public Criteria andJobHistDualcycleIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_DUALCYCLE is not null");
            return this;
        }

        public Criteria andJobHistDualcycleEqualTo(String value) {
            addCriterion("JOB_HIST_DUALCYCLE =", value, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleNotEqualTo(String value) {
            addCriterion("JOB_HIST_DUALCYCLE <>", value, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleGreaterThan(String value) {
            addCriterion("JOB_HIST_DUALCYCLE >", value, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_DUALCYCLE >=", value, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleLessThan(String value) {
            addCriterion("JOB_HIST_DUALCYCLE <", value, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_DUALCYCLE <=", value, "jobHistDualcycle");
            return this;
        }

        /**
         * andJobHistDualcycleLike stores the pattern under "value".
         */
        public Criteria andJobHistDualcycleLike(String value) {
            addCriterion("JOB_HIST_DUALCYCLE like", value, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleNotLike(String value) {
            addCriterion("JOB_HIST_DUALCYCLE not like", value, "jobHistDualcycle");
            return this;
        }

        /**
         * In and NotIn for JOB_HIST_DUALCYCLE need a non-null, non-empty list.
         */
        public Criteria andJobHistDualcycleIn(List values) {
            addCriterion("JOB_HIST_DUALCYCLE in", values, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleNotIn(List values) {
            addCriterion("JOB_HIST_DUALCYCLE not in", values, "jobHistDualcycle");
            return this;
        }

        /**
         * Between for JOB_HIST_DUALCYCLE stores a new two-element list in call order.
         */
        public Criteria andJobHistDualcycleBetween(String value1, String value2) {
            addCriterion("JOB_HIST_DUALCYCLE between", value1, value2, "jobHistDualcycle");
            return this;
        }

        public Criteria andJobHistDualcycleNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_DUALCYCLE not between", value1, value2, "jobHistDualcycle");
            return this;
        }

        /**
         * JOB_HIST_FOREAFTER methods with String operands. Entries on this column mix with those
         * of other columns in the shared lists.
         */
        public Criteria andJobHistForeafterIsNull() {
            criteriaWithoutValue.add("JOB_HIST_FOREAFTER is null");
            return this;
        }

        public Criteria andJobHistForeafterIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_FOREAFTER is not null");
            return this;
        }

        /**
         * andJobHistForeafterEqualTo("F") stores {condition "JOB_HIST_FOREAFTER =", value "F"}.
         */
        public Criteria andJobHistForeafterEqualTo(String value) {
            addCriterion("JOB_HIST_FOREAFTER =", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterNotEqualTo(String value) {
            addCriterion("JOB_HIST_FOREAFTER <>", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterGreaterThan(String value) {
            addCriterion("JOB_HIST_FOREAFTER >", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_FOREAFTER >=", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterLessThan(String value) {
            addCriterion("JOB_HIST_FOREAFTER <", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_FOREAFTER <=", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterLike(String value) {
            addCriterion("JOB_HIST_FOREAFTER like", value, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterNotLike(String value) {
            addCriterion("JOB_HIST_FOREAFTER not like", value, "jobHistForeafter");
            return this;
        }

        /**
         * The In list for JOB_HIST_FOREAFTER is stored by reference, and its elements are not
         * checked.
         */
        public Criteria andJobHistForeafterIn(List values) {
            addCriterion("JOB_HIST_FOREAFTER in", values, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterNotIn(List values) {
            addCriterion("JOB_HIST_FOREAFTER not in", values, "jobHistForeafter");
            return this;
        }

        /**
         * andJobHistForeafterBetween("a", "z") stores ["a", "z"]; reversed arguments stay
         * reversed.
         */
        public Criteria andJobHistForeafterBetween(String value1, String value2) {
            addCriterion("JOB_HIST_FOREAFTER between", value1, value2, "jobHistForeafter");
            return this;
        }

        public Criteria andJobHistForeafterNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_FOREAFTER not between", value1, value2, "jobHistForeafter");
            return this;
        }

        /**
         * JOB_HIST_JOBSTATUS methods with String operands; errors name property
         * "jobHistJobstatus".
         */
        public Criteria andJobHistJobstatusIsNull() {
            criteriaWithoutValue.add("JOB_HIST_JOBSTATUS is null");
            return this;
        }

        public Criteria andJobHistJobstatusIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_JOBSTATUS is not null");
            return this;
        }

        public Criteria andJobHistJobstatusEqualTo(String value) {
            addCriterion("JOB_HIST_JOBSTATUS =", value, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusNotEqualTo(String value) {
            addCriterion("JOB_HIST_JOBSTATUS <>", value, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusGreaterThan(String value) {
            addCriterion("JOB_HIST_JOBSTATUS >", value, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_JOBSTATUS >=", value, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusLessThan(String value) {
            addCriterion("JOB_HIST_JOBSTATUS <", value, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_JOBSTATUS <=", value, "jobHistJobstatus");
            return this;
        }

        /**
         * Like for JOB_HIST_JOBSTATUS stores its pattern verbatim under "value".
         */
        public Criteria andJobHistJobstatusLike(String value) {
            addCriterion("JOB_HIST_JOBSTATUS like", value, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusNotLike(String value) {
            addCriterion("JOB_HIST_JOBSTATUS not like", value, "jobHistJobstatus");
            return this;
        }

        /**
         * andJobHistJobstatusIn with a list of "S1" and "S2" stores one map with condition
         * "JOB_HIST_JOBSTATUS in".
         */
        public Criteria andJobHistJobstatusIn(List values) {
            addCriterion("JOB_HIST_JOBSTATUS in", values, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusNotIn(List values) {
            addCriterion("JOB_HIST_JOBSTATUS not in", values, "jobHistJobstatus");
            return this;
        }

        /**
         * Between for JOB_HIST_JOBSTATUS needs two non-null bounds.
         */
        public Criteria andJobHistJobstatusBetween(String value1, String value2) {
            addCriterion("JOB_HIST_JOBSTATUS between", value1, value2, "jobHistJobstatus");
            return this;
        }

        public Criteria andJobHistJobstatusNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_JOBSTATUS not between", value1, value2, "jobHistJobstatus");
            return this;
        }

        /**
         * JOB_HIST_RFFA methods with String operands and the usual fourteen-method layout.
         */
        public Criteria andJobHistRffaIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RFFA is null");
            return this;
        }

        public Criteria andJobHistRffaIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RFFA is not null");
            return this;
        }

        public Criteria andJobHistRffaEqualTo(String value) {
            addCriterion("JOB_HIST_RFFA =", value, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaNotEqualTo(String value) {
            addCriterion("JOB_HIST_RFFA <>", value, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaGreaterThan(String value) {
            addCriterion("JOB_HIST_RFFA >", value, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFFA >=", value, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaLessThan(String value) {
            addCriterion("JOB_HIST_RFFA <", value, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RFFA <=", value, "jobHistRffa");
            return this;
        }

        /**
         * Like for JOB_HIST_RFFA does not add wildcards.
         */
        public Criteria andJobHistRffaLike(String value) {
            addCriterion("JOB_HIST_RFFA like", value, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaNotLike(String value) {
            addCriterion("JOB_HIST_RFFA not like", value, "jobHistRffa");
            return this;
        }

        /**
         * In for JOB_HIST_RFFA keeps the caller's list object under "values".
         */
        public Criteria andJobHistRffaIn(List values) {
            addCriterion("JOB_HIST_RFFA in", values, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaNotIn(List values) {
            addCriterion("JOB_HIST_RFFA not in", values, "jobHistRffa");
            return this;
        }

        /**
         * andJobHistRffaBetween("a", "b") stores ["a", "b"] under "JOB_HIST_RFFA between".
         */
        public Criteria andJobHistRffaBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFFA between", value1, value2, "jobHistRffa");
            return this;
        }

        public Criteria andJobHistRffaNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RFFA not between", value1, value2, "jobHistRffa");
            return this;
        }

        /**
         * JOB_HIST_RMG_ABORT methods with String operands; errors report property
         * "jobHistRmgAbort".
         */
        public Criteria andJobHistRmgAbortIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_ABORT is null");
            return this;
        }

        public Criteria andJobHistRmgAbortIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_ABORT is not null");
            return this;
        }

        /**
         * andJobHistRmgAbortEqualTo("N") stores value "N"; NotEqualTo stores the same value with
         * "<>".
         */
        public Criteria andJobHistRmgAbortEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_ABORT =", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortNotEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_ABORT <>", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortGreaterThan(String value) {
            addCriterion("JOB_HIST_RMG_ABORT >", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_ABORT >=", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortLessThan(String value) {
            addCriterion("JOB_HIST_RMG_ABORT <", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_ABORT <=", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortLike(String value) {
            addCriterion("JOB_HIST_RMG_ABORT like", value, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortNotLike(String value) {
            addCriterion("JOB_HIST_RMG_ABORT not like", value, "jobHistRmgAbort");
            return this;
        }

        /**
         * In for JOB_HIST_RMG_ABORT refuses a null or empty list with a message naming
         * jobHistRmgAbort.
         */
        public Criteria andJobHistRmgAbortIn(List values) {
            addCriterion("JOB_HIST_RMG_ABORT in", values, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortNotIn(List values) {
            addCriterion("JOB_HIST_RMG_ABORT not in", values, "jobHistRmgAbort");
            return this;
        }

        /**
         * Between for JOB_HIST_RMG_ABORT stores both bounds in a fresh list in call order.
         */
        public Criteria andJobHistRmgAbortBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_ABORT between", value1, value2, "jobHistRmgAbort");
            return this;
        }

        public Criteria andJobHistRmgAbortNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_ABORT not between", value1, value2, "jobHistRmgAbort");
            return this;
        }

        /**
         * JOB_HIST_YT_NEIGHBOR methods with String operands, using the same layout as the other
         * String columns.
         */
        public Criteria andJobHistYtNeighborIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_NEIGHBOR is null");
            return this;
        }

        public Criteria andJobHistYtNeighborIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_NEIGHBOR is not null");
            return this;
        }

        public Criteria andJobHistYtNeighborEqualTo(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR =", value, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR <>", value, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR >", value, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR >=", value, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborLessThan(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR <", value, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR <=", value, "jobHistYtNeighbor");
            return this;
        }

        /**
         * Like for JOB_HIST_YT_NEIGHBOR stores its pattern unchanged under "value".
         */
        public Criteria andJobHistYtNeighborLike(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR like", value, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborNotLike(String value) {
            addCriterion("JOB_HIST_YT_NEIGHBOR not like", value, "jobHistYtNeighbor");
            return this;
        }

        /**
         * andJobHistYtNeighborIn adds one map to criteriaWithListValue for the whole list.
         */
        public Criteria andJobHistYtNeighborIn(List values) {
            addCriterion("JOB_HIST_YT_NEIGHBOR in", values, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborNotIn(List values) {
            addCriterion("JOB_HIST_YT_NEIGHBOR not in", values, "jobHistYtNeighbor");
            return this;
        }

        /**
         * andJobHistYtNeighborBetween("n1", "n2") stores ["n1", "n2"].
         */
        public Criteria andJobHistYtNeighborBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_NEIGHBOR between", value1, value2, "jobHistYtNeighbor");
            return this;
        }

        public Criteria andJobHistYtNeighborNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_NEIGHBOR not between", value1, value2, "jobHistYtNeighbor");
            return this;
        }

        /**
         * JOB_HIST_YT_PRIOR methods with String operands, so comparisons such as GreaterThan
         * receive a String operand.
         */
        public Criteria andJobHistYtPriorIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_PRIOR is null");
            return this;
        }

        public Criteria andJobHistYtPriorIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_PRIOR is not null");
            return this;
        }

        public Criteria andJobHistYtPriorEqualTo(String value) {
            addCriterion("JOB_HIST_YT_PRIOR =", value, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_PRIOR <>", value, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_PRIOR >", value, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_PRIOR >=", value, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorLessThan(String value) {
            addCriterion("JOB_HIST_YT_PRIOR <", value, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_PRIOR <=", value, "jobHistYtPrior");
            return this;
        }

        /**
         * Like for JOB_HIST_YT_PRIOR keeps the caller's pattern.
         */
        public Criteria andJobHistYtPriorLike(String value) {
            addCriterion("JOB_HIST_YT_PRIOR like", value, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorNotLike(String value) {
            addCriterion("JOB_HIST_YT_PRIOR not like", value, "jobHistYtPrior");
            return this;
        }

        /**
         * The In list for JOB_HIST_YT_PRIOR must be non-null and non-empty.
         */
        public Criteria andJobHistYtPriorIn(List values) {
            addCriterion("JOB_HIST_YT_PRIOR in", values, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorNotIn(List values) {
            addCriterion("JOB_HIST_YT_PRIOR not in", values, "jobHistYtPrior");
            return this;
        }

        /**
         * andJobHistYtPriorBetween("1", "5") stores the Strings ["1", "5"] in call order.
         */
        public Criteria andJobHistYtPriorBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_PRIOR between", value1, value2, "jobHistYtPrior");
            return this;
        }

        public Criteria andJobHistYtPriorNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_PRIOR not between", value1, value2, "jobHistYtPrior");
            return this;
        }

        /**
         * JOB_HIST_RMG_REODR methods with String operands; the column name is used exactly as
         * spelled in each condition string.
         */
        public Criteria andJobHistRmgReodrIsNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_REODR is null");
            return this;
        }

        public Criteria andJobHistRmgReodrIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_RMG_REODR is not null");
            return this;
        }

        public Criteria andJobHistRmgReodrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_REODR =", value, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrNotEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_REODR <>", value, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrGreaterThan(String value) {
            addCriterion("JOB_HIST_RMG_REODR >", value, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_REODR >=", value, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrLessThan(String value) {
            addCriterion("JOB_HIST_RMG_REODR <", value, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_RMG_REODR <=", value, "jobHistRmgReodr");
            return this;
        }

        /**
         * andJobHistRmgReodrLike stores its pattern as given.
         */
        public Criteria andJobHistRmgReodrLike(String value) {
            addCriterion("JOB_HIST_RMG_REODR like", value, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrNotLike(String value) {
            addCriterion("JOB_HIST_RMG_REODR not like", value, "jobHistRmgReodr");
            return this;
        }

        /**
         * In for JOB_HIST_RMG_REODR stores the caller's list under "values".
         */
        public Criteria andJobHistRmgReodrIn(List values) {
            addCriterion("JOB_HIST_RMG_REODR in", values, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrNotIn(List values) {
            addCriterion("JOB_HIST_RMG_REODR not in", values, "jobHistRmgReodr");
            return this;
        }

        /**
         * Between for JOB_HIST_RMG_REODR needs both bounds and keeps their order.
         */
        public Criteria andJobHistRmgReodrBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_REODR between", value1, value2, "jobHistRmgReodr");
            return this;
        }

        public Criteria andJobHistRmgReodrNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_RMG_REODR not between", value1, value2, "jobHistRmgReodr");
            return this;
        }

        /**
         * JOB_HIST_YT_QSTATUS methods with String operands, separate from the JOB_HIST_YT_STATUS
         * methods; each adds entries only for its own column.
         */
        public Criteria andJobHistYtQstatusIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_QSTATUS is null");
            return this;
        }

        public Criteria andJobHistYtQstatusIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YT_QSTATUS is not null");
            return this;
        }

        public Criteria andJobHistYtQstatusEqualTo(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS =", value, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusNotEqualTo(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS <>", value, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusGreaterThan(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS >", value, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS >=", value, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusLessThan(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS <", value, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS <=", value, "jobHistYtQstatus");
            return this;
        }

        /**
         * Like for JOB_HIST_YT_QSTATUS stores the pattern verbatim.
         */
        public Criteria andJobHistYtQstatusLike(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS like", value, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusNotLike(String value) {
            addCriterion("JOB_HIST_YT_QSTATUS not like", value, "jobHistYtQstatus");
            return this;
        }

        /**
         * andJobHistYtQstatusIn refuses a null or empty list.
         */
        public Criteria andJobHistYtQstatusIn(List values) {
            addCriterion("JOB_HIST_YT_QSTATUS in", values, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusNotIn(List values) {
            addCriterion("JOB_HIST_YT_QSTATUS not in", values, "jobHistYtQstatus");
            return this;
        }

        /**
         * andJobHistYtQstatusBetween("a", "b") stores ["a", "b"] under "JOB_HIST_YT_QSTATUS
         * between".
         */
        public Criteria andJobHistYtQstatusBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_QSTATUS between", value1, value2, "jobHistYtQstatus");
            return this;
        }

        public Criteria andJobHistYtQstatusNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YT_QSTATUS not between", value1, value2, "jobHistYtQstatus");
            return this;
        }

        /**
         * JOB_HIST_CORNTYPE methods with String operands; errors report property
         * "jobHistCorntype".
         */
        public Criteria andJobHistCorntypeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_CORNTYPE is null");
            return this;
        }

        public Criteria andJobHistCorntypeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_CORNTYPE is not null");
            return this;
        }

        public Criteria andJobHistCorntypeEqualTo(String value) {
            addCriterion("JOB_HIST_CORNTYPE =", value, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeNotEqualTo(String value) {
            addCriterion("JOB_HIST_CORNTYPE <>", value, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeGreaterThan(String value) {
            addCriterion("JOB_HIST_CORNTYPE >", value, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_CORNTYPE >=", value, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeLessThan(String value) {
            addCriterion("JOB_HIST_CORNTYPE <", value, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_CORNTYPE <=", value, "jobHistCorntype");
            return this;
        }

        /**
         * Like for JOB_HIST_CORNTYPE passes the pattern through unchanged.
         */
        public Criteria andJobHistCorntypeLike(String value) {
            addCriterion("JOB_HIST_CORNTYPE like", value, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeNotLike(String value) {
            addCriterion("JOB_HIST_CORNTYPE not like", value, "jobHistCorntype");
            return this;
        }

        /**
         * In for JOB_HIST_CORNTYPE keeps the caller's list object.
         */
        public Criteria andJobHistCorntypeIn(List values) {
            addCriterion("JOB_HIST_CORNTYPE in", values, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeNotIn(List values) {
            addCriterion("JOB_HIST_CORNTYPE not in", values, "jobHistCorntype");
            return this;
        }

        /**
         * Between for JOB_HIST_CORNTYPE stores a new ordered pair.
         */
        public Criteria andJobHistCorntypeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_CORNTYPE between", value1, value2, "jobHistCorntype");
            return this;
        }

        public Criteria andJobHistCorntypeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_CORNTYPE not between", value1, value2, "jobHistCorntype");
            return this;
        }

        /**
         * JOB_HIST_TYPE methods with String operands. This column is distinct from
         * JOB_HIST_JOBTYPE, and each group of methods writes only its own column name.
         */
        public Criteria andJobHistTypeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_TYPE is null");
            return this;
        }

        public Criteria andJobHistTypeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_TYPE is not null");
            return this;
        }

        /**
         * andJobHistTypeEqualTo("T") stores {condition "JOB_HIST_TYPE =", value "T"}.
         */
        public Criteria andJobHistTypeEqualTo(String value) {
            addCriterion("JOB_HIST_TYPE =", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeNotEqualTo(String value) {
            addCriterion("JOB_HIST_TYPE <>", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeGreaterThan(String value) {
            addCriterion("JOB_HIST_TYPE >", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_TYPE >=", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeLessThan(String value) {
            addCriterion("JOB_HIST_TYPE <", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_TYPE <=", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeLike(String value) {
            addCriterion("JOB_HIST_TYPE like", value, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeNotLike(String value) {
            addCriterion("JOB_HIST_TYPE not like", value, "jobHistType");
            return this;
        }

        /**
         * In for JOB_HIST_TYPE needs at least one member in its list.
         */
        public Criteria andJobHistTypeIn(List values) {
            addCriterion("JOB_HIST_TYPE in", values, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeNotIn(List values) {
            addCriterion("JOB_HIST_TYPE not in", values, "jobHistType");
            return this;
        }

        /**
         * andJobHistTypeBetween("a", "b") stores ["a", "b"] in criteriaWithBetweenValue.
         */
        public Criteria andJobHistTypeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_TYPE between", value1, value2, "jobHistType");
            return this;
        }

        public Criteria andJobHistTypeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_TYPE not between", value1, value2, "jobHistType");
            return this;
        }

        /**
         * JOB_HIST_ERRORCODE methods with String operands; errors name property
         * "jobHistErrorcode".
         */
        public Criteria andJobHistErrorcodeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ERRORCODE is null");
            return this;
        }

        public Criteria andJobHistErrorcodeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ERRORCODE is not null");
            return this;
        }

        public Criteria andJobHistErrorcodeEqualTo(String value) {
            addCriterion("JOB_HIST_ERRORCODE =", value, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeNotEqualTo(String value) {
            addCriterion("JOB_HIST_ERRORCODE <>", value, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeGreaterThan(String value) {
            addCriterion("JOB_HIST_ERRORCODE >", value, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ERRORCODE >=", value, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeLessThan(String value) {
            addCriterion("JOB_HIST_ERRORCODE <", value, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ERRORCODE <=", value, "jobHistErrorcode");
            return this;
        }

        /**
         * Like for JOB_HIST_ERRORCODE stores its pattern unchanged.
         */
        public Criteria andJobHistErrorcodeLike(String value) {
            addCriterion("JOB_HIST_ERRORCODE like", value, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeNotLike(String value) {
            addCriterion("JOB_HIST_ERRORCODE not like", value, "jobHistErrorcode");
            return this;
        }

        /**
         * andJobHistErrorcodeIn stores the caller's list without copying or checking its members.
         */
        public Criteria andJobHistErrorcodeIn(List values) {
            addCriterion("JOB_HIST_ERRORCODE in", values, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeNotIn(List values) {
            addCriterion("JOB_HIST_ERRORCODE not in", values, "jobHistErrorcode");
            return this;
        }

        /**
         * Between for JOB_HIST_ERRORCODE keeps argument order and refuses a null bound.
         */
        public Criteria andJobHistErrorcodeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ERRORCODE between", value1, value2, "jobHistErrorcode");
            return this;
        }

        public Criteria andJobHistErrorcodeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ERRORCODE not between", value1, value2, "jobHistErrorcode");
            return this;
        }

        /**
         * JOB_HIST_1STDONE methods with String operands. The Java names start with jobHist1stdone,
         * and the condition strings use "JOB_HIST_1STDONE".
         */
        public Criteria andJobHist1stdoneIsNull() {
            criteriaWithoutValue.add("JOB_HIST_1STDONE is null");
            return this;
        }

        public Criteria andJobHist1stdoneIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_1STDONE is not null");
            return this;
        }

        public Criteria andJobHist1stdoneEqualTo(String value) {
            addCriterion("JOB_HIST_1STDONE =", value, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneNotEqualTo(String value) {
            addCriterion("JOB_HIST_1STDONE <>", value, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneGreaterThan(String value) {
            addCriterion("JOB_HIST_1STDONE >", value, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_1STDONE >=", value, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneLessThan(String value) {
            addCriterion("JOB_HIST_1STDONE <", value, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_1STDONE <=", value, "jobHist1stdone");
            return this;
        }

        /**
         * Like for JOB_HIST_1STDONE stores the caller's pattern under "value".
         */
        public Criteria andJobHist1stdoneLike(String value) {
            addCriterion("JOB_HIST_1STDONE like", value, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneNotLike(String value) {
            addCriterion("JOB_HIST_1STDONE not like", value, "jobHist1stdone");
            return this;
        }

        /**
         * In for JOB_HIST_1STDONE refuses a null or empty list with a message naming
         * jobHist1stdone.
         */
        public Criteria andJobHist1stdoneIn(List values) {
            addCriterion("JOB_HIST_1STDONE in", values, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneNotIn(List values) {
            addCriterion("JOB_HIST_1STDONE not in", values, "jobHist1stdone");
            return this;
        }

        /**
         * andJobHist1stdoneBetween("a", "b") stores ["a", "b"] under "JOB_HIST_1STDONE between".
         */
        public Criteria andJobHist1stdoneBetween(String value1, String value2) {
            addCriterion("JOB_HIST_1STDONE between", value1, value2, "jobHist1stdone");
            return this;
        }

        public Criteria andJobHist1stdoneNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_1STDONE not between", value1, value2, "jobHist1stdone");
            return this;
        }

        /**
         * JOB_HIST_GNROTATE methods with String operands and the usual fourteen-method layout.
         */
        public Criteria andJobHistGnrotateIsNull() {
            criteriaWithoutValue.add("JOB_HIST_GNROTATE is null");
            return this;
        }

        public Criteria andJobHistGnrotateIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_GNROTATE is not null");
            return this;
        }

        public Criteria andJobHistGnrotateEqualTo(String value) {
            addCriterion("JOB_HIST_GNROTATE =", value, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateNotEqualTo(String value) {
            addCriterion("JOB_HIST_GNROTATE <>", value, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateGreaterThan(String value) {
            addCriterion("JOB_HIST_GNROTATE >", value, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_GNROTATE >=", value, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateLessThan(String value) {
            addCriterion("JOB_HIST_GNROTATE <", value, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_GNROTATE <=", value, "jobHistGnrotate");
            return this;
        }

        /**
         * Like for JOB_HIST_GNROTATE adds no wildcards.
         */
        public Criteria andJobHistGnrotateLike(String value) {
            addCriterion("JOB_HIST_GNROTATE like", value, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateNotLike(String value) {
            addCriterion("JOB_HIST_GNROTATE not like", value, "jobHistGnrotate");
            return this;
        }

        /**
         * In for JOB_HIST_GNROTATE stores one map holding the caller's list.
         */
        public Criteria andJobHistGnrotateIn(List values) {
            addCriterion("JOB_HIST_GNROTATE in", values, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateNotIn(List values) {
            addCriterion("JOB_HIST_GNROTATE not in", values, "jobHistGnrotate");
            return this;
        }

        /**
         * Between for JOB_HIST_GNROTATE needs both bounds and stores them in order.
         */
        public Criteria andJobHistGnrotateBetween(String value1, String value2) {
            addCriterion("JOB_HIST_GNROTATE between", value1, value2, "jobHistGnrotate");
            return this;
        }

        public Criteria andJobHistGnrotateNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_GNROTATE not between", value1, value2, "jobHistGnrotate");
            return this;
        }

        /**
         * JOB_HIST_ACTVDATE methods with String operands; like the other date columns, no format
         * is checked.
         */
        public Criteria andJobHistActvdateIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ACTVDATE is null");
            return this;
        }

        public Criteria andJobHistActvdateIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ACTVDATE is not null");
            return this;
        }

        public Criteria andJobHistActvdateEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVDATE =", value, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateNotEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVDATE <>", value, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateGreaterThan(String value) {
            addCriterion("JOB_HIST_ACTVDATE >", value, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVDATE >=", value, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateLessThan(String value) {
            addCriterion("JOB_HIST_ACTVDATE <", value, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVDATE <=", value, "jobHistActvdate");
            return this;
        }

        /**
         * Like for JOB_HIST_ACTVDATE stores its pattern unchanged.
         */
        public Criteria andJobHistActvdateLike(String value) {
            addCriterion("JOB_HIST_ACTVDATE like", value, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateNotLike(String value) {
            addCriterion("JOB_HIST_ACTVDATE not like", value, "jobHistActvdate");
            return this;
        }

        /**
         * The In list for JOB_HIST_ACTVDATE is kept by reference.
         */
        public Criteria andJobHistActvdateIn(List values) {
            addCriterion("JOB_HIST_ACTVDATE in", values, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateNotIn(List values) {
            addCriterion("JOB_HIST_ACTVDATE not in", values, "jobHistActvdate");
            return this;
        }

        /**
         * andJobHistActvdateBetween("a1", "a2") stores ["a1", "a2"] under "JOB_HIST_ACTVDATE
         * between".
         */
        public Criteria andJobHistActvdateBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ACTVDATE between", value1, value2, "jobHistActvdate");
            return this;
        }

        public Criteria andJobHistActvdateNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ACTVDATE not between", value1, value2, "jobHistActvdate");
            return this;
        }

        /**
         * JOB_HIST_ACTVTIME methods with String operands; a condition on it is separate from any
         * on JOB_HIST_ACTVDATE.
         */
        public Criteria andJobHistActvtimeIsNull() {
            criteriaWithoutValue.add("JOB_HIST_ACTVTIME is null");
            return this;
        }

        public Criteria andJobHistActvtimeIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_ACTVTIME is not null");
            return this;
        }

        public Criteria andJobHistActvtimeEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVTIME =", value, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeNotEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVTIME <>", value, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeGreaterThan(String value) {
            addCriterion("JOB_HIST_ACTVTIME >", value, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVTIME >=", value, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeLessThan(String value) {
            addCriterion("JOB_HIST_ACTVTIME <", value, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_ACTVTIME <=", value, "jobHistActvtime");
            return this;
        }

        /**
         * Like for JOB_HIST_ACTVTIME stores the caller's pattern.
         */
        public Criteria andJobHistActvtimeLike(String value) {
            addCriterion("JOB_HIST_ACTVTIME like", value, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeNotLike(String value) {
            addCriterion("JOB_HIST_ACTVTIME not like", value, "jobHistActvtime");
            return this;
        }

        /**
         * In for JOB_HIST_ACTVTIME refuses a null or empty list.
         */
        public Criteria andJobHistActvtimeIn(List values) {
            addCriterion("JOB_HIST_ACTVTIME in", values, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeNotIn(List values) {
            addCriterion("JOB_HIST_ACTVTIME not in", values, "jobHistActvtime");
            return this;
        }

        /**
         * Between for JOB_HIST_ACTVTIME stores a fresh two-element list in call order.
         */
        public Criteria andJobHistActvtimeBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ACTVTIME between", value1, value2, "jobHistActvtime");
            return this;
        }

        public Criteria andJobHistActvtimeNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_ACTVTIME not between", value1, value2, "jobHistActvtime");
            return this;
        }

        /**
         * JOB_HIST_YARDPLANINFO methods with String operands, the last column group; errors name
         * property "jobHistYardplaninfo".
         */
        public Criteria andJobHistYardplaninfoIsNull() {
            criteriaWithoutValue.add("JOB_HIST_YARDPLANINFO is null");
            return this;
        }

        public Criteria andJobHistYardplaninfoIsNotNull() {
            criteriaWithoutValue.add("JOB_HIST_YARDPLANINFO is not null");
            return this;
        }

        public Criteria andJobHistYardplaninfoEqualTo(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO =", value, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoNotEqualTo(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO <>", value, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoGreaterThan(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO >", value, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoGreaterThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO >=", value, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoLessThan(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO <", value, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoLessThanOrEqualTo(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO <=", value, "jobHistYardplaninfo");
            return this;
        }

        /**
         * Like for JOB_HIST_YARDPLANINFO stores its pattern verbatim under "value".
         */
        public Criteria andJobHistYardplaninfoLike(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO like", value, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoNotLike(String value) {
            addCriterion("JOB_HIST_YARDPLANINFO not like", value, "jobHistYardplaninfo");
            return this;
        }

        /**
         * andJobHistYardplaninfoIn stores the caller's list in criteriaWithListValue without
         * copying it.
         */
        public Criteria andJobHistYardplaninfoIn(List values) {
            addCriterion("JOB_HIST_YARDPLANINFO in", values, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoNotIn(List values) {
            addCriterion("JOB_HIST_YARDPLANINFO not in", values, "jobHistYardplaninfo");
            return this;
        }

        /**
         * andJobHistYardplaninfoBetween("a", "b") stores ["a", "b"]; NotBetween stores the same
         * pair under "JOB_HIST_YARDPLANINFO not between".
         */
        public Criteria andJobHistYardplaninfoBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YARDPLANINFO between", value1, value2, "jobHistYardplaninfo");
            return this;
        }

        public Criteria andJobHistYardplaninfoNotBetween(String value1, String value2) {
            addCriterion("JOB_HIST_YARDPLANINFO not between", value1, value2, "jobHistYardplaninfo");
            return this;
        }

    }

}
