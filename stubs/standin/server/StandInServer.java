/*
 * Stand-in for the terminal's application server (not part of this client): answers the Hessian
 * calls of the client at <url>/HESSIAN/HESSIAN_<serviceId> on this machine, for every service the
 * client's registries (the HessianServiceIds classes) and OpusServiceFinder lookups name, by the
 * interface the client itself uses. The answers come from one in-memory DataStore loaded from a
 * data file: no terminal logic, no canned answers.
 *
 * usage: java -cp <classes and jars> standin.server.StandInServer <data file or folder> [port]
 */
package standin.server;

import com.caucho.hessian.io.SerializerFactory;
import com.caucho.hessian.server.HessianSkeleton;
import com.evratia.tos.net.ServiceInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import org.apache.log4j.Logger;

/**
 * Serves each request whose path follows /HESSIAN/HESSIAN_ with the client interfaces indexed at
 * construction. Those are found by simple name from the class files under com, plus any ids from
 * the maps that HessianServiceIds classes return from getMap, and a registry id replaces a
 * same-named entry. Each interface gets a HessianSkeleton over a proxy whose ServiceHandler holds
 * the service id and the shared DataStore. Skeletons are cached per interface, so the first id
 * that reaches an interface is the id its handler keeps. An unknown id or a non-POST request gets
 * a 404 with no body.
 */
public class StandInServer {

	private static final Logger log = Logger.getLogger(StandInServer.class);

	private static final String PREFIX = "/HESSIAN/HESSIAN_";

	private final DataStore store;
	/** service id -> the interfaces the client calls it by (several interfaces can share a simple name) */
	private final Map<String, List<Class<?>>> services = new HashMap<String, List<Class<?>>>();
	private final Map<Class<?>, HessianSkeleton> skeletons = new ConcurrentHashMap<Class<?>, HessianSkeleton>();
	private final SerializerFactory serializerFactory = new SerializerFactory(StandInServer.class.getClassLoader());

	public StandInServer(DataStore store) throws Exception {
		this.store = store;
		indexServices();
		serializerFactory.setAllowNonSerializable(true);
	}

	/**
	 * Every interface of the client's classes is reachable by its simple name (the id
	 * OpusServiceFinder uses by default); the registries' ids come on top.
	 */
	private void indexServices() throws Exception {
		URL root = StandInServer.class.getProtectionDomain().getCodeSource().getLocation();
		Path base = Paths.get(root.toURI());
		if (Files.isRegularFile(base)) {
			// the classes of a jar
			base = FileSystems.newFileSystem(base, (ClassLoader) null).getPath("/");
		}
		ClassLoader cl = StandInServer.class.getClassLoader();
		Map<String, ServiceInfo> registered = new HashMap<String, ServiceInfo>();
		try (Stream<Path> files = Files.walk(base.resolve("com"))) {
			for (Path p : (Iterable<Path>) files::iterator) {
				String rel = base.relativize(p).toString();
				if (!rel.endsWith(".class") || rel.contains("$")) {
					continue;
				}
				String name = rel.substring(0, rel.length() - 6).replace('/', '.').replace(File.separatorChar, '.');
				Class<?> c;
				try {
					c = Class.forName(name, false, cl);
				} catch (Throwable e) {
					continue;
				}
				if (c.isInterface()) {
					services.computeIfAbsent(c.getSimpleName(), k -> new ArrayList<Class<?>>()).add(c);
				} else if (c.getSimpleName().startsWith("HessianServiceIds")) {
					try {
						Method getMap = c.getMethod("getMap");
						for (Object info : ((Map<?, ?>) getMap.invoke(null)).values()) {
							ServiceInfo si = (ServiceInfo) info;
							registered.put(si.getServiceId(), si);
						}
					} catch (Throwable e) {
						log.warn("registry " + name + " not read: " + e);
					}
				}
			}
		}
		for (ServiceInfo si : registered.values()) {
			if (si.getCls() != null && si.getCls().isInterface()) {
				services.put(si.getServiceId(), new ArrayList<Class<?>>(Collections.singletonList(si.getCls())));
			}
		}
		log.info(services.size() + " services");
	}

	private HessianSkeleton skeleton(String serviceId, Class<?> api) {
		return skeletons.computeIfAbsent(api, a -> {
			Object impl = Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[] { api }, new ServiceHandler(serviceId, store));
			return new HessianSkeleton(impl, api);
		});
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String serviceId = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
		List<Class<?>> apis = services.get(serviceId);
		if (apis == null) {
			// an id no registry holds names its interface another way: IMultiInoutSvc as "MultiInoutService"
			apis = services.get("I" + serviceId.replaceAll("(Service|Svc|Control)$", "") + "Svc");
		}
		if (apis == null || !"POST".equals(exchange.getRequestMethod())) {
			log.warn("no service " + path);
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] request = exchange.getRequestBody().readAllBytes();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Where interfaces share the id, the first that has the called method answers.
		for (Class<?> api : apis) {
			out.reset();
			try {
				skeleton(serviceId, api).invoke(new ByteArrayInputStream(request), out, serializerFactory);
			} catch (Exception e) {
				log.error(serviceId, e);
			}
			if (!new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains("NoSuchMethodException")) {
				break;
			}
		}
		exchange.getResponseHeaders().set("Content-Type", "x-application/hessian");
		exchange.sendResponseHeaders(200, out.size());
		try (OutputStream os = exchange.getResponseBody()) {
			out.writeTo(os);
		}
	}

	public HttpServer start(int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/HESSIAN/", this::handle);
		http.start();
		log.info("listening on http://127.0.0.1:" + port);
		return http;
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("usage: StandInServer <data file> [port]");
			System.exit(2);
		}
		org.apache.log4j.BasicConfigurator.configure();
		DataStore store = DataStore.load(new File(args[0]));
		new StandInServer(store).start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
	}
}
