/*
 * Stand-in server (see StandInServer): answers every method of one service interface from the
 * DataStore, by what the method's name and types say:
 * - delete/remove methods remove the domain objects they are given (or, given only ids, the
 *   records whose identifying field holds one of them); a record is known by its identifying fields
 *   (DataStore.keyFields: "!key" declared in the data files, else named as ids); a block that
 *   holds a removed record answers no more (DataStore.forget);
 * - a method named as a write (save..., update..., ...Change...), or given domain objects and
 *   returning no records (and not named as a read or a run: get..., execute..., check..., is...), stores
 *   them in the place of the stored record with the same key (fields it leaves null keep their
 *   values); its result is the object given, or a new object of the
 *   result class whose success flags say the write succeeded, or no error text (a write is seen by the
 *   reads that return that class); a method declared by "!writes" stores its map or its arguments,
 *   (an empty plain argument it names, entry of its map, or text of its record (the first record's, over a later one's), too, as an empty value; a record
 *   takes the plain arguments "!args" names, but empty ones; an empty key makes no new record; lists given as arguments
 *   "!args" names "{field}", of numbers too, a record each: the i-th entry of each together), and "!sets" gives what a write
 *   also stores ("{+n}": n added to the number held; "!sets method.text": the calls that give the text, over a value a "!writes"
 *   renames into the same field, and names its own field: a field of that name a "!writes" renames
 *   into another gives the record's value there); a method declared by "!overlaps" finds the other
 *   records whose range overlaps the given one's (a read, the period it is given; "!overlaps method.text": for the calls giving
 *   the text); "!max" answers
 *   the greatest value of a field, "!next" the next number (a write it declares is a copy stored
 *   under that number), "!count" how many records a read finds (a yes/no method: whether any); a method "!renames" declares
 *   replaces a value by another wherever it is held, one "!deletes" declares removes what it is
 *   given; "!number" gives a new record it writes the next number where it has none (one a
 *   call, or one a record: "each", also each record of a "!writes m[n]", in every class); "!answers" answers
 *   a write's map with the numbers its records were given (a plan's sequences); "!was" finds an edited record by its key before, "!owns"
 *   deletes along; "!formats" answers a read's records (or record) as copies with fields formatted
 *   by templates (a query's TO_CHAR); "!row" answers a record as a map (a query's row; a list: each record's; a list of
 *   records of another class: each record as one of them, its same-named fields and the entries named);
 *   a write answering a number answers the Integer block named as the method, when there is one;
 *   "!keeps" keeps what a call of a run gave, and the reads it names, called with nothing, read as if given it;
 * - a method returning a list, an array or one domain object reads the stored objects of that
 *   class; a text argument that equals a field of some stored object narrows the result to the
 *   objects that hold it (so userAuthentication(id, password) finds the user by id, and an
 *   unknown id finds nothing); the text fields of a domain object, or the texts of a map, given to a
 *   read narrow it the same way (not strictly; but for their texts of one character, flags); a
 *   list of texts (a list argument, a list or String[] field or map value) narrows it to the records
 *   holding any of them;
 *   strictly, a value given for an identifying field "!key" declares (a map entry, also of a list
 *   of maps, or a search object's field of that name), an argument "!args" names, and "!where"
 *   narrow it to the records holding it, and to none when no record does ("!where method.text":
 *   for the calls that give the text, "method.name=text": under that name; "method.text.text": for those that give each, a plain argument
 *   or one of a list's texts too; a value "x|y": any of them; "{name}": the value the call gives under that name (empty when none; a call giving none narrows nothing); one naming a field the class lacks is of
 *   another service's read of the same name, and narrows nothing; "<field>~=", ">=", "<=": holding the text, at least, at most, numbers by
 *   their value (a Location typed, a Stack Day); "!any": the records holding its value in one of its fields for
 *   which the call gives it, a box ticked adding the records in its state; "!or <method> <name>=<value> <field>,...": for the calls
 *   giving that value, the records holding what they give for one of those fields, an inbound or an outbound voyage, a field may be a template:
 *   a voyage's vessel and voyage together); a list entry or field "!args" names, any of its texts; an
 *   entry or field "!args" names "-" narrows nothing; a
 *   list argument it names by a template "{a}{b:*.}": the records whose joined fields make one of its texts
 *   (the plain arguments take the other names, in order); a
 *   one-record read named Max/Last/Latest finds the last of its records in key order;
 *   "!operators": a search object's condition narrows so by the operator it gives beside it (NI: the
 *   records holding none of its texts; LK: those holding the text; GE, LE, BT: those at least, at most
 *   or between, numbers by their value), and by no other text; a value given strictly that ends in "%" (a query's LIKE):
 *   the records holding a value that starts with the rest;
 * - a method returning a map of domain objects keys them by their first identifying field (see
 *   DataStore.keyField), or as "!mapkey" declares ("{#}": the record's place from 0 among those keyed
 *   the same but for it); a map of lists (or of maps) groups them first by
 *   their group field (DataStore.groupField: the first field named as a group, else as a type or
 *   kind, else the first; a map of lists by "!mapkey" when it declares one);
 * - a read answers the data block named as the method, when there is one of its result type (a map
 *   whose type says nothing of its values, a list of maps, the answer of a check); a block named
 *   "method.text" answers the calls that give that text (a one-character flag of a map entry or a
 *   search object's field too; "method.text.text": those that give each, before it), and a block named as the method is not
 *   given to a call that names an identifying field with a value the block does not hold;
 * - a read "!distinct" declares answers one record of those with the same values in its fields ("a|b":
 *   the one its class has; one naming no field the class has is of another service's read of the same
 *   name, answered whole);
 * - a read "!sums" declares answers one record a group of those with the same values in its first
 *   fields (a query's GROUP BY), a copy of the group's first with the sums of the group's numbers in the others;
 * - a read "!orders" declares ("method.text": a call that gives the text) answers its records in the order of the fields' values;
 * - a list field "!joins ... <list>=this" names holds, as read, the stored records the record joins
 *   ("<field>=#": how many; "<field>=this.<other field>": the first one's, empty when none: a container's
 *   damage), in a record a read answers (a data block too) and in the records it holds (a yard map's blocks);
 *   "a.b" in "!joins" and "!args" names the field b of the record held in a. A "!writes" field
 *   named alone may be "a.b" too: the records are found by the field b of the record in a; and a
 *   field written (a box's slot in its inventory). A "!joins" <from> may be a template of the other
 *   record's fields (of its own where the other has none); "{a:+n}" in a template: the number a, n added.
 */
package standin.server;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ServiceHandler implements InvocationHandler {

	private static final Logger log = Logger.getLogger(ServiceHandler.class);

	/** A method whose name says it saves (save..., update..., ...Change...) writes what it is given, whatever it returns. */
	private static final java.util.regex.Pattern WRITE = java.util.regex.Pattern.compile(
			"^(save|update|insert|modify|merge|regist|create|add|apply|change|set|store|upsert|confirm|assign)|(Save|Update|Insert|Change|Modify|Regist)");

	/** A method whose name says it reads or runs something on the server stores nothing, whatever it is given. */
	/** Joins the texts of a list, which narrow a read to the records holding any of them. */
	private static final String ANY = "\u001f";

	/** A one-record read whose name says it finds the last of its records. */
	private static final java.util.regex.Pattern LAST = java.util.regex.Pattern.compile("Max|Last|Latest");

	private static final java.util.regex.Pattern ACTION = java.util.regex.Pattern.compile(
			"^(get|select|search|find|list|inquiry|check|execute|exec|run|make|calc|calculate|print|send|request|validate|count|allocate|is[A-Z])");

	private final String serviceId;
	private final DataStore store;

	public ServiceHandler(String serviceId, DataStore store) {
		this.serviceId = serviceId;
		this.store = store;
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		if (method.getDeclaringClass() == Object.class) {
			return "toString".equals(method.getName()) ? serviceId : ("hashCode".equals(method.getName()) ? serviceId.hashCode() : proxy == args[0]);
		}
		args = args == null ? new Object[0] : args;
		List<Object> domains = new ArrayList<Object>();
		List<String> texts = new ArrayList<String>();
		for (Object a : args) {
			collect(a, domains, texts);
		}
		String name = method.getName().toLowerCase();
		Map<String, String> named = named(method, args);
		// "!keeps": a run's call is kept, and a read it names, called with nothing, is read as if given it
		if (store.keeps.containsValue(method.getName())) {
			store.kept.put(method.getName(), new HashMap<String, String>(named));
		} else if (store.keeps.containsKey(method.getName()) && args.length == 0) {
			named.putAll(store.kept.getOrDefault(store.keeps.get(method.getName()), java.util.Collections.<String, String>emptyMap()));
		}
		log.info(serviceId + "." + method.getName() + " " + domains.size() + " objects, texts " + texts + ", named " + named);
		int changed = 0;
		List<Object[]> writes = store.writes.get(method.getName());
		// what a write also stores: "{date}" and "{time}" are the server's clock
		Map<String, String> sets = new HashMap<String, String>();
		// "!sets <method>.<text>": only for the calls that give that text (a plan's mode)
		List<String> setsOf = new ArrayList<String>(texts);
		setsOf.addAll(named.values());
		setsOf.replaceAll(given -> method.getName() + "." + given);
		setsOf.add(0, method.getName());
		for (String of : setsOf) {
			for (Map.Entry<String, String> e : store.sets.getOrDefault(of, java.util.Collections.<String, String>emptyMap()).entrySet()) {
				sets.put(e.getKey(), e.getValue().replace("{date}", String.format("%tY%<tm%<td", new java.util.Date())).replace("{time}", String.format("%tH%<tM%<tS", new java.util.Date())));
			}
		}
		String[] renames = store.renames.get(method.getName());
		if (renames != null) {
			// "!renames": the value the call gives under one name becomes the one it gives under the other, wherever it is held
			return written(method, store.rename(named.get(renames[0]), named.get(renames[1])), domains);
		}
		boolean delete = name.startsWith("delete") || name.startsWith("remove") || store.deletes.contains(method.getName());
		if (writes != null) {
			named.putAll(sets);
			// "!number ... each" of a "!writes m[n]": each record its number, the same in every class it is written into
			String[] numbers = store.numbers.get(method.getName());
			Map<Object, Map<String, String>> given = new java.util.IdentityHashMap<Object, Map<String, String>>();
			List<Object> answered = new ArrayList<Object>();
			int number = -1;
			try {
				for (Object[] w : writes) {
					if (w[3] == null) {
						for (Map<String, String> each : zipped(named)) {
							changed += store.write(w, each, delete);
						}
						continue;
					}
					List<Object> records = new ArrayList<Object>();
					collect(args[(Integer) w[3] - 1], records, new ArrayList<String>());
					// the maps of a list are its records too
					for (Object map : args[(Integer) w[3] - 1] instanceof Collection ? (Collection<?>) args[(Integer) w[3] - 1] : new ArrayList<Object>()) {
						if (map instanceof Map) {
							records.add(map);
						}
					}
					for (Object record : records) {
						Map<String, String> values = values(record, sets);
						// the plain arguments "!args" names, but empty ones, over the record's own (an order the containers are planned under)
						for (String n : store.args.getOrDefault(method.getName(), new String[0])) {
							if (!n.contains("=") && !n.contains("{") && !named.getOrDefault(n.trim(), "").isEmpty()) {
								values.put(n.trim(), named.get(n.trim()));
							}
						}
						for (String into : numbers != null && numbers.length > 2 && "each".equals(numbers[2]) && !given.containsKey(record) ? numbers[1].split(",") : new String[0]) {
							if (values.getOrDefault(into, "").matches("0*")) {
								number = number < 0 ? Integer.parseInt(next(method, numbers[0], new ArrayList<String>(), new HashMap<String, String>())) : number + 1;
								values.put(into, String.valueOf(number));
							}
						}
						if (!given.containsKey(record)) {
							answered.add(record);
							given.put(record, new HashMap<String, String>(values));
						}
						values.putAll(given.get(record));
						Map<String, String> own = values(record, java.util.Collections.<String, String>emptyMap());
						// a value "!sets" gives stands over the one of the record that is renamed into its field
						((Map<String, String>) w[1]).forEach((renamed, field) -> {
							if (!renamed.equals(field) && sets.containsKey(field)) {
								values.remove(renamed);
							} else if (!renamed.equals(field) && sets.containsKey(renamed) && own.containsKey(renamed)) {
								// and is its own field's: a field of that name renamed into another gives the record's value
								values.put(renamed, own.get(renamed));
							}
						});
						changed += store.write(w, values, delete);
					}
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			String[] answers = store.answers.get(method.getName());
			if (answers != null && Map.class.isAssignableFrom(method.getReturnType())) {
				// "!answers": the field's values of the records it wrote, in order (the plan sequences it gave)
				HashMap<String, Object> answer = new HashMap<String, Object>();
				answer.put(answers[0], new ArrayList<String>(answered.stream().map(r -> given.get(r).get(answers[1])).collect(java.util.stream.Collectors.toList())));
				return answer;
			}
			return written(method, changed, domains);
		}
		if (delete) {
			for (Object d : domains) {
				changed += store.remove(d);
			}
			if (domains.isEmpty()) {
				// delete by id: the records whose identifying field holds one of the ids
				for (String id : texts) {
					changed += store.removeById(id);
				}
			}
			return written(method, changed, domains);
		}
		String[] next = store.next.get(method.getName());
		boolean write = WRITE.matcher(method.getName()).find()
				|| !ACTION.matcher(method.getName()).find() && !returnsRecords(method) && !Map.class.isAssignableFrom(method.getReturnType());
		if (!domains.isEmpty() && write) {
			// a copy (a write "!next" declares): over the record it copies, under the next number
			String number = next == null ? null : next(method, next[0], new ArrayList<String>(), named);
			// a new record ("!number"): its empty number given as a server's sequence gives it
			String[] numbers = store.numbers.get(method.getName());
			String numbered = numbers == null ? null : next(method, numbers[0], new ArrayList<String>(), named);
			for (Object d : domains) {
				if (next != null) {
					copy(d, next, number);
				}
				boolean given = false;
				for (String into : numbers == null ? new String[0] : numbers[1].split(",")) {
					Field f = DataStore.fieldOrNull(d.getClass(), into);
					Object v = f == null ? null : DataStore.value(d, f);
					if (f != null && (v == null || v.toString().isEmpty() || "0".equals(v.toString()))) {
						DataStore.set(d, f, DataStore.convert(numbered, f.getType()));
						given = true;
					}
				}
				for (Map.Entry<String, String> e : sets.entrySet()) {
					Field f = DataStore.field(d.getClass(), e.getKey());
					DataStore.set(d, f, DataStore.convert(e.getValue(), f.getType()));
				}
				store.put(d);
				if (given && numbers.length > 2 && "each".equals(numbers[2])) {
					// "!number ... each": the next new record of the call gets the number after this one's
					numbered = next(method, numbers[0], new ArrayList<String>(), named);
				}
			}
			return written(method, domains.size(), domains);
		}
		// The text fields of a search object, and the texts of a search map, narrow the result too,
		// as text arguments do (not strictly); a list of texts narrows to the records holding any.
		List<String> criteria = new ArrayList<String>();
		List<String> unnamed = new ArrayList<String>();
		// "!args name=-": the entry or field of that name narrows nothing
		Set<String> ignored = new HashSet<String>();
		for (String n : store.args.getOrDefault(method.getName(), new String[0])) {
			if (!n.contains("=") && !n.contains("{")) {
				unnamed.add(n.trim());
			} else if ("-".equals(n.substring(n.indexOf('=') + 1).trim())) {
				ignored.add(n.substring(0, n.indexOf('=')).trim());
			}
		}
		int position = 0;
		for (Object a : args) {
			List<String> plain = new ArrayList<String>();
			collect(a, new ArrayList<Object>(), plain);
			if (a instanceof String || a instanceof Number || a instanceof Enum) {
				// a plain argument "!args" names "-" (a date of a period, a mode) narrows nothing
				if (position < unnamed.size() && "-".equals(unnamed.get(position++))) {
					continue;
				}
			}
			if (a instanceof Map) {
				for (Map.Entry<?, ?> e : ((Map<?, ?>) a).entrySet()) {
					Object v = ignored.contains(String.valueOf(e.getKey())) ? null : e.getValue();
					List<String> any = new ArrayList<String>();
					collect(v, new ArrayList<Object>(), any);
					if (v instanceof String ? ((String) v).trim().length() > 1 : !any.isEmpty()) {
						criteria.add(String.join(ANY, any));
					}
				}
			} else if (!plain.isEmpty()) {
				criteria.add(String.join(ANY, plain));
			}
		}
		for (Object d : domains) {
			for (Field f : d.getClass().getDeclaredFields()) {
				// a condition under another operator than "=" or In ("!operators") narrows by it alone
				Object v = java.lang.reflect.Modifier.isStatic(f.getModifiers()) || ignored.contains(f.getName()) || !"".equals(operator(method, d, f.getName())) ? null
						: DataStore.value(d, f);
				if (v instanceof String && ((String) v).trim().length() > 1) {
					criteria.add((String) v);
				} else if (v instanceof String[] || v instanceof Collection) {
					List<String> any = new ArrayList<String>();
					collect(v, new ArrayList<Object>(), any);
					if (!any.isEmpty()) {
						criteria.add(String.join(ANY, any));
					}
				}
			}
		}
		if (store.max.containsKey(method.getName())) {
			String c = store.max.get(method.getName())[0];
			Field f = DataStore.field(type(c), c.substring(c.lastIndexOf('.') + 1));
			String greatest = matching(method, type(c), criteria, named).stream().map(o -> DataStore.value(o, f)).filter(v -> v != null)
					.map(String::valueOf).max(java.util.Comparator.comparing((String v) -> v.matches("\\d+") ? String.format("%20s", v) : v)).orElse("");
			// a method answering a number (a sequence) gets the number, 0 when none
			return method.getReturnType() == String.class ? greatest : DataStore.convert(greatest.isEmpty() ? "0" : greatest, method.getReturnType());
		}
		if (store.count.containsKey(method.getName())) {
			// "!count": how many records of the class the call reads (a method answering a text: as a text; yes/no: whether any)
			int count = matching(method, store.count.get(method.getName()), criteria, named).size();
			return method.getReturnType() == String.class ? String.valueOf(count) : method.getReturnType() == boolean.class ? (Object) (count > 0) : count;
		}
		if (next != null) {
			String number = next(method, next[0], criteria, named);
			if (method.getReturnType() == String.class) {
				return number;
			}
			try {
				Object result = method.getReturnType().getDeclaredConstructor().newInstance();
				DataStore.set(result, DataStore.field(result.getClass(), next[1]), number);
				return result;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		if (store.overlaps.containsKey(method.getName()) && store.overlaps.get(method.getName()).length < 4 && !domains.isEmpty()) {
			List<Object> found = (List<Object>) formatted(method, overlapping(store.overlaps.get(method.getName()), domains.get(0)));
			return Collection.class.isAssignableFrom(method.getReturnType()) ? found : written(method, found.size(), found);
		}
		return formatted(method, read(method, texts, criteria, domains, named));
	}

	/** "!formats": the records of a list it answers (or the one record) as copies, their fields formatted as its query formats them for its screen. */
	private Object formatted(Method method, Object answer) {
		Map<String, String> formats = store.formats.get(method.getName());
		if (formats != null && isDomain(answer)) {
			// one record it answers (a form's read of it) is a copy so formatted too
			return DataStore.formatted(answer, formats);
		}
		if (formats == null || !(answer instanceof List)) {
			return answer;
		}
		List<Object> copies = new ArrayList<Object>();
		for (Object o : (List<?>) answer) {
			copies.add(isDomain(o) ? DataStore.formatted(o, formats) : o);
		}
		return copies;
	}

	/** The values a record holds by field name, empty texts too, after the values given. */
	private static Map<String, String> values(Object record, Map<String, String> given) {
		Map<String, String> values = new HashMap<String, String>(given);
		if (record instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) record).entrySet()) {
				if (e.getValue() instanceof String || e.getValue() instanceof Number) {
					values.putIfAbsent(String.valueOf(e.getKey()), e.getValue().toString());
				}
			}
			return values;
		}
		for (Field f : DataStore.fields(record.getClass())) {
			Object v = DataStore.value(record, f);
			if (v instanceof String || v instanceof Number) {
				values.putIfAbsent(f.getName(), v.toString());
			}
		}
		return values;
	}

	/** Makes the record given a copy: over the record it copies (its empty fields), with the number in the fields "!next" names. */
	private void copy(Object d, String[] next, String number) {
		Object base = store.copied(d, next[0].substring(next[0].lastIndexOf('.') + 1));
		for (Field f : DataStore.fields(d.getClass())) {
			if (base != null && DataStore.value(d, f) == null) {
				DataStore.set(d, f, DataStore.value(base, f));
			}
		}
		for (String into : next[1].split(",")) {
			String[] t = into.split("=", 2);
			Field f = DataStore.field(d.getClass(), t[0]);
			Object v = DataStore.value(d, f);
			String value = t.length > 1 ? t[1].replace("{n}", number) : number + String.valueOf(v == null ? "" : v).replaceFirst("^\\d*", "");
			DataStore.set(d, f, value.contains("{") ? key(d, value) : value);
		}
	}

	/** The class of "<class>.<field>". */
	private static Class<?> type(String classField) {
		try {
			return Class.forName(classField.substring(0, classField.lastIndexOf('.')));
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(classField, e);
		}
	}

	/** The number after the greatest one that the field of the records the call reads starts with, as many digits (3 when none). */
	private String next(Method method, String classField, List<String> criteria, Map<String, String> named) {
		Field f = DataStore.field(type(classField), classField.substring(classField.lastIndexOf('.') + 1));
		int greatest = 0;
		int digits = 3;
		for (Object o : matching(method, type(classField), criteria, named)) {
			String number = String.valueOf(DataStore.value(o, f)).replaceFirst("^(\\d*).*$", "$1");
			if (!number.isEmpty() && Integer.parseInt(number) >= greatest) {
				greatest = Integer.parseInt(number);
				digits = number.length();
			}
		}
		return String.format("%0" + digits + "d", greatest + 1);
	}

	/** The other records of the given one's class with its values in the fields, whose range overlaps its range. */
	private List<Object> overlapping(String[] overlap, Object given) {
		List<Object> found = new ArrayList<Object>();
		String from = key(given, overlap[1]);
		String to = key(given, overlap[2]);
		// a search object with no range (or fields "-") finds by the range (or the fields) alone
		boolean ranged = !from.contains("null") && !to.contains("null");
		for (Object o : store.all(given.getClass())) {
			boolean same = store.isGiven(o, given);
			for (String field : overlap[0].split(",")) {
				Field f = "-".equals(field.trim()) ? null : DataStore.field(given.getClass(), field.trim());
				same |= f != null && !java.util.Objects.equals(DataStore.value(o, f), DataStore.value(given, f));
			}
			// a stored record with no range (no time of its own) overlaps nothing
			String since = key(o, overlap[1]);
			if (!same && !since.isEmpty() && !since.contains("null") && (!ranged || since.compareTo(to) < 0 && from.compareTo(key(o, overlap[2])) < 0)) {
				found.add(o);
			}
		}
		return found;
	}

	/**
	 * The values the call gives by field name: the text entries of its maps, the text fields of its
	 * search objects, and its plain arguments as "!args" names them.
	 */
	private Map<String, String> named(Method method, Object[] args) {
		Map<String, String> named = new HashMap<String, String>();
		// "!args": the fields the plain arguments name, in order, and "name=field" for a map entry's
		List<String> names = new ArrayList<String>();
		Map<String, String> renames = new HashMap<String, String>();
		// a template names a list argument, the other names the plain arguments (of another overload too)
		List<String> templates = new ArrayList<String>();
		for (String n : store.args.getOrDefault(method.getName(), new String[0])) {
			if (n.contains("=")) {
				renames.put(n.substring(0, n.indexOf('=')).trim(), n.substring(n.indexOf('=') + 1).trim());
			} else {
				(n.contains("{") ? templates : names).add(n.trim());
			}
		}
		int plain = 0;
		int listed = 0;
		int at = 0;
		for (Object a : args) {
			Class<?> type = method.getParameterTypes()[at++];
			// a map, or the maps of a list (the keys of the records a call asks for)
			for (Object m : a instanceof Map ? java.util.Collections.singletonList(a) : a instanceof Collection ? (Collection<?>) a : new ArrayList<Object>()) {
				for (Map.Entry<?, ?> e : m instanceof Map ? ((Map<?, ?>) m).entrySet() : new HashSet<Map.Entry<?, ?>>()) {
					// an empty one names nothing, but in a write "!writes" declares, where it clears the field (a crane's pool None)
					if ((e.getValue() instanceof String || e.getValue() instanceof Number) && (!e.getValue().toString().trim().isEmpty() || store.writes.containsKey(method.getName()))) {
						named.put(renames.getOrDefault(String.valueOf(e.getKey()), String.valueOf(e.getKey())), e.getValue().toString());
					} else if (renames.containsKey(String.valueOf(e.getKey())) && (e.getValue() instanceof Collection || e.getValue() instanceof Object[])) {
						// a list entry that "!args" names (the numbers typed one per line): the records holding any of its texts
						List<String> any = new ArrayList<String>();
						collect(e.getValue(), new ArrayList<Object>(), any);
						if (!any.isEmpty()) {
							named.put(renames.get(String.valueOf(e.getKey())), String.join(ANY, any));
						}
					}
				}
			}
			if (a instanceof String || a instanceof Number || a instanceof Enum) {
				// an empty one names nothing, but in a write "!writes" declares, where it is stored empty (a crane unassigned)
				if (plain < names.size() && !"-".equals(names.get(plain)) && (!a.toString().trim().isEmpty() || store.writes.containsKey(method.getName()))) {
					named.put(names.get(plain), a.toString());
				}
				plain++;
			} else if (a == null && (type == String.class || Number.class.isAssignableFrom(type))) {
				// a text not given (no order selected) holds its place among the plain arguments
				plain++;
			} else if (listed < templates.size() && (a instanceof Collection || a != null && a.getClass().isArray())) {
				// a list a template "!args" names (keys joined from fields): the records whose fields make any of its texts
				List<String> any = new ArrayList<String>();
				// (a list of numbers too: a yard bay's indexes)
				for (int i = 0; a.getClass().isArray() && a.getClass().getComponentType().isPrimitive() && i < Array.getLength(a); i++) {
					any.add(String.valueOf(Array.get(a, i)));
				}
				collect(a, new ArrayList<Object>(), any);
				named.put(templates.get(listed++), String.join(ANY, any));
			} else if (isDomain(a)) {
				for (Field f : DataStore.fields(a.getClass())) {
					Object v = DataStore.value(a, f);
					// "!operators": named with its operator's suffix; a range's end it does not use names nothing
					String op = operator(method, a, f.getName());
					if (op == null) {
						continue;
					}
					String name = renames.getOrDefault(f.getName(), f.getName()) + op;
					List<String> any = new ArrayList<String>();
					if (renames.containsKey(f.getName()) && (v instanceof Collection || v instanceof String[])) {
						// a list that "!args" names: the records holding any of its texts
						collect(v, new ArrayList<Object>(), any);
						if (!any.isEmpty()) {
							named.put(name, String.join(ANY, any));
						}
					} else if (v instanceof Number && renames.containsKey(f.getName())) {
						// a number field "!args" names (a slot's indexes)
						named.put(name, v.toString());
					} else if (v instanceof String && (!((String) v).trim().isEmpty() || store.writes.containsKey(method.getName()))) {
						// an empty one too in a write "!writes" declares, where it clears the field (a remark emptied), over a later record's
						named.putIfAbsent(name, (String) v);
					}
				}
			}
		}
		return named;
	}

	private static boolean isDomain(Object o) {
		return o != null && !o.getClass().getName().startsWith("java.") && !o.getClass().isArray() && !(o instanceof Map) && !(o instanceof Enum);
	}

	/**
	 * The values a "!writes" stores, once per entry of the lists the call gives as arguments that "!args" names
	 * "{field}": the i-th entry of each list together (a yard bay's block and bay); as given when it gives none.
	 */
	private static List<Map<String, String>> zipped(Map<String, String> named) {
		List<Map<String, String>> each = new ArrayList<Map<String, String>>();
		for (Map.Entry<String, String> e : named.entrySet()) {
			if (e.getKey().matches("\\{\\w+\\}")) {
				String[] entries = e.getValue().split(ANY);
				for (int i = 0; i < entries.length; i++) {
					if (each.size() <= i) {
						each.add(new HashMap<String, String>(named));
					}
					each.get(i).remove(e.getKey());
					each.get(i).put(e.getKey().substring(1, e.getKey().length() - 1), entries[i]);
				}
			}
		}
		return each.isEmpty() ? java.util.Collections.singletonList(named) : each;
	}

	private static void collect(Object a, List<Object> domains, List<String> texts) {
		if (a instanceof String || a instanceof Number || a instanceof Enum) {
			if (!a.toString().trim().isEmpty()) {
				texts.add(a.toString());
			}
		} else if (a instanceof Collection) {
			for (Object o : (Collection<?>) a) {
				collect(o, domains, texts);
			}
		} else if (a != null && a.getClass().isArray() && !a.getClass().getComponentType().isPrimitive()) {
			for (Object o : (Object[]) a) {
				collect(o, domains, texts);
			}
		} else if (isDomain(a)) {
			domains.add(a);
		}
	}

	/** A method whose result is records (list, array or a domain object) reads, whatever it is given. */
	private static boolean returnsRecords(Method m) {
		Class<?> r = m.getReturnType();
		return Collection.class.isAssignableFrom(r) || (r.isArray() && !r.getComponentType().isPrimitive())
				|| (!r.isPrimitive() && !r.getName().startsWith("java.") && !Map.class.isAssignableFrom(r));
	}

	private Object written(Method method, int count, List<Object> domains) {
		Class<?> r = method.getReturnType();
		if (r == boolean.class || r == Boolean.class) return Boolean.TRUE;
		// a number a block named as the method gives (a completion's code, 0: done), else how many it wrote
		if (r == int.class || r == Integer.class) return store.named(method.getName()) instanceof Integer ? store.named(method.getName()) : count;
		if (r == long.class || r == Long.class) return (long) count;
		// the error text of a write: none, unless a block named as the method gives one
		if (r == String.class) return store.named(method.getName()) instanceof String ? store.named(method.getName()) : null;
		if (!domains.isEmpty() && r.isInstance(domains.get(0))) return domains.get(0);
		if (!r.isPrimitive() && !r.getName().startsWith("java.") && !r.isInterface() && !r.isArray()) {
			try {
				Object result = r.getDeclaredConstructor().newInstance();
				for (Field f : DataStore.fields(r)) {
					if ((f.getType() == boolean.class || f.getType() == Boolean.class) && f.getName().toLowerCase().contains("success")) {
						f.setAccessible(true);
						f.set(result, Boolean.TRUE);
					}
				}
				return result;
			} catch (ReflectiveOperationException e) {
				return null;
			}
		}
		return empty(r);
	}

	private Object read(Method method, List<String> texts, List<String> criteria, List<Object> domains, Map<String, String> named) {
		Class<?> r = method.getReturnType();
		Class<?> element = null;
		Object answer = answer(method, criteria, named);
		if (answer != null) {
			store.joinLists(answer);
			return answer;
		}
		Object[] row = store.rows.get(method.getName());
		if (row != null) {
			// "!row": the first record of the class it reads, as a map (a query's row); a list: each record's row
			List<Object> found = matching(method, (Class<?>) row[0], criteria, named);
			Type t = method.getGenericReturnType();
			Type of = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : null;
			if (of instanceof Class && !((Class<?>) of).getName().startsWith("java.") && Collection.class.isAssignableFrom(r)) {
				// a list of records of another class: each row as one of them (a record of the class itself as it is)
				return new ArrayList<Object>(found.stream().map(o -> of == row[0] ? o : DataStore.record(o, (Class<?>) of, (Map<String, String>) row[1])).collect(java.util.stream.Collectors.toList()));
			}
			if (Collection.class.isAssignableFrom(r)) {
				return new ArrayList<Object>(found.stream().map(o -> DataStore.row(o, (Map<String, String>) row[1])).collect(java.util.stream.Collectors.toList()));
			}
			return found.isEmpty() ? empty(r) : DataStore.row(found.get(0), (Map<String, String>) row[1]);
		}
		if (Map.class.isAssignableFrom(r)) {
			return map(method, criteria, named);
		}
		if (Collection.class.isAssignableFrom(r)) {
			Type t = method.getGenericReturnType();
			if (t instanceof ParameterizedType && ((ParameterizedType) t).getActualTypeArguments()[0] instanceof Class) {
				element = (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
			} else if (!domains.isEmpty()) {
				element = domains.get(0).getClass();
			}
		} else if (r.isArray()) {
			element = r.getComponentType();
		} else if (returnsRecords(method)) {
			// One record: looked up by its first text (an id), so an unknown id finds nothing.
			List<Object> found = matching(method, r, criteria, named);
			if (!texts.isEmpty()) {
				found.removeIf(o -> !holds(o, texts.get(0)));
			}
			if (found.isEmpty()) {
				return null;
			}
			if (LAST.matcher(method.getName()).find()) {
				List<Field> keys = store.keyFields(r);
				found.sort(java.util.Comparator.comparing(o -> keys.stream().map(f -> String.valueOf(DataStore.value(o, f))).collect(java.util.stream.Collectors.joining("\t"))));
				return found.get(found.size() - 1);
			}
			return found.get(0);
		}
		if (element == null || element.getName().startsWith("java.")) {
			return empty(r);
		}
		List<Object> found = matching(method, element, criteria, named);
		if (r.isArray()) {
			return found.toArray((Object[]) Array.newInstance(element, found.size()));
		}
		if (Set.class.isAssignableFrom(r)) {
			return new HashSet<Object>(found);
		}
		return new ArrayList<Object>(found);
	}

	/**
	 * The data block that answers the method: "method.text" for a call that gives the text, else
	 * "method", unless the call names an identifying field with a value the block does not hold.
	 */
	private Object answer(Method method, List<String> criteria, Map<String, String> named) {
		Class<?> type = java.lang.invoke.MethodType.methodType(method.getReturnType()).wrap().returnType();
		// "method.text.text": the calls that give each (a side's counts of a vessel voyage)
		for (String block : store.names()) {
			if (gives(method, block, criteria, named) && type.isInstance(store.named(block))) {
				return store.named(block);
			}
		}
		for (String text : criteria) {
			for (String any : text.split(ANY)) {
				Object o = store.named(method.getName() + "." + any);
				if (type.isInstance(o)) {
					return o;
				}
			}
		}
		// a value the call names (a map entry, a search object's field), a one-character flag too
		for (String value : named.values()) {
			Object o = store.named(method.getName() + "." + value);
			if (type.isInstance(o)) {
				return o;
			}
		}
		Object o = store.named(method.getName());
		if (!type.isInstance(o)) {
			return null;
		}
		for (Map.Entry<String, String> e : named.entrySet()) {
			if (DataStore.KEY.matcher(e.getKey()).matches()) {
				Set<String> held = new HashSet<String>();
				if (held(o, e.getKey(), held, java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Object, Boolean>())) && !held.contains(e.getValue())) {
					return null;
				}
			}
		}
		return o;
	}

	/** Whether the object, or one it holds, has a field (or map entry) of that name; its values are added to the set. */
	private static boolean held(Object o, String name, Set<String> values, Set<Object> seen) {
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || !seen.add(o)) {
			return false;
		}
		boolean has = false;
		if (o instanceof Map) {
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				if (name.equals(e.getKey())) {
					has = true;
					values.add(String.valueOf(e.getValue()));
				}
				has |= held(e.getValue(), name, values, seen);
			}
		} else if (o instanceof Collection) {
			for (Object e : (Collection<?>) o) {
				has |= held(e, name, values, seen);
			}
		} else if (!o.getClass().getName().startsWith("java.") && !o.getClass().isArray()) {
			for (Field f : DataStore.fields(o.getClass())) {
				Object v = DataStore.value(o, f);
				if (name.equals(f.getName())) {
					has = true;
					values.add(String.valueOf(v));
				}
				has |= held(v, name, values, seen);
			}
		}
		return has;
	}

	/** Map<K, D>: keyed by D's identifying field (or "!mapkey"); Map<K, List<D>> (by "!mapkey" too) and Map<K, Map<K2, D>>: grouped by D's group field. */
	private Object map(Method method, List<String> texts, Map<String, String> named) {
		Type type = method.getGenericReturnType();
		Map<Object, Object> map = new HashMap<Object, Object>();
		if (!(type instanceof ParameterizedType)) {
			return map;
		}
		Type value = ((ParameterizedType) type).getActualTypeArguments()[1];
		Class<?> element = value instanceof Class ? (Class<?>) value : null;
		Type inner = value instanceof ParameterizedType ? value : null;
		Class<?> outer = inner == null ? null : (Class<?>) ((ParameterizedType) inner).getRawType();
		if (inner != null) {
			Type[] args = ((ParameterizedType) inner).getActualTypeArguments();
			element = args[args.length - 1] instanceof Class ? (Class<?>) args[args.length - 1] : null;
		}
		if (element == null || element.getName().startsWith("java.")) {
			return map;
		}
		String template = store.mapKeys.get(method.getName());
		// "{#}": the record's place from 0 among those whose key is the same but for it (a block's bays)
		Map<String, Integer> places = new HashMap<String, Integer>();
		for (Object o : matching(method, element, texts, named)) {
			Object key = template == null ? DataStore.value(o, store.keyField(element)) : key(o, template.replace("{#}", "\u0000"));
			if (template != null && template.contains("{#}")) {
				key = ((String) key).replace("\u0000", String.valueOf(places.merge((String) key, 1, Integer::sum) - 1));
			}
			if (inner == null) {
				map.put(key, o);
			} else if (Collection.class.isAssignableFrom(outer)) {
				Object group = template == null ? DataStore.value(o, DataStore.groupField(element)) : key;
				((List<Object>) map.computeIfAbsent(group, k -> new ArrayList<Object>())).add(o);
			} else if (Map.class.isAssignableFrom(outer)) {
				((Map<Object, Object>) map.computeIfAbsent(DataStore.value(o, DataStore.groupField(element)), k -> new HashMap<Object, Object>()))
						.put(key, o);
			}
		}
		return map;
	}

	/** The key "!mapkey" gives: a field's value, or the template with each {field} replaced by its value. */
	private static String key(Object o, String template) {
		if (!template.contains("{")) {
			return String.valueOf(DataStore.value(o, DataStore.field(o.getClass(), template)));
		}
		if (template.contains(":")) {
			// "{field:####}": a part of the value (DataStore.template)
			return String.valueOf(DataStore.template(o, template));
		}
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(template);
		StringBuffer key = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(key, java.util.regex.Matcher.quoteReplacement(String.valueOf(DataStore.value(o, DataStore.field(o.getClass(), m.group(1))))));
		}
		return m.appendTail(key).toString();
	}

	/** The template with each {name} replaced by the value the call gives for it, or null when it gives none. */
	private static String key(Map<String, String> named, String template) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(template);
		StringBuffer key = new StringBuffer();
		while (m.find()) {
			if (!named.containsKey(m.group(1))) {
				return null;
			}
			m.appendReplacement(key, java.util.regex.Matcher.quoteReplacement(named.get(m.group(1))));
		}
		return m.appendTail(key).toString();
	}

	/**
	 * The stored objects of the class that hold what the call gives strictly (values of declared
	 * identifying fields, named arguments, "!where"), narrowed by each other text that some of them
	 * hold in a field.
	 */
	private List<Object> matching(Method method, Class<?> type, List<String> texts, Map<String, String> named) {
		List<String> criteria = texts;
		List<Object> found = store.all(type);
		// "!joins ... <list>=this": a record's list (and a list of the records it holds) holds the records it joins, as they are now
		store.joinLists(found);
		// "!where" first: a value the call gives for the same field stands in its place
		Map<String, String> strict = new HashMap<String, String>();
		List<String> wheres = new ArrayList<String>(store.where.getOrDefault(method.getName(), java.util.Collections.<String>emptyList()));
		// "!where <method>.<text>": only for the calls that give that text ("<name>=<text>": under that name)
		for (Map.Entry<String, String> given : named.entrySet()) {
			wheres.addAll(store.where.getOrDefault(method.getName() + "." + given.getValue(), java.util.Collections.<String>emptyList()));
			wheres.addAll(store.where.getOrDefault(method.getName() + "." + given.getKey() + "=" + given.getValue(), java.util.Collections.<String>emptyList()));
		}
		// "!where <method>.<text>.<text>": for the calls that give each (a plain argument too: a combo's index and its sqlType;
		// one of a list's texts: an outbound voyage among those picked)
		for (Map.Entry<String, List<String>> w : store.where.entrySet()) {
			if (gives(method, w.getKey(), criteria, named)) {
				wheres.addAll(w.getValue());
			}
		}
		for (String w : wheres) {
			// a field the class lacks: the "!where" of another service's read of the same name
			if (DataStore.fieldOrNull(type, w.substring(0, w.indexOf('=')).trim().replaceAll("[!~<>]$|^\\{|[.:}].*$", "")) == null) {
				continue;
			}
			// "<field>={name}": the value the call gives under that name, empty when none (a combo's vessel
			// and voyage); a call giving none of them is not narrowed
			String v = w.substring(w.indexOf('=') + 1).trim();
			if (v.contains("{")) {
				String template = v;
				v = DataStore.template(name -> named.getOrDefault(name, ""), template);
				if (v.equals(DataStore.template(name -> "", template))) {
					continue;
				}
			}
			// "<field>=x|y": any of them
			strict.put(w.substring(0, w.indexOf('=')).trim(), v.replace("|", ANY));
		}
		String[] names = store.args.get(method.getName());
		for (Map.Entry<String, String> e : named.entrySet()) {
			// "!operators": the name ends in its operator's suffix
			String given = store.operators.containsKey(method.getName()) ? e.getKey().replaceFirst("[!~<>=]$", "") : e.getKey();
			Field f = DataStore.fieldOrNull(type, given);
			boolean argument = names != null && java.util.Arrays.stream(names).anyMatch(n -> n.trim().equals(given) || n.trim().endsWith("=" + given));
			// "!args a.b": the field b of the record held in a
			if (f != null && (argument || store.declared(type) && store.keyFields(type).contains(f)) || argument && (given.contains("{") || DataStore.fieldOrNull(type, given.split("\\.")[0]) != null)) {
				strict.put(e.getKey(), e.getValue());
			}
		}
		// "!or <method> <name>=<value> <field>,...": for the calls that give the value under that name, the records
		// holding what the call gives for one of those fields (an inbound or an outbound voyage picked)
		String[] or = store.or.get(method.getName());
		if (or != null && or[0].substring(or[0].indexOf('=') + 1).equals(named.get(or[0].substring(0, or[0].indexOf('='))))) {
			Map<String, String> either = new HashMap<String, String>();
			for (String f : or[1].split(",")) {
				if (strict.containsKey(f)) {
					either.put(f, strict.remove(f));
				}
			}
			found.removeIf(o -> !either.isEmpty() && either.entrySet().stream().noneMatch(e -> java.util.Arrays.stream(e.getValue().split(ANY))
					.anyMatch(given -> given.equalsIgnoreCase(String.valueOf(e.getKey().contains("{") ? DataStore.template(o, e.getKey()) : DataStore.path(o, e.getKey())).trim()))));
		}
		for (Map.Entry<String, String> e : strict.entrySet()) {
			// "field!=value" (a "!where", an operator's Not In) keeps the records that do not hold the value; "~", ">", "<", "=": an operator's
			char op = e.getKey().charAt(e.getKey().length() - 1);
			boolean not = op == '!';
			String f = "!~<>=".indexOf(op) >= 0 ? e.getKey().substring(0, e.getKey().length() - 1).trim() : e.getKey();
			DataStore.field(type, f.replaceAll("^\\{|[.:}].*$", ""));
			found.removeIf(o -> {
				Object v = f.contains("{") ? DataStore.template(o, f) : DataStore.path(o, f);
				String held = v == null ? "" : v.toString().trim();
				return not ^ ("*".equals(e.getValue()) ? held.isEmpty() : !java.util.Arrays.stream(e.getValue().split(ANY)).anyMatch(given -> holds(held, op, given)));
			});
		}
		// "!any <method> <field>,...=<v>": the records holding v in one of the fields the call gives v for (the arrival boxes ticked)
		String[] any = store.any.get(method.getName());
		if (any != null) {
			List<String> ticked = new ArrayList<String>();
			for (String f : java.util.Arrays.asList(any).subList(0, any.length - 1)) {
				if (any[any.length - 1].equalsIgnoreCase(named.get(f))) {
					ticked.add(f);
				}
			}
			found.removeIf(o -> ticked.stream().noneMatch(f -> any[any.length - 1].equalsIgnoreCase(String.valueOf(DataStore.path(o, f)))));
		}
		// "!overlaps" naming the call's own range (a period the call gives): the records whose range
		// overlaps it; the period's values narrow nothing else ("<method>.<text>": for the calls giving the text,
		// and a call giving none of the texts is not narrowed by the period)
		String[] period = named.values().stream().map(v -> store.overlaps.get(method.getName() + "." + v)).filter(p -> p != null).findFirst()
				.orElse(store.overlaps.get(method.getName()));
		if (period != null && period.length > 3) {
			String from = key(named, period[3]);
			String to = key(named, period[4]);
			if (from != null && to != null) {
				found.removeIf(o -> !(key(o, period[1]).compareTo(to) < 0 && from.compareTo(key(o, period[2])) < 0));
			}
		}
		String[] periodNames = period != null ? period : store.overlaps.entrySet().stream().filter(o -> o.getKey().startsWith(method.getName() + ".")).map(Map.Entry::getValue).findFirst().orElse(null);
		if (periodNames != null && periodNames.length > 3) {
			texts = new ArrayList<String>(texts);
			for (java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(periodNames[3] + periodNames[4]); m.find();) {
				texts.remove(named.get(m.group(1)));
			}
		}
		for (String text : texts) {
			List<Object> holding = new ArrayList<Object>();
			for (Object o : found) {
				if (holds(o, text)) {
					holding.add(o);
				}
			}
			if (!holding.isEmpty()) {
				found = holding;
			}
		}
		// "!distinct": one record of those with the same values in the fields ("a|b": the one the class
		// has; one it has none of: another service's read of the same name, answered whole)
		List<Field> distinct = new ArrayList<Field>();
		for (String n : store.distinct.getOrDefault(method.getName(), new String[0])) {
			distinct.add(java.util.Arrays.stream(n.trim().split("\\|")).map(a -> DataStore.fieldOrNull(type, a)).filter(f -> f != null).findFirst().orElse(null));
		}
		if (!distinct.isEmpty() && !distinct.contains(null)) {
			Set<List<Object>> seen = new HashSet<List<Object>>();
			found.removeIf(o -> !seen.add(distinct.stream().map(f -> DataStore.value(o, f)).collect(java.util.stream.Collectors.toList())));
		}
		// "!sums": one record a group of the same values in the fields (a query's GROUP BY), a copy of
		// the group's first with the sums of the group's numbers in the others (the stored records keep theirs)
		String[] sums = store.sums.get(method.getName());
		if (sums != null) {
			Map<List<Object>, Object> groups = new java.util.LinkedHashMap<List<Object>, Object>();
			for (Object o : found) {
				List<Object> group = java.util.Arrays.stream(sums[0].split(",")).map(f -> DataStore.path(o, f.trim())).collect(java.util.stream.Collectors.toList());
				Object sum = groups.get(group);
				if (sum == null) {
					groups.put(group, DataStore.formatted(o, new HashMap<String, String>()));
					continue;
				}
				for (String n : sums[1].split(",")) {
					Field f = DataStore.field(type, n.trim());
					DataStore.set(sum, f, DataStore.convert(number(DataStore.value(sum, f)).add(number(DataStore.value(o, f))).toPlainString(), f.getType()));
				}
			}
			found = new ArrayList<Object>(groups.values());
		}
		// "!orders": in the order of the fields' values (a query's ORDER BY)
		String[] order = store.orders.get(method.getName());
		for (String given : named.values()) {
			order = store.orders.getOrDefault(method.getName() + "." + given, order);
		}
		for (int i = order == null ? -1 : order.length - 1; i >= 0; i--) {
			Field f = DataStore.field(type, order[i].trim());
			found.sort(java.util.Comparator.comparing(o -> String.valueOf(DataStore.value(o, f))));
		}
		return found;
	}

	/** Whether the name is "method.text.text" of the method and the call gives each text (a plain argument's or a map entry's, one of a list's). */
	private static boolean gives(Method method, String name, List<String> criteria, Map<String, String> named) {
		List<String> given = java.util.Arrays.asList(name.split("\\."));
		return given.size() > 2 && given.get(0).equals(method.getName())
				&& given.subList(1, given.size()).stream().allMatch(t -> named.containsValue(t) || criteria.stream().anyMatch(c -> java.util.Arrays.asList(c.split(ANY)).contains(t)));
	}

	/**
	 * "!operators": the suffix of the name a search object's field narrows under by the operator it gives
	 * beside it ("!" none of, "~" holding the text, ">" at least, "<" at most, "=" a range's number; "": as
	 * given), null for a range's end it does not use.
	 */
	private String operator(Method method, Object search, String field) {
		String[] operators = store.operators.get(method.getName());
		for (String condition : operators == null ? new String[0] : operators[1].split("\\|")) {
			String[] ends = condition.trim().split("\\.\\.");
			for (int end = 0; end < ends.length; end++) {
				java.util.regex.Matcher m = java.util.regex.Pattern.compile(ends[end].replace("*", "(\\w+)")).matcher(field);
				Field f = m.matches() ? DataStore.fieldOrNull(search.getClass(), operators[0].replace("*", m.group(1))) : null;
				if (f == null) {
					continue;
				}
				String code = String.valueOf(DataStore.value(search, f));
				code = code.length() > 2 ? code.substring(code.length() - 2) : code;
				boolean range = ends.length > 1;
				if (range && end > 0 && !"BT".equals(code) || !range && "BT".equals(code)) {
					return null;
				}
				return "NI".equals(code) ? "!" : "LK".equals(code) ? "~" : "GE".equals(code) || "BT".equals(code) && end == 0 ? ">" : "LE".equals(code) || "BT".equals(code) ? "<"
						: range && "EQ".equals(code) ? "=" : "";
			}
		}
		return "";
	}

	/** A value's number, 0 when it holds none. */
	private static java.math.BigDecimal number(Object v) {
		String held = v == null ? "" : v.toString().trim();
		return held.matches("-?\\d+(\\.\\d+)?") ? new java.math.BigDecimal(held) : java.math.BigDecimal.ZERO;
	}

	/** Whether the value held is the one given, or by an operator ("!operators") holds it ('~'), is at least ('>'), at most ('<') or ('=') it, numbers by their value. */
	private static boolean holds(String held, char op, String given) {
		if (op == '~') {
			return held.toUpperCase().contains(given.toUpperCase());
		} else if (op != '<' && op != '>' && op != '=') {
			// "x%" (a query's LIKE, "%" alone a screen's any): a value held that starts with x
			return given.endsWith("%") ? !held.isEmpty() && held.toUpperCase().startsWith(given.substring(0, given.length() - 1).toUpperCase()) : held.equalsIgnoreCase(given);
		}
		String number = "-?\\d+(\\.\\d+)?";
		int c = held.matches(number) && given.matches(number) ? new java.math.BigDecimal(held).compareTo(new java.math.BigDecimal(given)) : held.compareToIgnoreCase(given);
		return !held.isEmpty() && (op == '>' ? c >= 0 : op == '<' ? c <= 0 : c == 0);
	}

	/** Whether a field of the object holds the text (one of the texts a list gives). */
	private static boolean holds(Object o, String text) {
		for (Field f : DataStore.fields(o.getClass())) {
			Object v = DataStore.value(o, f);
			for (String any : text.split(ANY)) {
				if (v != null && any.equalsIgnoreCase(v.toString())) {
					return true;
				}
			}
		}
		return false;
	}

	private static Object empty(Class<?> r) {
		if (r == void.class) return null;
		if (r == boolean.class) return Boolean.FALSE;
		if (r == int.class || r == short.class || r == byte.class) return 0;
		if (r == long.class) return 0L;
		if (r == double.class) return 0d;
		if (r == float.class) return 0f;
		if (r == char.class) return ' ';
		if (r == String.class) return "";
		if (Map.class.isAssignableFrom(r)) return new HashMap<Object, Object>();
		if (Set.class.isAssignableFrom(r)) return new HashSet<Object>();
		if (Collection.class.isAssignableFrom(r)) return new ArrayList<Object>();
		return null;
	}
}
