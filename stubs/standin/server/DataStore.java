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
	private static final Pattern KEY = Pattern.compile("(?i).*(id|no|cd|code|key|seq|vessel|voyage|name)$");
	private static final Pattern GROUP = Pattern.compile("(?i).*(group|grp).*");
	private static final Pattern TYPE = Pattern.compile("(?i).*(type|kind).*");

	private final List<Object> objects = new ArrayList<Object>();
	private final java.util.Map<String, Object> named = new java.util.HashMap<String, Object>();
	/** Values that name other objects, set once every file is read. */
	private final List<Object[]> references = new ArrayList<Object[]>();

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
		return store;
	}

	private void read(final File file) throws IOException, ReflectiveOperationException {
		Object current = null;
		try (BufferedReader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			String line;
			while ((line = r.readLine()) != null) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.startsWith("[") && line.contains("]")) {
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
		for (Field f : fields(target.getClass())) {
			if (f.getName().equals(name)) {
				f.setAccessible(true);
				return f;
			}
		}
		throw new IllegalArgumentException(target.getClass().getName() + " has no field " + name);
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

	private static Object convert(String v, Class<?> t) {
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

	/** The first identifying field the class declares (the first field if none is named so). */
	static Field keyField(Class<?> c) {
		for (Field f : own(c)) {
			if (KEY.matcher(f.getName()).matches()) {
				return f;
			}
		}
		List<Field> own = own(c);
		return own.isEmpty() ? fields(c).get(0) : own.get(0);
	}

	/** The values of the identifying fields that the class itself declares (all of them if none is named so). */
	private static List<Object> key(Object o) {
		List<Object> key = new ArrayList<Object>();
		List<Field> own = own(o.getClass());
		boolean named = own.stream().anyMatch(f -> KEY.matcher(f.getName()).matches());
		for (Field f : own) {
			if (!named || KEY.matcher(f.getName()).matches()) {
				key.add(value(o, f));
			}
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

	public synchronized List<Object> all(Class<?> type) {
		List<Object> list = new ArrayList<Object>();
		for (Object o : objects) {
			if (type.isInstance(o)) {
				list.add(o);
			}
		}
		return list;
	}

	/** Stores the object, replacing the stored record with the same key. */
	public synchronized void put(Object o) {
		objects.removeIf(s -> sameRecord(s, o));
		objects.add(o);
	}

	/** Removes the stored records whose identifying field (keyField) holds the id. */
	public synchronized int removeById(String id) {
		int before = objects.size();
		objects.removeIf(s -> !s.getClass().getName().startsWith("java.") && id.equals(String.valueOf(value(s, keyField(s.getClass())))));
		return before - objects.size();
	}

	/** Removes the stored records with the same key. */
	public synchronized int remove(Object o) {
		int before = objects.size();
		objects.removeIf(s -> sameRecord(s, o));
		return before - objects.size();
	}
}
