/*
 * Stand-in server (see StandInServer): the one in-memory store every service reads and writes.
 * It starts from a data file of domain objects (or a folder of *.data files):
 *
 *   # comment
 *   [com.evratia.tos.dto.common.model.UserSession]
 *   userId=ADMIN
 *   userPasswd=ADMIN
 *
 * Each [class] block is one object; each key=value line sets the field of that name (in the class
 * or a superclass), converted to the field's type (a String[] field takes "a,b"). A block may be
 * named ("[class] name"); a value "@name" is that object, and "@a,@b" the list of those objects
 * (for a List field; "@[a,b]" is a list whatever the field's type; "@[]" an empty one), so records
 * can hold other records. A block of a map class ("[java.util.HashMap] name") holds key=value
 * entries (values may name objects too); a block of a list class ("[java.util.ArrayList] name")
 * holds lines "@a" or "@a,@b", its elements; a block of a plain value ("[java.lang.Boolean] name")
 * holds "value=true". A value "<file" is the text of that file of the data folder.
 *
 * A line "!kind target value" declares how the server treats a class or a method (ServiceHandler):
 *   !key <class> <field>,...       the identifying fields of the records of the class
 *   !args <method> <field>,...     the fields its plain arguments name, in order ("-": none, and it
 *                                  narrows nothing);
 *                                  "<name>=<field>": a map entry's (or a search object's field's) name
 *                                  stands for the field; a list field so named: any of its texts
 *   !where <method> <field>=<v>    the records it reads hold v ("*": any value, empty: none; "!=": not v;
 *                                  "~=", ">=", "<=": holding the text, at least, at most;
 *                                  "{name}": the value a read's call gives under that name, empty when
 *                                  none; a call giving none of them: any),
 *                                  unless the call gives a value for the field; the records a
 *                                  "!writes" method writes or deletes too (of a class with the field); "<method>.<text>": only
 *                                  for the calls that give that text ("<method>.<name>=<text>": under that name)
 *   !any <method> <field>,...=<v>  it reads the records holding v in one of the fields for which the
 *                                  call gives v (each box ticked adds the records in its state; none ticked: none)
 *   !updates <class> <listed class> [<field>=<listed field>,...]  a write of the class is a write
 *                                  of the listed class too (same-named fields, or as named; "this":
 *                                  the written record itself; a list it does not hold is empty); one
 *                                  line per listed class; <field> may be a template of the written
 *                                  record's fields ("{a}{b}" joins them, "{a:####-##}" puts each
 *                                  character of a in the place of a "#", and a "_" skips one;
 *                                  "{a:*x}" the text of a before an "x", "{a:x*}" after it;
 *                                  "x|y|z": the first whose fields all hold a text); the class itself
 *                                  as the listed class: its fields so named are filled in; the
 *                                  listed record's fields it does not give keep their values, and
 *                                  a written record that gives none of its key fields lists none
 *   !joins <class> <other class> <field>=<other field>,... [<into>=<from>,...]  a record of the
 *                                  class that is written takes the fields <into> (else every field
 *                                  it leaves empty) from the stored record of the other class whose
 *                                  <other field> holds its <field> (a template, as above; "{a.b}":
 *                                  the field b of the record in a; "{a:+n}": the number a, n added;
 *                                  "{a:/n}": divided by n); a write that makes it join another
 *                                  record (a queue given another crane) takes that record's anew;
 *                                  <from> may be a template of the other's fields (else its own);
 *                                  "<list>=this": the list holds, as read, every such record
 *                                  ("<field>=#": how many; "<field>=this.<other field>": the first
 *                                  one's, empty when none), also in a record a read's records hold
 *                                  and in a data block a read answers
 *   !distinct <method> <field>,... it answers one record of those with the same values in the fields
 *                                  ("a|b": the one the class has; none: another service's read, answered whole)
 *   !sums <method> <field>,... <field>,...  it answers one record a group of those with the same values
 *                                  in the first fields (a query's GROUP BY), a copy of the group's first
 *                                  with the sums of the group's numbers in the others
 *   !orders <method> <field>,...   it answers its records in the order of the fields' values ("<method>.<text>": the calls that give it)
 *   !writes <method> <class> [<name>=<field>|<field>,...]  it stores (a delete removes), with what
 *                                  they "!updates", its map or
 *                                  its named arguments (an empty one, map entry or text of its record
 *                                  clears a text; a record's null keeps it) into the records of
 *                                  the class with the same values in the fields named alone (one
 *                                  given the key of another replaces it; else in its identifying fields,
 *                                  and a new one when none has them, but given one empty); a map entry's name may stand
 *                                  for another field ("-": it is not stored; "a.b": the field b of
 *                                  the record in a, a box's slot in its inventory), and so may a template
 *                                  of the given values ("{a:########}=f", as in "!updates"); one line
 *                                  per class;
 *                                  a value given as quoted texts ('A', 'B'), a query's IN list: any;
 *                                  a new record keeps the texts its call gives empty;
 *                                  "<method>[n]": each record (or map) of its n-th argument is written so,
 *                                  with the plain arguments "!args" names, but empty ones, over its own
 *   !sets <method> <field>=<v>,... a write also stores these values (a completion, a status;
 *                                  "{date}" and "{time}" are the server's clock; of a "!writes", "{+n}"
 *                                  adds n to the number held, "{-n}" takes it); several lines add up;
 *                                  "<method>.<text>": only the calls that give that text (a plan, a
 *                                  reset); a value it gives stands over the one a "!writes" renames
 *   !max <method> <class>.<field>  it answers the greatest value of the field among the records of
 *                                  the class it reads ("" when none; numbers by their value, and a
 *                                  method answering a number gets it, 0 when none)
 *   !next <method> <class>.<field> <into>,...  the number after the greatest one the field's values
 *                                  start with (1 when none), as many digits: a read answers it (in the
 *                                  field <into> of its result); a write is a copy: what it is given,
 *                                  over the record it copies (see copied), stored with the number in
 *                                  the fields <into> in place of the number they start with, or as
 *                                  "<into>=<template>" gives ({n} the number, {field} a field)
 *   !overlaps <method> <field>,... <from>..<to>  it finds the other records with the same values in
 *                                  the fields ("-": none) whose range ("{a}{b}" joins fields) overlaps
 *                                  the given one's (a given record with no range: all of them; a
 *                                  stored one with no range overlaps nothing); "... <from>..<to>
 *                                  <given from>..<given to>": a read finds the records whose range
 *                                  overlaps the period the call gives ({name}: its value of that
 *                                  name), which narrows nothing else; "!overlaps <method>.<text>":
 *                                  for the calls that give the text (a call giving none: no period)
 *   !mapkey <method> <field>       the key of the records of its map answer ("{a}_{b}" joins fields)
 *   !number <method> <class>.<field> <into>,...  a record it writes whose fields <into> are empty
 *                                  or 0 is stored with the number after the greatest one the field's
 *                                  values start with (as !next counts it), one number a call, as a
 *                                  server's sequence numbers a new record; "... <into>,... each": each
 *                                  record its own number (the stops of a voyage saved together; each
 *                                  record a "!writes <method>[n]" writes, in every class it writes)
 *   !answers <method> <entry>=<field>  a write answering a map answers under the entry the field's
 *                                  values of the records its "!writes <method>[n]" wrote, in order
 *   !count <method> <class>        it answers how many records of the class it reads (a check of a
 *                                  new id, the points of a container; as a text when it answers one)
 *   !renames <method> <old>=<new>  it replaces the value it gives as <old> by the one it gives as
 *                                  <new> in every record, map and block name holding it (a number
 *                                  change)
 *   !deletes <method>              it removes the records it is given, as a method named as a
 *                                  delete does (a cancel)
 *   !was <class> <template>=<field>,...  a given record is the stored one holding its key before
 *                                  an edit
 *   !owns <class> <other class> <field>=<other field>,...  a removed record takes the other
 *                                  class's records holding its values
 *   !formats <method> <field>=<template>,...  it answers copies of its records with the fields as the
 *                                  templates format the stored values (a query's TO_CHAR for a screen;
 *                                  one record it answers too)
 *   !row <method> <class> [<entry>=<field>,...]  it answers the first record of the class it reads
 *                                  as a map, a query's row: its texts under their names in lower
 *                                  case, and the entries named (a field or a template); a method
 *                                  answering a list: each record it reads so; a list of records
 *                                  of another class: each as one of them, its same-named fields
 *                                  and the entries named (a quay crane's code as a crane
 *                                  schedule's machineCrane); of the class itself, as it is
 *   !keeps <method> <read>,...     the server keeps what the method's last call gave, and the reads
 *                                  named, called with nothing, read as if given it (a run whose
 *                                  results its service keeps: Weight Simulation's matching and the
 *                                  reads of its rows)
 *   !operators <method> *<op>=*|*<list>|*<from>..*<to>  a search object's field "x<op>" gives the
 *                                  operator of its condition "x" (else "x<list>", else the range
 *                                  "x<from>".."x<to>"), by its code's last letters: EQ, IN as given;
 *                                  NI none of them; LK holding the text; GE at least, LE at most, BT
 *                                  from..to (numbers by their value; EQ of a range too; its "to" only
 *                                  under BT)
 * A removed record is answered no more: a block that holds it (in a field, a list or a map) is
 * dropped, and the method it answered reads the records (or its other blocks).
 *
 * A value may hold the server's clock when it loads the file: "{date}" (yyyyMMdd) and "{time}"
 * (HHmmss), "{date+N}" and "{time+N}" N minutes later ("-N" earlier), "{time/N}" rounded down to
 * whole N minutes ("{date/15}{time/15}": the last whole quarter-hour), so that sample work stands
 * in the windows that screens draw around their clock.
 */
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class DataStore {

	/** Fields whose name says they identify a record; two objects with the same values are one record. */
	static final Pattern KEY = Pattern.compile("(?i).*(id|no|cd|code|key|seq|vessel|voyage|name)$");
	private static final Pattern GROUP = Pattern.compile("(?i).*(group|grp).*");
	private static final Pattern TYPE = Pattern.compile("(?i).*(type|kind).*");

	private final List<Object> objects = new ArrayList<Object>();
	private final java.util.Map<String, Object> named = new java.util.HashMap<String, Object>();
	/** Values that name other objects, set once every file is read. */
	private final List<Object[]> references = new ArrayList<Object[]>();
	/** The declarations of the data files (see above). */
	private final java.util.Map<Class<?>, List<Field>> keys = new java.util.HashMap<Class<?>, List<Field>>();
	/** class -> the classes it "!updates": the listed class, its map of listed fields to written fields (or templates) */
	private final java.util.Map<Class<?>, List<Object[]>> updates = new java.util.HashMap<Class<?>, List<Object[]>>();
	/** class -> its "!joins": the other class, the pairs it is found by, the pairs taken (null: all empty fields) */
	private final java.util.Map<Class<?>, List<Object[]>> joins = new java.util.HashMap<Class<?>, List<Object[]>>();
	final java.util.Map<String, String[]> distinct = new java.util.HashMap<String, String[]>();
	/** method -> "!sums": the fields it groups by, the fields it adds up */
	final java.util.Map<String, String[]> sums = new java.util.HashMap<String, String[]>();
	final java.util.Map<String, String[]> orders = new java.util.HashMap<String, String[]>();
	final java.util.Map<String, String[]> args = new java.util.HashMap<String, String[]>();
	final java.util.Map<String, List<String>> where = new java.util.HashMap<String, List<String>>();
	/** method -> "!any": the fields (the last entry: the value) of which each the call gives the value for adds the records holding it there */
	final java.util.Map<String, String[]> any = new java.util.HashMap<String, String[]>();
	/** method -> "!or": the name and value a call gives ("vvdRel=1028OR") and the fields whose conditions it joins by or */
	final java.util.Map<String, String[]> or = new java.util.HashMap<String, String[]>();
	/** method -> the writes it declares: the class, its map of names to fields, the fields records are found by */
	final java.util.Map<String, List<Object[]>> writes = new java.util.HashMap<String, List<Object[]>>();
	final java.util.Map<String, java.util.Map<String, String>> sets = new java.util.HashMap<String, java.util.Map<String, String>>();
	final java.util.Map<String, String[]> overlaps = new java.util.HashMap<String, String[]>();
	final java.util.Map<String, String[]> max = new java.util.HashMap<String, String[]>();
	final java.util.Map<String, String[]> next = new java.util.HashMap<String, String[]>();
	final java.util.Map<String, String> mapKeys = new java.util.HashMap<String, String>();
	final java.util.Map<String, String[]> numbers = new java.util.HashMap<String, String[]>();
	/** method -> "!answers": the entry of the map it answers and the field of the records it wrote */
	final java.util.Map<String, String[]> answers = new java.util.HashMap<String, String[]>();
	/** The server's clock when it loads the files. */
	private final java.time.LocalDateTime clockAtLoad = java.time.LocalDateTime.now();
	private static final Pattern CLOCK = Pattern.compile("\\{(date|time)([+-]\\d+)?(/\\d+)?\\}");
	final java.util.Map<String, Class<?>> count = new java.util.HashMap<String, Class<?>>();
	final java.util.Map<String, String[]> renames = new java.util.HashMap<String, String[]>();
	final java.util.Set<String> deletes = new java.util.HashSet<String>();
	/** class -> "!was": the pairs of a template of a given record's fields and the key field it names */
	private final java.util.Map<Class<?>, List<String[]>> was = new java.util.HashMap<Class<?>, List<String[]>>();
	/** class -> "!owns": the other class and the pairs of its fields that hold a removed record's values */
	private final java.util.Map<Class<?>, List<Object[]>> owns = new java.util.HashMap<Class<?>, List<Object[]>>();
	/** method -> "!formats": the fields of the records it answers and the templates that format them */
	final java.util.Map<String, java.util.Map<String, String>> formats = new java.util.HashMap<String, java.util.Map<String, String>>();
	/** method -> "!row": the class of the record it answers as a map, and the entries named otherwise than its fields */
	final java.util.Map<String, Object[]> rows = new java.util.HashMap<String, Object[]>();
	/** read -> the method whose last call's named values it reads with ("!keeps"), and those values */
	final java.util.Map<String, String> keeps = new java.util.HashMap<String, String>();
	final java.util.Map<String, java.util.Map<String, String>> kept = new java.util.HashMap<String, java.util.Map<String, String>>();
	/** method -> "!operators": the operator field's name and the conditions it goes with ("*": the item's name) */
	final java.util.Map<String, String[]> operators = new java.util.HashMap<String, String[]>();

	/** Loads the data file, or every *.data file of the folder, in name order. */
	public static DataStore load(File file) throws IOException, ReflectiveOperationException {
		DataStore store = new DataStore();
		File[] files = file.isDirectory() ? file.listFiles((d, n) -> n.endsWith(".data")) : new File[] { file };
		java.util.Arrays.sort(files);
		for (File f : files) {
			store.read(f);
		}
		for (Object[] ref : store.references) {
			store.resolve(ref[0], ref[1], (String) ref[2]);
		}
		// records of a class with declared keys that two blocks (or files) give are one record
		List<Object> loaded = new ArrayList<Object>(store.objects);
		store.objects.clear();
		for (Object o : loaded) {
			if (store.declared(o.getClass())) {
				store.store(o);
			} else {
				store.objects.add(o);
			}
		}
		return store;
	}

	private void read(final File file) throws IOException, ReflectiveOperationException {
		Object current = null;
		try (BufferedReader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			String line;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				line = line.startsWith("!") ? line : clock(line);
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith("!")) {
					declare(line.substring(1).trim().split("\\s+", 3));
					current = null;
				} else if (line.startsWith("[") && line.contains("]")) {
					current = instantiate(Class.forName(line.substring(1, line.indexOf(']'))));
					objects.add(current);
					String name = line.substring(line.indexOf(']') + 1).trim();
					if (!name.isEmpty()) {
						named.put(name, current);
					}
				} else if (current != null && current.getClass().getName().startsWith("java.lang.") && line.startsWith("value=")) {
					// a plain value ("[java.lang.Boolean] name" and "value=true")
					Object value = current.getClass().getConstructor(String.class).newInstance(line.substring(6).trim());
					final Object plain = current;
					objects.set(objects.size() - 1, value);
					named.replaceAll((n, o) -> o == plain ? value : o);
					current = value;
				} else if (current instanceof java.util.Collection && line.startsWith("@")) {
					references.add(new Object[] { current, null, line });
				} else if (current instanceof java.util.Map && line.contains("=")) {
					int eq = line.indexOf('=');
					String value = line.substring(eq + 1).trim();
					if (value.startsWith("@")) {
						references.add(new Object[] { current, line.substring(0, eq).trim(), value });
					} else {
						((java.util.Map<String, Object>) current).put(line.substring(0, eq).trim(), value);
					}
				} else if (current != null && line.contains("=")) {
					int eq = line.indexOf('=');
					String value = line.substring(eq + 1).trim();
					Field f = field(current, line.substring(0, eq).trim());
					if (value.startsWith("@")) {
						references.add(new Object[] { current, f, value });
					} else if (value.startsWith("<") && new File(file.getParentFile(), value.substring(1)).isFile()) {
						f.set(current, new String(Files.readAllBytes(new File(file.getParentFile(), value.substring(1)).toPath()), StandardCharsets.UTF_8));
					} else {
						f.set(current, convert(value, f.getType()));
					}
				}
			}
		}
	}

	private void declare(String[] d) throws ClassNotFoundException {
		String value = d.length > 2 ? d[2] : "";
		if ("key".equals(d[0])) {
			List<Field> list = new ArrayList<Field>();
			for (String name : value.split(",")) {
				list.add(field(Class.forName(d[1]), name.trim()));
			}
			keys.put(Class.forName(d[1]), list);
		} else if ("args".equals(d[0])) {
			args.put(d[1], value.split(","));
		} else if ("where".equals(d[0])) {
			where.computeIfAbsent(d[1], k -> new ArrayList<String>()).add(value);
		} else if ("any".equals(d[0])) {
			any.put(d[1], value.split("\\s*[,=]\\s*"));
		} else if ("or".equals(d[0])) {
			or.put(d[1], value.split("\\s+"));
		} else if ("updates".equals(d[0])) {
			String[] u = value.split("\\s+", 2);
			java.util.Map<String, String> names = new java.util.HashMap<String, String>();
			for (String[] pair : pairList(u.length > 1 ? u[1] : "")) {
				names.put(pair[1], pair[0]);
			}
			updates.computeIfAbsent(Class.forName(d[1]), k -> new ArrayList<Object[]>()).add(new Object[] { Class.forName(u[0]), names });
		} else if ("joins".equals(d[0])) {
			String[] j = value.split("\\s+", 3);
			joins.computeIfAbsent(Class.forName(d[1]), k -> new ArrayList<Object[]>()).add(new Object[] { Class.forName(j[0]), pairList(j[1]), j.length > 2 ? pairList(j[2]) : null });
		} else if ("distinct".equals(d[0])) {
			distinct.put(d[1], value.split(","));
		} else if ("sums".equals(d[0])) {
			sums.put(d[1], value.split("\\s+"));
		} else if ("orders".equals(d[0])) {
			orders.put(d[1], value.split(","));
		} else if ("writes".equals(d[0])) {
			String[] w = value.split("\\s+", 2);
			List<String> by = new ArrayList<String>();
			for (String f : (w.length > 1 ? w[1] : "").split(",")) {
				if (!f.contains("=") && !f.trim().isEmpty()) {
					by.add(f.trim());
				}
			}
			// "method[n]": the records of its n-th argument, each written so
			String method = d[1].replaceFirst("\\[\\d+\\]$", "");
			Integer argument = method.equals(d[1]) ? null : Integer.valueOf(d[1].replaceAll(".*\\[(\\d+)\\]$", "$1"));
			writes.computeIfAbsent(method, k -> new ArrayList<Object[]>()).add(new Object[] { Class.forName(w[0]), pairs(w.length > 1 ? w[1] : ""), by, argument, method });
		} else if ("sets".equals(d[0])) {
			sets.computeIfAbsent(d[1], k -> new java.util.LinkedHashMap<String, String>()).putAll(pairs(value));
		} else if ("max".equals(d[0]) || "next".equals(d[0])) {
			(d[0].equals("max") ? max : next).put(d[1], value.split("\\s+"));
		} else if ("overlaps".equals(d[0])) {
			overlaps.put(d[1], value.split("\\s+|\\.\\."));
		} else if ("mapkey".equals(d[0])) {
			mapKeys.put(d[1], value);
		} else if ("number".equals(d[0])) {
			numbers.put(d[1], value.split("\\s+"));
		} else if ("answers".equals(d[0])) {
			answers.put(d[1], value.trim().split("\\s*=\\s*"));
		} else if ("count".equals(d[0])) {
			count.put(d[1], Class.forName(value.trim()));
		} else if ("renames".equals(d[0])) {
			renames.put(d[1], value.trim().split("\\s*=\\s*"));
		} else if ("deletes".equals(d[0])) {
			deletes.add(d[1]);
		} else if ("was".equals(d[0])) {
			was.put(Class.forName(d[1]), pairList(value));
		} else if ("owns".equals(d[0])) {
			String[] o = value.split("\\s+", 2);
			owns.computeIfAbsent(Class.forName(d[1]), k -> new ArrayList<Object[]>()).add(new Object[] { Class.forName(o[0]), pairList(o[1]) });
		} else if ("formats".equals(d[0])) {
			formats.put(d[1], pairs(value));
		} else if ("row".equals(d[0])) {
			String[] r = value.split("\\s+", 2);
			rows.put(d[1], new Object[] { Class.forName(r[0]), pairs(r.length > 1 ? r[1] : "") });
		} else if ("operators".equals(d[0])) {
			operators.put(d[1], value.trim().split("\\s*=\\s*", 2));
		} else if ("keeps".equals(d[0])) {
			for (String read : value.split(",")) {
				keeps.put(read.trim(), d[1]);
			}
		} else {
			throw new IllegalArgumentException("no declaration " + d[0]);
		}
	}

	/** The line with each "{date}" and "{time}" (shifted, rounded) of the clock at load in its place. */
	private String clock(String line) {
		java.util.regex.Matcher m = CLOCK.matcher(line);
		StringBuffer b = new StringBuffer();
		while (m.find()) {
			java.time.LocalDateTime t = clockAtLoad.plusMinutes(m.group(2) == null ? 0 : Long.parseLong(m.group(2)));
			int round = m.group(3) == null ? 1 : Integer.parseInt(m.group(3).substring(1));
			t = t.withSecond(m.group(3) == null ? t.getSecond() : 0).minusMinutes(m.group(3) == null ? 0 : (t.getHour() * 60 + t.getMinute()) % round);
			m.appendReplacement(b, t.format(java.time.format.DateTimeFormatter.ofPattern(m.group(1).equals("date") ? "yyyyMMdd" : "HHmmss")));
		}
		return m.appendTail(b).toString();
	}

	/** "a=b,c=d" as a map. */
	private static java.util.Map<String, String> pairs(String value) {
		java.util.Map<String, String> pairs = new java.util.LinkedHashMap<String, String>();
		for (String pair : value.split(",")) {
			if (pair.contains("=")) {
				pairs.put(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim());
			}
		}
		return pairs;
	}

	/** "a=b,c=d" as a list of pairs (a template may stand on the left more than once). */
	private static List<String[]> pairList(String value) {
		List<String[]> pairs = new ArrayList<String[]>();
		for (String pair : value.split(",")) {
			if (pair.contains("=")) {
				pairs.add(new String[] { pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim() });
			}
		}
		return pairs;
	}

	/** A new object of the class, through its constructor without arguments when it has one. */
	private static Object instantiate(Class<?> c) throws ReflectiveOperationException {
		try {
			java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
			k.setAccessible(true);
			return k.newInstance();
		} catch (NoSuchMethodException e) {
			return new org.objenesis.ObjenesisStd().newInstance(c);
		}
	}

	private static Field field(Object target, String name) {
		return field(target.getClass(), name);
	}

	static Field field(Class<?> c, String name) {
		Field f = fieldOrNull(c, name);
		if (f == null) {
			throw new IllegalArgumentException(c.getName() + " has no field " + name);
		}
		return f;
	}

	static Field fieldOrNull(Class<?> c, String name) {
		for (Field f : fields(c)) {
			if (f.getName().equals(name)) {
				f.setAccessible(true);
				return f;
			}
		}
		return null;
	}

	private void resolve(Object target, Object field, String value) throws IllegalAccessException {
		boolean asList = value.startsWith("@[") && value.endsWith("]");
		if (asList) {
			value = value.substring(2, value.length() - 1);
		}
		List<Object> list = new ArrayList<Object>();
		for (String ref : value.split(",")) {
			ref = ref.trim();
			if (ref.isEmpty()) {
				continue;
			}
			Object o = named.get(ref.startsWith("@") ? ref.substring(1) : ref);
			if (o == null) {
				throw new IllegalArgumentException("no object named " + ref.trim());
			}
			list.add(o);
		}
		if (field == null) {
			((java.util.Collection<Object>) target).addAll(list);
			return;
		}
		if (field instanceof String) {
			((java.util.Map<String, Object>) target).put((String) field, asList || list.size() > 1 ? list : list.get(0));
			return;
		}
		Field f = (Field) field;
		f.set(target, asList || java.util.Collection.class.isAssignableFrom(f.getType()) ? list : list.get(0));
	}

	static Object convert(String v, Class<?> t) {
		if (t == String.class) return v;
		if (t == int.class || t == Integer.class) return Integer.valueOf(v);
		if (t == long.class || t == Long.class) return Long.valueOf(v);
		if (t == double.class || t == Double.class) return Double.valueOf(v);
		if (t == float.class || t == Float.class) return Float.valueOf(v);
		if (t == boolean.class || t == Boolean.class) return Boolean.valueOf(v);
		if (t == BigDecimal.class) return new BigDecimal(v);
		if (t == java.math.BigInteger.class) return new java.math.BigInteger(v);
		if (t == short.class || t == Short.class) return Short.valueOf(v);
		if (t == char.class || t == Character.class) return v.charAt(0);
		if (t.isEnum()) return Enum.valueOf(t.asSubclass(Enum.class), v);
		if (t == String[].class) return v.isEmpty() ? new String[0] : v.split(",");
		if (java.util.Date.class.isAssignableFrom(t)) {
			// yyyyMMdd, yyyyMMddHHmm or yyyyMMddHHmmss
			try {
				java.util.Date d = new java.text.SimpleDateFormat("yyyyMMddHHmmss".substring(0, v.length())).parse(v);
				return t == java.util.Date.class ? d : t.getConstructor(long.class).newInstance(d.getTime());
			} catch (Exception e) {
				throw new IllegalArgumentException("date " + v, e);
			}
		}
		throw new IllegalArgumentException("no conversion to " + t.getName());
	}

	static List<Field> fields(Class<?> c) {
		List<Field> list = new ArrayList<Field>();
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) {
					list.add(f);
				}
			}
		}
		return list;
	}

	static Object value(Object o, Field f) {
		try {
			f.setAccessible(true);
			return f.get(o);
		} catch (IllegalAccessException e) {
			return null;
		}
	}

	private static List<Field> own(Class<?> c) {
		List<Field> own = new ArrayList<Field>();
		for (Field f : c.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers())) {
				own.add(f);
			}
		}
		return own;
	}

	/** The field that groups records of the class: the first named as a group, else as a type or kind, else the first field. */
	static Field groupField(Class<?> c) {
		List<Field> own = own(c);
		for (Pattern p : new Pattern[] { GROUP, TYPE }) {
			for (Field f : own) {
				if (p.matcher(f.getName()).matches()) {
					return f;
				}
			}
		}
		return own.isEmpty() ? fields(c).get(0) : own.get(0);
	}

	/** The first identifying field of the class. */
	Field keyField(Class<?> c) {
		return keyFields(c).get(0);
	}

	/**
	 * The identifying fields of the class: those declared by "!key" for it or a superclass, else the
	 * fields the class itself declares whose name says they identify (all of them if none is named so).
	 */
	List<Field> keyFields(Class<?> c) {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			if (keys.containsKey(k)) {
				return keys.get(k);
			}
		}
		List<Field> own = own(c);
		List<Field> named = new ArrayList<Field>();
		for (Field f : own) {
			if (KEY.matcher(f.getName()).matches()) {
				named.add(f);
			}
		}
		return !named.isEmpty() ? named : (own.isEmpty() ? fields(c).subList(0, 1) : own);
	}

	/** Whether the class has identifying fields declared by "!key". */
	boolean declared(Class<?> c) {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			if (keys.containsKey(k)) {
				return true;
			}
		}
		return false;
	}

	/** The values of the identifying fields (a record held in one is known by its own key). */
	private List<Object> key(Object o) {
		List<Object> key = new ArrayList<Object>();
		for (Field f : keyFields(o.getClass())) {
			Object v = value(o, f);
			key.add(v != null && !v.getClass().getName().startsWith("java.") && !v.getClass().isArray() && !v.getClass().isEnum() ? key(v) : v);
		}
		return key;
	}

	private boolean sameRecord(Object a, Object b) {
		return a.getClass() == b.getClass() && Objects.equals(key(a), key(b));
	}

	/** The object of the block of that name, or null. */
	public synchronized Object named(String name) {
		return named.get(name);
	}

	public synchronized List<String> names() {
		return new ArrayList<String>(named.keySet());
	}

	public synchronized List<Object> all(Class<?> type) {
		List<Object> list = new ArrayList<Object>();
		for (Object o : objects) {
			if (type.isInstance(o)) {
				list.add(o);
			}
		}
		return list;
	}

	/**
	 * Stores the object in the place of the stored record with the same key, which gives the fields
	 * the object leaves null; a class that "!updates" another is stored as that class too.
	 */
	public synchronized void put(Object o) {
		store(o);
		fill(o);
		for (Object listed : listed(o)) {
			put(listed);
			for (Field f : fields(listed.getClass())) {
				if (java.util.Collection.class.isAssignableFrom(f.getType()) && value(listed, f) == null) {
					// a list neither record holds: none of its records yet
					set(listed, f, new ArrayList<Object>());
				}
			}
		}
	}

	private void store(Object o) {
		int at = -1;
		for (int i = objects.size() - 1; i >= 0; i--) {
			Object s = objects.get(i);
			if (!s.getClass().getName().startsWith("java.") && sameRecord(s, o)) {
				for (Field f : fields(o.getClass())) {
					if (value(o, f) == null) {
						set(o, f, value(s, f));
					}
				}
				objects.remove(i);
				at = i;
			}
		}
		objects.add(at < 0 ? objects.size() : at, o);
	}

	/** The records of the classes that "!updates" names for the object's class, with its same-named (or named) fields. */
	private List<Object> listed(Object o) {
		List<Object> all = new ArrayList<Object>();
		for (Object[] u : updates.getOrDefault(o.getClass(), java.util.Collections.<Object[]>emptyList())) {
			Class<?> c = (Class<?>) u[0];
			java.util.Map<String, String> names = (java.util.Map<String, String>) u[1];
			if (c == o.getClass()) {
				// the class itself: filled in place (fill)
				continue;
			}
			try {
				Object listed = instantiate(c);
				for (Field f : fields(c)) {
					String name = names.getOrDefault(f.getName(), f.getName());
					Field from = fieldOrNull(o.getClass(), name);
					if ("this".equals(name)) {
						// the written record itself, held by the listed one
						set(listed, f, o);
					} else if (name.contains("{") || from != null && !f.getType().isAssignableFrom(from.getType()) && value(o, from) instanceof String) {
						// a template, or a text the listed field holds as a number
						String v = name.contains("{") ? template(o, name) : (String) value(o, from);
						if (v != null && (f.getType() == String.class || !v.isEmpty())) {
							set(listed, f, convert(v, f.getType()));
						}
					} else if (from != null && f.getType().isAssignableFrom(from.getType())) {
						set(listed, f, value(o, from));
					}
				}
				// the numbers the written record does not give keep the stored listed record's (store keeps its other fields)
				for (Object s : all(c)) {
					for (Field f : sameRecord(s, listed) ? fields(c) : new ArrayList<Field>()) {
						String name = names.getOrDefault(f.getName(), f.getName());
						if (f.getType().isPrimitive() && !name.contains("{") && fieldOrNull(o.getClass(), name) == null) {
							set(listed, f, value(s, f));
						}
					}
				}
				if (key(listed).stream().allMatch(Objects::isNull)) {
					// a written record that gives none of the listed record's key is none of those records
					continue;
				}
				all.add(listed);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return all;
	}

	/**
	 * Fills in the fields of a written record that its class computes: those its "!updates" of
	 * itself names (from templates of its fields), and those its "!joins" take from another record.
	 */
	private void fill(Object o) {
		for (Object[] u : updates.getOrDefault(o.getClass(), java.util.Collections.<Object[]>emptyList())) {
			if (u[0] == o.getClass()) {
				for (java.util.Map.Entry<String, String> e : ((java.util.Map<String, String>) u[1]).entrySet()) {
					set(o, field(o.getClass(), e.getKey()), template(o, e.getValue()));
				}
			}
		}
		for (Object[] j : joins.getOrDefault(o.getClass(), java.util.Collections.<Object[]>emptyList())) {
			Object from = joined(o, (Class<?>) j[0], (List<String[]>) j[1]);
			if (from == null) {
				continue;
			}
			if (j[2] == null) {
				// the fields it leaves as a new record has them
				Object empty = newRecord(o.getClass());
				for (Field f : fields(o.getClass())) {
					Field g = fieldOrNull(from.getClass(), f.getName());
					if (Objects.equals(value(o, f), value(empty, f)) && g != null) {
						set(o, f, value(from, g));
					}
				}
				continue;
			}
			for (String[] pair : (List<String[]>) j[2]) {
				if (!pair[1].matches("this(\\..+)?|#")) {
					Field f = field(o.getClass(), pair[0]);
					// a template: of the other record's fields, and of its own where the other has none (a slot's name of its indexes)
					Object v = pair[1].contains("{") ? template(name -> fieldOrNull(from.getClass(), name) != null ? path(from, name) : path(o, name), pair[1])
							: value(from, field(from.getClass(), pair[1]));
					// a number taken into a text field as its text
					set(o, f, v == null || f.getType().isInstance(v) ? v : convert(String.valueOf(v), f.getType()));
				}
			}
		}
	}

	/** "!formats": a copy of the record with the fields as the templates format its values (the stored record keeps them). */
	static Object formatted(Object o, java.util.Map<String, String> formats) {
		Object copy = newRecord(o.getClass());
		for (Field f : fields(o.getClass())) {
			set(copy, f, value(o, f));
		}
		formats.forEach((name, template) -> {
			String v = template(o, template);
			if (v != null) {
				set(copy, field(o.getClass(), name), v);
			}
		});
		return copy;
	}

	/** "!row": the record as a map, as a query answers a row: its texts under their names in lower case, and the entries named (a field or a template). */
	static java.util.HashMap<String, Object> row(Object o, java.util.Map<String, String> names) {
		java.util.HashMap<String, Object> row = new java.util.HashMap<String, Object>();
		for (Field f : fields(o.getClass())) {
			if (value(o, f) instanceof String) {
				row.put(f.getName().toLowerCase(), value(o, f));
			}
		}
		names.forEach((entry, field) -> {
			String v = template(o, field.contains("{") ? field : "{" + field + "}");
			if (v != null) {
				row.put(entry, v);
			}
		});
		return row;
	}

	/** "!row" of a list of records of another class: the record as one of that class, its same-named fields and the entries named (a field or a template). */
	static Object record(Object o, Class<?> c, java.util.Map<String, String> names) {
		Object record = newRecord(c);
		for (Field f : fields(c)) {
			Field from = fieldOrNull(o.getClass(), f.getName());
			if (names.containsKey(f.getName())) {
				String field = names.get(f.getName());
				String v = template(o, field.contains("{") ? field : "{" + field + "}");
				if (v != null) {
					set(record, f, convert(v, f.getType()));
				}
			} else if (from != null && f.getType().isAssignableFrom(from.getType())) {
				set(record, f, value(o, from));
			}
		}
		return record;
	}

	private static Object newRecord(Class<?> c) {
		try {
			return instantiate(c);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The records its "!joins" find for the object, in their order (null: none). */
	private List<Object> joined(Object o) {
		List<Object> found = new ArrayList<Object>();
		for (Object[] j : joins.getOrDefault(o.getClass(), java.util.Collections.<Object[]>emptyList())) {
			found.add(joined(o, (Class<?>) j[0], (List<String[]>) j[1]));
		}
		return found;
	}

	/** The first stored record of the class (not the object itself) whose fields hold the object's values (or templates) the pairs name. */
	private Object joined(Object o, Class<?> c, List<String[]> by) {
		for (Object s : all(c)) {
			if (joins(o, s, by)) {
				return s;
			}
		}
		return null;
	}

	/** Whether the stored record (not the object itself) holds the object's values the pairs name (texts without their blanks, as a number column compares them). */
	private static boolean joins(Object o, Object s, List<String[]> by) {
		boolean holds = s != o;
		for (String[] pair : by) {
			String v = template(o, pair[0].contains("{") ? pair[0] : "{" + pair[0] + "}");
			holds &= v != null && v.trim().equals(String.valueOf(value(s, field(s.getClass(), pair[1]))).trim());
		}
		return holds;
	}

	/**
	 * "!joins ... <list>=this": the list field of a record a read answers, and of each record it holds
	 * (a yard map's blocks), holds every stored record of the other class that it joins ("<field>=#": how many;
	 * "<field>=this.<other field>": the first one's field).
	 */
	public synchronized void joinLists(Object o) {
		joinLists(o, java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Object, Boolean>()));
	}

	private void joinLists(Object o, java.util.Set<Object> seen) {
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || !seen.add(o)) {
			return;
		}
		if (o instanceof java.util.Map || o instanceof java.util.Collection) {
			for (Object e : o instanceof java.util.Map ? ((java.util.Map<?, ?>) o).values() : (java.util.Collection<?>) o) {
				joinLists(e, seen);
			}
			return;
		}
		if (o.getClass().getName().startsWith("java.") || o.getClass().isArray() || o instanceof Enum) {
			return;
		}
		for (Object[] j : joins.getOrDefault(o.getClass(), java.util.Collections.<Object[]>emptyList())) {
			for (String[] pair : j[2] == null ? java.util.Collections.<String[]>emptyList() : (List<String[]>) j[2]) {
				if (pair[1].matches("this(\\..+)?|#")) {
					List<Object> list = new ArrayList<Object>();
					for (Object s : all((Class<?>) j[0])) {
						if (joins(o, s, (List<String[]>) j[1])) {
							list.add(s);
						}
					}
					Field f = field(o.getClass(), pair[0]);
					// "this.<field>": the first one's field, empty when none (a container's damage code)
					set(o, f, "this".equals(pair[1]) ? list : "#".equals(pair[1]) ? convert(String.valueOf(list.size()), f.getType())
							: list.isEmpty() ? value(newRecord(o.getClass()), f) : value(list.get(0), field(list.get(0).getClass(), pair[1].substring(5))));
				}
			}
		}
		for (Field f : fields(o.getClass())) {
			if (!f.getDeclaringClass().getName().startsWith("java.")) {
				joinLists(value(o, f), seen);
			}
		}
	}

	/**
	 * The template with each "{field}" replaced by the object's value ("{field:##-##}": each "#" by the
	 * value's next character, each "_" skips one: a part of the value), or null when a field it names
	 * has no value; of alternatives "a|b|c", the first whose fields all hold a text (one naming no
	 * field: as it is).
	 */
	static String template(Object o, String template) {
		return template(name -> path(o, name), template);
	}

	/** The value of the field of that name; "a.b": the field b of the record held in a. */
	static Object path(Object o, String name) {
		Object v = o;
		for (String part : name.split("\\.")) {
			v = v == null ? null : value(v, field(v.getClass(), part));
		}
		return v;
	}

	/** As above, of the values by name (a write's given values). */
	static String template(java.util.function.Function<String, Object> values, String template) {
		if (template.contains("|")) {
			for (String alternative : template.split("\\|", -1)) {
				boolean held = true;
				for (java.util.regex.Matcher f = Pattern.compile("\\{([\\w.]+)").matcher(alternative); f.find();) {
					Object v = values.apply(f.group(1));
					held &= v != null && !v.toString().isEmpty();
				}
				if (held) {
					return template(values, alternative);
				}
			}
			return null;
		}
		java.util.regex.Matcher m = Pattern.compile("\\{([\\w.]+)(?::([^}]*))?\\}").matcher(template);
		StringBuffer text = new StringBuffer();
		while (m.find()) {
			Object v = values.apply(m.group(1));
			if (v == null) {
				return null;
			}
			String value = v.toString();
			if (m.group(2) != null && m.group(2).matches("\\+\\d+")) {
				// "{a:+n}": the number a, n added (a tier's name of its index)
				value = value.trim().matches("\\d+") ? String.valueOf(Integer.parseInt(value.trim()) + Integer.parseInt(m.group(2).substring(1))) : value;
			} else if (m.group(2) != null && m.group(2).matches("/\\d+")) {
				// "{a:/n}": the number a divided by n (a weight in kg as tons)
				value = value.trim().matches("-?\\d+(\\.\\d+)?") ? new BigDecimal(value.trim()).divide(new BigDecimal(m.group(2).substring(1)), 6, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() : value;
			} else if (m.group(2) != null && m.group(2).matches("\\*[^#_*]+|[^#_*]+\\*")) {
				// "{a:*x}": the text before the first "x" ("{a:x*}": after it), a query's part of a column
				String[] parts = value.split(java.util.regex.Pattern.quote(m.group(2).replace("*", "")), 2);
				value = m.group(2).startsWith("*") ? parts[0] : (parts.length > 1 ? parts[1] : "");
			} else if (m.group(2) != null) {
				StringBuilder masked = new StringBuilder();
				int at = 0;
				for (char c : m.group(2).toCharArray()) {
					if (at < value.length() && c == '_') {
						at++;
					} else if (at < value.length()) {
						masked.append(c == '#' ? value.charAt(at++) : c);
					}
				}
				value = masked.toString();
			}
			m.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(value));
		}
		return m.appendTail(text).toString();
	}

	static void set(Object o, Field f, Object v) {
		try {
			f.setAccessible(true);
			f.set(o, v);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Stores the values, named by the call (a write that "!writes" declares), into the records of the
	 * class it finds (a new one when it finds none by the keys); a delete removes those records.
	 */
	public synchronized int write(Object[] declared, java.util.Map<String, String> given, boolean delete) throws ReflectiveOperationException {
		Class<?> c = (Class<?>) declared[0];
		java.util.Map<String, String> renames = (java.util.Map<String, String>) declared[1];
		java.util.Map<String, String> values = new java.util.HashMap<String, String>();
		for (java.util.Map.Entry<String, String> e : given.entrySet()) {
			values.put(renames.getOrDefault(e.getKey(), e.getKey()), e.getValue());
		}
		// "{a:####}=field": a template of the given values fills the field (a part of a value, one value in several fields)
		for (java.util.Map.Entry<String, String> r : renames.entrySet()) {
			String v = r.getKey().contains("{") ? template(given::get, r.getKey()) : null;
			if (v != null) {
				values.put(r.getValue(), v);
			}
		}
		List<Field> by = new ArrayList<Field>();
		List<String> names = new ArrayList<String>();
		for (String name : (List<String>) declared[2]) {
			// "a.b": the field b of the record held in a (a container's number in its inventory)
			if (!name.contains(".")) {
				by.add(field(c, name));
			}
			names.add(name);
		}
		for (Field f : names.isEmpty() ? keyFields(c) : new ArrayList<Field>()) {
			names.add(f.getName());
		}
		// "!was": a record given with the key it had before an edit is found by that key
		java.util.Map<String, String> at = new java.util.HashMap<String, String>(values);
		at.putAll(former(c, given::get));
		List<Object> found = holding(c, names, at);
		// "!where": the records it writes hold the value, unless the call gives one for the field
		for (String w : where.getOrDefault((String) declared[4], java.util.Collections.<String>emptyList())) {
			boolean not = w.substring(0, w.indexOf('=')).trim().endsWith("!");
			Field f = fieldOrNull(c, w.substring(0, w.indexOf('=')).replace("!", "").trim());
			String v = w.substring(w.indexOf('=') + 1).trim();
			// a field the class lacks: the "!where" of another class the method writes
			if (f != null && !values.containsKey(f.getName())) {
				found.removeIf(o -> {
					String held = value(o, f) == null ? "" : String.valueOf(value(o, f)).trim();
					return not == ("*".equals(v) ? !held.isEmpty() : v.equalsIgnoreCase(held));
				});
			}
		}
		if (delete) {
			// as a delete of the records does: the records of the classes they "!updates" go too
			for (Object o : found) {
				remove(o);
			}
			return found.size();
		}
		// a record given an empty key is none (a plan under no order lists no order's container)
		if (found.isEmpty() && ((List<String>) declared[2]).isEmpty() && keyFields(c).stream().noneMatch(f -> "".equals(values.get(f.getName())))) {
			found.add(instantiate(c));
			objects.add(found.get(0));
		}
		for (Object o : found) {
			List<Object> was = key(o);
			List<Object> joined = joined(o);
			for (java.util.Map.Entry<String, String> e : values.entrySet()) {
				// "a.b": the field b of the record held in a (a box's slot in its inventory)
				Object holder = e.getKey().contains(".") ? path(o, e.getKey().substring(0, e.getKey().lastIndexOf('.'))) : o;
				Field f = holder == null ? null : fieldOrNull(holder.getClass(), e.getKey().substring(e.getKey().lastIndexOf('.') + 1));
				// the fields the records are found by already hold what was given; an empty value clears a text
				if (f != null && !by.contains(f) && (f.getType() == String.class || !e.getValue().isEmpty())) {
					// "{+n}" ("!sets"): the number the record holds, n added ("{-n}": taken; a crane assigned, unassigned)
					Object held = value(holder, f);
					String v = !e.getValue().matches("\\{[+-]\\d+\\}") ? e.getValue() : String.valueOf(Integer.parseInt(e.getValue().replaceAll("[{+}]", ""))
							+ (held == null || held.toString().trim().isEmpty() ? 0 : Integer.parseInt(held.toString().trim())));
					set(holder, f, convert(v, f.getType()));
				}
			}
			// one the write makes join another record (a queue given another crane) takes its values, not those it held
			List<Object> now = joined(o);
			for (int i = 0; i < now.size(); i++) {
				Object[] j = joins.get(c).get(i);
				for (String[] pair : now.get(i) != null && now.get(i) != joined.get(i) && j[2] != null ? (List<String[]>) j[2] : new ArrayList<String[]>()) {
					if (!pair[1].matches("this(\\..+)?|#") && !values.containsKey(pair[0])) {
						set(o, field(c, pair[0]), value(newRecord(c), field(c, pair[0])));
					}
				}
			}
			fill(o);
			// a write of some of its fields is a write of the classes it "!updates" too, as a whole record's is
			listed(o).forEach(this::put);
			// a record found by other fields and given another key replaces the stored record of that key, as a write of it does
			if (!was.equals(key(o))) {
				objects.removeIf(s -> s != o && sameRecord(s, o));
			}
		}
		return found.size();
	}

	/** "!was": the values of the key fields that a given record's templates name (the key it had before an edit). */
	private java.util.Map<String, String> former(Class<?> c, java.util.function.Function<String, Object> values) {
		java.util.Map<String, String> at = new java.util.HashMap<String, String>();
		for (String[] pair : was.getOrDefault(c, java.util.Collections.<String[]>emptyList())) {
			String v = template(values, pair[0]);
			if (v != null && !v.isEmpty()) {
				at.put(pair[1], v);
			}
		}
		return at;
	}

	/** Whether the stored record is the given one: the same key, or ("!was") the key the given one had. */
	boolean isGiven(Object stored, Object given) {
		java.util.Map<String, String> at = former(given.getClass(), name -> value(given, field(given.getClass(), name)));
		return keyFields(given.getClass()).stream().allMatch(f -> at.containsKey(f.getName()) ? at.get(f.getName()).equals(String.valueOf(value(stored, f)))
				: Objects.equals(value(stored, f), value(given, f)));
	}

	/** The records of the class holding the values given for the fields (none when no value is given for one). */
	private List<Object> holding(Class<?> c, List<String> fields, java.util.Map<String, String> values) {
		List<Object> found = new ArrayList<Object>();
		boolean given = false;
		for (String f : fields) {
			given |= values.containsKey(f);
		}
		for (Object o : all(c)) {
			boolean holds = given;
			for (String f : fields) {
				// a list of quoted texts ('A', 'B'), as a query's IN list gives them: any of them
				holds &= !values.containsKey(f) || java.util.Arrays.asList(values.get(f).replaceAll("^'(.*)'$", "$1").split("'\\s*,\\s*'"))
						.contains(String.valueOf(path(o, f)));
			}
			if (holds) {
				found.add(o);
			}
		}
		return found;
	}

	/**
	 * The record a copy of the given one starts from: the stored one with its key, else the last in
	 * key order of those holding its other key values (the field numbered aside).
	 */
	public synchronized Object copied(Object given, String numbered) {
		Object last = null;
		for (Object o : all(given.getClass())) {
			if (sameRecord(o, given)) {
				return o;
			}
			boolean holds = true;
			for (Field f : keyFields(given.getClass())) {
				holds &= f.getName().equals(numbered) || value(given, f) == null || value(given, f).equals(value(o, f));
			}
			if (holds && (last == null || String.valueOf(key(o)).compareTo(String.valueOf(key(last))) > 0)) {
				last = o;
			}
		}
		return last;
	}

	/** Replaces the value by the new one in every record and map holding it, and in the names of the blocks ("method.value"). */
	public synchronized int rename(String from, String to) {
		int changed = 0;
		if (from == null || to == null) {
			return changed;
		}
		for (Object o : objects) {
			if (o instanceof java.util.Map) {
				for (java.util.Map.Entry<Object, Object> e : ((java.util.Map<Object, Object>) o).entrySet()) {
					if (from.equals(e.getValue())) {
						e.setValue(to);
						changed++;
					}
				}
			} else if (!o.getClass().getName().startsWith("java.")) {
				for (Field f : fields(o.getClass())) {
					if (from.equals(value(o, f))) {
						set(o, f, to);
						changed++;
					}
				}
			}
		}
		for (String name : new ArrayList<String>(named.keySet())) {
			if (name.endsWith("." + from)) {
				named.put(name.substring(0, name.length() - from.length()) + to, named.remove(name));
			}
		}
		return changed;
	}

	/** Removes the stored records whose identifying field (keyField) holds the id. */
	public synchronized int removeById(String id) {
		List<Object> gone = new ArrayList<Object>();
		objects.removeIf(s -> !s.getClass().getName().startsWith("java.") && id.equals(String.valueOf(value(s, keyField(s.getClass())))) && gone.add(s));
		forget(gone);
		return gone.size();
	}

	/** Removes the stored records with the same key (and those of the class it "!updates"). */
	public synchronized int remove(Object o) {
		int before = objects.size();
		List<Object> gone = new ArrayList<Object>();
		objects.removeIf(s -> sameRecord(s, o) && gone.add(s));
		// "!owns": the records of the other classes holding a removed record's values go with it
		for (Object s : new ArrayList<Object>(gone)) {
			for (Object[] own : owns.getOrDefault(s.getClass(), java.util.Collections.<Object[]>emptyList())) {
				objects.removeIf(r -> ((Class<?>) own[0]).isInstance(r) && ((List<String[]>) own[1]).stream()
						.allMatch(p -> Objects.equals(value(s, field(s.getClass(), p[0])), value(r, field(r.getClass(), p[1])))) && gone.add(r));
			}
		}
		forget(gone);
		for (Object listed : listed(o)) {
			remove(listed);
		}
		return before - objects.size();
	}

	/** A removed record is answered no more: the blocks holding one of them (an inquiry's answer of the container) are dropped. */
	private void forget(List<Object> gone) {
		java.util.Set<Object> removed = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Object, Boolean>());
		removed.addAll(gone);
		if (!removed.isEmpty()) {
			named.values().removeIf(block -> holds(block, removed, java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Object, Boolean>())));
		}
	}

	/** Whether the object is, or holds (in a field, a list or a map), one of the records. */
	private static boolean holds(Object o, java.util.Set<Object> records, java.util.Set<Object> seen) {
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || !seen.add(o)) {
			return false;
		}
		if (records.contains(o)) {
			return true;
		}
		if (o instanceof java.util.Map || o instanceof java.util.Collection) {
			for (Object e : o instanceof java.util.Map ? ((java.util.Map<?, ?>) o).values() : (java.util.Collection<?>) o) {
				if (holds(e, records, seen)) {
					return true;
				}
			}
			return false;
		}
		for (Field f : o.getClass().getName().startsWith("java.") || o.getClass().isArray() || o instanceof Enum ? new ArrayList<Field>() : fields(o.getClass())) {
			if (!f.getDeclaringClass().getName().startsWith("java.") && holds(value(o, f), records, seen)) {
				return true;
			}
		}
		return false;
	}
}
