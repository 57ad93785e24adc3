/*
 * Stand-in server (see StandInServer): answers every method of one service interface from the
 * DataStore, by what the method's name and types say:
 * - delete/remove methods remove the domain objects they are given (or, given only ids, the
 *   records whose identifying field holds one of them);
 * - a method named as a write (save..., update..., ...Change...), or given domain objects and
 *   returning no records (and not named as a read or a run: get..., execute..., check...), stores
 *   them; its result is the object given, or a new object of the
 *   result class whose success flags say the write succeeded (a write is seen by the reads that return
 *   that class);
 * - a method returning a list, an array or one domain object reads the stored objects of that
 *   class; a text argument that equals a field of some stored object narrows the result to the
 *   objects that hold it (so userAuthentication(id, password) finds the user by id, and an
 *   unknown id finds nothing); the text fields of a domain object, or the texts of a map, given to a
 *   read narrow it the same way (not strictly);
 * - a method returning a map of domain objects keys them by their first identifying field (see
 *   DataStore.keyField); a map of lists (or of maps) groups them first by their group field
 *   (DataStore.groupField: the first field named as a group, else as a type or kind, else the first);
 * - a read answers the data block named as the method, when there is one of its result type (a map
 *   whose type says nothing of its values, a list of maps, the answer of a check).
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
	private static final java.util.regex.Pattern ACTION = java.util.regex.Pattern.compile(
			"^(get|select|search|find|list|inquiry|check|execute|exec|run|make|calc|calculate|print|send|request|validate|count)");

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
		log.info(serviceId + "." + method.getName() + " " + domains.size() + " objects, texts " + texts);
		int changed = 0;
		if (name.startsWith("delete") || name.startsWith("remove")) {
			for (Object d : domains) {
				changed += store.remove(d);
			}
			if (domains.isEmpty()) {
				// delete by id: the records whose identifying field holds one of the ids
				for (String id : texts) {
					changed += store.removeById(id);
				}
			}
			return written(method.getReturnType(), changed, domains);
		}
		if (!domains.isEmpty() && (WRITE.matcher(method.getName()).find()
				|| !ACTION.matcher(method.getName()).find() && !returnsRecords(method) && !Map.class.isAssignableFrom(method.getReturnType()))) {
			for (Object d : domains) {
				store.put(d);
			}
			return written(method.getReturnType(), domains.size(), domains);
		}
		// The text fields of a search object, and the texts of a search map, narrow the result too,
		// as text arguments do (not strictly).
		List<String> criteria = new ArrayList<String>(texts);
		for (Object d : domains) {
			for (Field f : d.getClass().getDeclaredFields()) {
				Object v = DataStore.value(d, f);
				if (v instanceof String && !((String) v).trim().isEmpty()) {
					criteria.add((String) v);
				}
			}
		}
		for (Object a : args) {
			if (a instanceof Map) {
				for (Object v : ((Map<?, ?>) a).values()) {
					if (v instanceof String && !((String) v).trim().isEmpty()) {
						criteria.add((String) v);
					}
				}
			}
		}
		return read(method, texts, criteria, domains);
	}

	private static boolean isDomain(Object o) {
		return o != null && !o.getClass().getName().startsWith("java.") && !o.getClass().isArray() && !(o instanceof Map);
	}

	private static void collect(Object a, List<Object> domains, List<String> texts) {
		if (a instanceof String || a instanceof Number) {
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

	private static Object written(Class<?> r, int count, List<Object> domains) {
		if (r == boolean.class || r == Boolean.class) return Boolean.TRUE;
		if (r == int.class || r == Integer.class) return count;
		if (r == long.class || r == Long.class) return (long) count;
		if (r == String.class) return String.valueOf(count);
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

	private Object read(Method method, List<String> texts, List<String> criteria, List<Object> domains) {
		Class<?> r = method.getReturnType();
		Class<?> element = null;
		Object named = store.named(method.getName());
		if (named != null && java.lang.invoke.MethodType.methodType(r).wrap().returnType().isInstance(named)) {
			return named;
		}
		if (Map.class.isAssignableFrom(r)) {
			return map(method.getGenericReturnType(), criteria);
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
			List<Object> found = matching(r, criteria);
			if (!texts.isEmpty()) {
				found.removeIf(o -> !holds(o, texts.get(0)));
			}
			return found.isEmpty() ? null : found.get(0);
		}
		if (element == null || element.getName().startsWith("java.")) {
			return empty(r);
		}
		List<Object> found = matching(element, criteria);
		if (r.isArray()) {
			return found.toArray((Object[]) Array.newInstance(element, found.size()));
		}
		if (Set.class.isAssignableFrom(r)) {
			return new HashSet<Object>(found);
		}
		return new ArrayList<Object>(found);
	}

	/** Map<K, D>: keyed by D's identifying field; Map<K, List<D>> and Map<K, Map<K2, D>>: grouped by D's first field. */
	private Object map(Type type, List<String> texts) {
		Map<Object, Object> map = new HashMap<Object, Object>();
		if (!(type instanceof ParameterizedType)) {
			return map;
		}
		Type value = ((ParameterizedType) type).getActualTypeArguments()[1];
		Class<?> element = value instanceof Class ? (Class<?>) value : null;
		Type inner = value instanceof ParameterizedType ? (Type) value : null;
		Class<?> outer = inner == null ? null : (Class<?>) ((ParameterizedType) inner).getRawType();
		if (inner != null) {
			Type[] args = ((ParameterizedType) inner).getActualTypeArguments();
			element = args[args.length - 1] instanceof Class ? (Class<?>) args[args.length - 1] : null;
		}
		if (element == null || element.getName().startsWith("java.")) {
			return map;
		}
		for (Object o : matching(element, texts)) {
			if (inner == null) {
				map.put(DataStore.value(o, DataStore.keyField(element)), o);
			} else if (Collection.class.isAssignableFrom(outer)) {
				((List<Object>) map.computeIfAbsent(DataStore.value(o, DataStore.groupField(element)), k -> new ArrayList<Object>())).add(o);
			} else if (Map.class.isAssignableFrom(outer)) {
				((Map<Object, Object>) map.computeIfAbsent(DataStore.value(o, DataStore.groupField(element)), k -> new HashMap<Object, Object>()))
						.put(DataStore.value(o, DataStore.keyField(element)), o);
			}
		}
		return map;
	}

	/** The stored objects of the class, narrowed by each text that some of them hold in a field. */
	private List<Object> matching(Class<?> type, List<String> texts) {
		List<Object> found = store.all(type);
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
		return found;
	}

	private static boolean holds(Object o, String text) {
		for (Field f : DataStore.fields(o.getClass())) {
			Object v = DataStore.value(o, f);
			if (v != null && text.equalsIgnoreCase(v.toString())) {
				return true;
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
